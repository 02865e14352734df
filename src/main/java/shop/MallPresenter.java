/*
 * Presenter over MallView and MallApi declaring requests for detail, coupon, order creation, deal,
 * categories, item, brand, filter, price and a paged request by filter type. Most take a String
 * id, a category id or keywords.
 */
package shop;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class MallPresenter extends BasePresenter<MallView, MallApi> {
    /**
     * type here and typeId in requestMallDeal are Integer, so null is accepted, and unboxing or
     * switching on it throws NullPointerException.
     */
    public abstract void requestMallDetail(String id, Integer type);
    public abstract void requestMallCoupon(String id);
    public abstract void requestCreateOrder(String id);
    public abstract void requestMallDeal(String id, Integer typeId);
    public abstract void requestMallCategories();
    public abstract void requestMallItem(String categoryId);
    public abstract void requestMallBrand(String categoryId);
    public abstract void requestMallFilter(String keywords);
    public abstract void requestMallPrice(String keywords, String display);
    public abstract void requestMallPage(String filterType, int page);
}
