package com.dalvario.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lansalix.ylxcommonlib.widgets.ZToolbar;

/**
 * The recognition screens' header bar: the common toolbar, holding the title, close and other
 * buttons its layout puts inside it (header_toolbar).
 */
public class MyToolbar extends ZToolbar {
    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
