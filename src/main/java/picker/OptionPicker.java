package picker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * A bottom picker of up to three linked wheels, built by builder.OptionPickerBuilder. The chosen
 * positions go to the builder's OptionsSelectListener when the user confirms.
 */
public class OptionPicker extends OptionsPickerView {

    public OptionPicker(PickerOptions options) {
        super(options);
    }

    /** Turns every wheel back to its first item. */
    public void clear() {
        setSelectOptions(0, 0, 0);
    }
}
