/*
 * Animates the height of ExpandClickListener's TextView from a start height by a signed amount,
 * and pins its line count when a collapse ends.
 */
package com.lansalix.www.mui.activity;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

class ExpandAnimation extends Animation {

    private final int startHeight;
    private final double targetHeight;
    private final ExpandClickListener expandListener;

    /**
     * targetHeight is the change to add, not the final height; it is negative when collapsing.
     */
    ExpandAnimation(ExpandClickListener listener, int startHeight, double targetHeight) {
        expandListener = listener;
        this.startHeight = startHeight;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        TextView textView = expandListener.textView;
        textView.setHeight((int) ((startHeight) + targetHeight * (interpolatedTime)));
        int height = expandListener.textView.getLineHeight() * expandListener.maxLines;
        double res = startHeight + targetHeight * (interpolatedTime);
        // Only an exact match counts. E.g. line height 30, maxLines 5, start 240 and change -90
        // end at 150, which calls setLines(5).
        if (height == res && interpolatedTime == 1) {
            expandListener.textView.setLines(expandListener.maxLines);
        }
    }
}
