/*
 * A ScrollView that only takes over a touch stream when the gesture is at least as vertical as it
 * is horizontal, leaving sideways swipes to its children. It also turns off the faded edges.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    private GestureDetector mGestureDetector;

    // 只在纵向滑动距离不小于横向时认定为滚动
    private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A drag at 45 degrees, with equal distances, counts as vertical.
            return Math.abs(distanceY) >= Math.abs(distanceX);
        }
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new YScrollDetector());
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Both must hold, and since && short-circuits, the detector is fed only the events the
        // ScrollView itself wants to intercept.
        if (super.onInterceptTouchEvent(ev)
                && mGestureDetector.onTouchEvent(ev)) {

            return true;
        }
        return false;
    }

    @Override
    public void setSmoothScrollingEnabled(boolean smoothScrollingEnabled) {
        super.setSmoothScrollingEnabled(smoothScrollingEnabled);
    }
}
