/*
 * Shows the fee rows of an online dispatch order (storage, logistics, keep-price value-added fee,
 * total) and a number-only keep-price field that is typed through a custom number keyboard popup
 * instead of the system keyboard. initView inflates the rows and wires a debounced text stream.
 * register(Activity) must be called afterwards to build the popup; until then, touching the field
 * opens nothing. Text reaches the OnKeepPriceEditListener in one of two ways: from the debounced
 * stream while the popup is closed, or once when the popup is dismissed. softInputShow decides
 * which path applies, and showView/setType choose which rows are visible for each dispatch type.
 */
package com.online.module.mvp.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import popup.callback.PopupCallback;
import app.util2.StringUtils2;
import keyboard.KeyboardUtils;
import numkeyboard.NumKeyboard;
import popup.ActionSheetDialog;
import rx.android.text.RxTextView;
import app.util.TextFormatter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class BUserDispatchOnlineView extends LinearLayout {

    private View view;
    /**
     * menu_x shows the payable total, and menu_b is the keep-price fee row, whose click is
     * forwarded as onKeepPriceClick.
     */
    private BUserDispatchTextMenu menu_c, menu_w, menu_x, menu_b; //menu_c:储存费  menu_w:物流费
    private RelativeLayout rl_keep_price;//增值服务区域
    private ZEditeView mEditeText;

    /**
     * The popup content and the popup that hosts it; both are null until register runs and null
     * again after remove.
     */
    private KeyBoardPopupWindow keyBordPopup;
    private BasePopupView keyBordPopupView;

    private int type = 0;//0 = 在线支付并寄送， 1=只发件下单，2=只付储存费
    private OnKeepPriceEditListener listener;

    /**
     * True from the popup's onShow until its onDismiss; while it is set, the debounced text stream
     * does not notify the listener, so the value is sent once on dismiss instead of after each
     * pause in typing.
     */
    private boolean softInputShow = false;


    /**
     * These rows and mYHQLayout/mZSLayout are only exposed through getters; this class fills none
     * of them itself.
     */
    private LinearLayoutCompat mInvestmentLL;
    private ZTextView mInvestmentName;
    private CheckedTextView mIsUseInvestment;//是否使用投资者
    private BUserDispatchTextMenu mYHQLayout, mZSLayout;


    //支付并寄送
    public static final int PAY_AND_SEND = 0;

    //只发件下单
    public static final int ONLY_SEND = 1;

    //只付储存费
    public static final int ONLY_CCF_SEND = 2;

    /**
     * Every constructor runs initView, so the rows exist whichever path creates the view.
     */
    public BUserDispatchOnlineView(Context context) {
        super(context);
        initView(context);
    }

    public BUserDispatchOnlineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BUserDispatchOnlineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All rows are looked up before anything is wired, because the Rx subscription and
     * hideSystemKeyBoard both use mEditeText.
     */
    private void initView(Context context) {
        // Inflated with this as parent but not attached, so the layout root's params (full width)
        // are kept. It is added to this view only at the end of initView.
        view = LayoutInflater.from(context).inflate(R.layout.buser_dispatch_online_layout, this, false);
        menu_c = (BUserDispatchTextMenu) view.findViewById(R.id.menu_c);
        mInvestmentLL = (LinearLayoutCompat) view.findViewById(R.id.mInvestmentLL);
        mYHQLayout = (BUserDispatchTextMenu) view.findViewById(R.id.mYHQLayout);
        mZSLayout = (BUserDispatchTextMenu) view.findViewById(R.id.mZSLayout);
        mIsUseInvestment = (CheckedTextView) view.findViewById(R.id.mIsUseInvestment);
        mInvestmentName = (ZTextView) view.findViewById(R.id.mInvestmentName);

        menu_w = (BUserDispatchTextMenu) view.findViewById(R.id.menu_w);
        menu_b = (BUserDispatchTextMenu) view.findViewById(R.id.menu_b);
        rl_keep_price = (RelativeLayout) view.findViewById(R.id.rl_keep_price);
        menu_x = (BUserDispatchTextMenu) view.findViewById(R.id.menu_x);
        mEditeText = (ZEditeView) view.findViewById(R.id.txt_keep_price);
        // Number-only input; hideSystemKeyBoard later replaces this with TYPE_NULL if
        // setShowSoftInputOnFocus cannot be found.
        mEditeText.setInputType(InputType.TYPE_CLASS_NUMBER);//数字

        // Emits only after 300 ms without a change, e.g. typing 1, 2, 0 quickly yields one "120".
        // It then switches back to the main thread before touching the view, since the timed
        // debounce delivers on RxJava's computation scheduler.
        RxTextView.textChanges(mEditeText).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        String result = charSequence.toString();
                        // Keeps the cursor after the last digit once the text settles.
                        mEditeText.setSelection(result.length());
                        // Skipped while the number keyboard popup is open, because onDismiss
                        // reports then, and skipped when the field is empty, so clearing the field
                        // sends nothing on this path.
                        if (!softInputShow && !TextUtils.isEmpty(result)) if (listener != null) {
                            listener.onInPutString(result);
                        }
                    }
                });

        menu_b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onKeepPriceClick();
            }
        });

        // Runs before the view is attached; its lasting effect is that focusing the field no
        // longer opens the system keyboard.
        hideSystemKeyBoard(getContext());
        addView(view);
    }

    /**
     * An empty field is aligned left and centred vertically; otherwise the caller's horizontal
     * gravity is combined with CENTER. onShow passes LEFT and onDismiss passes RIGHT.
     */
    private void setEditTextGravity(int gravity) {
        if (TextUtils.isEmpty(mEditeText.getText().toString())) {
            mEditeText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            mEditeText.setGravity(gravity | Gravity.CENTER);
        }
    }

    /**
     * Passes isShow straight to EditText.setShowSoftInputOnFocus through reflection; any exception
     * is swallowed, leaving the field as it was.
     */
    public void disableShowSoftInput(EditText editText, boolean isShow) {
        try {
            Class<EditText> cls = EditText.class;
            Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, isShow);
        } catch (Exception e) {
        }
    }

    public ZEditeView getEditeView() {
        return mEditeText;
    }

    /**
     * Returns the current field text, or an empty string when the field is null.
     */
    public String getInputKeepPrice() {
        if (null != mEditeText) {
            return mEditeText.getText().toString();
        }
        return "";
    }


    public LinearLayoutCompat getInvestmentLL() {
        return mInvestmentLL;
    }

    public ZTextView getInvestmentName() {
        return mInvestmentName;
    }

    public CheckedTextView getIsUseInvestment() {
        return mIsUseInvestment;
    }

    public BUserDispatchTextMenu getYHQLayout() {
        return mYHQLayout;
    }

    public BUserDispatchTextMenu getZSLayout() {
        return mZSLayout;
    }

    //隐藏增值部分
    public void hiddenBJFView(boolean isShow) {
        // true hides both the keep-price fee row and the keep-price input area; false shows both.
        if (isShow) {
            menu_b.setVisibility(GONE);
            rl_keep_price.setVisibility(GONE);
        } else {
            menu_b.setVisibility(VISIBLE);
            rl_keep_price.setVisibility(VISIBLE);
        }
    }

    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(mEditeText);
    }


    /**
     * Hides the system keyboard if the input method is active. It then stops that keyboard from
     * opening on focus by calling setShowSoftInputOnFocus(false) reflectively.
     */
    public void hideSystemKeyBoard(Context context) {
        if (null != mEditeText) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                if (imm.isActive()) {
                    //隐藏软件盘
                    imm.hideSoftInputFromWindow(mEditeText.getWindowToken(), 0);
                }

                try {
                    Class<EditText> cls = EditText.class;
                    Method method = null;
                    method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    method.setAccessible(true);
                    method.invoke(mEditeText, false);
                } catch (NoSuchMethodException e) {
                    // Fallback when the method is missing: TYPE_NULL keeps the system keyboard
                    // away, but it also drops the number input type set in initView.
                    mEditeText.setInputType(InputType.TYPE_NULL);
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This layout only receives touches its children did not consume; on press, clearFocus
        // takes focus away from the focused child, such as the keep-price field.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clearFocus();
        }

        return super.onTouchEvent(event);
    }

    /**
     * Must be called with the hosting Activity before the field can open the number keyboard.
     * Calling it again builds a new popup and replaces the field's touch listener.
     */
    public void register(Activity activity) {
        keyBordPopup = new KeyBoardPopupWindow(activity, mEditeText);

        // No action is taken on confirm, close or number changes; the value is read back from the
        // field when the popup dismisses.
        keyBordPopup.setKeyboardListener(new NumKeyboard.KeyboardListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onClose() {
            }

            @Override
            public void onNumberChanged(String value) {
            }
        });

        keyBordPopupView = new ActionSheetDialog.PopupBuilder(activity)
                .moveUpToKeyboard(false)//键盘弹起的时候会移动整个View
                .hasShadowBg(false)//是否有阴影背景
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onKeyBoardStateChanged(BasePopupView baseView, int state) {
                    }

                    @Override
                    public void onDrag(BasePopupView baseView, int value, float percent, boolean upOrLeft) {
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView baseView) {
                        return false;
                    }

                    @Override
                    public void onCreated(BasePopupView baseView) {
                    }

                    @Override
                    public void beforeShow(BasePopupView baseView) {
                    }

                    @Override
                    public void onShow(BasePopupView baseView) {
                        // Asks the listener to shift content by the part of the keyboard that
                        // would cover menu_b. It then marks the popup open, so debounced edits
                        // stop reaching the listener.
                        translationViewY(keyBordPopup.getKeyBoardHeight());
                        softInputShow = true;
                        setEditTextGravity(Gravity.LEFT);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView baseView) {
                    }

                    @Override
                    public void onDismiss(BasePopupView baseView) {
                        // Resets the requested shift to 0, clears the flag, then sends the final
                        // text once; unlike the debounced path, this also sends an empty string.
                        if (listener != null) listener.onSoftInputChange(0);
                        softInputShow = false;
                        if (listener != null)
                            listener.onInPutString(getInputKeepPrice());
                        setEditTextGravity(Gravity.RIGHT);
                    }

                }).asCustom(keyBordPopup);

        mEditeText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event on the field opens the popup if it is registered and not
                // already showing; returning false lets the field still handle the touch itself.
                if (keyBordPopupView != null && !keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
                return false;
            }
        });
    }

    /**
     * Dismisses a showing popup and clears both references, so later touches on the field open
     * nothing until register is called again.
     */
    public void remove(Activity activity) {
        if (null != keyBordPopup) {
            keyBordPopup = null;
        }

        if (null != keyBordPopupView) {
            if (keyBordPopupView.isShow()) keyBordPopupView.dismiss();
            keyBordPopupView = null;
        }

    }

    public void setEdiText(String value) {
        mEditeText.setText(value);
    }


    public void setKeepFee(String value) {
        menu_b.setMenuValue(value);
    }

    public void setKeepFee(CharSequence value) {
        menu_b.setMenuValue(value);
    }

    public void setKeepFee(Spanned value) {
        menu_b.setMenuValue(value);
    }

    public void setListener(OnKeepPriceEditListener listener) {
        this.listener = listener;
    }

    public void setLogisticFee(Spanned value) {
        menu_w.setMenuValue(value);
    }

    public void setLogisticFee(String value) {
        menu_w.setMenuValue(value);
    }

    public void setLogisticFee(CharSequence value) {
        menu_w.setMenuValue(value);
    }

    public void setPayPriceTotal(Double value) {
        // Builds HTML with the 合计 label, two non-breaking spaces and the amount in red behind a
        // small yen sign; the amount text comes from StringUtils2.formatMoney.
        String result = "合计&nbsp;&nbsp;<font color='#FA5555'><small>¥ </small>"
                + StringUtils2.formatMoney(value) + "</font>";
        Spanned spanned = Html.fromHtml(result);
        menu_x.setMenuValue(spanned);
    }


    public void setPayPriceTotal(Spanned value) {
        menu_x.setMenuValue(value);
    }

    public void setPayPriceTotal(CharSequence value) {
        menu_x.setMenuValue(value);
    }

    public void setStorageFee(String value) {
        menu_c.setMenuValue(value);
    }

    public void setStorageFee(CharSequence value) {
        menu_c.setMenuValue(value);
    }

    public void setStorageFee(Double value) {
        // value must not be null, since the comparison unboxes it. 0 or less hides the storage
        // row; above 0 shows the row with the value formatted by TextFormatter.formatYenPrice.
        if (value > 0) {
            menu_c.setVisibility(VISIBLE);
            menu_c.setMenuValue(TextFormatter.formatYenPrice(value.toString()));
        } else
            menu_c.setVisibility(GONE);
    }

    public void setType(int type) {
        this.type = type;
        // Type 0 (PAY_AND_SEND) hides the storage and total rows; every other value shows them.
        if (type == 0) {
            menu_c.setVisibility(GONE);
            menu_x.setVisibility(GONE);
        } else {
            menu_c.setVisibility(VISIBLE);
            menu_x.setVisibility(VISIBLE);
        }
    }

    public void showSoftInput() {
        KeyboardUtils.showSoftInput(mEditeText);
    }

    /**
     * In edit mode, ONLY_CCF_SEND keeps only the storage and total rows, and other types with a
     * positive storageCost show the logistics row but hide the keep-price rows; otherwise the
     * whole view is hidden. Non-edit mode shows the logistics and keep-price rows and leaves
     * storage and total as setType left them. For example, isEdit=true, type=1, storageCost=0
     * hides the view.
     */
    public void showView(boolean isEdit, int type, double storageCost) {
        setType(type);
        if (isEdit) {
            // The keyboard is closed before rows are switched.
            hideSoftInput();
            if (type == ONLY_CCF_SEND) {//只支付储存费
                setVisibility(VISIBLE);
                menu_w.setVisibility(GONE);
                rl_keep_price.setVisibility(GONE);
                menu_b.setVisibility(GONE);
            } else if (storageCost > 0) {//有储存费
                setVisibility(VISIBLE);
                menu_w.setVisibility(VISIBLE);
                rl_keep_price.setVisibility(GONE);
                menu_b.setVisibility(GONE);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(VISIBLE);
            menu_w.setVisibility(VISIBLE);
            rl_keep_price.setVisibility(VISIBLE);
            menu_b.setVisibility(VISIBLE);
        }
    }


    /**
     * The free space below menu_b is the screen height minus that row's bottom edge in window
     * coordinates, and only the part of the keyboard taller than that is reported. E.g. with a
     * screen of 2000 and menu_b ending at 1500, 500 is free, so a keyboard of 800 gives
     * onSoftInputChange(300) and a keyboard of 400 reports nothing.
     */
    public void translationViewY(int keyBoardHeight) {
        int screenHeight = XPopupUtils.getScreenHeight(getContext());//屏幕高度
        int topY = 0;
        if (menu_b != null) {
            int[] viewPosition = new int[2];
            menu_b.getLocationInWindow(viewPosition);
            //相窗口顶部的坐标
            topY = viewPosition[1] + menu_b.getMeasuredHeight();
        }

        int otherHeight = screenHeight - topY;
        int toumTranslationY = keyBoardHeight - otherHeight;
        if (toumTranslationY > 0 && listener != null) listener.onSoftInputChange(toumTranslationY);
    }


    /**
     * onKeepPriceClick fires on the fee row click, onSoftInputChange gets the needed upward shift
     * or 0 on dismiss, and onInPutString gets the field text.
     */
    public interface OnKeepPriceEditListener {
        void onKeepPriceClick();

        void onSoftInputChange(int height);

        void onInPutString(String value);

    }


}
