/*
 * Builds a two-button message dialog from options collected on a chained builder. Each builder
 * setter stores one option and returns the builder. build() hands the builder to the private
 * constructor, which copies the options into fields and at once calls setView. setView inflates
 * the layout, lets showTwoBtnDialogView bind the texts and click handlers, then sizes and places
 * the window and applies the cancel rules. All of this runs inside the constructor, so builder
 * changes made after build() do not reach a dialog already built.
 */
package com.m7.elveto.chat.dialog;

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

import com.m7.elveto.R;

public class ChatPhotoDialogView extends Dialog {
	/**
	 * Either listener may be null; each click handler checks before calling it.
	 */
	private ZDialogClickListener mOnOkClickLisitener, mOnCancelClickLisitener;
	private Context mContext;
	private String mMsg, mOkMsg, mCancleMsg, mBigTitle;
	private boolean isOutCancelable = false, htmlMsg;
	private boolean isWidthAllScreen = false;
	/**
	 * The constructor replaces mGravity's initial value with the builder's value, which is 0
	 * unless setDialogGravity was called.
	 */
	private int mGravity = Gravity.CENTER_HORIZONTAL, mMstAlgin;


	/**
	 * Runs only after the constructor has copied every field, since both the text binding and the
	 * window sizing read them.
	 */
	private void setView(){
		View viewLayout = LayoutInflater.from(mContext).inflate(R.layout.ykfsdk_photo_dialog_two_btn_msg_layout, null);
		setContentView(viewLayout);
		showTwoBtnDialogView(viewLayout);
		DisplayMetrics m = new DisplayMetrics();
		m = mContext.getApplicationContext().getResources().getDisplayMetrics();

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Example: on a screen 1080 px wide, the dialog gets (int) (1080 * 0.75) = 810 px.
		if (!isWidthAllScreen) {
			p.width = (int) (m.widthPixels*0.75);
		}else {
			// For full width, the margin and the decor view padding are zeroed so the content
			// reaches both screen edges.
			p.width = WindowManager.LayoutParams.MATCH_PARENT;
			p.horizontalMargin = 0;
			dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
			//动画
			dialogWindow.setWindowAnimations(R.style.chat_dialog_anim_style);
		}
		dialogWindow.setGravity(mGravity);
		dialogWindow.setAttributes(p);
		// One flag controls both touch-outside and back-key cancelling, so they are always on or
		// off together.
		setCanceledOnTouchOutside(isOutCancelable);
		setCancelable(isOutCancelable);
	}

	private void showTwoBtnDialogView(View mView) {
		AppCompatTextView contentTxt = mView.findViewById(R.id.m_content_msg_txt);
		AppCompatTextView ok_btn = mView.findViewById(R.id.m_ok_btn);
		AppCompatTextView cancle_btn = mView.findViewById(R.id.m_cancel_btn);
		// Only an exact Gravity.LEFT left-aligns the message; any other value, including the
		// default 0 and Gravity.START, centers it.
		if (mMstAlgin==Gravity.LEFT){
			contentTxt.setGravity(Gravity.LEFT);
		}else{
			contentTxt.setGravity(Gravity.CENTER);
		}
		// The OK handler passes the dialog to the listener but does not dismiss it, so closing is
		// left to the listener.
		ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnOkClickLisitener != null) {
					mOnOkClickLisitener.onClick(ChatPhotoDialogView.this);
				}
			}
		});

		// Cancel dismisses first and then notifies, so the listener receives a dialog that is
		// already dismissed.
		cancle_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChatPhotoDialogView.this.dismiss();
				if (mOnCancelClickLisitener != null) {
					mOnCancelClickLisitener.onClick(ChatPhotoDialogView.this);
				}
			}
		});

		// A null or empty label keeps whatever text the layout defines for the button.
		if (!TextUtils.isEmpty(mOkMsg)){
			ok_btn.setText(mOkMsg);
		}
		if (!TextUtils.isEmpty(mCancleMsg)){
			cancle_btn.setText(mCancleMsg);
		}
		//判断消息是否为空
		if (!TextUtils.isEmpty(mMsg)) {
			contentTxt.setVisibility(View.VISIBLE);
			// With htmlMsg set, the message is parsed as HTML markup; otherwise it is shown as
			// plain text.
			if (htmlMsg){
				contentTxt.setText(Html.fromHtml(mMsg));
			}else{
				contentTxt.setText(mMsg);
			}
		}else{
			// GONE rather than INVISIBLE, so the hidden message takes up no space in the layout.
			contentTxt.setVisibility(View.GONE);
		}

	}
	
	/**
	 * The callback gets the dialog itself, so a handler can dismiss it or read its state.
	 */
	public interface ZDialogClickListener{
		void onClick(Dialog view);
	}

	private ChatPhotoDialogView(DialogBuilder builder) {
		super(builder.context, R.style.chat_photo_lib_dialog);

		this.mContext = builder.context;
		this.mOnOkClickLisitener = builder.onClickListener;
		this.mOnCancelClickLisitener = builder.onCancelClickListener;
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
	 * Every option starts as null, false or 0 until its setter is called.
	 */
	public static class DialogBuilder {
		private Context context;
		private ZDialogClickListener onClickListener,onCancelClickListener;
		private String msg,okMsg,cancleMssg,bigTitle,receiveGoodsFee;
		private boolean htmlMsg,isCancelable,isDialogWidthAllScreen;
		private int mDialogGravity,msgAlgin;

		public DialogBuilder(Context context) {
			this.context = context;
		}

		public ChatPhotoDialogView build() {
			return new ChatPhotoDialogView(this);
		}
		
		public DialogBuilder setOnOkClick(ZDialogClickListener clickListener){
			onClickListener = clickListener;
			return this;
		}

		public DialogBuilder setOnCancelClick(ZDialogClickListener clickListener){
			onCancelClickListener = clickListener;
			return this;
		}

		public DialogBuilder setMsg(String msg){
			this.msg = msg;
			return this;
		}

		public DialogBuilder setHtmlMsg(boolean htmlMsg){
			this.htmlMsg = htmlMsg;
			return this;
		}

		public DialogBuilder setOkMsg(String okMsg){
			this.okMsg = okMsg;
			return this;
		}

		public DialogBuilder setCancleMsg(String cancleMssg){
			this.cancleMssg = cancleMssg;
			return this;
		}

		public DialogBuilder setOutCancleable(boolean cancelable){
			this.isCancelable = cancelable;
			return this;
		}

		public DialogBuilder setDialogWidthAllScreen(boolean allScreen){
			this.isDialogWidthAllScreen = allScreen;
			return this;
		}

		public DialogBuilder setDialogGravity(int gravity){
			this.mDialogGravity = gravity;
			return this;
		}

		public DialogBuilder setBigTitle(String bigTitle){
			this.bigTitle = bigTitle;
			return this;
		}

		/**
		 * Aligns the message text inside the dialog, unlike setDialogGravity, which places the
		 * whole window.
		 */
		public DialogBuilder setDialogMsgGravity(int gravity){
			this.msgAlgin = gravity;
			return this;
		}

		public DialogBuilder setReceiveGoodsFee(String receiveGoodsFee){
			this.receiveGoodsFee = receiveGoodsFee;
			return this;
		}
	}

}
