// Stand-in for PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder), which no registry
// serves: the project's builder.PickerBuilder with the library's setters returning this builder;
// build() (the project's) builds the picker (picker.TimePickerView, which extends
// com.bigkoo.pickerview.view.TimePickerView).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import java.util.Calendar;

import builder.PickerBuilder;
import picker.callback.TimeSelectListener;

public class TimePickerBuilder extends PickerBuilder {

    public TimePickerBuilder(Context context, TimeSelectListener listener) {
        super(context, listener);
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        super.isCenterLabel(isCenterLabel);
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        super.isDialog(isDialog);
        return this;
    }

    /** The wheels' background. */
    public TimePickerBuilder setBgColor(int color) {
        super.setBgColor(color);
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        super.setCancelColor(color);
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        super.setContentTextSize(size);
        return this;
    }

    /** The date the wheels start at. */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        super.setLineSpacingMultiplier(multiplier);
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        super.setOutSideCancelable(cancelable);
        return this;
    }

    /** The size of the confirm and cancel texts. */
    public TimePickerBuilder setSubCalSize(int size) {
        super.setSubCalSize(size);
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        super.setSubmitColor(color);
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        super.setTextColorCenter(color);
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        super.setTextColorOut(color);
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        super.setTitleBgColor(color);
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        super.setTitleSize(size);
        return this;
    }

    /** Which of year, month, day, hour, minute, second show. */
    public TimePickerBuilder setType(boolean[] type) {
        super.setType(type);
        return this;
    }
}
