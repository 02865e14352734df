/*
 * A short-lived message dialog that inflates my_msg_dialog_view at 75% of the screen width and
 * closes itself two seconds after it is shown. The constructor wires the title and body views.
 * Callers set the text or hide the title, then call showDialog or showDialogYs. Each of these
 * shows the dialog and starts a one-shot Timer whose task dismisses it.
 */
package com.lansalix.www.ui.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 *
 *         此类为自定义消息提示对话框,显示2秒后自动关闭
 */
public class MyMsgDialogView extends Dialog {
    private Context mContext;
    private TextView mMsgTitleTxt;
    private TextView mMsgCenterTxt;

    public MyMsgDialogView(Context context) {
        super(context, R.style.my_msg_dialog_view_style);
        this.mContext = context;
        setContentView(initView());
//        更改dialog宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();   //初始化显示工具类
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();  //获取Display参数
        int widthPixels = displayMetrics.widthPixels;       //得到屏幕的宽度
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();    //获取屏幕参数
        // Same truncating 75% rule, e.g. a 720 px wide screen gives a 540 px dialog.
        layoutParams.width = (int) (((double) widthPixels) * 0.75D);    //将屏幕的75%设置给该对话框
        w.setGravity(Gravity.CENTER_HORIZONTAL);    //设置对话框水平居中
        w.setAttributes(layoutParams);           //设置给窗体

        //点击其他地方不可以取消对话框
        this.setCanceledOnTouchOutside(false);
        // Neither outside taps nor the back key close it, so the timer is what ends it.
        this.setCancelable(false);
    }

    private View initView() {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.my_msg_dialog_view,null);
        mMsgTitleTxt = (TextView) inflate.findViewById(R.id.m_msg_title_txt);
        mMsgCenterTxt = (TextView) inflate.findViewById(R.id.m_msg_center_txt);
        return inflate;
    }

    public void setHidTitle(){
        // GONE rather than INVISIBLE, so the hidden title takes no space in the layout.
        mMsgTitleTxt.setVisibility(View.GONE);
    }

    public void setMsgContentTxt(CharSequence str){
        mMsgCenterTxt.setText(str);
    }

    public void setMsgTitleTxt(String str ) {
        mMsgTitleTxt.setText(str);
    }

    public void showDialog( ){
        // Skips showing when there is no context or when the context is an Activity that is
        // already destroyed; a context that is not an Activity always passes.
        if (mContext != null && !(mContext instanceof Activity && ((Activity) mContext).isDestroyed())) {
            show();
            // A new Timer per call, each with its own thread; the task runs on that thread, not
            // the UI thread, and Dialog.dismiss then posts the dismissal to the dialog's own
            // handler.
            final Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    dismiss(); //销毁弹出框
                    // Ends this timer's thread after its single task; without it the thread would
                    // stay alive waiting for tasks that never come.
                    t.cancel();
                }
            }, 2000);
        }
    }

    public void showDialogYs() {
        // Same two-second auto-dismiss as showDialog but without the context check, so show() is
        // called whatever state mContext is in.
        show();
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss(); //销毁弹出框
                t.cancel();
            }
        }, 2000);
    }
}
