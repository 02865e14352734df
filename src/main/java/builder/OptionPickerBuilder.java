/*
 * Fills one PickerOptions through chained setters, inherited ones included, and build() hands
 * those options to a new OptionPicker.
 */
package builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import picker.OptionPicker;
import picker.callback.OptionsSelectListener;

/**
 * Collects the looks and behaviour of an options picker; build() makes the picker.
 */
public class OptionPickerBuilder extends PickerOptionsBuilder<OptionPickerBuilder> {

    /**
     * The select listener goes into the options at once, so the picker built from them reports
     * picks to it.
     */
    public OptionPickerBuilder(Context context, OptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    public OptionPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    public OptionPickerBuilder setSubmitText(String text) {
        options.textContentConfirm = text;
        return this;
    }

    public OptionPickerBuilder setCancelText(String text) {
        options.textContentCancel = text;
        return this;
    }

    public OptionPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    /**
     * Passing true leaves the colour as it is; after setDividerVisible(false), only a later
     * setDividerColor call brings the divider back.
     */
    public OptionPickerBuilder setDividerVisible(boolean visible) {
        if (!visible) {
            options.dividerColor = Color.TRANSPARENT;
        }
        return this;
    }

    public OptionPickerBuilder setTypeface(Typeface font) {
        options.font = font;
        return this;
    }

    /** Whether the wheels go round. */
    public OptionPickerBuilder setCyclic(boolean cyclic) {
        // One flag covers all three wheels; this builder cannot set them apart.
        options.cyclic1 = options.cyclic2 = options.cyclic3 = cyclic;
        return this;
    }

    /** The first wheel's starting position. */
    public OptionPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    public OptionPicker build() {
        return new OptionPicker(options);
    }
}
