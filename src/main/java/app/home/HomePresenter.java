/*
 * Presenter for a home screen that issues model requests and forwards their results to the view: a
 * shop-info check, an add-to-cart request, a layout fetch and two paged list fetches. Each request
 * is registered with mRxManager and handled in an anonymous Consumer that checks
 * HttpUtils.isSuccessFlag on the status before it reads data. The two paging counters are shared
 * between calls: loadMore and requestHomeLayout read and advance them, and onRefresh resets both.
 */
package app.home;

import com.telsabex.bean.GHomeLayoutBean;
import com.telsabex.bean.GHomeRecommendBean;
import com.telsabex.bean.GHomeShopCartBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import app.util.CommonUtils;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import mall.MallCommerceRemote;
import shop.HomeApi;
import shop.HomeRecommendPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends HomeRecommendPresenter {
    /**
     * Page number for the next loadMore request; it starts at 2 and wraps back to 1 when the last
     * page is reached or a page comes back empty or null.
     */
    private int productPage = 2;
    /**
     * Page number for the next requestHomeLayout request; it starts at 2 and only grows until
     * onRefresh resets it.
     */
    private int recommendPage = 2;

    public static HomePresenter create() {
        return new HomePresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Both counters go back to 2, not 1, matching their initial values.
        productPage = 2;
        recommendPage = 2;
    }

    @Override
    public void onCategorySelect(String shopNo) {
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getShopInfo(shopNo)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        if (response == null) {
                            return;
                        }
                        // On failure the response detail, passed through StringUtils2.toText,
                        // becomes the message; on success the message is empty.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            mIView.showHomeResult(true, "");
                        } else {
                            String detail = StringUtils2.toText(response.getDetail());
                            mIView.showHomeResult(false, detail);
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void requestRecommend(String shopNo, int qty) {
        if (isNullViewOrModel()) {
            return;
        }
        // The request always asks for quantity 1 with fixed type, operatorType and settle values;
        // qty is not sent.
        Map<String, String> params = new HashMap<>();
        params.put("productNo", shopNo);
        params.put("quantity", 1 + "");
        params.put("type", "one_choose");
        params.put("operatorType", "INCREMENT");
        params.put("settle", "NO");
        mRxManager.add(mIModel.addShoppingToCar(params)
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> response) {
                        String msg = "";
                        // Success needs two flags: the response status and the bean's own code. If
                        // the status passes but the data is null, the view gets no callback.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            GHomeShopCartBean entity = response.getData();
                            if (entity != null) {
                                String code = entity.getCode();
                                if (HttpUtils.isSuccessFlag(code)) {
                                    mIView.addShoppingToCarStatus(true, msg);
                                } else {
                                    // A failed bean code sends the bean message, passed through
                                    // extractErrorMessage, to the view.
                                    msg = StringUtils2.toText(entity.getMessage());
                                    msg = CommonUtils.extractErrorMessage(msg);
                                    mIView.addShoppingToCarStatus(false, msg);
                                }
                            }
                        } else {
                            String detail = StringUtils2.toText(response.getDetail());
                            mIView.addShoppingToCarStatus(false, detail);
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void refreshHome() {
        // Skips the request if either the model or the view is null.
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.getHomeLayout()
                .subscribe(new Consumer<BaseResponse<GHomeLayoutBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeLayoutBean> response) {
                        if (response == null) {
                            return;
                        }

                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            GHomeLayoutBean bean = response.getData();
                            // A null layout bean is ignored, so showHomeLayout is not called.
                            if (bean != null) {
                                mIView.showHomeLayout(bean);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void loadMore() {
        if (mIModel == null || mIView == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", productPage + "");
        // Six items per page; the same 6 is used below to compute the page count.
        params.put("pageSize", 6 + "");

        mRxManager.add(mIModel.getRecommendList(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<GHomeRecommendBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<GHomeRecommendBean>> response) {
                        if (response == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            BaseListResponse entity = response.getData();
                            if (entity != null) {
                                // total is the server's item count, converted with
                                // StringUtils2.toInteger.
                                int total = StringUtils2.toInteger(entity.getTotal()).intValue();
                                List<?> list = entity.getList();
                                if (list != null) {
                                    // An empty page resets paging to 1 without updating the view.
                                    if (list.size() == 0) {
                                        productPage = 1;
                                        return;
                                    }
                                    mIView.showRecommendList(list, total);
                                    // Float division then ceiling gives the page count: a total of
                                    // 14 gives 14/6 = 2.33, so maxPage is 3; after page 3 is shown
                                    // the counter wraps to 1, and the next loadMore starts over.
                                    int maxPage = (int) Math.ceil(total / 6F);
                                    if (productPage >= maxPage) {
                                        productPage = 1;
                                    } else {
                                        productPage++;
                                    }
                                } else {
                                    // A null list also resets paging to 1.
                                    productPage = 1;
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public void requestHomeLayout() {
        if (mIModel == null || mIView == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("page", recommendPage + "");
        params.put("pageSize", 10 + "");

        mRxManager.add(mIModel.getRecommendPage(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<GHomeRecommendBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<GHomeRecommendBean>> response) {
                        if (response == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            BaseListResponse data = response.getData();
                            if (data != null) {
                                List<?> list = data.getList();
                                // A null or empty list tells the view that loading has ended
                                // instead of adding data.
                                if (list != null && list.size() > 0) {
                                    mIView.updateData(list);
                                } else {
                                    mIView.onLoadingEnd();
                                }
                                // The counter advances after any non-null data, including an empty
                                // list, so a later call asks for the next page.
                                recommendPage++;
                            }
                        }
                    }
                }, new ErrorConsumer() {
                }));
    }

    @Override
    public HomeApi getModel() {
        // The model comes from MallCommerceRemote.
        return MallCommerceRemote.create();
    }
}
