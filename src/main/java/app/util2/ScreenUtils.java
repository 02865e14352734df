/*
 * Keeps an application context and the screen size in static fields, turns dp into pixels, reads
 * platform dimensions by resource name, and pads title views so they sit below a status bar drawn
 * over the content. The context lookups fall back in a fixed order: the context passed in, then
 * the one recorded by init, then BaseApplication's, and finally the system resources. Most public
 * methods are aliases that forward to one implementation (init, dp2px, fitStatusBar, setupToolbar
 * and a few others). The device section covers the Android id, the process name, installed
 * packages and a market link; the storage section returns free space.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import java.io.File;
import java.util.List;

/**
 * Screen metrics, dp conversion, the application context, and the "put a header below the status
 * bar" helpers of the immersive screens (the status bar is drawn over the content, see
 * {@link StatusBarUtils}, so each title bar gets the status bar height as extra top padding).
 */
public class ScreenUtils {

    /**
     * Set by init or lazily by getAppContext; holds the application-level context whenever
     * getApplicationContext returns one.
     */
    private static Context appContext;
    /** Screen size recorded by {@link #init(Context)}. */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Every member is static, so no instance is needed.
     */
    protected ScreenUtils() {
    }

    // ------------------------------------------------------------ application context

    /** Records the application context and the screen size (called by the base activities). */
    public static void init(Context context) {
        // A null context returns early and leaves the recorded context and screen size as they
        // were.
        if (context == null) {
            return;
        }
        // Falls back to the given context itself when it has no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The size is read once from the given context's display at call time. Nothing refreshes
        // it afterwards unless init runs again.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public static void setup(Context context) {
        init(context);
    }

    public static void adaptScreen(Context context) {
        init(context);
    }

    /** The application context: the one recorded by init, else the application's own (BaseApplication). */
    public static Context getAppContext() {
        // This fallback is cached, and a later init call overwrites it.
        if (appContext == null) {
            appContext = BaseApplication.getAppContext();
        }
        return appContext;
    }

    public static Context getContext() {
        return getAppContext();
    }

    // ------------------------------------------------------------ metrics

    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : getAppContext();
        // With no context at all, the system resources' metrics are used, so the conversions still
        // return a number.
        return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies dp by the density, and adding 0.5 before the int cast rounds
        // positive results to the nearest pixel. For example, at density 2.75, 10 dp is 27.5, plus
        // 0.5 gives 28.0, which becomes 28. For a negative value, -27.5 + 0.5 = -27.0, which
        // becomes -27.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    private static int dimen(Context context, String name) {
        Context c = context != null ? context : getAppContext();
        Resources res = c != null ? c.getResources() : Resources.getSystem();
        // Looks the name up among the platform's own dimen resources. getIdentifier returns 0 when
        // the name is unknown, and that case gives 0 px here.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        int h = dimen(context, "status_bar_height");
        // Uses 24 dp when the platform dimension is missing or zero. For example, at density 3
        // that is 72 px.
        return h > 0 ? h : dp2px(context, 24);
    }

    public static int getNavigationBarHeight(Context context) {
        // There is no fallback here, so a device without the dimension reports 0.
        return dimen(context, "navigation_bar_height");
    }

    // ------------------------------------------------------------ headers below the status bar

    /** Adds the status bar height to the view's top padding (and height, when it is fixed). */
    public static void fitStatusBar(View view, Context context) {
        if (view == null) {
            return;
        }
        int top = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative, so those
        // views gain space through the padding alone. Each call adds the inset again, so apply
        // this once per view.
        if (lp != null && lp.height > 0) {
            // For example, a 48 px bar with a 72 px status bar becomes 120 px tall.
            lp.height += top;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void adaptHeader(View view, Context context) { fitStatusBar(view, context); }
    public static void adaptStatusBar(View view, Context context) { fitStatusBar(view, context); }
    public static void adjustTitleView(View view, Context context) { fitStatusBar(view, context); }
    public static void applyStatusBarPadding(View view, Context context) { fitStatusBar(view, context); }
    public static void applyTopInset(View view, Context context) { fitStatusBar(view, context); }
    public static void fitHeaderView(View view, Context context) { fitStatusBar(view, context); }
    public static void setImmersiveToolbar(View view, Context context) { fitStatusBar(view, context); }
    public static void setToolbarPadding(View view, Context context) { fitStatusBar(view, context); }
    public static void setupToolbar(View view, Context context) { fitStatusBar(view, context); }

    /** A title bar of the given height (px) placed below the status bar: height + status bar, top padding = status bar. */
    public static void setupToolbar(View view, Context context, int height) {
        if (view == null) {
            return;
        }
        int top = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // The height and the top padding are set outright rather than added to, so calling
            // this again gives the same result. For example, height 144 and status bar 72 give a
            // 216 px view with 72 px top padding. Any earlier top padding is replaced.
            lp.height = height + top;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void adaptToolbar(View view, Context context, int height) { setupToolbar(view, context, height); }
    public static void adjustToolbar(View view, Context context, int height) { setupToolbar(view, context, height); }
    public static void setImmersiveHeight(View view, Context context, int height) { setupToolbar(view, context, height); }
    public static void setTitleBarHeight(View view, Context context, int height) { setupToolbar(view, context, height); }

    // ------------------------------------------------------------ device

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A null from Settings becomes "", so callers always get a non-null string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getProcessName(Context context) {
        // From API 28 the static Application.getProcessName answers directly. Older versions scan
        // the running processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // Reached when the process list is unavailable or has no entry for this pid.
        return context.getPackageName();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package details. Only the lookup's success matters, and
            // NameNotFoundException means not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAlipayInstalled(Context context) {
        // A null context reports not installed instead of throwing.
        return context != null && isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isAlipayClientInstalled(Context context) {
        return isAlipayInstalled(context);
    }

    /** Opens the app's page in a market app, else the given web page. */
    public static void openAppMarket(Activity activity, String packageName, String webUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                // If this also fails, the exception is swallowed and nothing opens.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            } catch (Exception ignored) {
                // no browser either
            }
        }
    }

    // ------------------------------------------------------------ storage

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasExternalStorage() {
        return isExternalStorageAvailable();
    }

    /** Free bytes of the external storage (or of the app's files folder without one). */
    public static long getAvailableStorageSize() {
        // Uses the external storage root when mounted. Otherwise it uses the app's files folder,
        // or the data directory when no context is known.
        File dir = isExternalStorageAvailable() ? Environment.getExternalStorageDirectory()
                : (getAppContext() != null ? getAppContext().getFilesDir() : Environment.getDataDirectory());
        try {
            // StatFs rejects an unusable path with IllegalArgumentException. File.getUsableSpace
            // then gives the free bytes instead.
            StatFs fs = new StatFs(dir.getPath());
            return fs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace();
        }
    }

    public static long getAvailableSpace() {
        return getAvailableStorageSize();
    }
}
