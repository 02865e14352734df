/*
 * Text view using FontManager's regular typeface; each constructor calls setTypeface itself
 * instead of delegating, so both creation paths apply it after the superclass setup.
 */
package com.lansalix.ylxcommonlib.widgets.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.FontManager;

public class ZMTextView extends AppCompatTextView {
    public ZMTextView(Context context) {
        super(context);
        setTypeface(FontManager.getInstance().getRegularTypeface());
    }

    public ZMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getInstance().getRegularTypeface());
    }
}
