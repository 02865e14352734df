/*
 * Reads this package's PackageInfo through the app context that ScreenUtils holds.
 */
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.util2.ScreenUtils;

/** The installed app's version. */
public class AppUtils {

    private AppUtils() {
    }

    public static String getVersionName() {
        Context context = ScreenUtils.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing name becomes an empty string, as does any failure below, so callers never
            // get null.
            return info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static long getVersionCode() {
        Context context = ScreenUtils.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            // Any failure gives 0 as the version code.
            return 0;
        }
    }
}
