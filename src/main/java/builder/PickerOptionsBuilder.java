package builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * What the options picker's and the date picker's builders set alike: the picker's looks and how
 * it closes. B is the builder itself, so that the setters chain.
 */
public abstract class PickerOptionsBuilder<B extends PickerOptionsBuilder<B>> {

    protected final PickerOptions options;

    protected PickerOptionsBuilder(Context context) {
        options = new PickerOptions(context);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setTitleSize(int size) {
        options.textSizeTitle = size;
        return self();
    }

    /** Whether a tap outside the picker closes it. */
    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return self();
    }

    /** Background of the wheels. */
    public B setBgColor(int color) {
        options.bgColorWheel = color;
        return self();
    }

    public B isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return self();
    }

    public B isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return self();
    }

    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return self();
    }

    /** Size of the confirm and cancel texts. */
    public B setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return self();
    }

    public B setSubmitColor(int color) {
        options.textColorConfirm = color;
        return self();
    }

    public B setCancelColor(int color) {
        options.textColorCancel = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return self();
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return self();
    }

    public B setTextColorOut(int color) {
        options.textColorOut = color;
        return self();
    }

    public B setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return self();
    }
}
