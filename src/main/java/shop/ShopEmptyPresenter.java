/*
 * Presenter over CategoryView and MallHotKeyApi exposing one argument-free onRefresh2 action.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class ShopEmptyPresenter extends BasePresenter<CategoryView, MallHotKeyApi> {
    public abstract void onRefresh2();
}
