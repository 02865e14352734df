/*
 * Toolbar subclass whose three constructors each call init after the superclass constructor, so
 * XML and code creation share one setup path.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class ZToolbar extends Toolbar {
    public ZToolbar(Context context) {
        super(context);
        init();
    }

    public ZToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Setup hook run by every constructor; it does nothing, so the view acts as a plain Toolbar.
     */
    private void init() {
    }

}
