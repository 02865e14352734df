/*
 * Builds a two-button message dialog through the nested DialogBuilder. The builder collects text,
 * listeners and layout flags, and build() passes the builder to the private constructor. That
 * constructor copies the values into fields and then calls setView. setView inflates the layout
 * and hands the view to showTwoBtnDialogView, which wires the buttons and text. It then sizes and
 * positions the window and applies the cancel rules. Every setting is read once during
 * construction, so it must be set on the builder before build().
 */
package com.jalraren.imageselector.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalraren.imageselector.R;

public class PhotoDialogView extends Dialog {
    /**
     * The constructor always overwrites this initial value with the builder's mDialogGravity,
     * which stays 0 unless setDialogGravity is called.
     */
    private int mGravity = Gravity.CENTER_HORIZONTAL;
    private Context mContext;// 上下文
    private ZDialogClickListener mOnOkClickLisitener = null;// 确定按键事件
    private ZDialogClickListener mOnCancelClickLisitener = null;// 取消按键事件
    private String mMsg; // 显示提示消息
    private boolean htmlMsg; // true 用Html.fromHtml显示
    private String mOkMsg ; // 确定按钮文字
    private String mCancleMsg ;
    private String mBigTitle;
    private int mMstAlgin;  //对话框内容对齐方式，3 居左
    private boolean isOutCancelable = false; // 点击提示框外边是否可取消对话框 默认false
    private boolean isWidthAllScreen = false; // 宽度是否铺满整个宽度 默认false
    /**
     * Callback shared by both buttons; it receives this dialog so the listener can dismiss or
     * inspect it.
     */
    public interface ZDialogClickListener {
        void onClick(Dialog dialog);
    }

    /**
     * 窗口构建
     */
    private void setView() {
        // Inflating with a null parent means the layout root's own layout params are not applied,
        // so the window attributes set below decide the size.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.photo_dialog_two_btn_msg_layout, null);
        setContentView(dialogView);
        showTwoBtnDialogView(dialogView); //初始化UI
        DisplayMetrics metric = new DisplayMetrics();
        metric =mContext.getApplicationContext().getResources().getDisplayMetrics();
        // Width comes from the application's display metrics; on a 1080 px wide screen the default
        // branch gives (int)(1080 * 0.75) = 810 px.
        int width = metric.widthPixels;
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        if (!isWidthAllScreen) {
            lp.width = (int) (width * 0.75);
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0f;
            // Clearing the decor view padding lets the content reach both screen edges in
            // full-width mode.
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setWindowAnimations(R.style.imageFolderAnimator);
        }
        win.setGravity(mGravity);
        win.setAttributes(lp);
        // The one flag controls both outside touches and the Back key, so the dialog is
        // dismissible by both or by neither.
        setCanceledOnTouchOutside(isOutCancelable);// 点击outside时是否dismiss
        setCancelable(isOutCancelable);// 点击Back键时是否dismiss
    }

