package numkeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lansalix.ylxcommonlib.R;

/**
 * Drives a number keyboard view that a popup already holds (the popups' twin of
 * {@code ui.numkeyboard.NumKeyboardHelper}, which docks its own view into an activity): keys type
 * into the attached EditText at the cursor, delete removes the character before it, cancel and
 * done are passed on to the listener. The system keyboard stays hidden for that field.
 */
public class NumKeyboardHelper {

    /** Keyboard events: closed, confirmed, and the whole number after each key or delete. */
    public interface OnKeyboardActionListener {
        void onClose();

        void onConfirm();

        void onNumberChanged(String number);
    }

    private final Context context;
    private final KeyboardView keyboardView;
    private EditText editText;
    private OnKeyboardActionListener listener;

    public NumKeyboardHelper(Context context, KeyboardView keyboardView) {
        this.context = context;
        this.keyboardView = keyboardView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void setKeyboardListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    /** Loads the keys into the view, shows it, and keeps the system keyboard away from the field. */
    public void init() {
        keyboardView.setKeyboard(new Keyboard(context, R.xml.keyboard_num_woith_dot));
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyActions);
        keyboardView.setVisibility(View.VISIBLE);
        hideSystemKeyboard();
    }

    public void showKeyboard() {
        init();
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    /** Hides the system keyboard and stops it from opening when the field gets focus. */
    public void hideSystemKeyboard() {
        if (editText == null) {
            return;
        }
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void hideSystemKeyBoard() {
        hideSystemKeyboard();
    }

    private final KeyboardView.OnKeyboardActionListener keyActions = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int code, int[] codes) {
            if (code == Keyboard.KEYCODE_CANCEL) {
                if (listener != null) {
                    listener.onClose();
                }
            } else if (code == Keyboard.KEYCODE_DONE) {
                if (listener != null) {
                    listener.onConfirm();
                }
            } else if (code == Keyboard.KEYCODE_DELETE) {
                if (editText != null) {
                    int pos = editText.getSelectionStart();
                    if (pos >= 1) {
                        editText.getText().delete(pos - 1, pos);
                    }
                }
                if (listener != null) {
                    listener.onNumberChanged(editText != null ? editText.getText().toString() : "");
                }
            } else {
                String key = Character.toString((char) code);
                if (editText != null) {
                    Editable text = editText.getText();
                    int pos = Math.max(0, editText.getSelectionStart());
                    text.insert(pos, key);
                }
                if (listener != null) {
                    listener.onNumberChanged(editText != null ? editText.getText().toString() : key);
                }
            }
        }

        @Override public void onPress(int primaryCode) { }
        @Override public void onRelease(int primaryCode) { }
        @Override public void onText(CharSequence text) { }
        @Override public void swipeLeft() { }
        @Override public void swipeRight() { }
        @Override public void swipeDown() { }
        @Override public void swipeUp() { }
    };
}
