/*
 * Overlays a custom numeric keyboard at the bottom of an activity and routes its keys into one
 * attached EditText. The constructor inflates the keyboard layout and adds it to the activity's
 * content frame. attachEditText then stores the field, installs a focus listener that shows or
 * hides the keyboard, suppresses the system soft keyboard and makes the keyboard visible with the
 * key listener attached. Digit and delete keys edit the field at its cursor, while cancel, done
 * and digit keys are also reported to the optional KeyboardListener. Until a field is attached,
 * key presses change no text and dismiss returns false.
 */
package ui.numkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util2.LogUtils;

public class NumKeyboardHelper {
    private Keyboard keyboard;
    private Activity activity; //使用该数字键盘的activity
    private View contentView;
    private CustomNumKeyboardView keyboardView;
    private EditText inputField;
    private boolean autoShow;
    private KeyboardListener listener;
    private boolean animate;

    public NumKeyboardHelper(Activity activity) {
        this(activity, false);
    }

    public NumKeyboardHelper(Activity activity, boolean autoShow) {
        this.activity = activity;
        this.autoShow = autoShow;
        // The keyboard layout is loaded once here and reused for every field attached later.
        keyboard = new Keyboard(this.activity, R.xml.keyboard_num_woith_dot);
        inflateView();
    }

    private void inflateView() {
        //第一步，载入视图
        contentView = LayoutInflater.from(activity).inflate(R.layout.app_keyboard_view_layout, null);
        // Bottom-gravity FrameLayout params make the keyboard overlay the bottom of the activity's
        // own content view instead of being laid out beside it.
        FrameLayout contentParent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        FrameLayout.LayoutParams keyboardLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardLayoutParams.gravity = Gravity.BOTTOM;
        contentParent.addView(contentView, keyboardLayoutParams);
        keyboardView = contentView.findViewById(R.id.keyboardView);
    }

    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Cancel hides nothing itself; it only notifies the listener.
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                //关闭
                if (listener != null) {
                    listener.onClose();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                //删除
                if (inputField != null) {
                    // Deletes the single character before the selection start: with the cursor at
                    // 2 in "123" this removes "2", while a start of 0, or -1 when there is no
                    // selection, deletes nothing.
                    int position = inputField.getSelectionStart();
                    if (position >= 1) {
                        inputField.getText().delete(position - 1, position);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                //确认
                if (listener != null) {
                    listener.onConfirm();
                }
            } else {
                //数字键
                String key = Character.toString((char) primaryCode);
                if (inputField != null) {
                    int position = inputField.getSelectionStart();
                    // getSelectionStart returns -1 when the field has no selection, and the text
                    // is then inserted at the start.
                    if (position < 0) {
                        position = 0;
                    }
                    inputField.getText().insert(position, key);
                }
                if (listener != null) {
                    // The listener gets only the typed character, not the field's full text, and
                    // is called even when no field is attached.
                    listener.onNumberChanged(key);
                }
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * 隐藏系统键盘
     */
    private void hideSystemKeyboard() {
        if (inputField == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (imm.isActive()) {//当前系统输入法激活状态
            // Hides a system soft keyboard that may already be showing for the field.
            imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        }
        try {
            Class<EditText> editTextClass = EditText.class;
            // setShowSoftInputOnFocus(false) stops the system keyboard from opening when the field
            // gains focus again; if the method is not found, the TYPE_NULL input type is used
            // instead, which also keeps the system keyboard closed but changes the field's input
            // type.
            Method method = editTextClass.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(inputField, false);
        } catch (NoSuchMethodException e) {
            inputField.setInputType(InputType.TYPE_NULL);
            e.printStackTrace();
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置监听，当监听到edittext有focus，就显示数字键盘
     */
    private void bindFocusListener() {
        // Replaces any focus listener already on the field; the visibility checks make the
        // keyboard show or hide, and animate, only on an actual change.
        inputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocused) {
                if (hasFocused && (keyboardView.getVisibility() != View.VISIBLE)) {
                    keyboardView.setVisibility(View.VISIBLE);
                    if (animate) {
                        animateKeyboard(true);
                    }
                } else if (!hasFocused && keyboardView.getVisibility() == View.VISIBLE) {
                    keyboardView.setVisibility(View.GONE);
                    if (animate) {
                        animateKeyboard(false);
                    }
                }
                LogUtils.logInfo("=======>>"+hasFocused);
            }
        });
    }

    private void setupKeyboard() {
        keyboardView.setKeyboard(keyboard);//设置数字键盘
        keyboardView.setEnabled(true);//设置可用
        keyboardView.setPreviewEnabled(false);//设置预览
        keyboardView.setVisibility(View.VISIBLE);//设置可见
        if (animate) {
            animateKeyboard(true);
        }
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * 显示或隐藏键盘的动画
     * @param show
     */
    private void animateKeyboard(boolean show){
        // The animation runs on the inflated container contentView, not only on keyboardView.
        Animation inAnim = show?AnimationUtils.loadAnimation(activity, R.anim.dialog_in):AnimationUtils.loadAnimation(activity, R.anim.dialog_out);
        contentView.startAnimation(inAnim);
    }

    /**
     * 设置一个EditText与数字键盘绑定
     * @param et
     */
    public void attachEditText(EditText et) {
        // Re-attaching the same field while the keyboard is visible does nothing; attaching it
        // while hidden, or attaching another field, rebinds everything and shows the keyboard
        // again.
        if (inputField != null && inputField == et && keyboardView.getVisibility() == View.VISIBLE) {
            return;//如果要设置的edittext和原来的edittext一样就没必要重复设定
        }
        inputField = et;
        bindFocusListener();//绑定键盘显示对edittext的监听
        hideSystemKeyboard();//隐藏系统键盘
        setupKeyboard();//显示数字键盘

    }

    /**
     * Returns true only when it actually hid a visible keyboard; the out animation starts before
     * the view is set to GONE.
     */
    public boolean dismiss() {
        if (inputField == null) {
            return false;
        }
        if (keyboardView.getVisibility() == View.VISIBLE) {
            //数字键盘显示中
            animateKeyboard(false);
            keyboardView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void setKeyboardListener(KeyboardListener listener){
        this.listener = listener;
    }

    /**
     * 键盘监听
     */
    public interface KeyboardListener {
        //键盘关闭
        void onClose();

        //键盘确认
        void onConfirm();

        //数字变化
        void onNumberChanged(String num);
    }
}
