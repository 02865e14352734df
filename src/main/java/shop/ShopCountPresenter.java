package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

/**
 * Loads the count shown on the cart badge into a {@link ShopCountView}.
 */
public abstract class ShopCountPresenter extends BasePresenter<ShopCountView, CategoryApi> {
    public abstract void loadCategories();
}
