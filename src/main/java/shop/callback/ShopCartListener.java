/*
 * Callbacks for adding an item to the cart by id, and for cancelling a follow by id at a list
 * position.
 */
package shop.callback;

public interface ShopCartListener {

    public void onAddShopCartClick(String id);

    public void onCancelFollowClick(String id,int position);
}
