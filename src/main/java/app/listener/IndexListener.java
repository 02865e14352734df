/*
 * Callback that receives the new index after a selection changes.
 */
package app.listener;

public interface IndexListener {
    void onIndexChanged(int index);
}
