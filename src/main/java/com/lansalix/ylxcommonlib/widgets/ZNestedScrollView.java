/*
 * NestedScrollView subclass that adds no behaviour; its three constructors pass their arguments
 * straight to the parent, so it can stand in for NestedScrollView in code or XML.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ZNestedScrollView extends NestedScrollView {

    public ZNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ZNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
