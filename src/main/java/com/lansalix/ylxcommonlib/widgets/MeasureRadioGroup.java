package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup that takes the full height of its buttons, for use inside a scrolling parent.
 */
public class MeasureRadioGroup extends RadioGroup {

    public MeasureRadioGroup(Context context) {
        super(context);
    }

    public MeasureRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
