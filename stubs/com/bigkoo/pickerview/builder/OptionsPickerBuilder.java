// Stand-in for PickerView's OptionsPickerBuilder (com.bigkoo.pickerview.builder), which no registry
// serves: the project's builder.OptionPickerBuilder with the library's setters returning this builder;
// build() (the project's) builds the picker (picker.OptionPicker, an OptionsPickerView).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Typeface;

import builder.OptionPickerBuilder;
import picker.callback.CustomLayoutListener;
import picker.callback.OptionsSelectListener;

public class OptionsPickerBuilder extends OptionPickerBuilder {

    public OptionsPickerBuilder(Context context, OptionsSelectListener listener) {
        super(context, listener);
    }

    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        super.isCenterLabel(isCenterLabel);
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        super.isDialog(isDialog);
        return this;
    }

    /** The wheels' background. */
    public OptionsPickerBuilder setBgColor(int color) {
        super.setBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        super.setCancelColor(color);
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        super.setContentTextSize(size);
        return this;
    }

    /** The picker's own layout, handed to the listener once inflated. */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomLayoutListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        super.setLineSpacingMultiplier(multiplier);
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        super.setOutSideCancelable(cancelable);
        return this;
    }

    /** The first wheel's starting position. */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        super.setSelectOptions(option1);
        return this;
    }

    /** The size of the confirm and cancel texts. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        super.setSubCalSize(size);
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        super.setSubmitColor(color);
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        super.setTextColorCenter(color);
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        super.setTextColorOut(color);
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        super.setTitleBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setTypeFace(Typeface font) {
        setTypeface(font);
        return this;
    }
}
