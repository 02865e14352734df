package com.jalraren.imageselector.utils;

import android.os.Build;

/**
 * Android version checks of the image selector.
 */
public class VersionUtils {

    private VersionUtils() {
    }

    /** True from Android 10 (Q) on, where files outside the app's own folders go through MediaStore. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
