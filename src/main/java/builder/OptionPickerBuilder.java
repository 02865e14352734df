package builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.bigkoo.pickerview.configure.PickerOptions;

import picker.OptionPicker;
import picker.callback.OptionsSelectListener;

/**
 * Collects the looks and behaviour of an options picker; build() makes the picker.
 */
public class OptionPickerBuilder {

    private final PickerOptions options;

    public OptionPickerBuilder(Context context, OptionsSelectListener listener) {
        options = new PickerOptions(context);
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

    public OptionPickerBuilder setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    /** Size of the confirm and cancel texts. */
    public OptionPickerBuilder setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    public OptionPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionPickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public OptionPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionPickerBuilder setDividerVisible(boolean visible) {
        if (!visible) {
            options.dividerColor = Color.TRANSPARENT;
        }
        return this;
    }

    /** Background of the wheels. */
    public OptionPickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public OptionPickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public OptionPickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public OptionPickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public OptionPickerBuilder setTypeface(Typeface font) {
        options.font = font;
        return this;
    }

    public OptionPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Whether the wheels go round. */
    public OptionPickerBuilder setCyclic(boolean cyclic) {
        options.cyclic1 = options.cyclic2 = options.cyclic3 = cyclic;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public OptionPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public OptionPickerBuilder isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    public OptionPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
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
