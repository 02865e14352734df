package com.lansalix.www.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansalix.www.app.MyApp;
import com.online.module.bean.UserToPayOrderResultBean;
import com.syvazo.bean.CardPayOrderMsgBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat pay request prepared by the backend (prepay id, nonce, time stamp, sign) through the
 * WeChat SDK. WeChat answers WXPayEntryActivity, which broadcasts "com.lansalix.www.WX_PayResult"
 * with the error code; WXPayNotifyReceiver turns that code into the listener's callback. When WeChat
 * cannot take the request (not installed), the listener hears payFail and nothing is paid.
 */
public class WXPayUtils {
    public static final String ACTION_PAY_RESULT = "com.lansalix.www.WX_PayResult";
    public static final String EXTRA_ERR_CODE = "errCode";
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private Context context;
    private PayListener listener;

    public WXPayUtils() {
    }

    public WXPayUtils(MyApp app, PayListener listener) {
        this.context = app;
        this.listener = listener;
    }

    /** The web and coin pages' order (WXOrderInfo). */
    public void sendPayReq(WXOrderInfo info) {
        send(context, info.getAppid(), info.getPartnerid(), info.getPrepayid(), info.getMypackage(),
                info.getNoncestr(), info.getTimestamp(), info.getSign());
    }

    /** The auction cashier's order. */
    public void sendPayReq(Activity activity, UserToPayOrderResultBean data) {
        send(activity, data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackages(),
                data.getNoncestr(), data.getTimestamp(), data.getSign());
    }

    /** The card cashier's order. */
    public void sendCardPayReq(Activity activity, CardPayOrderMsgBean data) {
        send(activity, data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackages(),
                data.getNoncestr(), data.getTimestamp(), data.getSign());
    }

    private void send(Context ctx, String appId, String partnerId, String prepayId, String packageValue,
                      String nonceStr, String timeStamp, String sign) {
        String id = appId == null || appId.isEmpty() ? APP_ID : appId;
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, id, false);
        api.registerApp(id);
        PayReq req = new PayReq();
        req.appId = id;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue == null ? "Sign=WXPay" : packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        boolean sent = api.isWXAppInstalled() && api.sendReq(req);
        if (!sent && listener != null) {
            listener.payFail();
        }
    }

    /** Registered by the paying screen for ACTION_PAY_RESULT. */
    public class WXPayNotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            int code = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            if (code == BaseResp.ErrCode.ERR_OK) {
                listener.paySuccess();
            } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.payCancel();
            } else {
                listener.payFail();
            }
        }
    }
}
