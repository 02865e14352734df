/*
 * A price entry field that inflates a unit label, an edit box and a clear button. The constructor
 * reads the input type, unit visibility and the automatic-keyboard, system-keyboard and
 * length-limit flags from XML attributes, and onFinishInflate wires up the views. Each text change
 * passes through an RxJava stream that enforces the rules on the typed text. It restores lastValue
 * when the text has more than two fraction digits, or more than seven integer digits while the
 * length limit is on. It replaces any amount above maxPrice with maxPrice. Only text that passes
 * is stored in lastValue, which getEditValue parses and reports to the OnValueChangeListener. The
 * system soft keyboard can be suppressed so that another keyboard drives the field.
 */
package com.online.module.other.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import keyboard.KeyboardUtils;
import app.util2.LogUtils;

/**
 * 可输入面板
 */

public class ZInputPriceLayout extends RelativeLayout {

    private ZBTextView unitText;
    private ZBEditeView actionTxt;
    private ZImageView cleanButton;
    private boolean hideUnit = false;
    private View contentView;
    private int inputType;
    /**
     * Holds the last text that passed validation; the rejection paths restore it, and getEditValue
     * parses it.
     */
    private String lastValue;
    /**
     * Upper bound for the amount; while it is null, no cap applies.
     */
    private BigDecimal maxPrice;
    private Context context;

    /**
     * These boxed flags are always assigned in the constructor before onFinishInflate unboxes
     * them.
     */
    private Boolean autoKeyboard;

    private Boolean lengthLimit;

    private Boolean enableSystemKeyboard = true;

    public ZInputPriceLayout(Context context) {
        this(context, null);
    }

