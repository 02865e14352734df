/*
 * Abstract message dialog with one OK control. Subclasses implement setOnClick, which the OK
 * control calls with this dialog, and setShowCenter sets the text. The window is three quarters of
 * the screen width and centered horizontally. Back and outside touches do not close it, so the OK
 * handling or the calling code must dismiss it.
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

import com.lansalix.www.R;

import app.util.CommonUtils;

public abstract class MsgDialogView extends Dialog {
	private Context mContext;
	private TextView mShowCenter,mOk;

	public abstract void setOnClick(Dialog dialog);

	public MsgDialogView(Context context) {
		super(context, R.style.mydialog);
		this.mContext = context;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		View view = inflater.inflate(R.layout.pay_success_message_dialog_view, null);
		mOk = (TextView) view.findViewById(R.id.ok_btn);
		mShowCenter = (TextView) view.findViewById(R.id.m_show_center);

		setContentView(view);
		DisplayMetrics d = new DisplayMetrics();
		d = context.getApplicationContext().getResources().getDisplayMetrics();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// A screen 1080 pixels wide gives a dialog 810 pixels wide.
		p.width = (int) (d.widthPixels * 0.75);
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
		dialogWindow.setAttributes(p);
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
		mOk.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setOnClick(MsgDialogView.this);
			}
		});
	}
	/**
	 * Replaces the listener set in the constructor, so setOnClick no longer runs when OK is
	 * tapped.
	 */
	public void setOnOkClickListener(View.OnClickListener onclickListener){
		mOk.setOnClickListener(onclickListener);
	}
	// 设置信息
	public void setShowCenter(String sText) {
		// Null or empty text shows an empty message.
		if(CommonUtils.isEmptyOrNull(sText)){
			sText = "";
		}
		mShowCenter.setText(sText);
	}


}
