package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;

import com.lansalix.www.publickui.view.MallViewPager;

/**
 * The pager of the big-picture screen: its pages are zoomable photos, whose pinch gestures can make
 * the pager's touch interception throw; MallViewPager swallows that.
 */
public class ImageViewPager extends MallViewPager {
    public ImageViewPager(Context context) {
        super(context);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
