package login;

import android.content.Context;

import onekeylogin.OneKeyLoginHelper;

/** Sends a signed-out user to log in (one-key where available, else the sign-in screen). */
public final class LoginUtil {

    private LoginUtil() {
    }

    public static void toLogin(Context context) {
        OneKeyLoginHelper.startLogin(context);
    }
}
