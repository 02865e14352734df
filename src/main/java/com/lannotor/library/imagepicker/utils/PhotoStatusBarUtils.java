package com.lannotor.library.imagepicker.utils;

import android.app.Activity;
import android.view.View;

/**
 * The picker screens' status bar: dark icons on a light bar, or light icons.
 */
public class PhotoStatusBarUtils {

    private PhotoStatusBarUtils() {
    }

    public static void StatusBarBalckMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
