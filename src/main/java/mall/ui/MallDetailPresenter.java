/*
 * Drives a mall product screen by sending requests through HttpRequestTask, each described by a
 * UrlHelper built from the shared MyApp. Each reply is handled in a Handler that hides the loading
 * state and reports back through MallDetailView. Most public methods first show the loading state
 * on the view. ResultParser unwraps each reply into a status, a detail text and a data string, and
 * most flows then read data as JSON carrying its own code and message. The activity is kept for
 * dialogs, and the error dialog that createOrder opens is held in a field so that dismissDialog
 * can close it.
 */
package mall.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallDetailOrderBean;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.ui.myview.MyMessageDialogView;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.util.CommonUtils;
import app.util.DialogUtil;
import app.util.GsonUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import app.util.ResultParser;
import app.util2.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MallDetailPresenter {

    /**
     * Application cast to MyApp in the constructor; it is handed to every UrlHelper and
     * HttpRequestTask built here.
     */
    private MyApp app;
    private MallDetailView view;
    /**
     * Set only by createOrder when it shows an error, replaced on each new error, and cleared by
     * dismissDialog.
     */
    private MyMessageDialogView messageDialog;

    public MallDetailPresenter(Activity activity, MallDetailView view) {

        // Throws ClassCastException if the activity's application is not a MyApp.
        this.app = (MyApp) activity.getApplication();
        this.activity = activity;
        this.view = view;
    }
    /**
     * Used as the dialog context and, in createOrder, checked for destruction before the view is
     * touched.
     */
    private Activity activity;

    public void showDetail(MallDetailBean bean, int type) {

    }

    /**
     * Adds num units of productNo to the server cart as one INCREMENT call, then on success raises
     * the local count by num instead of reloading the cart.
     */
    public void addToCart(int num, String productNo) {

        view.showLoading();

        // productNo and num are concatenated into the query exactly as given.
        String _url = "mallorder/modifyShops?" +
                "productNo=" + productNo + "&" +
                "quantity=" + num + "&" +
                "type=one_choose&" +
                "operatorType=INCREMENT&" +
                "settle=NO";

        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "GET");
        // Created without a Looper, so the reply is handled on the looper of the thread that
        // called addToCart.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                // Any what other than the 1002 passed to HttpRequestTask below counts as a failed
                // request.
                if (msg.what != 1002) {
                    ToastUtils.show("加入购物车失败！");
                    return;
                }

                MallResultData resultData = ResultParser.parse((String) msg.obj);
                // An unparseable reply ends here with the loading state hidden and no message
                // shown.
                if (resultData == null) return;

                String status = resultData.getStatus();
                String detail = resultData.getDetail();

                // data is itself a JSON string that carries the inner code and message.
                String data = (String) resultData.getData();

                // Both levels must say SUCCESS, first the outer status and then the inner code; an
                // outer failure toasts detail, and an inner failure toasts message.
                if("SUCCESS".equals(status)) {

                    String code;
                    try {
                        JSONObject jobj = new JSONObject(data);
                        code = jobj.optString("code");
                        String message = jobj.optString("message");

                        if ("SUCCESS".equals(code)) {

                            // The cart count is kept in BaseApplication.loginAttempts and rises by
                            // num per successful add, so adding 3 units raises the shown count by 3.
                            BaseApplication.loginAttempts += num;
                            view.updateCartCount(BaseApplication.loginAttempts);

                            ToastUtils.show("加入购物车成功");
                        } else {
                            ToastUtils.show(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(detail);
                }
            }
        };

        // Uses the same code 1002 that the handler checks.
        new HttpRequestTask(1002, app, handler).execute(urlHelper);
    }

    /**
     * Posts to the attention endpoint for productNo; the view receives the raw status and detail
     * and decides what to show.
     */
    public void addAttention(String productNo) {

        view.showLoading();

        String _url = "mall/attention/" + productNo;
        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "POST");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                // A reply with any other what only hides the loading state, and the view gets no
                // callback.
                if (msg.what == 1000) {

                    MallResultData resultData = ResultParser.parse((String) msg.obj);
                    if (resultData == null) return;

                    String status = resultData.getStatus();
                    String detail = resultData.getDetail();

                    view.onAttentionAdded(status, detail);
                }
            }
        };

        // The second argument is null because this POST carries no JSON; createOrder passes its
        // JSON string in this position instead.
        new HttpRequestTask(1000, app, handler).execute(urlHelper, null);

    }

    /**
     * Mirrors addAttention against the cancelAttention endpoint and reports through
     * onAttentionCancelled.
     */
    public void cancelAttention(String productNo) {

        view.showLoading();

        String _url = "mall/cancelAttention/" + productNo;
        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "POST");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                if (msg.what == 1000) {

                    MallResultData resultData = ResultParser.parse((String) msg.obj);
                    if (resultData == null) return;

                    String status = resultData.getStatus();
                    String detail = resultData.getDetail();

                    view.onAttentionCancelled(status, detail);
                }
            }
        };

        new HttpRequestTask(1000, app, handler).execute(urlHelper, null);
    }

    /**
     * Creates an order for one product and, on success, opens the pay page with the new order id;
     * failures appear in a message dialog. quantity is sent as a JSON string value.
     */
    public void createOrder(String productNo, String quantity) {

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("productNo", productNo);
            jObj.put("quantity", quantity);

            UrlHelper urlHelper = new UrlHelper(app, "root", "mallorder/createOrder", "POST");

            Handler handler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // The reply can arrive after the activity has gone; returning here keeps the
                    // view and dialogs from being touched on a destroyed activity.
                    if (activity == null || activity.isDestroyed()) return;

                    view.hideLoading();

                    // Needs both the matching code and a success code in arg1, as judged by
                    // HttpUtil.isSuccessCode.
                    if (msg.what == 1000 && HttpUtil.isSuccessCode(msg.arg1)) {

                        MallResultData resultData = ResultParser.parse((String) msg.obj);
                        if (resultData == null) return;

                        String status = resultData.getStatus();
                        String detail = resultData.getDetail();

                        String data = (String) resultData.getData();

                        if("SUCCESS".equals(status)) {

                            String code;
                            try {
                                JSONObject jobj = new JSONObject(data);
                                code = jobj.optString("code");
                                String message = jobj.optString("message");

                                if ("SUCCESS".equals(code)) {

                                    String id = jobj.optString("id");

                                    // product is optional; when it is missing, optString returns
                                    // an empty string and no product object is built.
                                    String product = jobj.optString("product");
                                    JSONObject jobj_product = null;
                                    if (!CommonUtils.isEmptyOrNull(product)) {
                                        jobj_product = new JSONObject(product);
                                    }

                                    String isForbid = "";
                                    if(jobj_product != null) {
                                        isForbid = jobj_product.optString("isForbid");
                                    }

                                    // Only an explicit "YES" counts as forbidden. A missing
                                    // product or isForbid leaves isForbid empty, so exitBan is
                                    // true.
                                    boolean exitBan;
                                    exitBan = !"YES".equals(isForbid);

                                    // Describes a single order: one id, idsType 1 and a count of
                                    // 1, tagged with the calling screen's name.
                                    PayAndExpressBean bean = new PayAndExpressBean();
                                    bean.setBplusOrderIds(id);
                                    bean.setIdsType(1);
                                    bean.setExitBan(exitBan);
                                    bean.setNotExitBanCount(1);
                                    bean.setFromActivity("MallDetailsActivity");
                                    view.openPayPage(bean);

                                } else {

                                    // The inner message passes through
                                    // CommonUtils.extractErrorMessage before it is displayed.
                                    message = CommonUtils.extractErrorMessage(message);
                                    // Checked again because the activity is the dialog's context;
                                    // the new dialog replaces whatever messageDialog held.
                                    if (activity != null && !activity.isDestroyed()) {

                                        messageDialog = new MyMessageDialogView(activity);
                                        messageDialog.setDialogMsg(message);
                                        messageDialog.show();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (activity != null && !activity.isDestroyed()) {
                                messageDialog = new MyMessageDialogView(activity);
                                messageDialog.setDialogMsg(detail);
                                messageDialog.show();
                            }
                        }

                    }

                }
            };

            // The JSON built above is sent as a string; a JSONException while building it skips
            // the request entirely.
            new HttpRequestTask(1000, app, handler)
                    .execute(urlHelper, jObj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * Fetches the cart and shows its sumQuantity as the count. This sets the view from the server
     * total and leaves BaseApplication.loginAttempts unchanged.
     */
    public void loadCart() {

        view.showLoading();

        UrlHelper urlHelper = new UrlHelper(app, "root",
                "mallorder/getCustomerShopCart?isMall=true", "GET");

        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                if (msg.what == 1002) {

                    MallResultData resultData = ResultParser.parse((String) msg.obj);
                    if (resultData == null) {
                        return;
                    }

                    String status = resultData.getStatus();
                    String data = (String) resultData.getData();

                    // A non-SUCCESS status or empty data leaves the shown count as it was.
                    if (!"SUCCESS".equals(status)) return;
                    if (CommonUtils.isEmptyOrNull(data)) return;

                    // 购物车数量
                    try {
                        JSONObject json = new JSONObject(data);
                        String sumQuantity = json.optString("sumQuantity");
                        // A missing sumQuantity shows 0, and "5" shows 5.
                        int count = 0;
                        if (!CommonUtils.isEmptyOrNull(sumQuantity)) {
                            count = Integer.parseInt(sumQuantity);
                        }
                        view.updateCartCount(count);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        };

        new HttpRequestTask(1002, app, handler).execute(urlHelper);
    }


    /**
     * Loads a product by its number for browsing, so showDetail receives no order and no trade
     * time.
     */
    public void loadMallDetail(String productNo) {

        view.showLoading();

        // 根据产品编号获取商品详情
        String _url = "mallproduct/getMallByProductNo/" + productNo;
        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "GET");

        Handler handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                if (msg.what == 1002) {

                    MallResultData resultData = ResultParser.parse((String) msg.obj);
                    if (resultData == null) {
                        return;
                    }

                    String status = resultData.getStatus();
                    if ("SUCCESS".equals(status)) {

                        String data = (String) resultData.getData();
                        // Empty data returns without any message.
                        if (CommonUtils.isEmptyOrNull(data)) return;

                        // Gson maps the data string straight onto MallDetailBean.
                        MallDetailBean bean = GsonUtil.gson.fromJson(data, new TypeToken<MallDetailBean>() {}.getType());
                        if (bean == null) {
                            return;
                        }

                        view.showDetail(bean, null, null);

                    } else {
                        // On failure the server's detail text is shown in a confirm dialog over
                        // the activity.
                        String detail = resultData.getDetail();
                        DialogUtil.showConfirmDialog(activity, detail);
                    }
                }
            }
        };

        new HttpRequestTask(1002, app, handler).execute(urlHelper);
    }


    /**
     * Loads an order view whose reply bundles product, order and tradeAt; both product and order
     * must be present.
     */
    public void loadOrderDetail(String orderNo) {

        view.showLoading();

        String _url = "mall/order/" + orderNo;

        UrlHelper urlHelper = new UrlHelper(app, "root", _url, "GET");

        Handler handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                view.hideLoading();

                if (msg.what == 1002) {

                    MallResultData resultData = ResultParser.parse((String) msg.obj);
                    if (resultData == null) {
                        return;
                    }

                    String status = resultData.getStatus();
                    if ("SUCCESS".equals(status)) {

                        String data = (String) resultData.getData();

                        JSONObject jobj;
                        try {
                            jobj = new JSONObject(data);

                            String product = jobj.optString("product");
                            String order = jobj.optString("order");
                            String tradeAt = jobj.optString("tradeAt");
                            // tradeAt is not checked; when absent, optString gives an empty string
                            // and that is passed on.
                            if (CommonUtils.isEmptyOrNull(product)
                                    || CommonUtils.isEmptyOrNull(order)) {
                                return;
                            }

                            MallDetailBean bean = GsonUtil.gson.fromJson(product, new TypeToken<MallDetailBean>() {}.getType());
                            MallDetailOrderBean orderBean = GsonUtil.gson.fromJson(order,
                                    new TypeToken<MallDetailOrderBean>() {}.getType());

                            // Only the product bean is required; orderBean is passed on as Gson
                            // returned it.
                            if (bean == null) {
                                return;
                            }

                            view.showDetail(bean, orderBean, tradeAt);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        String detail = resultData.getDetail();
                        DialogUtil.showConfirmDialog(activity, detail);
                    }
                }
            }
        };

        new HttpRequestTask(1002, app, handler).execute(urlHelper);

    }

    /**
     * Closes the dialog if it is showing and drops the reference, so a second call does nothing.
     */
    public void dismissDialog() {

        if(messageDialog != null) {
            if (messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
            messageDialog = null;
        }

    }
}
