/*
 * Gives the delete key of any keyboard set on this view a drawable loaded from the app's
 * resources, then hands the keyboard to the stock KeyboardView.
 */
package com.lansalix.ylxcommonlib.widgets.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;

/**
 * 数字键盘：删除键显示删除图标。
 */
public class CustomNumKeyboardView extends KeyboardView {

    public CustomNumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        // The delete key gets the icon; it keeps its word (删除), which the keypad draws in the icon's place.
        Drawable delIcon = ContextCompat.getDrawable(getContext(), R.mipmap.app_keybord_del_icon);
        for (Keyboard.Key key : keyboard.getKeys()) {
            // A key counts as delete when its first code is KEYCODE_DELETE; an icon already set on
            // the key is kept, and a drawable that fails to load leaves every key unchanged.
            if (key.codes != null && key.codes.length > 0 && key.codes[0] == Keyboard.KEYCODE_DELETE
                    && key.icon == null && delIcon != null) {
                key.icon = delIcon;
            }
        }
        // Icons are assigned before calling super, so the redraw that setKeyboard triggers already
        // includes them.
        super.setKeyboard(keyboard);
    }
}
