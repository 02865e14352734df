// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager), which no
// registry serves. There is no operator here to vouch for the SIM's number, so one-key login is never
// available: openLoginAuth answers with a failure code and no auth page opens.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {

    /** The SDK's code for "no operator network / not available". */
    public static final int CODE_UNAVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Would open the operator's auth page; here it reports that one-key login is unavailable. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, "{\"innerDesc\":\"one-key login unavailable\"}");
        }
    }

    /** Closes the auth page, if one is showing (never, here). */
    public void finishAuthActivity() {
    }
}
