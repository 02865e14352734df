package app.helpers;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/** Compound drawables of a text view, at their own size. */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /** Puts the drawable at the start (left) of the text. */
    public static void setDrawable(TextView view, Drawable drawable) {
        if (view == null) {
            return;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawable, null, null, null);
    }
}
