// Stand-in for PickerView's OptionsPickerBuilder (com.bigkoo.pickerview), which no registry serves,
// under the obfuscated name the code calls it by (i0.a_2): the project's builder.OptionPickerBuilder
// with its setters under the names called; a() builds the picker (OptionsPickerView).
package i0;

import android.content.Context;
import android.graphics.Typeface;

import builder.OptionPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import picker.callback.CustomLayoutListener;
import picker.callback.OptionsSelectListener;

public class a_2 extends OptionPickerBuilder {

    public a_2(Context context, OptionsSelectListener listener) {
        super(context, listener);
    }

    /** build */
    public OptionsPickerView a() {
        return new OptionsPickerView(options);
    }

    /** isCenterLabel */
    public a_2 b(boolean isCenterLabel) {
        isCenterLabel(isCenterLabel);
        return this;
    }

    /** isDialog */
    public a_2 c(boolean isDialog) {
        isDialog(isDialog);
        return this;
    }

    /** setBgColor: the wheels' background */
    public a_2 d(int color) {
        setBgColor(color);
        return this;
    }

    /** setCancelColor */
    public a_2 e(int color) {
        setCancelColor(color);
        return this;
    }

    /** setContentTextSize */
    public a_2 g(int size) {
        setContentTextSize(size);
        return this;
    }

    /** setLayoutRes: the picker's own layout, handed to the listener once inflated */
    public a_2 i(int layoutRes, CustomLayoutListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /** setLineSpacingMultiplier */
    public a_2 j(float multiplier) {
        setLineSpacingMultiplier(multiplier);
        return this;
    }

    /** setOutSideCancelable */
    public a_2 k(boolean cancelable) {
        setOutSideCancelable(cancelable);
        return this;
    }

    /** setSelectOptions: the first wheel's starting position */
    public a_2 l(int option1) {
        setSelectOptions(option1);
        return this;
    }

    /** setSubCalSize: the size of the confirm and cancel texts */
    public a_2 m(int size) {
        setSubCalSize(size);
        return this;
    }

    /** setSubmitColor */
    public a_2 n(int color) {
        setSubmitColor(color);
        return this;
    }

    /** setTextColorCenter */
    public a_2 p(int color) {
        setTextColorCenter(color);
        return this;
    }

    /** setTextColorOut */
    public a_2 q(int color) {
        setTextColorOut(color);
        return this;
    }

    /** setTitleBgColor */
    public a_2 r(int color) {
        setTitleBgColor(color);
        return this;
    }

    /** setTypeFace */
    public a_2 v(Typeface font) {
        setTypeface(font);
        return this;
    }
}
