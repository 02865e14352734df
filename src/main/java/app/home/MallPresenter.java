/*
 * Sends the mall screen's requests to the MallApi model and turns each reply into a single call on
 * the view. Every public request method follows the same steps: it checks for a view and model,
 * starts one model call, subscribes, checks the reply status, and then either passes the data on
 * or passes a failure text. The view, the model and mRxManager are inherited from the base
 * presenter, and this class declares no fields of its own. Replies arrive asynchronously, and no
 * two requests depend on each other's order.
 */
package app.home;

import com.telsabex.bean.GHomeShopCartBean;
import com.telsabex.bean.GMallCouponBean;
import com.telsabex.bean.GMallCreateOrderBean;
import com.telsabex.bean.GMallDealBean;
import com.telsabex.bean.GMallDetailBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mall.MallAccountRemote;

import app.util.CommonUtils;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import shop.MallApi;
import shop.MallView;

/**
 * Presenter behind MallView. Each request returns at once when the view or model is missing. A
 * response counts as successful only when HttpUtils.isSuccessFlag accepts its status.
 */
public class MallPresenter extends shop.MallPresenter {

    /**
     * Static factory that builds a fresh presenter on each call, so no state is shared between
     * instances.
     */
    public static MallPresenter create() {
        return new MallPresenter();
    }

    /**
     * Both lifecycle hooks are empty, because this class keeps no fields that would need
     * resetting.
     */
    @Override
    public void onStart() {}

    @Override
    public void onRefresh() {}

    /**
     * Supplies the MallApi implementation obtained from MallAccountRemote.create().
     */
    @Override
    public MallApi getModel() {
        return MallAccountRemote.create();
    }

