/*
 * A message dialog with an OK button that inflates message_dialog_view, sizes its window to 75% of
 * the screen width and can only be closed through that button. The constructor first builds the
 * views through initView, then gives OK a default listener that dismisses the dialog. After that,
 * callers set the message, button text, title visibility or a replacement listener before showing
 * it.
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

import app.util.StringUtil;

public class MyMessageDialogView extends Dialog {
    private Context mContext;
    private TextView mOk;
    private TextView mMsgTitleTxt;
    private TextView mShowCenter;
    /**
     * Read only in the constructor, where it still holds its initial true; setOnLick sets it to
     * false after the constructor has run.
     */
    private boolean isOk = true;
    public MyMessageDialogView(Context context) {
        super(context, R.style.mydialog);
        this.mContext = context;
        // Must run before the listener setup below, because initView is what assigns mOk.
        setContentView(initView());
//        更改dialog宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();   //初始化显示工具类
        displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();  //获取Display参数
        int widthPixels = displayMetrics.widthPixels;       //得到屏幕的宽度
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();    //获取屏幕参数
        // The cast truncates toward zero, e.g. a 1080 px wide screen gives 810 px and a 1079 px
        // screen gives 809 px (809.25).
        layoutParams.width = (int) (((double) widthPixels) * 0.75D);    //将屏幕的75%设置给该对话框
        w.setGravity(Gravity.CENTER_HORIZONTAL);    //设置对话框水平居中
        w.setAttributes(layoutParams);           //设置给窗体

        //点击其他地方不可以取消对话框
        this.setCanceledOnTouchOutside(false);
        // With cancelable false the back key does not close it either, so the OK button is the
        // only way out.
        this.setCancelable(false);
        if (isOk) {
            // Default behaviour: OK simply closes the dialog.
            mOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private View initView() {
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.message_dialog_view,null);
        mOk = (TextView) inflate.findViewById(R.id.ok_btn);
        mMsgTitleTxt = (TextView) inflate.findViewById(R.id.m_msg_title_txt);
        mShowCenter = (TextView) inflate.findViewById(R.id.m_show_center);
        return inflate;
    }
    //显示字
    public void setDialogMsg(String str){
        // Any string that StringUtil.isEmptyOrNull accepts is shown as empty text rather than
        // passed to setText.
        mShowCenter.setText(StringUtil.isEmptyOrNull(str)? "" : str);
    }

    public void setOkText(String str){
        mOk.setText(str);
    }

    public void setOnLick (View.OnClickListener onLick) {
        isOk = false;
        // Replaces the default dismissing listener, since a view keeps a single click listener;
        // the new listener must dismiss the dialog itself if OK should close it.
        mOk.setOnClickListener(onLick);
    }

    public void setShowTitle(){
        mMsgTitleTxt.setVisibility(View.VISIBLE);
    }

    public void setDialogMsg(String str,int color){
        mShowCenter.setText(StringUtil.isEmptyOrNull(str)? "" : str);
        // color is a color resource id resolved against mContext, not a packed ARGB value.
        mShowCenter.setTextColor(ContextCompat.getColor(mContext,color));
    }
}
