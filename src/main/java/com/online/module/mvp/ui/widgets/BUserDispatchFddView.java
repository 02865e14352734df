/*
 * Compound view with two menu rows, one for remittance and one for appointment, each forwarding
 * its click to a single registered listener. setAppointmentTime writes the chosen time into the
 * appointment row.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lansalix.www.R;

//发货界面
public class BUserDispatchFddView extends LinearLayout {
    private View view;
    /**
     * The menu_b row fires onRemittanceClick, and the menu_y row fires onAppointmentClick and
     * displays the appointment time.
     */
    private BUserDispatchTextMenu menu_b;
    private BUserDispatchTextMenu menu_y;

    private OnItemClickListener listener;

    public BUserDispatchFddView(Context context) {
        super(context);
        initView(context);
    }

    public BUserDispatchFddView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BUserDispatchFddView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With a null root, the inflated layout's own root layout_ attributes are dropped, and
        // addView below attaches it with default parameters.
        view = LayoutInflater.from(context).inflate(R.layout.buser_dispatch_fdd_layout,null);
        menu_b = view.findViewById(R.id.menu_b);
        menu_y = view.findViewById(R.id.menu_y);

        menu_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setListener, or after it is given null, are ignored instead of
                // failing.
                if (listener != null) listener.onRemittanceClick();
            }
        });

        menu_y.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAppointmentClick();
            }
        });
        addView(view);
    }

    /**
     * Only the appointment row's value changes, and the text is passed through unchanged.
     */
    public void setAppointmentTime(String time){
        menu_y.setMenuValue(time);
    };

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks carry no arguments, so the listener must read any state it needs from the
     * owning screen.
     */
    public interface OnItemClickListener{
        void onRemittanceClick();
        void onAppointmentClick();
    }
}
