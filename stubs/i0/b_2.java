// Stand-in for PickerView's TimePickerBuilder (com.bigkoo.pickerview), which no registry serves, under
// the obfuscated name the code calls it by (i0.b_2), with its setters as called; a() builds the
// picker (picker.c_2).
package i0;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

import picker.c_2;
import picker.callback.TimeSelectListener;

public class b_2 {

    private final PickerOptions options;

    public b_2(Context context, TimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** build */
    public c_2 a() {
        return new c_2(options);
    }

    /** isCenterLabel */
    public b_2 b(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /** isCyclic */
    public b_2 c(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** isDialog */
    public b_2 d(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    /** setBgColor: the wheels' background */
    public b_2 e(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /** setCancelColor */
    public b_2 f(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** setContentTextSize */
    public b_2 g(int size) {
        options.textSizeContent = size;
        return this;
    }

    /** setDate: the date the wheels start at */
    public b_2 h(Calendar date) {
        options.date = date;
        return this;
    }

    /** setItemVisibleCount */
    public b_2 j(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    /** setLineSpacingMultiplier */
    public b_2 k(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** setOutSideCancelable */
    public b_2 l(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** setSubCalSize: the size of the confirm and cancel texts */
    public b_2 n(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    /** setSubmitColor */
    public b_2 o(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** setTextColorCenter */
    public b_2 p(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** setTextColorOut */
    public b_2 q(int color) {
        options.textColorOut = color;
        return this;
    }

    /** setTitleBgColor */
    public b_2 r(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /** setTitleSize */
    public b_2 s(int size) {
        options.textSizeTitle = size;
        return this;
    }

    /** setType: which of year, month, day, hour, minute, second show */
    public b_2 t(boolean[] type) {
        options.type = type;
        return this;
    }
}
