// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry serves:
// date and time wheels. Built by TimePickerBuilder.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;
    private final View content;

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout body = new LinearLayout(context);
        body.setId(R.id.timepicker);
        body.setOrientation(LinearLayout.HORIZONTAL);
        wheelTime = new WheelTime(body, options);
        content = initViews(body);
    }

    /** Turns the wheels to the date (now, for null). */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        wheelTime.setPicker(date != null ? date : Calendar.getInstance());
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(wheelTime.getTime(), content);
        }
    }
}
