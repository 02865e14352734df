package numkeyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;

/**
 * The name the keyboard popups use for {@link NumKeyboardHelper} (not an activity); its listener
 * is reached as {@code GestureActivity.ChildViewHolder} or {@code GestureActivity.KeyboardListener}.
 */
public class GestureActivity extends NumKeyboardHelper {

    public interface ChildViewHolder extends OnKeyboardActionListener {
    }

    public interface KeyboardListener extends ChildViewHolder {
    }

    public GestureActivity(Context context, KeyboardView keyboardView) {
        super(context, keyboardView);
    }
}
