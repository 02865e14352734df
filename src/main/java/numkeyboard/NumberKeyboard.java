package numkeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;

/** The name some screens use for {@link NumKeyboardHelper}; its listener is the keyboard popups' one. */
public class NumberKeyboard extends NumKeyboardHelper {

    public interface KeyboardListener extends GestureActivity.ChildViewHolder {
    }

    public NumberKeyboard(Context context, KeyboardView keyboardView) {
        super(context, keyboardView);
    }
}
