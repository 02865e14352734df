// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview), which no registry serves, under
// the obfuscated name the code calls it by (picker.c_2): date and time wheels. Built by i0.b_2.
package picker;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;

import java.util.Calendar;

public class c_2 extends BasePickerView {

    private final WheelTime wheelTime;
    private final View content;

    public c_2(PickerOptions options) {
        super(options);
        LinearLayout body = new LinearLayout(context);
        body.setId(R.id.timepicker);
        body.setOrientation(LinearLayout.HORIZONTAL);
        wheelTime = new WheelTime(body, options);
        content = initViews(body);
    }

    /** setDate: turns the wheels to the date (now, for null). */
    public void A(Calendar date) {
        setDate(date);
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
