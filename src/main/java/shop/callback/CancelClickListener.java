/*
 * Callback for a cancel click, passing an int type and a string id.
 */
package shop.callback;

public interface CancelClickListener {
    public void onCancelClick(int type,String id);
}
