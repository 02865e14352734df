package com.lansalix.www.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an Alipay order the backend has signed (OrderInfo: partner, seller, trade number, subject,
 * body, fee, notify url, RSA sign) with Alipay's PayTask, off the main thread, and reports the
 * result status on the main thread: 9000 paid, 8000 waiting for confirmation, 6001 cancelled,
 * anything else failed.
 */
public class PayUtils {
    private final Activity activity;
    private final PayListener listener;

    public PayUtils(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(OrderInfo info) {
        final String orderString = orderString(info);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderString, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (Throwable e) {
                    status = null;
                }
                final String resultStatus = status;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(resultStatus)) {
                            listener.paySuccess();
                        } else if ("8000".equals(resultStatus)) {
                            listener.payConfirm();
                        } else if ("6001".equals(resultStatus)) {
                            listener.payCancel();
                        } else {
                            listener.payFail();
                        }
                    }
                });
            }
        }).start();
    }

    /** The mobile secure-pay order string, signed by the backend. */
    static String orderString(OrderInfo info) {
        return "partner=\"" + info.getPartner() + "\""
                + "&seller_id=\"" + info.getSeller_id() + "\""
                + "&out_trade_no=\"" + info.getOut_trade() + "\""
                + "&subject=\"" + info.getSubject() + "\""
                + "&body=\"" + info.getBody() + "\""
                + "&total_fee=\"" + info.getTotal_fee() + "\""
                + "&notify_url=\"" + info.getNotify_url() + "\""
                + "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\""
                + "&sign=\"" + info.getRsa_pivate() + "\"&sign_type=\"RSA\"";
    }
}
