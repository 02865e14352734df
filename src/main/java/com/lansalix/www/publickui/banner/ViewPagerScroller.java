/*
 * A Scroller whose scroll time is set by its own fields rather than by callers. Both startScroll
 * overloads drop any requested duration and use 0 when zero is set, otherwise mScrollDuration.
 */
package com.lansalix.www.publickui.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 可自定义滑动时长的Scroller
 *
 */
public class ViewPagerScroller extends Scroller {

    /**
     * In milliseconds, as Scroller takes; 800 unless setScrollDuration changes it.
     */
    private int mScrollDuration = 800;             // 滑动时长

    private boolean zero;//是否立即滑动到新的页面（时长为0）

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public int getScrollDuration() {
        return mScrollDuration;
    }

    public boolean isZero() {
        return zero;
    }

    /**
     * 设置卷轴的时间
     */
    public void setScrollDuration(int scrollDuration) {
        this.mScrollDuration = scrollDuration;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored: with zero false and mScrollDuration 300, a call asking
        // for 600 ms still scrolls over 300 ms, and with zero true it jumps at once.
        super.startScroll(startX, startY, dx, dy, zero ? 0 : mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, zero ? 0 : mScrollDuration);
    }

}
