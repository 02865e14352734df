package picker;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A date and time picker built by builder.PickerBuilder; the chosen date goes to the builder's
 * TimeSelectListener when the user confirms.
 */
public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {

    public TimePickerView(PickerOptions options) {
        super(options);
    }
}
