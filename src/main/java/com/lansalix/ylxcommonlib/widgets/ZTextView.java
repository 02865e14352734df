/*
 * AppCompatTextView subclass with no behavior of its own; both constructors pass straight through
 * to the superclass.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ZTextView extends AppCompatTextView {
    public ZTextView(Context context) {
        super(context);
    }

    public ZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
