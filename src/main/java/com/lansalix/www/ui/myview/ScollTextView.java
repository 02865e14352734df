/*
 * String form of BaseScollTextView, in which each item shows its own string as text.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class ScollTextView extends BaseScollTextView<String>{


    public ScollTextView(Context context) {
        super(context);
    }

    public ScollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getItemText(List<String> datas, int postion) {
        // An index outside the list throws IndexOutOfBoundsException.
        return datas.get(postion);
    }
}
