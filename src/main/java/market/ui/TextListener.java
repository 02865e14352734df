/*
 * Callback that delivers a single submitted string to its implementer.
 */
package market.ui;

public interface TextListener {
  void onTextSubmitted(String text);
}
