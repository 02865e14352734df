/*
 * Shows and hides the soft keyboard and forwards keyboard-height listeners to SoftInputUtils.
 * Hiding goes either through SoftInputUtils for a given view or through the InputMethodManager
 * with the window token of the activity's focused view or decor view. Showing first makes the view
 * focusable and focuses it, then asks the InputMethodManager. Many methods are other names for
 * these: hideKeyboard and hide call hideSoftInput; showKeyboard and openSoftInput call
 * showSoftInput; the four register and set methods all call addSoftInputListener; both unregister
 * methods call removeSoftInputListener.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.SoftInputUtils;

/**
 * Shows and hides the soft keyboard and reports its height. The height listeners are
 * {@link SoftInputUtils}'s (one at a time per app, as there).
 */
public class KeyboardUtils {

    /** Called with the keyboard height in px (0 when it closes). */
    public interface OnSoftInputChangedListener extends SoftInputUtils.SoftInputListener {
    }

    /**
     * Same callback as OnSoftInputChangedListener, taken by registerSoftInputListener.
     */
    public interface SoftInputChangedListener extends SoftInputUtils.SoftInputListener {
    }

    protected KeyboardUtils() {
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * A null view is ignored; otherwise SoftInputUtils does the hiding.
     */
    public static void hideSoftInput(View view) {
        if (view != null) {
            SoftInputUtils.hideKeyboard(view);
        }
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // With nothing focused, the decor view still supplies the window token that tells the
        // input method which window's keyboard to close.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) { hideSoftInput(view); }
    public static void hideKeyboard(Activity activity) { hideSoftInput(activity); }
    public static void hide(View view) { hideSoftInput(view); }
    public static void hide(Activity activity) { hideSoftInput(activity); }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        // Making the view focusable in touch mode lets requestFocus succeed on touch devices;
        // SHOW_IMPLICIT is a request the system may decline.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            // Falls back to the decor view, which is made focusable and focused before the
            // keyboard is requested.
            showSoftInput(view != null ? view : activity.getWindow().getDecorView());
        }
    }

    public static void showKeyboard(View view) { showSoftInput(view); }
    public static void showKeyboard(Activity activity) { showSoftInput(activity); }
    public static void openSoftInput(View view) { showSoftInput(view); }

    /**
     * Every register method goes to SoftInputUtils.addSoftInputListener for the activity,
     * whichever listener type it takes.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        SoftInputUtils.addSoftInputListener(activity, listener);
    }

    public static void registerSoftInputListener(Activity activity, SoftInputChangedListener listener) {
        SoftInputUtils.addSoftInputListener(activity, listener);
    }

    public static void setOnKeyboardHeightListener(Activity activity, OnSoftInputChangedListener listener) {
        SoftInputUtils.addSoftInputListener(activity, listener);
    }

    public static void setKeyboardHeightListener(Activity activity, OnSoftInputChangedListener listener) {
        SoftInputUtils.addSoftInputListener(activity, listener);
    }

    /**
     * Removes the listener registered for this activity; both unregister names do the same.
     */
    public static void unregisterSoftInputChangedListener(Activity activity) {
        SoftInputUtils.removeSoftInputListener(activity);
    }

    public static void unregisterSoftInputListener(Activity activity) {
        SoftInputUtils.removeSoftInputListener(activity);
    }
}