    /**
     * Called once from onFinishInflate, after the child views have been found.
     */
    private void initInputListeners() {

        // With the automatic keyboard on, the field takes focus at once, and a background thread
        // waits 500 ms before showing the soft keyboard.
        if (autoKeyboard){
            actionTxt.setFocusable(true);
            actionTxt.setFocusableInTouchMode(true);
            actionTxt.requestFocus();
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (context!=null){
                        KeyboardUtils.showSoftInput(actionTxt);
                    }
                }
            }.start();
        }

        rxtext.RxTextChanges.textChanges(actionTxt)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) {
                        String r = charSequence.toString();

                        // Non-empty text shows the clear button and its label. Empty text hides
                        // both as INVISIBLE, keeping their space, and is still recorded as the
                        // last value.
                        if (!TextUtils.isEmpty(r)) {

                            cleanButton.setVisibility(VISIBLE);
                            contentView.findViewById(R.id.m_clean_txt).setVisibility(VISIBLE);

                            if (r.contains(".")) {

                                // A leading point is replaced by "0.", so ".5" becomes "0."; the
                                // digits after the point are dropped and lastValue is not updated
                                // on this pass.
                                if (r.indexOf(".") == 0) {
                                    actionTxt.setText("0.");
                                    actionTxt.setSelection(actionTxt.getText().toString().trim().length());
                                    return;
                                }
                                // Splits at the first point: "1234.567" gives the integer part
                                // "1234" and the fraction "567". That fraction has more than two
                                // digits, so the text reverts to lastValue.
                                String startS = r.substring(0, r.indexOf("."));
                                String endS = r.substring(r.indexOf(".") + 1, r.length());
                                LogUtils.logInfo("=元》》" + startS + "==角分=>>" + endS);
                                // More than seven integer digits are rejected only when
                                // lengthLimit is on, but too many fraction digits are rejected
                                // either way.
                                if (!TextUtils.isEmpty(startS) && startS.length() > 7 && lengthLimit) {
                                    actionTxt.setText(lastValue);
                                    actionTxt.setSelection(lastValue.length());
                                    return;
                                } else if (!TextUtils.isEmpty(endS) && endS.length() > 2) {
                                    actionTxt.setText(lastValue);
                                    actionTxt.setSelection(lastValue.length());
                                    return;
                                }

                            } else if (!TextUtils.isEmpty(r) && r.length() > 7 && lengthLimit) {
                                actionTxt.setText(lastValue);
                                actionTxt.setSelection(lastValue.length());
                                return;
                            }
                            // BigDecimal parses the accepted text; a trailing point is allowed, so
                            // "12." parses as 12.
                            BigDecimal inputPrice = new BigDecimal(r);

                            if (maxPrice != null) {
                                // Above the cap, the text is replaced by maxPrice. That is its
                                // integer part when the input type is plain TYPE_CLASS_NUMBER, and
                                // its full string otherwise. With the default decimal type, a cap
                                // of 99.50 and an input of 120 give "99.50".
                                if (inputPrice.compareTo(maxPrice) > 0) {
                                    LogUtils.logInfo("====>>" + Double.parseDouble(r));
                                    if (actionTxt.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                                        actionTxt.setText(maxPrice.toString().substring(0, maxPrice.toString().indexOf(".")));
                                    } else {
                                        actionTxt.setText(maxPrice.toString());
                                    }
                                    actionTxt.setSelection(actionTxt.getText().length());
                                    return;
                                }
                            }
                        } else {
                            cleanButton.setVisibility(INVISIBLE);
                            contentView.findViewById(R.id.m_clean_txt).setVisibility(INVISIBLE);
                        }
                        // Only accepted text reaches this point, so the listener never receives a
                        // rejected or replaced value on this pass.
                        lastValue = r;
                        if (changeListener != null) {
                            changeListener.onValueChangeListener(getEditValue());
                        }
                    }
                });
        cleanButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                actionTxt.setText("");
            }
        });

    }

    public interface OnValueChangeListener {
        void onValueChangeListener(Double editValue);
    }

    public OnValueChangeListener changeListener;

    /**
     * Returns 0.0 when no text has been accepted; otherwise it parses lastValue, so "12.5" gives
     * 12.5 and "12." gives 12.0.
     */
    public Double getEditValue() {

        if (TextUtils.isEmpty(lastValue)) {
            return 0.0;
        }

        return Double.parseDouble(lastValue);
    }

    public ZBEditeView getEditedView() {
        return actionTxt;
    }

    /**
     * 显示系统键盘
     */
    public void showSoftKeyboard(){
        if (actionTxt!=null){
            KeyboardUtils.openSoftInput(actionTxt);
        }
    }

    /**
     * 禁止弹出系统键盘
     */
    public void disableSystemKeyboard() {
        // Hides any open soft keyboard for this field, then calls
        // EditText.setShowSoftInputOnFocus(false) by reflection so that focusing the field no
        // longer raises it. When that method is not found, the input type is set to TYPE_NULL
        // instead. The stored context must already be set, which the constructor does.
        if (actionTxt == null) {
            return;
        }
        InputMethodManager imm;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive()) {
                // 关闭软键盘
                imm.hideSoftInputFromWindow(actionTxt.getWindowToken(), 0);
            }

            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(actionTxt, false);

            } catch (NoSuchMethodException e) {
                actionTxt.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes the edit box focusable by touch and takes focus; actionTxt must already have been
     * found by onFinishInflate.
     */
    public void requestEditFocus() {
        actionTxt.setFocusable(true);
        actionTxt.setFocusableInTouchMode(true);
        actionTxt.requestFocus();
    }

    /**
     * Must be called after inflation. Editor actions other than Done and Enter return false and
     * fall through to the default handling.
     */
    public void setupEditorAction() {
        actionTxt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        actionTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (changeListener != null) {
                        // Done or Enter reports the current value and consumes the event.
                        changeListener.onValueChangeListener(getEditValue());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        unitText = contentView.findViewById(R.id.m_money_unit_txt);
        actionTxt = contentView.findViewById(R.id.m_edite_view);
        cleanButton = contentView.findViewById(R.id.m_clean_btn);
        // The attribute's input type defaults to decimal numbers and also decides how the text
        // handler formats the cap.
        actionTxt.setInputType(inputType);
        if (hideUnit) {
            unitText.setVisibility(GONE);
        }

        initInputListeners();
        // With the system keyboard disabled, the field still takes focus, but the soft keyboard is
        // suppressed.
        if (!enableSystemKeyboard) {
            requestEditFocus();
            disableSystemKeyboard();
        }
    }

    /**
     * Null or empty values are ignored, so this cannot clear the field; the caret is placed at the
     * end.
     */
    public void setEditValue(String value) {
        if (actionTxt != null && !TextUtils.isEmpty(value)) {
            actionTxt.setText(value);
            actionTxt.setSelection(value.length());
        }
    }


    public void setMaxPrice(String maxPrice) {

        // The cap is accepted only when a point follows the first character: "100.00" sets it,
        // while "100" or ".5" keep the previous cap. Text that fails to parse is logged and also
        // keeps it.
        if (TextUtils.isEmpty(maxPrice) || maxPrice.indexOf(".") <= 0) {
            return;
        }

        try {
            this.maxPrice = new BigDecimal(maxPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxPrice(Double maxPrice) {
        if (maxPrice != null) {
            // Goes through Double.toString, so 100 becomes the cap "100.0"; null keeps the
            // previous cap.
            this.maxPrice = new BigDecimal(maxPrice.toString());
        }
    }

    public void setOnChangeListener(OnValueChangeListener editValue) {
        this.changeListener = editValue;
    }

    /**
     * Inflates the content with attachToRoot false and adds it only after every attribute is read;
     * its views are looked up later in onFinishInflate.
     */
    public ZInputPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.zinput_price_edite_layout, this, false);
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.ZInputPriceLayout);
        inputType = typedArray.getInt(R.styleable.ZInputPriceLayout_inputType, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        hideUnit = typedArray.getBoolean(R.styleable.ZInputPriceLayout_hide_unit, false);
        autoKeyboard = typedArray.getBoolean(R.styleable.ZInputPriceLayout_is_automatic_keyboard, true);
        enableSystemKeyboard = typedArray.getBoolean(R.styleable.ZInputPriceLayout_enable_system_keyboard, true);
        lengthLimit = typedArray.getBoolean(R.styleable.ZInputPriceLayout_is_length_limit, true);
        typedArray.recycle();
        addView(contentView);

    }
}
