/*
 * Maps a dialog gravity to the picker's slide animation resource, and the flag picks the enter or
 * the exit animation.
 */
package app.ui.picker;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

/**
 * 描述 : 动画
 */

public abstract class PickerAnimations {

    /**
     * 动画
     *
     * @param gravity -
     * @param isInAnim -
     * @return -
     */

    public static int getSlideAnimation(int gravity, boolean isInAnim) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnim ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
            // Only BOTTOM has animations, so any other gravity returns -1, which is not a resource
            // id.
            default:
                return -1;
        }
    }
}
