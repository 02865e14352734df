/*
 * Shows a modal message dialog with an OK and a Cancel button, set up through the chained
 * DialogBuilder. Each builder setter only stores a value and returns the builder. build() passes
 * the whole builder to the private constructor, which copies the values into fields and then calls
 * setView() once. setView() inflates the layout, wires the buttons and message through
 * showTwoBtnDialogView(), then sizes, positions and sets the cancel behavior of the window. The OK
 * button leaves dismissal to its listener, while Cancel always dismisses first and then notifies
 * its listener.
 */
package com.lannotor.library.imagepicker.view;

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

import com.lannotor.library.imagepicker.R;

public class PhotoDialogView extends Dialog {
    private Context mContext;
    private ZDialogClickListener mOnOkClickLisitener;
    private ZDialogClickListener mOnCancelClickLisitener;
    private String mMsg;
    private boolean htmlMsg;
    private String mOkMsg;
    private String mCancleMsg;
    private String mBigTitle;


    private boolean isOutCancelable = false;
    private boolean isWidthAllScreen = false;
    private int mMstAlgin;//消息文字对齐方式
    private int mGravity = Gravity.CENTER_HORIZONTAL;//对话框位置


    private PhotoDialogView(DialogBuilder builder) {
        // The dialog theme is fixed here. Only the window attributes set in setView() vary per
        // builder.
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
        // Must stay the last step, because setView() and showTwoBtnDialogView() read every field
        // copied above. Moving it earlier would render the defaults instead.
        setView();
    }

