/*
 * Builds one horizontal row in code, with no layout file: a title sized to its text, then a value
 * that fills the rest of the row and is right-aligned. Callers fill the two texts through setTitle
 * and setValue.
 */
package com.ralmetro.mvp.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the market publish summary: a title on the left and its value on the right.
 */
public class MarketTitleAndValueLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    /**
     * For rows made in code; passes null attributes to the main constructor.
     */
    public MarketTitleAndValueLayout(Context context) {
        this(context, null);
    }

    public MarketTitleAndValueLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.END);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all the width the title leaves, and its END
        // gravity pushes the text to the row's right edge.
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }
}
