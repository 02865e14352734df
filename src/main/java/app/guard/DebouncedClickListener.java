/*
 * Ignores clicks that arrive within 800 ms of the last accepted click and forwards the others to
 * onNoDoubleClick for subclasses to override.
 */
package app.guard;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 800;
    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks reset the timer, so steady tapping still passes one click per
        // interval.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(view);
        }
    }

    public void onNoDoubleClick(View v) {
        // do nothing.
    }
}
