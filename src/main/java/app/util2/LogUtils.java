/*
 * Writes Android log messages under one tag, each method gated by the level threshold: info needs
 * level 3 or more, debug 4 and verbose 5.
 */
package app.util2;

import android.util.Log;

public abstract class LogUtils {
    private static int level;
    private static String TAG = "LogUtils";

    public static void logInfo(String msg) {
        if (level >= 3) {
            Log.i(TAG, msg);
        }
    }
    public static void logDebug(String msg) {
        if (level >= 4) {
            Log.d(TAG, msg);
        }
    }

    public static void logVerbose(String msg) {
        if (level >= 5) {
            Log.v(TAG, msg);
        }
    }

    /** The name some screens use for {@link #logDebug}. */
    public static void debug(String msg) {
        logDebug(msg);
    }
}
