/*
 * Centered popup for entering an order remark. It prefills the field from initValue and shows a
 * live character count. On confirm it passes the trimmed text to an OnStringResultListener, then
 * closes.
 */
package com.syvazo.mvp.ui.customview;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lxj.xpopup.core.CenterPopupView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Purpose: 填写备注弹窗
 */
public class CardInputRemarkPopupWindow extends CenterPopupView {

    private ZEditeView remarkEdit;
    private ZTextView countText;
    private ZTextView cancelButton,okButton;

    private OnStringResultListener popupInterface;

    /**
     * Text to prefill. initPopupContent reads it, and setInitValue also writes it straight to the
     * field once the views exist.
     */
    private String initValue = "";

    public void setCardInputRemarkPopupInterface(OnStringResultListener result) {
        popupInterface = result;
    }

    public CardInputRemarkPopupWindow(Activity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.card_input_remark_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        remarkEdit = findViewById(R.id.mRemarkEdit);
        countText = findViewById(R.id.mContentCountTxt);
        cancelButton = findViewById(R.id.mCancelBtn);
        okButton = findViewById(R.id.mOkBtn);

        // An empty or null initValue leaves the layout's own text in place.
        if (!TextUtils.isEmpty(initValue)) {
            remarkEdit.setText(initValue);
        }

        RxViewClicks.clicks(cancelButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    CardInputRemarkPopupWindow.this.dismiss();
                });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed text, so two spaces show 2/200 even though confirming them
                // is refused.
                int len = StringUtils2.safeString(editable.toString()).length();
                // The 200 is only displayed here; nothing in this class limits input to it.
                countText.setText(len+"/200");
            }
        });

        RxViewClicks.clicks(okButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String desc = StringUtils2.safeString(remarkEdit.getText().toString().trim());
                    // Whitespace-only remarks are rejected with a toast prompt, and the popup
                    // stays open.
                    if (TextUtils.isEmpty(desc)) {
                        ToastUtils.showToast("填写订单备注");
                        return;
                    }
                    if (popupInterface != null) {
                        popupInterface.onResult(desc);
                    }
                    CardInputRemarkPopupWindow.this.dismiss();
                });
    }

    public void setInitValue(String value) {
        this.initValue = value;
        // Before the popup is created, only the value is stored; initPopupContent applies it
        // later.
        if (remarkEdit == null) return;
        remarkEdit.setText(value);
    }
}
