/*
 * A two-button confirm dialog built from ok_or_cancle_dialog_view at 75% of the screen width,
 * closable only through its buttons. The constructor inflates the title, content, secondary
 * message and button views, sizes the window and wires the cancel button to dismiss. The OK button
 * has no listener until setOnOkListener is called. The text setters only change views that are
 * already inflated, so they can be called in any order.
 */
package com.lansalix.www.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansalix.www.R;

/**
 * 此类为自定义确定/取消对话框
 */
public class MyOkOrCancleDialogView extends Dialog {
    private Context mContext;
    private TextView mTitleMessage;
    private TextView mMessageContent;
    private TextView mMsgTxt;
    private TextView mCancleBtn;
    private TextView mOkBtn;

    public MyOkOrCancleDialogView(Context context) {
        super(context, R.style.mydialog);
        this.mContext = context;
        // Must come before setOnCancleListener below, which uses mCancleBtn as assigned by
        // initView.
        setContentView(initView());
        //更改dialog宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();   //初始化显示工具类
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();  //获取Display参数
        int widthPixels = displayMetrics.widthPixels;       //得到屏幕的宽度
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();    //获取屏幕参数
        // Truncated to whole pixels, e.g. 1080 px gives 810 px and 1079 px gives 809 px.
        layoutParams.width = (int) (((double) widthPixels) * 0.75D);    //将屏幕的75%设置给该对话框
        w.setGravity(Gravity.CENTER_HORIZONTAL);    //设置对话框水平居中
        w.setAttributes(layoutParams);           //设置给窗体
        //点击其他地方不可以取消对话框
        this.setCanceledOnTouchOutside(false);
        // Back key and outside taps are both ignored, so only the buttons can close it.
        this.setCancelable(false);
        /*取消按钮的点击监听设置*/
        setOnCancleListener();
    }
    private View initView() {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.ok_or_cancle_dialog_view, null);
        mTitleMessage = (TextView) inflate.findViewById(R.id.title_message);
        mMessageContent = (TextView) inflate.findViewById(R.id.message_content);
        mMsgTxt = (TextView) inflate.findViewById(R.id.m_msg_txt);
        mCancleBtn = (TextView) inflate.findViewById(R.id.cancle_btn);
        mOkBtn = (TextView) inflate.findViewById(R.id.ok_btn);
        return inflate;
    }
    public void setCancleBtnTxt(String str) {
        mCancleBtn.setText(str);
    }
    //隐藏显示
    public void setHiddenContent(){
        // GONE, so the hidden content leaves no gap between title and buttons.
        mMessageContent.setVisibility(View.GONE);
    }

    public void setMessageContent(String message_content) {
        mMessageContent.setText(message_content);
    }

    public void setMsgTextColor(int color) {
        // color is a color resource id resolved through mContext, not an ARGB value.
        mMsgTxt.setTextColor(ContextCompat.getColor(mContext,color));
    }
    public void setMsgTxt(String str) {
        // Forces the secondary message visible whenever text is set, even when str is empty.
        mMsgTxt.setVisibility(View.VISIBLE);
        mMsgTxt.setText(str);
    }
    public void setOkBtnTxt(String str) {
        mOkBtn.setText(str);
    }
    /**
     * Public, so calling it again only re-installs an equivalent dismiss listener.
     */
    public void setOnCancleListener() {
        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while shown, so a tap when the dialog is not showing does
                // nothing.
                if (MyOkOrCancleDialogView.this.isShowing()) {
                    MyOkOrCancleDialogView.this.dismiss();
                }
            }
        });
    }
    public void setOnOkListener(View.OnClickListener onClickListener) {
        // The listener gets only the clicked view; closing the dialog after OK is left to it.
        mOkBtn.setOnClickListener(onClickListener);
    }
    public void setTextAlgin(int algin){
        // Takes Gravity constants and applies them to the content and secondary message; the title
        // keeps its own gravity.
        mMessageContent.setGravity(algin);
        mMsgTxt.setGravity(algin);
    }

    public void setTitleMessage(String text) {
        mTitleMessage.setText(text);
    }
}