    /**
     * 初始化两个按钮UI效果
     */
    private void showTwoBtnDialogView(View v) {
        AppCompatTextView contentTxt = (AppCompatTextView) v.findViewById(R.id.m_content_msg_txt);
        AppCompatTextView myOkBtn = (AppCompatTextView) v.findViewById(R.id.m_ok_btn);
        AppCompatTextView myCancelBtn = (AppCompatTextView) v.findViewById(R.id.m_cancel_btn);

        // Only the value 3 selects left alignment; any other value, including the builder default
        // 0, centers the text.
        if (mMstAlgin == 3) {//居左
            contentTxt.setGravity(Gravity.LEFT);
        } else {
            contentTxt.setGravity(Gravity.CENTER);// 默认居中
        }

        //ok
        myOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the cancel button, this does not dismiss the dialog; the listener must
                // call dismiss itself if the dialog should close.
                if (mOnOkClickLisitener != null)
                    mOnOkClickLisitener.onClick(PhotoDialogView.this);
            }
        });

        //cancle
        myCancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback receives a
                // dialog that is already closing.
                dismiss();
                if (mOnCancelClickLisitener != null) {
                    mOnCancelClickLisitener.onClick(PhotoDialogView.this);
                }
            }
        });

        //set btn text
        if (!TextUtils.isEmpty(mOkMsg)) {
            myOkBtn.setText(mOkMsg);
        } //ok

        if (!TextUtils.isEmpty(mCancleMsg)) {
            myCancelBtn.setText(mCancleMsg);
        } //cancle

        //content
        if (!TextUtils.isEmpty(mMsg)) {
            contentTxt.setVisibility(View.VISIBLE);
            if (htmlMsg) {
                // HTML mode lets markup in the message, such as tags for bold text, be rendered as
                // styled text instead of shown literally.
                contentTxt.setText(Html.fromHtml(mMsg));
            } else {
                contentTxt.setText(mMsg);
            }

        } else {
            contentTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Private, so instances come only from DialogBuilder.build(); setView must run last because it
     * reads the fields copied above.
     */
    private PhotoDialogView(DialogBuilder builder) {
        super(builder.context, R.style.photo_lib_dialog);
        mContext = builder.context;
        mOnOkClickLisitener = builder.onClickListener;
        mOnCancelClickLisitener = builder.onCancelClickListener;
        mMsg = builder.msg;
        htmlMsg = builder.htmlMsg;
        mOkMsg = builder.okMsg;
        mCancleMsg = builder.cancleMssg;
        isOutCancelable = builder.isCancelable;
        isWidthAllScreen = builder.isDialogWidthAllScreen;
        mGravity = builder.mDialogGravity;
        mBigTitle = builder.bigTitle;
        mMstAlgin = builder.msgAlgin;
        setView();  //init view
    }

    /**
     * Setters each return this so calls can be chained; every build() call creates a new dialog
     * from the current values.
     */
    public static class DialogBuilder {
        private Context context;
        private ZDialogClickListener onClickListener; //ok按扭点击事件
        private ZDialogClickListener onCancelClickListener; //cancle 按扭点击事件
        private String msg;	//提示内容
        private boolean htmlMsg;	//用Html.fromHtml显示否
        private String okMsg ;	// "确定" /sure
        private String cancleMssg ;	//"取消"/cancle
        private boolean isCancelable  = false;	//默认false
        private boolean isDialogWidthAllScreen  = false;	//默认false
        private int mDialogGravity;
        private String receiveGoodsFee;
        private String bigTitle;
        private int msgAlgin; // 3 居左，其他居中

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setOnOkClick(ZDialogClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public DialogBuilder setOnCancelClick(ZDialogClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public DialogBuilder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public DialogBuilder setHtmlMsg(boolean htmlMsg) {
            this.htmlMsg = htmlMsg;
            return this;
        }

        public DialogBuilder setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
            return this;
        }

        public DialogBuilder setOkMsg(String okMsg) {
            this.okMsg = okMsg;
            return this;
        }

        public DialogBuilder setCancleMsg(String cancelMsg) {
            this.cancleMssg = cancelMsg;
            return this;
        }

        public DialogBuilder setOutCancleable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public DialogBuilder setDialogWidthAllScreen(boolean isDialogWidthAllScreen) {
            this.isDialogWidthAllScreen = isDialogWidthAllScreen;
            return this;
        }

        public DialogBuilder setDialogGravity(int mDialogGravity) {
            this.mDialogGravity = mDialogGravity;
            return this;
        }

        public DialogBuilder setReceiveGoodsFee(String receiveGoodsFee) {
            this.receiveGoodsFee = receiveGoodsFee;
            return this;
        }

        public DialogBuilder setDialogMsgGravity(int msgAlgin) {
            this.msgAlgin = msgAlgin;
            return this;
        }

        public PhotoDialogView build() {
            return new PhotoDialogView(this);
        }
    }
}
