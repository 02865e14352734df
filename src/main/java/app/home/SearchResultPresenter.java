/*
 * Runs a paged product search and also offers adding to the cart and reading the cart count.
 * requestSearchWithParams allows only one search in flight: the requesting flag is cleared when a
 * search is sent and restored when its reply or error arrives. page is the 1-based page to send
 * next and advances after each reply whose status passes. onRefresh cancels the pending search
 * through searchDisposable and returns both fields to their start values, so the next reply is
 * handled as page one, which clears the list.
 */
package app.home;

import android.text.TextUtils;

import com.telsabex.bean.GHomeShopCartBean;
import com.telsabex.bean.GSearchFilterBean;
import com.telsabex.bean.GSearchParamsBean;
import com.telsabex.bean.GSearchResultBean;
import com.telsabex.bean.GSearchTypeBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mall.MallShoppingRemote;

import app.util.CommonUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

import shop.SearchParamsPresenter;
import shop.ShopOrderApi;

public class SearchResultPresenter extends SearchParamsPresenter {

    /**
     * True while a new search may be sent. Only requestSearchWithParams clears it. The reply
     * callback, the error callback and onRefresh set it back.
     */
    private boolean requesting = true;
    /**
     * The next page to request, starting at 1. On page 1 the view is cleared and gets an empty
     * view instead of an end-of-list marker.
     */
    private int page = 1;
    /**
     * The search started by requestSearchWithParams that may still be in flight.
     */
    private Disposable searchDisposable;

    /**
     * Static factory that builds a fresh presenter, so each instance starts with page 1 and
     * requesting true.
     */
    public static SearchResultPresenter create() {
        return new SearchResultPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // A search still in flight is cancelled, so its response cannot be taken as page one and
        // the next search is not dropped.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // The flag must be restored here, because a disposed search never reaches the callbacks
        // that would set it true again, and without this line every later search would be refused.
        requesting = true;
        page = 1;
    }

