// Stand-in for PickerView's TimePickerBuilder (com.bigkoo.pickerview), which no registry serves, under
// the obfuscated name the code calls it by (i0.b_2): the project's builder.PickerBuilder with its
// setters under the names called; a() builds the picker (TimePickerView).
package i0;

import android.content.Context;

import java.util.Calendar;

import builder.PickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import picker.callback.TimeSelectListener;

public class b_2 extends PickerBuilder {

    public b_2(Context context, TimeSelectListener listener) {
        super(context, listener);
    }

    /** build */
    public TimePickerView a() {
        return new TimePickerView(options);
    }

    /** isCenterLabel */
    public b_2 b(boolean isCenterLabel) {
        isCenterLabel(isCenterLabel);
        return this;
    }

    /** isCyclic */
    public b_2 c(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** isDialog */
    public b_2 d(boolean isDialog) {
        isDialog(isDialog);
        return this;
    }

    /** setBgColor: the wheels' background */
    public b_2 e(int color) {
        setBgColor(color);
        return this;
    }

    /** setCancelColor */
    public b_2 f(int color) {
        setCancelColor(color);
        return this;
    }

    /** setContentTextSize */
    public b_2 g(int size) {
        setContentTextSize(size);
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
        setLineSpacingMultiplier(multiplier);
        return this;
    }

    /** setOutSideCancelable */
    public b_2 l(boolean cancelable) {
        setOutSideCancelable(cancelable);
        return this;
    }

    /** setSubCalSize: the size of the confirm and cancel texts */
    public b_2 n(int size) {
        setSubCalSize(size);
        return this;
    }

    /** setSubmitColor */
    public b_2 o(int color) {
        setSubmitColor(color);
        return this;
    }

    /** setTextColorCenter */
    public b_2 p(int color) {
        setTextColorCenter(color);
        return this;
    }

    /** setTextColorOut */
    public b_2 q(int color) {
        setTextColorOut(color);
        return this;
    }

    /** setTitleBgColor */
    public b_2 r(int color) {
        setTitleBgColor(color);
        return this;
    }

    /** setTitleSize */
    public b_2 s(int size) {
        setTitleSize(size);
        return this;
    }

    /** setType: which of year, month, day, hour, minute, second show */
    public b_2 t(boolean[] type) {
        setType(type);
        return this;
    }
}
