/*
 * Presenter over ShopCountView and CategoryApi exposing loadCategories with no arguments.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CategoryPresenter extends BasePresenter<ShopCountView, CategoryApi> {
    public abstract void loadCategories();
}