    /**
     * Adds one unit of the product to the cart through addShoppingToCar, using the same fixed form
     * values as the mall screen. The result is reported through addShoppingToCarStatus.
     */
    @Override
    public void requestSearch(String productNo, int quantity) {
        if (isNullViewOrModel()) return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("productNo", productNo);
        params.put("quantity", "" + 1);
        params.put("type", "one_choose");
        params.put("operatorType", "INCREMENT");
        params.put("settle", "NO");
        Disposable subscribe = mIModel.addShoppingToCar(params)
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> baseRes) {
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GHomeShopCartBean respData = baseRes.getData();
                            if (null != respData) {
                                if (HttpUtils.isSuccessFlag(respData.getCode())) {
                                    mIView.addShoppingToCarStatus(true, "");
                                } else {
                                    String message = CommonUtils.extractErrorMessage(StringUtils2.nullToEmpty(respData.getMessage()));
                                    mIView.addShoppingToCarStatus(false, message);
                                }
                            }
                        } else {
                            mIView.addShoppingToCarStatus(false, StringUtils2.nullToEmpty(baseRes.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(subscribe);
    }

    @Override
    public void requestSearchHistory() {
        //商城购物车
        if (isNullViewOrModel()) return;
        // Reads the cart through getOrderStatus and shows its sumQuantity through showCouponCount.
        // A failed status or null data produces no callback.
        Disposable dispose = mIModel.getOrderStatus()
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GHomeShopCartBean shopCartBean = baseRes.getData();
                            if (null != shopCartBean) {
                                mIView.showCouponCount(shopCartBean.getSumQuantity());
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Supplies the ShopOrderApi implementation obtained from MallShoppingRemote.create().
     */
    @Override
    public ShopOrderApi getModel() {
        return MallShoppingRemote.create();
    }

    @Override
    public void requestSearchWithParams(GSearchParamsBean params) {
        if (isNullViewOrModel()) return;
        // A call made while a search is in flight returns without effect. For example, two quick
        // taps send a single request.
        if (!requesting) return;
        requesting = false;//上一次请求返回前不再发起请求
        String order = params.getOrder();
        String orderby = params.getOrderBy();
        // Only prices above zero are added to the query, so a value of 0 leaves that bound out of
        // the request entirely.
        Double minPrice = StringUtils2.toDouble(params.getMinPrice());
        Double maxPrice = StringUtils2.toDouble(params.getMaxPrice());
        String categoryStr = StringUtils2.nullToEmpty(params.getCategoriesStr());
        String chartStr = StringUtils2.nullToEmpty(params.getCharactersStr());
        String categoryId = StringUtils2.nullToEmpty(params.getCategoryId());
        Integer fromType = StringUtils2.toInteger(params.getFromType());
        //把筛选的类型设置到请求中
        Map<String, String> bodys = new HashMap<>();
        // order and orderBy are sent together or not at all. If either one is empty, the server's
        // default ordering applies.
        if (!TextUtils.isEmpty(order) && !TextUtils.isEmpty(orderby)) {
            bodys.put("order", order);
            bodys.put("orderBy", orderby);
        }
        // When fromType is 1, a fixed excludeCategoriesStr value is added to the query.
        if (fromType == 1) {
            bodys.put("excludeCategoriesStr", "1100");
        }
        bodys.put("platform", StringUtils2.nullToEmpty(params.getPlatform()));
        // The page field is sent with a fixed pageSize of 15. For example, after two successful
        // replies, page is 3 and the third block of 15 results is requested.
        bodys.put("page", "" + page);
        bodys.put("pageSize", "15");
        if (minPrice > 0) {
            bodys.put("minPrice", minPrice.toString());
        }
        if (maxPrice > 0) {
            bodys.put("maxPrice", maxPrice.toString());
        }
        // categoriesStr takes precedence, and categoryId is sent only when categoriesStr is empty,
        // so the two are never sent together.
        if (!TextUtils.isEmpty(categoryStr)) {
            bodys.put("categoriesStr", categoryStr);
        } else if (!TextUtils.isEmpty(categoryId)) {
            bodys.put("categoryId", categoryId);
        }
        if (!TextUtils.isEmpty(chartStr)) {
            bodys.put("charactersStr", chartStr);
        }
        String searchStr = params.getQ();
        if (!TextUtils.isEmpty(searchStr)) {
            bodys.put("q", searchStr);
        }
        Disposable subscribe = mIModel.getOrderList(bodys)
                .subscribe(new Consumer<BaseResponse<GSearchTypeBean>>() {
                    @Override
                    public void accept(BaseResponse<GSearchTypeBean> baseRes) {
                        // The flag is restored first, so a null reply or a failed status still
                        // allows the next search.
                        requesting = true;
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GSearchTypeBean searchData = baseRes.getData();
                            if (null != searchData) {
                                List<GSearchResultBean> selectedList = searchData.getList();
                                List<GSearchFilterBean> categoryGroup = searchData.getCategoryGroup();
                                // For the first page, the old list is cleared and the category
                                // groups are shown before any items are added.
                                if (page == 1) {
                                    mIView.onRefreshBeforeClear();
                                    mIView.showCouponList(categoryGroup);
                                }
                                // A null or empty list means no results on page 1, which shows the
                                // empty view. On later pages it means the end of the data, which
                                // calls onLoadingEnd.
                                if (null != selectedList) {
                                    if (selectedList.size() > 0) {
                                        mIView.updateData(selectedList);
                                    } else {
                                        if (page == 1) {
                                            mIView.onEmptyView();
                                        } else {
                                            mIView.onLoadingEnd();
                                        }
                                    }
                                } else {
                                    if (page == 1) {
                                        mIView.onEmptyView();
                                    } else {
                                        mIView.onLoadingEnd();
                                    }
                                }
                            }
                            // page advances for every reply whose status passes, even when the
                            // data is null. After a failed status, page stays the same, so the
                            // next call asks for that page again.
                            page++;
                        }


                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // Errors release the flag but leave page unchanged, so a retry requests
                        // the same page.
                        requesting = true;
                    }
                });
        // The subscription is kept so that onRefresh can cancel this search if it is still
        // running.
        searchDisposable = subscribe;
        mRxManager.add(subscribe);
    }
}
