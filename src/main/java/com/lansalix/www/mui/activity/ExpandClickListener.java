/*
 * Each click toggles a long TextView between a collapsed height of maxLines lines and a full
 * height of lineCount lines. It turns the arrow view half a turn, swaps the read-more button text
 * and hands the height change to ExpandAnimation, which reads textView and maxLines back from this
 * listener.
 */
package com.lansalix.www.mui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.lansalix.www.R;

class ExpandClickListener implements View.OnClickListener {

    final TextView textView;
    private final int lineCount;
    final int maxLines;
    private final View arrowView;
    private final double lineHeight;
    private final TextView readMoreBtn;
    private boolean expanded;
    private final MallDetailsActivity activity;
    ExpandClickListener(MallDetailsActivity activity, TextView textView, double lineHeight, int lineCount, View arrowView, TextView readMoreBtn, int maxLines) {
        this.activity = activity;
        this.textView = textView;
        this.lineHeight = lineHeight;
        this.lineCount = lineCount;
        this.arrowView = arrowView;
        this.readMoreBtn = readMoreBtn;
        this.maxLines = maxLines;
    }

    @Override
    public void onClick(View view) {
        // expanded starts false, so the first click expands. clearAnimation stops any running
        // height change before the current height is read.
        expanded = !expanded;
        textView.clearAnimation();
        final int startHeight = textView.getHeight();
        final double targetHeight;
        if (expanded) {
            // The change is target minus current height, so a click in mid-animation carries on
            // from where the view is. E.g. line height 40, 8 lines and start 200: expanding adds
            // 120 to reach 320, and collapsing with maxLines 5 from 320 adds -120.
            targetHeight = lineHeight * lineCount - startHeight;
            Animation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(350);
            rotate.setFillAfter(true);
            arrowView.startAnimation(rotate);
            readMoreBtn.setText(activity.getResources().getString(R.string.mall_details_art_retract_btn));
        } else {
            targetHeight = lineHeight * maxLines - startHeight;
            Animation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(350);
            rotate.setFillAfter(true);
            arrowView.startAnimation(rotate);
            readMoreBtn.setText(activity.getResources().getString(R.string.mall_details_art_read_more_btn));
        }
        // The 350 ms duration matches the arrow rotation, so both finish together.
        Animation animation = new ExpandAnimation(this, startHeight, targetHeight);
        animation.setDuration(350);
        textView.startAnimation(animation);
    }
}
