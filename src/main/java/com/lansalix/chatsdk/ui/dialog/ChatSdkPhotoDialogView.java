/*
 * Builds a two-button message dialog. Callers configure a DialogBuilder, and build() passes it to
 * the private constructor, which copies the settings and immediately runs setView to inflate the
 * content and size the window. setView hands the inflated view to showTwoBtnDialogView, which
 * applies the message text, the alignment, the button labels and the click handlers. Because all
 * setup happens during construction, builder changes made after build() do not affect an existing
 * dialog.
 */
package com.lansalix.chatsdk.ui.dialog;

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

import com.lansalix.chatsdk.R;

public class ChatSdkPhotoDialogView extends Dialog {

    private Context mContext;

    private String mMsg,mOkMsg,mCancleMsg,mBigTitle;
    private boolean htmlMsg;
    private boolean isOutCancelable = false;
    private boolean isWidthAllScreen = false;
    private ZDialogClickListener mOnOkClickLisitener,mOnCancelClickLisitener;
    /**
     * The constructor replaces this initial value with the builder's gravity, which is 0 if
     * setDialogGravity was never called.
     */
    private int mGravity = Gravity.CENTER_HORIZONTAL;
    /**
     * Only Gravity.LEFT changes the message alignment; every other value, including 0, centres the
     * text.
     */
    private int mMstAlgin ;

    private void setView() {
        // The layout is inflated with a null parent, so the window attributes set below, not the
        // XML root's layout params, decide the dialog width.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_sdk_photo_dialog_two_btn_msg_layout, null);
        setContentView(view);
        showTwoBtnDialogView(view);
        DisplayMetrics d = new DisplayMetrics();
        d = mContext.getApplicationContext().getResources().getDisplayMetrics();

        Window dialogWindow = this.getWindow();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // Worked example: on a display 1080 pixels wide the dialog gets (int)(1080 * 0.75) = 810
        // pixels. The full-screen branch instead uses MATCH_PARENT, zero decor padding and the
        // dialog animation style.
        if (!isWidthAllScreen) {
            p.width = (int) (d.widthPixels * 0.75); //设置dialog 的宽度为当前手机屏幕宽度的0.75
        }else {
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.horizontalMargin = 0;
            Window window = this.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);

            dialogWindow.setWindowAnimations(R.style.chat_sdk_dialog_anim_style);
        }