    private void setView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.photo_dialog_two_btn_msg_layout, null);
        setContentView(v);
        showTwoBtnDialogView(v);

        /*根据屏幕宽度设置dialog宽度*/
        DisplayMetrics d = new DisplayMetrics();
        // Width comes from the application context's display metrics. For example, a 1080 px wide
        // screen gives a 810 px dialog in the non-full-width branch.
        DisplayMetrics dm = mContext.getApplicationContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // The default is false, so the dialog takes three quarters of the screen width unless
        // setDialogWidthAllScreen(true) was called.
        if (!isWidthAllScreen) {
            p.width = (int) (dm.widthPixels * 0.75);
        } else {
            // Full-width mode needs MATCH_PARENT plus zero decor padding so the window really
            // reaches both edges. This mode also switches to its own window animation style.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.horizontalMargin = 0f;

            Window win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setWindowAnimations(R.style.dialog_anim_style);
        }


        dialogWindow.setGravity(mGravity);
        // The edited LayoutParams take effect only once they are written back with setAttributes.
        dialogWindow.setAttributes(p);

        // One flag drives both outside-touch and back-key cancelling, so the two always match.
        this.setCanceledOnTouchOutside(isOutCancelable);
        this.setCancelable(isOutCancelable);
    }



    /*普通提示*/
    private void showTwoBtnDialogView(View v) {
        AppCompatTextView contentMsgTxt = v.findViewById(R.id.m_content_msg_txt);
        AppCompatTextView btn_ok = v.findViewById(R.id.m_ok_btn);
        AppCompatTextView btn_cancel = v.findViewById(R.id.m_cancel_btn);

        // Only an exact Gravity.LEFT gives left-aligned text. Any other value centers the message,
        // including the builder's default of 0.
        if (mMstAlgin == Gravity.LEFT) {
            contentMsgTxt.setGravity(Gravity.LEFT);
        } else {
            contentMsgTxt.setGravity(Gravity.CENTER);
        }

        // The OK handler does not dismiss. The listener gets the dialog so it can close it, and
        // with no listener set the tap does nothing.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOkClickLisitener != null) {
                    mOnOkClickLisitener.onClick(PhotoDialogView.this);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so the cancel listener always sees an
                // already dismissed dialog, and a tap dismisses it even with no listener.
                PhotoDialogView.this.dismiss();
                if (mOnCancelClickLisitener != null) {
                    mOnCancelClickLisitener.onClick(PhotoDialogView.this);
                }
            }
        });


        // Null or empty button texts keep whatever text the layout defines.
        if (!TextUtils.isEmpty(mOkMsg)) {
            btn_ok.setText(mOkMsg);
        }
        if (!TextUtils.isEmpty(mCancleMsg)) {
            btn_cancel.setText(mCancleMsg);
        }

        // A null or empty message hides the text view entirely (GONE), so it takes no space.
        if (!TextUtils.isEmpty(mMsg)) {
            contentMsgTxt.setVisibility(View.VISIBLE);
            if (htmlMsg) {
                // With htmlMsg set, markup in the message is rendered as styled text instead of
                // shown literally.
                contentMsgTxt.setText(Html.fromHtml(mMsg));
            } else {
                contentMsgTxt.setText(mMsg);
            }
        } else {
            contentMsgTxt.setVisibility(View.GONE);
        }
    }


    /**
     * Collects dialog options through chained setters. Unset fields keep Java defaults: null
     * strings, false flags and 0 ints.
     */
    public static class DialogBuilder {
        private Context context;
        private ZDialogClickListener onClickListener;
        private ZDialogClickListener onCancelClickListener;
        private String msg;
        private boolean htmlMsg;
        private String okMsg;
        private String cancleMssg;
        private String receiveGoodsFee;
        private boolean isCancelable;//外部点击是否取消
        private boolean isDialogWidthAllScreen;

        private String bigTitle;
        private int mDialogGravity;
        /**
         * Compared against Gravity.LEFT in showTwoBtnDialogView(). Any other value centers the
         * message.
         */
        private int msgAlgin;
        /**
         * Default constructor.
         *
         * @param context The {@link Context} to use.
         */
        public DialogBuilder(Context context) {
            // Used both as the dialog's context and for inflating its layout.
            this.context = context;
        }

        /**
         * 设置对话框内容文字的对齐方式
         */
        public DialogBuilder setDialogMsgGravity(int algin) {
            this.msgAlgin = algin;
            return this;
        }

        /**
         * 设置对话框位置
         *
         * @param gravity
         * @return
         */
        public DialogBuilder setDialogGravity(int gravity) {
            this.mDialogGravity = gravity;
            return this;
        }

        /**
         * 设置对话框 宽度等同屏幕宽度
         */
        public DialogBuilder setDialogWidthAllScreen(boolean flag) {
            this.isDialogWidthAllScreen = flag;
            return this;
        }

        public DialogBuilder setBigTitle(String bigTitle) {
            this.bigTitle = bigTitle;
            return this;
        }

        /**
         * Set the ok click listener.
         *
         * @param listener
         * @return this Builder object to allow for chaining of calls to set methods
         */
        public DialogBuilder setOnOkClick(ZDialogClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public DialogBuilder setOnCancelClick(ZDialogClickListener listener) {
            this.onCancelClickListener = listener;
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

        public DialogBuilder setOkMsg(String okMsg) {
            this.okMsg = okMsg;
            return this;
        }

        public DialogBuilder setCancleMsg(String cancelMsg) {
            this.cancleMssg = cancelMsg;
            return this;
        }


        public DialogBuilder setReceiveGoodsFee(String fee) {
            receiveGoodsFee = fee;
            return this;
        }

        /**
         * Set the dialog can cancel touch out side.
         *
         * @param iscanCel
         * @return this Builder object to allow for chaining of calls to set methods
         */
        public DialogBuilder setOutCancleable(boolean iscanCel) {
            // Stored as isCancelable and applied to both setCanceledOnTouchOutside and
            // setCancelable.
            this.isCancelable = iscanCel;
            return this;
        }

        /**
         * Creates a new dialog item based on the settings applied to the builder.
         *
         * @return The created dialog.
         */
        public PhotoDialogView build() {
            // Each call makes a new, independent dialog from the builder's current values.
            return new PhotoDialogView(this);
        }
    }

    /**
     * Click callback of the dialog buttons.
     */
    public interface ZDialogClickListener {
        /**
         * The dialog is passed in so the handler can dismiss it.
         */
        void onClick(Dialog dialog);
    }


}
