package app.util;

import android.view.View;
import android.widget.TextView;

/** A count badge: hidden at 0, the count up to 99, then "99+". */
public class BadgeUtils {

    private BadgeUtils() {
    }

    public static void setBadgeCountDots(TextView view, int count) {
        if (view == null) {
            return;
        }
        if (count <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(View.VISIBLE);
    }
}
