package numkeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;

/** The name some screens use for {@link NumKeyboardHelper}; its listener is the keyboard popups' one. */
public class NumKeyboard extends NumKeyboardHelper {

    public interface KeyboardListener extends GestureActivity.ChildViewHolder {
    }

    public NumKeyboard(Context context, KeyboardView keyboardView) {
        super(context, keyboardView);
    }
}
