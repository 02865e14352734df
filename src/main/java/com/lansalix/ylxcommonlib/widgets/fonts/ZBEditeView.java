/*
 * Edit text that replaces its typeface with FontManager's bold typeface; the one-argument
 * constructor delegates so both creation paths apply it.
 */
package com.lansalix.ylxcommonlib.widgets.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import font.FontManager;

public class ZBEditeView extends AppCompatEditText {
    public ZBEditeView(Context context) {
        this(context, null);
    }

    public ZBEditeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getInstance().getBoldTypeface());
    }
}
