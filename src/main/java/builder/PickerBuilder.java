package builder;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import picker.TimePickerView;
import picker.callback.TimeSelectListener;

/**
 * Collects the looks, range and shown fields of a date and time picker; build() makes the picker.
 */
public class PickerBuilder extends PickerOptionsBuilder<PickerBuilder> {

    public PickerBuilder(Context context, TimeSelectListener listener) {
        super(context);
        options.timeSelectListener = listener;
    }

    /** The years the picker offers run from start's to end's. */
    public PickerBuilder setRangDate(Calendar start, Calendar end) {
        options.startDate = start;
        options.endDate = end;
        return this;
    }

    /** Which of year, month, day, hour, minute, second show. */
    public PickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    /** The view the picker is laid over (a dialog's window, say). */
    public PickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
