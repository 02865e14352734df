package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Adds nothing to AppCompatEditText; unlike ZBEditeView, it keeps the default typeface.
 */
public class ZEditeView extends AppCompatEditText {
    public ZEditeView(Context context) {
        super(context);
    }

    public ZEditeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
