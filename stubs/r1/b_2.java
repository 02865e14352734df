// Stand-in, under the obfuscated name the code uses (r1.b_2), for the unified-pay plugin, which no
// registry serves. Payment is a stand-in that never pays: no pay app is reachable here, so a
// request is taken and nothing is paid; the order stays unpaid.
package r1;

import android.content.Context;
import android.util.Log;

public class b_2 {

    private static final String TAG = "UnifyPay";
    private static b_2 instance;

    private b_2() {
    }

    /** getInstance */
    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** sendPayRequest: nothing is paid. */
    public void k(c_2 request) {
        Log.i(TAG, "pay request on channel " + (request == null ? null : request.b) + " not sent: no pay service here");
    }
}
