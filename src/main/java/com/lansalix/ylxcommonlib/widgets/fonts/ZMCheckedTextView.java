/*
 * Checked text view that replaces its typeface with FontManager's regular typeface; the
 * one-argument constructor delegates so both creation paths apply it.
 */
package com.lansalix.ylxcommonlib.widgets.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import font.FontManager;

public class ZMCheckedTextView extends AppCompatCheckedTextView {
    public ZMCheckedTextView(Context context) {
        this(context, null);
    }

    public ZMCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getInstance().getRegularTypeface());
    }
}
