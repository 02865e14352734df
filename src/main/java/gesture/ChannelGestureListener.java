package gesture;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Swipe back: a fast, mostly horizontal fling to the right goes back on the activity
 * (onBackPressed); other gestures are left to the views.
 */
public class ChannelGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final float MIN_DISTANCE_DP = 80;
    private static final float MIN_VELOCITY_DP = 300;

    private final Activity activity;

    public ChannelGestureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null || activity == null) {
            return false;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        float dx = e2.getX() - e1.getX();
        float dy = Math.abs(e2.getY() - e1.getY());
        if (dx > MIN_DISTANCE_DP * density && dy < dx / 2 && velocityX > MIN_VELOCITY_DP * density) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
