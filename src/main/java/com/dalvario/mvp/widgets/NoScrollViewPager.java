package com.dalvario.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.lansalix.www.publickui.view.MallViewPager;

/**
 * A pager the user cannot swipe: pages change only through setCurrentItem (the tabs above it).
 */
public class NoScrollViewPager extends MallViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
        setScrollble(false);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollble(false);
    }
}
