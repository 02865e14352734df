/*
 * SmartRefreshLayout subclass with no behaviour of its own; each constructor forwards its
 * arguments unchanged to the parent, so it works from code or from XML.
 */
package com.lansalix.ylxcommonlib.widgets.rewrite;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZSmartRefreshLayout extends SmartRefreshLayout {

    public ZSmartRefreshLayout(Context context) {
        super(context);
    }

    public ZSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ZSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
