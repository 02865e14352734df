package com.lansalix.www.mui.library;

import android.content.Context;
import android.util.AttributeSet;

/** A SwipeMenuListView that measures all its rows, for use inside a scrolling page. */
public class NoScrollSwipeMenuListView extends SwipeMenuListView {

    public NoScrollSwipeMenuListView(Context context) {
        super(context);
    }

    public NoScrollSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