    /**
     * Adds the product to the cart through addShoppingToCar using a form map. The map also carries
     * the fixed values type one_choose, operatorType INCREMENT and settle NO. The outcome goes to
     * addShoppingToCarStatus as a flag plus a message, and the message is empty on success.
     */
    @Override
    public void requestMallDetail(String productNo, Integer quantity) {
        if (isNullViewOrModel()) return;
        Map<String, String> params = new HashMap<>();
        params.put("productNo", productNo);
        // The quantity passes through StringUtils2.toInteger and is then sent as decimal text,
        // because the form map holds only strings.
        params.put("quantity", StringUtils2.toInteger(quantity).toString());
        params.put("type", "one_choose");
        params.put("operatorType", "INCREMENT");
        params.put("settle", "NO");
        Disposable subscribe = mIModel.addShoppingToCar(params)
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> baseRes) {
                        // The check has two levels. The reply status must pass first, and after
                        // that the code inside the cart data must pass as well.
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GHomeShopCartBean respData = baseRes.getData();
                            // When the status passes but the data is null, the view receives no
                            // callback at all.
                            if (null != respData) {
                                if (HttpUtils.isSuccessFlag(respData.getCode())) {
                                    mIView.addShoppingToCarStatus(true, "");
                                } else {
                                    // The data's message is made non-null first and then reduced
                                    // by CommonUtils.extractErrorMessage before it is shown.
                                    String message = CommonUtils.extractErrorMessage(StringUtils2.nullToEmpty(respData.getMessage()));
                                    mIView.addShoppingToCarStatus(false, message);
                                }
                            }
                        } else {
                            // A failed status reports the reply's detail text. nullToEmpty keeps
                            // the message from being null.
                            mIView.addShoppingToCarStatus(false, StringUtils2.nullToEmpty(baseRes.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    // Stream errors go only to ErrorConsumer's own handling, so the view gets no
                    // addShoppingToCarStatus call in that case.
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        // The subscription is registered with mRxManager so that the shared manager holds it
        // alongside the presenter's other requests.
        mRxManager.add(subscribe);
    }

    /**
     * Calls getMallDetail and reports only whether the call passed, through showMallPriceResult.
     * Any data in the reply is ignored.
     */
    @Override
    public void requestMallCoupon(String productNo) {
        if (isNullViewOrModel()) return;
        Disposable subscribe = mIModel.getMallDetail(productNo)
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> baseRes) {
                        // A null reply is dropped without notifying the view.
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            mIView.showMallPriceResult(true, "");
                        } else {
                            mIView.showMallPriceResult(false, StringUtils2.nullToEmpty(baseRes.getDetail()));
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

    /**
     * Calls cancelAttentionCollectionn for the product and reports pass or fail through
     * showMallResult, using the reply's detail text as the failure message.
     */
    @Override
    public void requestCreateOrder(String productNo) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.cancelAttentionCollectionn(productNo)
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            mIView.showMallResult(true, "");
                        } else {
                            mIView.showMallResult(false, StringUtils2.nullToEmpty(baseRes.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);

    }

    /**
     * Builds a JSON body containing productNo and quantity (the quantity as text) and posts it
     * through createMallOrder. Success passes the created order to showOrderCreated, and failure
     * passes the detail text to responseFailView.
     */
    @Override
    public void requestMallDeal(String productNo, Integer quantity) {
        if (isNullViewOrModel()) return;
        JSONObject bodys = new JSONObject();
        try {
            bodys.put("productNo", productNo);
            bodys.put("quantity", StringUtils2.toInteger(quantity).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped into an OkHttp RequestBody by HttpUtils.buildJsonBody.
        RequestBody body = HttpUtils.buildJsonBody(bodys.toString());
        Disposable dispose = mIModel.createMallOrder(body).subscribe(new Consumer<BaseResponse<GMallCreateOrderBean>>() {
            @Override
            public void accept(BaseResponse<GMallCreateOrderBean> baseRes) {
                if (null == baseRes) return;
                if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                    // The order data is handed over as is, null included, so showOrderCreated
                    // receives whatever the reply carried.
                    GMallCreateOrderBean order = baseRes.getData();
                    mIView.showOrderCreated(order);
                } else {
                    mIView.responseFailView(StringUtils2.nullToEmpty(baseRes.getDetail()));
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
     * Reads the cart through getMallCategories and shows its sumQuantity through
     * showMallCartCount. A failed status or null data leaves the view untouched.
     */
    @Override
    public void requestMallCategories() {
        if (isNullViewOrModel()) return;
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallCategories()
                .subscribe(new Consumer<BaseResponse<GHomeShopCartBean>>() {
                    @Override
                    public void accept(BaseResponse<GHomeShopCartBean> baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GHomeShopCartBean cartBean = baseRes.getData();
                            if (null != cartBean) {
                                mIView.showMallCartCount(cartBean.getSumQuantity());
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Calls getMallBrand and hands the reply's data to showMallCategories after an unchecked cast
     * to List. A failed status passes null to the same method, so the view handles both outcomes
     * in one place.
     */
    @Override
    public void requestMallItem(String productNo) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallBrand(productNo)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            // If the data is not a List, the cast throws inside the consumer.
                            // RxJava then routes that exception to the error consumer below.
                            List list = (List) baseRes.getData();
                            mIView.showMallCategories(list);
                        } else {
                            mIView.showMallCategories(null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Calls getMallDeal and shows the GMallDetailBean through showMallDetail. A null body and a
     * failed status both end in a toast of the reply's detail text.
     */
    @Override
    public void requestMallBrand(String productNo) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallDeal(productNo)
                .subscribe(new Consumer<BaseResponse<GMallDetailBean>>() {
                    @Override
                    public void accept(BaseResponse<GMallDetailBean> baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GMallDetailBean detail = baseRes.getData();
                            if (null != detail) {
                                mIView.showMallDetail(detail);
                            } else {
                                ToastUtils.show(StringUtils2.nullToEmpty(baseRes.getDetail()));
                            }
                        } else {
                            ToastUtils.show(StringUtils2.nullToEmpty(baseRes.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Calls getMallCoupon and shows the GMallDealBean through showMallDeal. A null body is dropped
     * silently, while a failed status shows the detail text as a toast.
     */
    @Override
    public void requestMallFilter(String productNo) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallCoupon(productNo)
                .subscribe(new Consumer<BaseResponse<GMallDealBean>>() {
                    @Override
                    public void accept(BaseResponse<GMallDealBean> baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            GMallDealBean b = baseRes.getData();
                            if (null != b) {
                                mIView.showMallDeal(b);
                            }
                        } else {
                            ToastUtils.show(StringUtils2.nullToEmpty(baseRes.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Requests a list by categoryId and filter through getMallFilter and passes it to
     * showMallList. A failed status passes null instead.
     */
    @Override
    public void requestMallPrice(String categoryId, String filter) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallFilter(categoryId, filter)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseRes) {
                        if (null == baseRes) return;
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            List list = (List) baseRes.getData();
                            mIView.showMallList(list);
                        } else {
                            mIView.showMallList(null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }

    /**
     * Fetches through getMallItem by productNo only, because the page number is not sent. page is
     * captured by the callback and echoed back to showMallCoupon so the view can tell which page
     * the reply belongs to.
     */
    @Override
    public void requestMallPage(String productNo, int page) {
        if (isNullViewOrModel()) return;
        Disposable dispose = mIModel.getMallItem(productNo)
                .subscribe(new Consumer<BaseResponse<GMallCouponBean>>() {
                    @Override
                    public void accept(BaseResponse<GMallCouponBean> baseRes) {
                        if (null == baseRes) return;
                        // The data is read before the status check, so the view receives the bean
                        // even on failure. An empty message marks success, and a non-empty one
                        // carries the detail text.
                        GMallCouponBean bean = baseRes.getData();
                        if (HttpUtils.isSuccessFlag(baseRes.getStatus())) {
                            mIView.showMallCoupon(bean, "", page);
                        } else {
                            mIView.showMallCoupon(bean, StringUtils2.nullToEmpty(baseRes.getDetail()), page);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(dispose);
    }
}
