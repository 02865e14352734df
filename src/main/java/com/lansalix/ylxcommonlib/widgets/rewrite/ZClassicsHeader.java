/*
 * ClassicsHeader subclass with no behaviour of its own; each constructor hands its arguments
 * straight to the parent, so it can be built in code or inflated from XML.
 */
package com.lansalix.ylxcommonlib.widgets.rewrite;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

//重写头部
public class ZClassicsHeader extends ClassicsHeader {

    public ZClassicsHeader(Context context) {
        super(context);
    }

    public ZClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
