// Stand-in for the unified-pay plugin (com.chinaums.pppay.unify.UnifyPayPlugin), which no
// registry serves. Payment is a stand-in that never pays: no pay app is reachable here, so a
// request is taken and nothing is paid; the order stays unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {

    private static final String TAG = "UnifyPay";
    private static UnifyPayPlugin instance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /** Nothing is paid. */
    public void sendPayRequest(UnifyPayRequest request) {
        Log.i(TAG, "pay request on channel " + (request == null ? null : request.payChannel) + " not sent: no pay service here");
    }
}
