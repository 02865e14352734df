/*
 * ViewPager whose paging can be switched off at runtime. When scrolling is disabled it neither
 * intercepts touches nor scrolls, and exceptions raised by the base interception are logged and
 * treated as not intercepting.
 */
package com.lansalix.www.publickui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.util2.LogUtils;

public class MallViewPager extends ViewPager {


    private boolean scrollble = true;

    public MallViewPager(Context context) {
        super(context);
    }

    public MallViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the children, so taps still reach page content.
        if (!scrollble) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event without passing it to ViewPager, so no swipe or page
        // change occurs.
        if (!scrollble) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
        LogUtils.logInfo("==========================>>isScroll: " + scrollble);

    }

}
