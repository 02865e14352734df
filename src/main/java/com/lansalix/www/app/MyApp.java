package com.lansalix.www.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import util.SpUtils;

/**
 * The application. Session state lives in BaseApplication's statics; this class adds what the
 * app's own screens read through it, and starts the SDKs once the user has accepted the privacy
 * dialog (SplashActivity calls initSdks then; later launches start them from onCreate).
 */
public class MyApp extends BaseApplication {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "official";

    private static MyApp app;

    /** BaseActivity resyncs the server time on resume while this is set (after Home was pressed). */
    public static boolean needSyncTime = true;
    /** Set by SplashActivity before it opens the guide on the first run. */
    public static boolean guideShown = false;

    public int loginState = 0;
    public boolean loginFlag = false;

    private boolean sdksStarted = false;

    public static MyApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Before any WebView of a second process.
        configureWebViewDataDirectory();
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        // Consent given on an earlier launch: the SDKs start with the process.
        if ((Boolean) SpUtils.get(this, "SPLASH_ACT_INSTALL_KEY", false)) {
            initSdks();
        }
    }

    /**
     * Starts the SDKs that may only run after privacy consent. Called once the user accepts the
     * privacy dialog, and from onCreate on later launches.
     */
    public void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Logout: the session of BaseApplication plus the account details stored at login.
     */
    public void clearUserInfo() {
        clearUserSession();
        userToken = "";
        mobileLogin = "";
        ownerUserId = "";
        ownerUserType = "";
        bidNickName = "";
        nickName = "";
        SharedPreferences.Editor editor = getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("mMobileLogin", "");
        editor.putString("ownerUserId", "");
        editor.putString("ownerUserType", "");
        editor.apply();
    }

    /** A new file path under the app's pictures folder, for an image saved to the gallery. */
    public String getAppImagePath() {
        return newFilePath("app_image");
    }

    /** A new file path for an image made to be shared. */
    public String getShareImagePath() {
        return newFilePath("share_image");
    }

    private String newFilePath(String folder) {
        File root = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File dir = new File(root, folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
    }
}
