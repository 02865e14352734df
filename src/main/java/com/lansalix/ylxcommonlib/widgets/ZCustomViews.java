/*
 * Lets the user drag the image within its parent and snaps it to the nearer side on release.
 * During a drag the view moves by the finger's offset from the point first touched, clamped to the
 * parent's bounds. On release, a gesture with no movement at all counts as a click, and the view
 * then slides over 500 ms to x 0 or to the parent's right edge.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以拖动位置的图片：松手后贴靠最近的左右边缘，未移动的点按当作点击。
 * The ImageView twin of ZLinearlayoutCustomViews.
 */
public class ZCustomViews extends AppCompatImageView {

    /**
     * The accumulated values add up each move's distance from the down point; any nonzero total at
     * release marks the gesture as a drag, not a tap.
     */
    private float downX, downY, accumulatedX = 0, accumulatedY = 0;

    public ZCustomViews(Context context) {
        super(context);
    }

    public ZCustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dragging is bounded by the parent, which holds the floating button.
        int parentWidth = getParent() instanceof android.view.View ? ((android.view.View) getParent()).getWidth() : 0;
        int parentHeight = getParent() instanceof android.view.View ? ((android.view.View) getParent()).getHeight() : 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap animation so that it does not fight the new drag.
                clearAnimation();
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                accumulatedX += Math.abs(downX - event.getX());
                accumulatedY += Math.abs(downY - event.getY());
                // Event coordinates are relative to the view, which follows the finger, so the gap
                // from downX is the step since the previous move.
                float moveX = getX() + event.getX() - downX;
                float moveY = getY() + event.getY() - downY;
                // Example: parent 1080 wide and view 120 wide give a range for x of 0..960, so a
                // move to 1000 is set to 960.
                moveX = Math.max(0, Math.min(moveX, parentWidth - getWidth()));
                moveY = Math.max(0, Math.min(moveY, parentHeight - getHeight()));
                setX(moveX);
                setY(moveY);
                break;
            case MotionEvent.ACTION_UP:
                if (accumulatedX == 0 && accumulatedY == 0) {
                    performClick();
                }
                accumulatedX = 0;
                accumulatedY = 0;
                // The view's centre picks the side: with a parent 1080 wide and a view 120 wide, a
                // view at x 650 has its centre at 710, which is past 540, so it snaps to 960. Only
                // x snaps; y stays where it was dropped.
                float targetX = getX() + getWidth() / 2f > parentWidth / 2f ? parentWidth - getWidth() : 0;
                animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(targetX).start();
                break;
            default:
                // Other actions, such as cancel, go to the ImageView.
                return super.onTouchEvent(event);
        }
        return true;
    }
}
