package app.util;

import android.util.Log;

/**
 * Debug logging under a tag (default "Logger"). Messages may be any value.
 */
public class Logger {

    private static final String TAG = "Logger";

    /** Switch for the whole app's debug output. */
    public static boolean enabled = true;

    protected Logger() {
    }

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    public static void log(Object msg) {
        log(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        if (enabled) {
            Log.d(tag, text(msg));
        }
    }

    public static void debug(Object msg) {
        log(TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        log(tag, msg);
    }

    public static void d(Object msg) {
        log(TAG, msg);
    }

    public static void print(Object msg) {
        log(TAG, msg);
    }

    public static void logMessage(Object msg) {
        log(TAG, msg);
    }

    public static void logTag(String tag, Object msg) {
        log(tag, msg);
    }

    public static void logTagged(String tag, Object msg) {
        log(tag, msg);
    }

    public static void info(Object msg) {
        info(TAG, msg);
    }

    public static void info(String tag, Object msg) {
        if (enabled) {
            Log.i(tag, text(msg));
        }
    }

    public static void logError(String tag, Object msg, Throwable e) {
        Log.e(tag, text(msg), e);
    }
}
