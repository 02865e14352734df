/*
 * Starts a payment in the WeChat app or in the Alipay SDK and reports the result on the EventBus.
 * A WeChat request that cannot be sent is reported at once. Alipay runs its blocking pay call on a
 * new thread, turns the returned status into a code, and posts that code from the main thread.
 */
package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.online.module.bean.AppMessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's own pay dispatcher: sends a {@link PayRequest} to the WeChat app ("01") or to Alipay
 * ("02"). Alipay's answer, and a WeChat request that could not be sent, are posted as
 * {@code AppMessageEvent(APP_USER_WXPAY_RESUOT_STATUS_CODE, code)} with 0 paid, -1 failed and
 * -2 cancelled, the event the cashier screens listen for (WeChat's own answer arrives the same
 * way through its pay callback).
 */
public class PayHelper {
    public static final String TYPE_WECHAT = "01";
    public static final String TYPE_ALIPAY = "02";

    private final Activity activity;

    private PayHelper(Activity activity) {
        this.activity = activity;
    }

    public static PayHelper getInstance(Activity activity) {
        // A new helper is made for each call, bound to the given activity, so nothing is kept
        // between payments.
        return new PayHelper(activity);
    }

    /**
     * A type other than "01" or "02" starts nothing and posts no event.
     */
    public void sendRequest(PayRequest request) {
        if (TYPE_WECHAT.equals(request.type)) {
            payByWeChat(request.payInfo);
        } else if (TYPE_ALIPAY.equals(request.type)) {
            payByAlipay(request.payInfo);
        }
    }

    private void payByWeChat(String payInfo) {
        boolean sent = false;
        try {
            JSONObject json = new JSONObject(payInfo);
            String appId = json.optString("appid");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
            api.registerApp(appId);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            // When the backend sends no "package" field, WeChat's fixed value is used.
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            // If WeChat is not installed, the && stops before sendReq is called, so sent stays
            // false.
            sent = api.isWXAppInstalled() && api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On success nothing is posted here. A parse error, a missing app or a refused send all
        // post -1.
        if (!sent) {
            post(-1);
        }
    }

    private void payByAlipay(final String orderString) {
        // payV2 blocks until the Alipay flow ends, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status = null;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Example: status "9000" gives 0, "6001" gives -2, and "4000" or a null status
                // (after an exception) gives -1.
                final int code = "9000".equals(status) ? 0 : "6001".equals(status) ? -2 : -1;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        post(code);
                    }
                });
            }
        }).start();
    }

    private static void post(int code) {
        EventBus.getDefault().post(new AppMessageEvent<Integer>(AppMessageEvent.APP_USER_WXPAY_RESUOT_STATUS_CODE, code));
    }
}
