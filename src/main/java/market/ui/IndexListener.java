/*
 * Callback that passes one new int index to its implementer.
 */
package market.ui;

public interface IndexListener {
    void onIndexChanged(int index);
}
