package onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login gate. It first offers the operator's one-key login (its auth page, then the app's
 * sign-in screen finishing the login with the token in mode 5); where one-key login is not
 * available it opens the app's own sign-in screen, BUserLoginActivity, on its phone form.
 */
public final class OneKeyLoginHelper {

    /** Code the one-key service gives for "auth page opened" and for "token obtained". */
    private static final int ONE_KEY_SUCCESS = 1000;

    /** Login type: try one-key login first. */
    public static final int LOGIN_TYPE_ONE_KEY = 0;
    /** Login type: another account, so straight to the sign-in form (one-key logs in the SIM's number). */
    public static final int LOGIN_TYPE_OTHER_ACCOUNT = 1;

    /** BUserLoginActivity modes (its fromLoginType): 5 logs in with a one-key token, 7 shows the phone form. */
    private static final int LOGIN_MODE_TOKEN = 5;
    private static final int LOGIN_MODE_PHONE = 7;

    private static final String LOGIN_ACTIVITY = "com.online.module.mvp.ui.activity.BUserLoginActivity";
    // The extras BUserLoginActivity.jumpBUserLoginActivity puts.
    private static final String BUSER_LOGIN_OTHER_TYPE = "BUSER_LOGIN_OTHER_TYPE";
    private static final String BUSER_LOGIN_TOKEN = "BUSER_LOGIN_TOKEN";
    private static final String BUSER_FROM_SHAN_YAN = "BUSER_FROM_SHAN_YAN";

    private OneKeyLoginHelper() {
    }

    /** Shows the login: one-key where it is available, the sign-in screen otherwise. */
    public static void resetAuthTheme(Context context) {
        resetWithLoginType(context, LOGIN_TYPE_ONE_KEY);
    }

    public static void startLogin(Context context) {
        resetAuthTheme(context);
    }

    public static void resetWithLoginType(final Context context, int loginType) {
        if (context == null) {
            return;
        }
        if (loginType == LOGIN_TYPE_OTHER_ACCOUNT) {
            openLoginScreen(context, LOGIN_MODE_PHONE, null, false);
            return;
        }
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (code != ONE_KEY_SUCCESS) {
                    // No auth page (no SIM, no operator network, service refused): the app's own form.
                    openLoginScreen(context, LOGIN_MODE_PHONE, null, false);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                if (code == ONE_KEY_SUCCESS) {
                    openLoginScreen(context, LOGIN_MODE_TOKEN, readToken(result), true);
                }
            }
        });
    }

    private static String readToken(String result) {
        if (result == null) {
            return "";
        }
        try {
            return new JSONObject(result).optString("token");
        } catch (JSONException e) {
            return "";
        }
    }

    private static void openLoginScreen(Context context, int mode, String token, boolean fromOneKey) {
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BUSER_LOGIN_OTHER_TYPE, mode);
        if (token != null) {
            intent.putExtra(BUSER_LOGIN_TOKEN, token);
            intent.putExtra(BUSER_FROM_SHAN_YAN, fromOneKey);
        }
        context.startActivity(intent);
    }
}