        dialogWindow.setGravity(mGravity);
        dialogWindow.setAttributes(p);
        // Both calls use the same flag, so outside touches and the back key are either both
        // allowed or both blocked from cancelling the dialog.
        this.setCanceledOnTouchOutside(isOutCancelable);
        this.setCancelable(isOutCancelable);
    }

    private void showTwoBtnDialogView(View view) {
        AppCompatTextView mContentMsgTxt = (AppCompatTextView) view.findViewById(R.id.m_content_msg_txt);
        AppCompatTextView mOkBtn = (AppCompatTextView) view.findViewById(R.id.m_ok_btn);
        AppCompatTextView mCancellBtn = (AppCompatTextView) view.findViewById(R.id.m_cancel_btn);

        if(mMstAlgin== Gravity.LEFT){
            mContentMsgTxt.setGravity(Gravity.LEFT);
        }else{
            mContentMsgTxt.setGravity(Gravity.CENTER);
        }

        // The OK handler does not dismiss the dialog. A listener that wants it closed must call
        // dismiss on the Dialog it receives, and with no listener the click does nothing.
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnOkClickLisitener!=null){
                    mOnOkClickLisitener.onClick(ChatSdkPhotoDialogView.this);
                }
            }
        });

        mCancellBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the cancel listener always
                // receives a dialog that is already dismissed.
                ChatSdkPhotoDialogView.this.dismiss();
                if(mOnCancelClickLisitener!=null){
                    mOnCancelClickLisitener.onClick(ChatSdkPhotoDialogView.this);
                }
            }
        });

        // A label is replaced only for a non-empty string, so null or "" keeps the button's
        // default text from the layout.
        if (!TextUtils.isEmpty(mOkMsg)) {
            mOkBtn.setText(mOkMsg);
        }
        if (!TextUtils.isEmpty(mCancleMsg)) {
            mCancellBtn.setText(mCancleMsg);
        }

        // A null or empty message hides the text view entirely. Otherwise htmlMsg chooses between
        // rendering the string as HTML markup and setting it as plain text.
        if (!TextUtils.isEmpty(mMsg)) {
            mContentMsgTxt.setVisibility(View.VISIBLE);
            if(htmlMsg){
                mContentMsgTxt.setText(Html.fromHtml(mMsg));
            }else {
                mContentMsgTxt.setText(mMsg);
            }
        }else {
            mContentMsgTxt.setVisibility(View.GONE);
        }
    }


    /**
     * Collects settings in mutable fields and returns itself from each setter for chaining. Unset
     * booleans stay false, ints stay 0 and strings stay null when build() copies them.
     */
    public static class DialogBuilder {
        private String msg,okMsg,cancleMssg,bigTitle;
        private boolean isCancelable,htmlMsg;
        private ZDialogClickListener onClickListener,onCancelClickListener;
        private Context context;
        private boolean isDialogWidthAllScreen;
        private int mDialogGravity;
        private int msgAlgin;
        private String receiveGoodsFee;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call creates a new, fully configured dialog from the current settings, but does not
         * show it.
         */
        public ChatSdkPhotoDialogView build() {
            return new ChatSdkPhotoDialogView(this);
        }

        public DialogBuilder setReceiveGoodsFee(String receiveGoodsFee) {
            this.receiveGoodsFee = receiveGoodsFee;
            return this;
        }

        public DialogBuilder setMsg(String message) {
            msg = message;
            return this;
        }

        public DialogBuilder setBigTitle(String msg) {
            bigTitle = msg;
            return this;
        }

        public DialogBuilder setOutCancleable(boolean Cancel) {
            isCancelable = Cancel;
            return this;
        }

        public DialogBuilder setHtmlMsg(boolean html) {
            htmlMsg = html;
            return this;
        }

        public DialogBuilder setOnOkClick(ZDialogClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public DialogBuilder setOnCancelClick(ZDialogClickListener listener) {
            onCancelClickListener = listener;
            return this;
        }

        public DialogBuilder setOkMsg(String okMsg) {
            this.okMsg = okMsg;
            return this;
        }

        public DialogBuilder setCancleMsg(String cancleMsg) {
            this.cancleMssg = cancleMsg;
            return this;
        }

        public DialogBuilder setDialogWidthAllScreen(boolean is){
            this.isDialogWidthAllScreen = is;
            return this;
        }
        public DialogBuilder setDialogGravity(int gravity){
            this.mDialogGravity = gravity;
            return this;
        }

        public DialogBuilder setDialogMsgGravity(int gravity){
            this.msgAlgin = gravity;
            return this;
        }
    }

    /**
     * Applies the chat_sdk_photo_lib_dialog theme. setView must stay last, after every field it
     * reads has been copied from the builder.
     */
    private ChatSdkPhotoDialogView(DialogBuilder builder) {
        super(builder.context, R.style.chat_sdk_photo_lib_dialog);
        this.mContext = builder.context;
        this.mOnOkClickLisitener = builder.onClickListener;
        this.mOnCancelClickLisitener= builder.onCancelClickListener;
        this.mMsg = builder.msg;
        this.htmlMsg = builder.htmlMsg;
        this.mOkMsg = builder.okMsg;
        this.mCancleMsg = builder.cancleMssg;
        this.isOutCancelable = builder.isCancelable;
        this.isWidthAllScreen = builder.isDialogWidthAllScreen;
        this.mGravity = builder.mDialogGravity;
        this.mBigTitle = builder.bigTitle;
        this.mMstAlgin = builder.msgAlgin;
        setView();
    }

    /**
     * A single callback type serves both buttons, and it receives the dialog so the handler can
     * dismiss or inspect it.
     */
    public interface ZDialogClickListener {
        void onClick(Dialog dialog);
    }
}
