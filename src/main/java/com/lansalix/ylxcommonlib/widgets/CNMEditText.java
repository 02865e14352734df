/*
 * An edit text with a tap-to-clear icon on its right: the icon follows whether the field holds
 * text, is hidden when focus is lost, and a touch in its strip empties the field. The view
 * registers itself as its own touch and focus listener through the superclass setters. The
 * overridden setters only store the caller's listeners, so the view's own handling runs first and
 * then forwards to them unless it consumed the touch. addSpaceFormatter separately attaches a
 * watcher to any given EditText that regroups its text into blocks of four.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class CNMEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener {

    private android.graphics.drawable.Drawable clearIcon;

    private android.view.View.OnTouchListener touchListener;
    private android.view.View.OnFocusChangeListener focusListener;

    public CNMEditText(Context context) {
        super(context);
        init();
    }

    public CNMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CNMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }
    private void init(){

        // getCompoundDrawables returns left, top, right and bottom, so index 2 reuses a right
        // drawable given in XML as the clear icon; otherwise the platform close icon is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(),
                    android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearIcon != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without these
            // intrinsic bounds the icon would have no size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(!android.text.TextUtils.isEmpty(getText()));
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {

            }
        });

        // The superclass setter is needed because this class's override only records the caller's
        // listener and would never register the view itself.
        super.setOnTouchListener(this);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {

        this.focusListener = l;

    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            setClearIconVisible(!android.text.TextUtils.isEmpty(getText()));
        }else{
            setClearIconVisible(false);
            clearFocus();
        }

        if(focusListener != null){
            focusListener.onFocusChange(v,hasFocus);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event makes the field focusable and requests focus; when focus was
        // elsewhere, this goes through onFocusChange and shows the icon if text exists.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        if(getCompoundDrawables()[2] != null){

            // The hit area is the icon-wide strip inside the right padding: with width 600,
            // paddingRight 20 and a 48-pixel icon, any x above 532 counts.
            if(event.getX() > getWidth() - getPaddingRight() -
                    clearIcon.getIntrinsicWidth()){
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setText("");
                }

               // Every event in the strip is consumed, not just ACTION_UP, so neither the caller's
               // listener nor normal text handling acts on that touch; the text is cleared only
               // when the finger lifts.
               return true;
            }
        }

        if(touchListener != null){
            return touchListener.onTouch(v,event);
        }

        return false;
    }

    protected void setClearIconVisible(boolean visible){
        // Only the right slot changes; the other three compound drawables are passed back as they
        // were.
        android.graphics.drawable.Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,getCompoundDrawables()[3]
        );
    }

    /**
     * 添加空格格式
     */
    public  void addSpaceFormatter(EditText editText) {
        // Works on the EditText passed in, not necessarily this view; the fields below keep the
        // watcher's state between callbacks.
        editText.addTextChangedListener(new TextWatcher() {

            int lastLength = 0;
            int currentLength = 0;
            boolean isCan = false;
            int location = 0;

            private char[] tempChar;
            //遍历的数字
            private StringBuffer strBuf = new StringBuffer();
            int spaceNumberA = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                //得到之前的字符串的长度
                lastLength = s.length();
                //清空strBuf
                if (strBuf.length() > 0) {
                    strBuf.delete(0, strBuf.length());
                }
                // spaceNumberA counts the spaces before the edit, so the cursor can later be
                // shifted past newly inserted ones.
                spaceNumberA = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spaceNumberA++;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //得到当前输入字符串的长度
                currentLength = s.length();

                //将当前文本追加到strBuf
                strBuf.append(s.toString());
                // The !isCan test stops recursion: setText in afterTextChanged re-enters this
                // watcher while isCan is still true, so the nested pass sets it false and skips
                // formatting. Text of three characters or fewer, or an edit that keeps the length,
                // is left alone.
                if (currentLength != lastLength && currentLength > 3 && !isCan) {
                    isCan = true;
                } else {
                    isCan = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isCan) {
                    location = editText.getSelectionEnd();
                    //清空空格
                    for (int i = 0; i < strBuf.length(); ) {
                        if (strBuf.charAt(i) == ' ') {
                            strBuf.deleteCharAt(i);
                        } else {
                            i++;
                        }
                    }
                    int spaceNumberB = 0;
                    //遍历插入空格
                    for (int i = 0; i < strBuf.length(); i++) {
                        // Each insert lengthens the buffer while i keeps counting, so spaces land
                        // at indices 4, 9, 14 and 19, one after each group of four. For example,
                        // 123456789 becomes 1234 5678 9, with no trailing space.
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            strBuf.insert(i, ' ');
                            spaceNumberB++;
                        }
                    }

                    //设置光标位置，如果插入了空格则需要向右位移
                    if (spaceNumberB > spaceNumberA) {
                        location = location + (spaceNumberB - spaceNumberA);
                    }

                    tempChar = new char[strBuf.length()];
                    strBuf.getChars(0, strBuf.length(), tempChar, 0);
                    //newStr为插入空格后的字符串
                    String newStr = strBuf.toString();

                    //为防止越界
                    if (location > newStr.length()) {
                        location = newStr.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // 设置newStr到editText中
                    editText.setText(newStr);
                    Editable etable = editText.getText();
                    //设置光标位置
                    Selection.setSelection(etable, location);
                    isCan = false;
                }
            }
        });
    }
}
