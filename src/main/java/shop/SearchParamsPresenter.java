/*
 * Presenter over ShopCouponView and ShopOrderApi: a search by url and page, search history, and a
 * search from a GSearchParamsBean.
 */
package shop;

import com.telsabex.bean.GSearchParamsBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class SearchParamsPresenter extends BasePresenter<ShopCouponView, ShopOrderApi> {
    public abstract void requestSearch(String url, int page);
    public abstract void requestSearchHistory();
    public abstract void requestSearchWithParams(GSearchParamsBean  params);
}
