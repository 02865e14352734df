/*
 * Presenter over ShopCartView and ShopCartApi. updateCartItem takes an item id and an int
 * quantity, and removeCartItem takes a list position.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class ShopCartPresenter extends BasePresenter<ShopCartView, ShopCartApi> {
    public abstract void updateCartItem(String itemId, int quantity);
    public abstract void removeCartItem(int position);
}
