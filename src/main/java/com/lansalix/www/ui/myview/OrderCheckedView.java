/*
 * Shows a checkable label and a price, inflated from a layout into this frame; both constructors
 * run initView, so the two fields are set before any setter.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansalix.www.R;

import app.util.CommonUtils;

public class OrderCheckedView extends FrameLayout {
    private CheckedTextView mCheckedInvestment;
    private TextView mInvestmentPrice;


    public OrderCheckedView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View inflate1 = inflate.inflate(R.layout.order_checked_view, null);
        mCheckedInvestment = (CheckedTextView) inflate1.findViewById(R.id.mCheckedInvestment);

        mInvestmentPrice = (TextView) inflate1.findViewById(R.id.mInvestmentPrice);
        addView(inflate1);
    }

    /**
     * 设置是否选中
     */
    public void setChecked() {
        // Toggles rather than sets: each call flips the current checked state.
        mCheckedInvestment.setChecked(!mCheckedInvestment.isChecked());
    }

    public void setUsePrice(String usePrice) {
        // Null or empty input leaves the previous price text unchanged; otherwise the formatted
        // price is prefixed with a yen sign and a space.
        if (!CommonUtils.isEmptyOrNull(usePrice)) {

            mInvestmentPrice.setText("¥ " + CommonUtils.formatPrice(usePrice));
        }
    }

    public OrderCheckedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
