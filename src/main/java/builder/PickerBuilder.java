package builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

import picker.TimePickerView;
import picker.callback.TimeSelectListener;

/**
 * Collects the looks, range and shown fields of a date and time picker; build() makes the picker.
 */
public class PickerBuilder {

    private final PickerOptions options;

    public PickerBuilder(Context context, TimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Whether a tap outside the picker closes it. */
    public PickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** Background of the wheels. */
    public PickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public PickerBuilder isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    public PickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public PickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    /** Size of the confirm and cancel texts. */
    public PickerBuilder setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    public PickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public PickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    public PickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public PickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public PickerBuilder setTextColorOut(int color) {
        options.textColorOut = color;
        return this;
    }

    public PickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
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
