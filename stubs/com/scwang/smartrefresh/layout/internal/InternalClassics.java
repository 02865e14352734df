// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves:
// the plain row (spinner and title) that ClassicsHeader and ClassicsFooter show.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class InternalClassics extends LinearLayout {

    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    /**
     * Stored but read by nothing in this stub; in the library, onFinish returns it as the delay
     * before closing.
     */
    protected int mFinishDuration = 500;

    protected InternalClassics(Context context, AttributeSet attrs, int heightDp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(heightDp));
        mProgressView = new ProgressBar(context);
        int size = dp(20);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = dp(10);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, lp);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Fixed size and colour here; the library reads them from the view's XML attributes.
        mTitleText.setTextColor(Color.parseColor("#666666"));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @NonNull
    public View getView() {
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text colour. */
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    public CharSequence getTitle() {
        return mTitleText.getText();
    }

    protected void show(CharSequence title, boolean busy) {
        mTitleText.setText(title);
        mProgressView.setVisibility(busy ? VISIBLE : GONE);
    }
}
