/*
 * Callbacks for cart item actions, keyed by a store id and a list position.
 */
package app.account;

public interface CartActionListener {

    void onAddItem(String storeId, int position);

    void onUpdateCount(String storeId, int position);

    void onRemoveItem(String storeId, int position);
}
