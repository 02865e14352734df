/*
 * A title and a number shown side by side from an inflated layout, with setters that write into
 * the two text views. The number can be drawn in a highlight color.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

/**
 * 带数量的横向TextView
 */

public class VerticalTextView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_number;
    private Context mContext;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        init();
    }

    public VerticalTextView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public void init() {
        // The layout is inflated without a parent and then added, so its root layout params are
        // not applied.
        View view = View.inflate(mContext, R.layout.vertical_textview, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_number = view.findViewById(R.id.tv_number);
        addView(view);
    }

    public void setTextNumber(String content, boolean isHighLight) {
        // content is wrapped in a font tag and parsed by Html.fromHtml, so any markup inside it is
        // interpreted too.
        if (isHighLight)
            tv_number.setText(Html.fromHtml("<font color='#A93B4C'>" + content + "</font>"));
        else
            tv_number.setText(content);
    }

    public void setTextTitle(String content) {
        tv_title.setText(content);
    }

    public void setTextNumber(String content) {
        tv_number.setText(content);
    }
}
