/*
 * A bottom popup for entering a new bid price. It hosts a ZInputPriceLayout whose edit box is
 * driven by a custom numeric keyboard through NumKeyboardHelper rather than by the system
 * keyboard. setPriceLimit stores the cap and the request type. onCreate hands the stored cap to
 * the input layout, and later calls apply it directly when it exceeds 1. The keyboard's confirm
 * action sends the trimmed text and the request type to the OnSubmitListener, and its close action
 * dismisses the popup. A help text opens the bidding rules web page, with repeated taps throttled.
 */
package com.online.module.other.widgets;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

import java.util.concurrent.TimeUnit;

import numkeyboard.NumKeyboardHelper;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.rx.RxViewClicks;

public class ZUpdateBiddingPricePopupwindow extends BottomPopupView implements NumKeyboardHelper.OnKeyboardActionListener {
    private RelativeLayout topLayout;
    private ZMTextView titleText;
    private ZInputPriceLayout priceLayout;
    private ZBEditeView editView;
    private ZTextView limitDescText;
    private ZTextView backButton;
    private String title;
    private Activity activity;
    /**
     * Stored until onCreate, which hands it to the input layout; null leaves that layout's cap
     * unchanged.
     */
    private Double limitPrice;
    public OnSubmitListener submitListener;
    private CustomNumKeyboardView keyboardView;
    private NumKeyboardHelper numKeyboardHelper;
    /**
     * Returned unchanged with each submitted value.
     */
    private int requestType;

    /**
     * 竞价规则说明
     */
    private void setupHelpLink() {
        // Only the first click within each two-second window opens the rules page in the web
        // screen.
        RxViewClicks
                .clicks(limitDescText)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(
                        unit -> WebActivity.launchWithShareFlags(activity,
                                "https://h5.auction.example/app/index.html#/help/bidRule", false, true)
                );
    }

    /**
     * Per-key changes are not used; the value is read from the edit box only on confirm.
     */
    @Override
    public void onNumberChanged(String number) {

    }

    public ZUpdateBiddingPricePopupwindow(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.zpopup_update_bidding_price_layout;
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSystemKeyBoard() {
        // Does nothing before onCreate has created the helper.
        if (numKeyboardHelper != null){
            numKeyboardHelper.hideSystemKeyboard();
        }
    }

    /**
     * 清楚输入的内容价格
     */
    public void clearInput() {
        if (editView != null){
            editView.setText("");
        }
    }

    /**
     * 设置价格限制
     */
    public void setPriceLimit(int requestType,Double priceLimit) {
        // The cap is always stored for onCreate. When it exceeds 1 and the input layout already
        // exists, it is also applied at once: 250.0 is applied now, while 0.5 is only stored.
        setLimitPrice(priceLimit);
        this.requestType = requestType;
        if (StringUtils2.toDouble(priceLimit)>1){
            if (priceLayout != null){
                priceLayout.setMaxPrice(limitPrice);
            }
        }
    }

    /**
     * 延迟请求编辑框焦点
     */
    public void requestEditFocusDelayed(){
        if (editView!=null){
            LogUtils.logInfo("========mEditeView1001");
            // A background thread waits 500 ms and then moves focus on the UI thread, because view
            // changes must happen there; an interrupt skips the focus request.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    LogUtils.logInfo("========mEditeView1002");
                    try {
                        Thread.sleep(500);
                        if (activity==null){
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editView.setFocusable(true);
                                editView.setFocusableInTouchMode(true);
                                editView.requestFocus();
                                LogUtils.logInfo("========mEditeView1003");
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    public interface OnSubmitListener{

        void onSubmit(String value,int requestType);
    }



    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void onConfirm() {
        // Nothing is sent before onCreate has set editView or while no listener is set, and the
        // popup is not dismissed here.
        if (submitListener != null && editView!=null){
            submitListener.onSubmit(editView.getText().toString().trim(),requestType);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        topLayout = findViewById(R.id.rl_top);

        priceLayout = findViewById(R.id.m_popup_edite_layout);

        // Done and Enter on the inner field report to that layout's own change listener, not to
        // submitListener.
        priceLayout.setupEditorAction();

        // Applies any cap stored before onCreate, here without the greater-than-1 check that
        // setPriceLimit uses.
        priceLayout.setMaxPrice(limitPrice);

        backButton = findViewById(R.id.m_back_btn);

        limitDescText = findViewById(R.id.m_init_price_limit_desr_txt);

        titleText = findViewById(R.id.m_bidding_price_title_txt);

        if (!StringUtils2.isEmpty(title)){
            titleText.setText(title);
        }

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The helper is attached to the inner edit box and shown at once, and this popup receives
        // its confirm, close and number callbacks.
        editView = priceLayout.getEditedView();
        keyboardView = this.findViewById(R.id.keyboardView);
        numKeyboardHelper = new NumKeyboardHelper(getContext(), keyboardView);
        numKeyboardHelper.attachEditText(editView);
        numKeyboardHelper.setOnKeyboardActionListener(this);
        numKeyboardHelper.showKeyboard();

        //数字键盘实现关键代码
        // 请禁用显示系统键盘
        // 防止在自定义键盘后拉起
        editView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change, gained or lost, hides the system keyboard again.
                hideSystemKeyBoard();
                LogUtils.logInfo("=======hasFocus===="+hasFocus);
            }
        });

        setupHelpLink();
    }

    /**
     * 决定输入框焦点
     */
    public void requestTopFocus() {
        // Moves focus to the top layout, which takes it away from the edit box; does nothing
        // before onCreate.
        if (topLayout != null){
            topLayout.setFocusable(true);
            topLayout.setFocusableInTouchMode(true);
            topLayout.requestFocus();
        }
    }

    public void setEditViewValue(String value){
        // Null or empty values are ignored, so this cannot clear the field; clearInput does that.
        if (editView!=null && !TextUtils.isEmpty(value)){
            editView.setText(value);
            editView.setSelection(value.length());
        }
    }

    public void setLimitPrice(Double limitPrice) {
        this.limitPrice = limitPrice;
    }

    /**
     * 点击确认提交竞标出价格
     */
    public void setOnSubmitClick(OnSubmitListener value){
        this.submitListener = value;
    }

    /**
     * Stores the title for onCreate, where an empty title keeps the layout's own text.
     */
    public ZUpdateBiddingPricePopupwindow(Activity activity,String title) {
        super(activity);
        this.title = title;
        this.activity = activity;
    }
}
