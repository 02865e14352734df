/*
 * Holds process-wide login, session and configuration state in static fields so any class can read
 * it without a context. onCreate captures the application context and a Handler, initializes
 * FontManager, and reloads part of that state from the "user_info" preferences file.
 * clearUserSession resets the in-memory fields and blanks the stored keys, so it needs
 * userPreferences, which is set only in onCreate. A static initializer installs default
 * SmartRefreshLayout header and footer factories before any refresh layout is built.
 */
package com.lansalix.ylxcommonlib.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lansalix.ylxcommonlib.R;

import java.io.File;
import java.util.Map;

import app.util2.ScreenUtils;
import font.FontManager;

abstract public class BaseApplication extends Application {

    /**
     * Set in onCreate; getAppContext and getContext both return it and give null before that.
     */
    protected static Context appContext;
    protected static Handler mainHandler;
    /**
     * -1 means not yet read, so the first caller of getThreadId fixes the value, whichever thread
     * that is.
     */
    protected static int threadId = -1;
    public  static  boolean isRequesting = false;
    public  static  boolean isRefreshing = false;
    public  static  boolean isPasswordSaved = false;
    public  static  boolean isPrivacyAccepted = false;
    public static String userName = "";
    public static String apiVersion = "1";
    public  static  boolean isDebugMode = false;
    public static String userToken ;
    public static long lastUpdateTime;
    public static long startTime;
    public static Integer versionCode = 1;
    public static String ownerKey = "";
    public static boolean isAutoLogin = false;
    public static String loginSource = "";
    public static int loginAttempts = 0;
    public static boolean isOffline = false;
    public static String deviceId = "";
    public static String userId= "";
    public static String displayName = "";
    public static String avatarUrl = "";
    public static String mobileLogin = "";
    public static String ownerUserId = "";
    public static String ownerUserType = "";
    public static boolean isLogin = false;
    public static boolean isFirstLaunch = false;
    /** The main screen's mode: true while it shows the card/market area (MainActivity mode 1). */
    public static boolean marketMode = false;
    public static boolean isLoggedIn = false;
    public static String loginToken = "";
    public static String bidNickName = "";
    public static String nickName = "";
    public static String channel = "";
    public static String channelId = "";
    public static String openId = "";
    public static String mobile = "";
    public static String pendingAccount = "";
    public static String pendingAccountExtra = "";
    public static long serviceTime;
    public static long serviceTimeDiff;
    public static long lastOpenXMPPTime;
    public static double accountBalance;
    public static boolean hasBalance = false;
    public static boolean needRefresh = false;

    public int pageIndex ;
    /**
     * Opened in onCreate on the private "user_info" file and shared by onCreate's reads and
     * clearUserSession's writes.
     */
    protected  SharedPreferences userPreferences ;

    public String oldResourcePath = "";
    public String oldHtmlResourcePath = "";

    public String lastDeviceId = "";
    public String lastUserAgent = "";

    public boolean isCacheEnabled = false ;

    public String resourceVersion = "" ;
    public String htmlResourceVersion = "" ;

    public static String appId;

    public static String appKey;

    public static Map customParams;



    static {
        // Runs once when the class is loaded, so every SmartRefreshLayout created afterwards gets
        // these factories unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Runs each time a header is created, so every layout using the default header
                // gets these primary colors.
                layout.setPrimaryColorsId(R.color.flag_color_cccccc, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20);
                // A finish duration of zero lets the footer end its finished state at once instead
                // of holding it after a load.
                footer.setFinishDuration(0);
                return footer;
            }
        });
    }

    public static Context  getAppContext(){
        return appContext;
    }
    public static Context getContext(){
        return appContext;
    }
    public static Handler getMainHandler(){
        return mainHandler;
    }

    /**
     * Lazily caches the thread id, e.g. a first call from a thread with tid 4321 makes every later
     * call return 4321.
     */
    public static int getThreadId() {
        if (threadId == -1) {
            threadId = android.os.Process.myTid();
        }
        return threadId;
    }

    /**
     * Builds a unique-by-time file name in the external cache, e.g. "<cache>/1234567.jpeg"; two
     * calls in the same millisecond get the same path.
     */
    public String newImagePath() {
        return getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpeg";
    }

    /**
     * From Android P on, processes may not share one WebView data directory, so each non-main
     * process adds its own name as a suffix; this has to be called before that process creates any
     * WebView.
     */
    protected void configureWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ScreenUtils.getProcessName(this);
            if (!getPackageName().equals(processName)) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
    /**
     * Resets the user fields in memory, then writes blank values over the stored login keys so the
     * next onCreate reloads a logged-out state.
     */
    public void clearUserSession(){

            isLogin = false ;
            lastUserAgent = "";
            isRequesting = false;
            isRefreshing = false;
            isPasswordSaved = false;
            lastDeviceId = "";
            pageIndex = 0;
            oldResourcePath = "";
            displayName = "";
            oldHtmlResourcePath = "";
            userId = "";
            appId = "YOUR_APP_ID";
            appKey = "YOUR_APP_KEY";
            userToken = "";

        // Each key is applied through its own editor, and apply writes asynchronously, so the file
        // may lag the fields briefly.
        userPreferences.edit().putString("mAppIdSP","").apply();
        userPreferences.edit().putString("mAppKeySP","").apply();
        userPreferences.edit().putString("mAppIdSP","").apply();
        userPreferences.edit().putString("mUserIdSP","").apply();
        userPreferences.edit().putString("password","").apply();
        userPreferences.edit().putBoolean("mIsLoginSP",false).apply();
        userPreferences.edit().putString("mDisplaySP","").apply();
        userPreferences.edit().putBoolean("isAutomaic",false).apply();



    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        mainHandler = new Handler();
        FontManager.getInstance().init(this);
        // Every read below falls back to "" or false when a key is absent, as on a first launch.
        userPreferences = getSharedPreferences("user_info",Context.MODE_PRIVATE);
        appId   = userPreferences.getString("mAppIdSP", "");
        appKey   = userPreferences.getString("mAppKeySP", "");
        userId   = userPreferences.getString("mUserIdSP", "");
        isLogin   = userPreferences.getBoolean("mIsLoginSP", false);
        displayName  =  userPreferences.getString("mDisplaySP", "");
        // The version fields are read from the "mOldResource" and "mOldHtmlResource" keys.
        resourceVersion  =    userPreferences.getString("mOldResource", "");
        htmlResourceVersion = userPreferences.getString("mOldHtmlResource", "");
        mobileLogin =  userPreferences.getString("mMobileLogin", "");
        ownerUserId  = userPreferences.getString("ownerUserId", "");
        ownerUserType  = userPreferences.getString("ownerUserType", "");

    }


}
