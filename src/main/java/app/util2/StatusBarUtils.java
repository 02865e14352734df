/*
 * Makes an Activity's status bar transparent, lets the content draw behind it, and picks dark or
 * light icons. setStatusBarMode does all the work. Every other method forwards to it, and init and
 * the one-argument setTranslucent always ask for dark icons. Each call changes only the given
 * window, and the class keeps no state.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar of the immersive screens: transparent, drawn over the content (headers add its
 * height themselves, see {@link ScreenUtils#fitStatusBar}), with dark or light icons. In every
 * method the boolean asks for dark icons (for a light header).
 */
public class StatusBarUtils {

    /**
     * No instances are needed, since every member is static.
     */
    protected StatusBarUtils() {
    }

    /** Transparent status bar over the content, dark or light icons. */
    public static void setStatusBarMode(Activity activity, boolean darkIcons) {
        // A null activity is ignored, and nothing is changed.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // While the translucent-status flag is set, the system draws its own scrim and the colour
        // set below would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts the content under the status bar, and LAYOUT_STABLE keeps the
        // layout steady when the bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        View decor = window.getDecorView();
        // Keeps only the light-navigation-bar bit of the old flags, so an earlier light-status bit
        // is cleared. For example, old LIGHT_STATUS|LIGHT_NAV with darkIcons false gives
        // LIGHT_NAV|LAYOUT_FULLSCREEN|LAYOUT_STABLE, and the icons turn light again.
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) | flags);
    }

    public static void init(Activity activity) { setStatusBarMode(activity, true); }
    public static void setTranslucent(Activity activity) { setStatusBarMode(activity, true); }
    public static void setTranslucent(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setImmersiveStatusBar(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBar(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setLightStatusBar(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setLightMode(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarLightMode(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarStyle(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void applyStatusBarStyle(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarDarkMode(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarDarkText(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarLight(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarDark(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
    public static void setStatusBarTransparent(Activity activity, boolean darkIcons) { setStatusBarMode(activity, darkIcons); }
}
