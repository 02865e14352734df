/*
 * Shows the clear icon in the right compound-drawable slot only while the field is focused and
 * holds text, rechecking on each text change and focus change. Text events and touch releases go
 * to one optional TextChangeListener. A release inside the icon's horizontal span empties the
 * field and consumes the event, so for that touch onTouchUp is not called and the normal cursor
 * handling is skipped.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;

/**
 * EditText with a clear button at its end. The button shows while the field has focus and holds
 * text; a tap on it empties the field.
 */
public class ZClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    /**
     * Focus as last reported to onFocusChanged; the text watcher reads it so it shows the icon
     * only while the field is focused.
     */
    private boolean hasFocus;
    private TextChangeListener textChangeListener;

    public ZClearEditText(Context context) {
        this(context, null);
    }

    public ZClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ZClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A right drawable given in XML is used as the clear button; otherwise the library's icon.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.app_del_icon);
        }
        // setCompoundDrawables draws each drawable at its own bounds, so without these bounds the
        // icon would have zero size.
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // Starts hidden: a right drawable given in XML is taken out of the slot until focus and
        // text bring it back.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set on an unfocused field, such as by setText from code, leaves the icon as
                // it is.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeListener != null) {
                    textChangeListener.onAfterTextChanged(s);
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.hasFocus = focused;
        // Losing focus always hides the icon; gaining focus shows it only when the field already
        // has text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch released over the clear button empties the field instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Only x is tested. The hit column runs leftward from the inner edge of the right
            // padding by the icon's width: width 600, right padding 20 and a 48-pixel icon give
            // 532..580, at any height. The test runs only while the icon is showing, because
            // hiding it empties slot 2.
            int right = getWidth() - getPaddingRight();
            int left = right - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // setText fires the watcher, which hides the icon because the text is now empty.
                setText("");
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && textChangeListener != null) {
            textChangeListener.onTouchUp();
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener {
        void onTextChanged(CharSequence charSequence);

        void beforeTextChanged(CharSequence charSequence);

        void onAfterTextChanged(Editable editable);

        /** A touch on the field (not on the clear button) was released; screens open their number pad here. */
        default void onTouchUp() {
        }
    }
}
