/*
 * Bottom popup that hosts a custom numeric keyboard bound to the EditText passed in at
 * construction. In onCreate it pads the layout above the navigation bar, then builds the keyboard
 * helper around the keyboard view and registers itself as the helper's listener. Close, confirm
 * and number-change events therefore arrive here and are passed on to an optional outside
 * listener, with close and confirm dismissing the popup first.
 */
package com.lansalix.ylxcommonlib.widgets.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

import numkeyboard.GestureActivity;
import app.util2.ScreenUtils;

public class KeyBoardPopupWindow extends BottomPopupView implements GestureActivity.ChildViewHolder {
    private EditText editText;
    private CustomNumKeyboardView keyboardView;
    private GestureActivity keyboard;
    private GestureActivity.ChildViewHolder keyboardListener;//监听内部事件

    RelativeLayout layout;//父布局

    public KeyBoardPopupWindow(Activity activity, EditText tmpEditText) {
        super(activity);
        editText = tmpEditText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_key_board_popup_layout;
    }

    //获取键盘高度
    public int getKeyBoardHeight() {
        // Returns 0 until onCreate has assigned layout; otherwise it measures from the layout's
        // top in the window to the screen bottom, e.g. a 2400 px screen with the layout top at y
        // 1600 gives 800.
        if (layout != null) {
            int screenHeight = XPopupUtils.getScreenHeight(getContext());//获取屏幕高度
            int y = 0;
            if (layout != null) {
                int[] location = new int[2];
                layout.getLocationInWindow(location);
                y = location[1];
            }
            return screenHeight - y;
        }
        return 0;
    }

    //隐藏系统键盘
    public void hideSystemKeyBoard() {
        if (keyboard != null)
            keyboard.hideSystemKeyBoard();
    }

    @Override
    public void onClose() {
        // The popup is dismissed before the outside listener is told, so that listener sees the
        // popup already closing.
        dismiss();
        if (keyboardListener != null)
            keyboardListener.onClose();
    }

    @Override
    public void onConfirm() {
        dismiss();
        if (keyboardListener != null)
            keyboardListener.onConfirm();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layout = (RelativeLayout) findViewById(R.id.m_view_layout);
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(getContext());
        // Starts with the navigation bar height as bottom padding, so the keys sit above that bar
        // before any insets arrive.
        layout.setPadding(0, 0, 0, navigationBarHeight);
        // Bottom padding only grows: the larger of the current padding and the system inset bottom
        // wins, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(layout, (v, insets) -> {
            // Apply the insets paddings to the view.
            v.setPadding(0, 0, 0, Math.max(v.getPaddingBottom(), insets.getSystemWindowInsetBottom()));

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            return insets;
        });
        keyboardView = findViewById(R.id.keyboardView);
        // The keyboard helper is created only here, so hideSystemKeyBoard does nothing if it is
        // called before onCreate.
        keyboard = new GestureActivity(getContext(), keyboardView);
        keyboard.setEditText(editText);//设置当前控制的输入框
        keyboard.setKeyboardListener(this);//设置监听当前类
        keyboard.init();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs both when the field gains focus and when it loses it.
                hideSystemKeyBoard();
            }
        });
    }

    @Override
    public void onNumberChanged(String number) {
        if (keyboardListener != null)
            keyboardListener.onNumberChanged(number);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * May be set before or after the popup is shown; while it is null, events are still handled
     * here but not passed on.
     */
    public void setKeyboardListener(GestureActivity.ChildViewHolder keyboardListener) {
        this.keyboardListener = keyboardListener;
    }
}
