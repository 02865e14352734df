/*
 * Dialog that switches one layout between views by an int state. State 0 shows the input field, -2
 * a prompt after empty input, -1 the error text and 1 the success text without a cancel button;
 * state 2 leaves the view unchanged. The OK button moves the state on from the input and then
 * reports the new state, the input and the message to the OK listener, while cancel reports and
 * dismisses. setState redraws only on a real change, and onStop returns the dialog to state 0.
 */
package com.lansalix.www.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

import app.util.CommonUtils;
import app.util.Logger;

import app.guard.DebouncedClickListener;

import keyboard.KeyboardUtils;

/**
 * 多态的dialog,可以根据不同需求切换显示状态 -1：失败 0：默认 1：成功
 */
public class MultiStateDialog extends Dialog {
	protected static final String TAG = "MultiStateDialog";
	private EditText edit;
	private Button okButton, cancelButton;
	private TextView title, text;
	/**
	 * Starts at 0 without refreshContentView running, so the first view is the layout as inflated;
	 * the setMultiText texts appear only after a state change.
	 */
	private int state;
	private Context context;
	private String defalutText, errorText, successText;
	public MultiStateDialog(Context context) {
		super(context);
		init(context);
	}

	public MultiStateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	public MultiStateDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_view, null);
		edit = (EditText) layout.findViewById(R.id.et);
		edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Logger.logTag(TAG, "edit focus：" + hasFocus);
			}
		});
		text = (TextView) layout.findViewById(R.id.txt);
		okButton = (Button) layout.findViewById(R.id.button1);
		cancelButton = (Button) layout.findViewById(R.id.button2);
		okButton.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				super.onNoDoubleClick(v);
				Logger.log("点击确定按钮+state：" + state);
				// From -1 the listener hears -1 here and then 0 below, so it is called twice. From
				// 0, empty input goes to -2 and any text to 2. States 1 and 2 keep their state and
				// only report.
				switch (state) {
				case -2:
					setState(0);
					break;
				case -1:
					if (okClickListener != null) {
						okClickListener.onClick(MultiStateDialog.this, R.id.button1, state, edit.getText().toString(),
								text.getText().toString());
					}
					setState(0);
					break;
				case 0:
					if (CommonUtils.isEmptyOrNull(edit.getText().toString())) {
						setState(-2);
					} else {
						setState(2);
					}
					break;
				default:
					break;
				}

				// Runs after the transition, so the state passed is the new one, such as 2 after
				// non-empty input.
				if (okClickListener != null) {
					okClickListener.onClick(MultiStateDialog.this, R.id.button1, state, edit.getText().toString(),
							text.getText().toString());
				}
			}
		});
		cancelButton.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				super.onNoDoubleClick(v);
				// Cancel reports through the cancel listener, or else through the OK listener, told
				// apart by which == R.id.button2, and then dismisses.
				MultiClickListener listener = cancelClickListener != null ? cancelClickListener : okClickListener;
				if (listener != null) {
					listener.onClick(MultiStateDialog.this, R.id.button2, state, edit.getText().toString(),
							text.getText().toString());
				}
				Logger.log("点击取消按钮+state：" + state);
				// Dismissing stops the dialog, and onStop then sets the state back to 0.
				dismiss();
			}
		});
		setContentView(layout);
	}

	private void refreshContentView() {
		switch (state) {
		case -1:
			text.setText(errorText);
			text.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
			edit.clearFocus();
			setCancelable(true);
			cancelButton.setVisibility(View.VISIBLE);
			break;
		case 1:
			text.setText(successText);
			text.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
			edit.clearFocus();
			// Success cannot be cancelled and hides the cancel button, so only OK remains.
			setCancelable(false);
			cancelButton.setVisibility(View.GONE);
			break;
		case 2:
			// State 2 changes nothing on screen.
			break;
		case 0:
			text.setVisibility(View.GONE);
			text.setText(defalutText);
			edit.setVisibility(View.VISIBLE);
			// Entering 0 empties the input and focuses it, so show can open the keyboard.
			edit.setText("");
			edit.requestFocus();
			setCancelable(true);
			cancelButton.setVisibility(View.VISIBLE);
			break;
		case -2:
			text.setText(defalutText);
			text.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
			edit.clearFocus();
			setCancelable(true);
			cancelButton.setVisibility(View.VISIBLE);
			break;
		default:
			text.setVisibility(View.GONE);
			edit.setVisibility(View.VISIBLE);
			edit.setText("");
			edit.requestFocus();
			setCancelable(true);
			cancelButton.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void showSoftInput() {
		// The keyboard opens only for the input view, and only when the field holds focus.
		if(state == 0 && edit.hasFocus()) {
			KeyboardUtils.showKeyboard(edit);
		}
	}

	private MultiClickListener okClickListener, cancelClickListener;

	public String getEditText() {
		return edit.getText().toString();
	}

	public int getState() {
		return state;
	}

	@Override
	protected void onStop() {
		// If the previous state was not 0 this clears the input, so a reopened dialog starts with
		// an empty field; in state 0 the old text stays.
		setState(0);
		super.onStop();
	}

	public void setEditInputTypeNum() {
		edit.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	public void setEditInputTypePwd() {
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	public void setEditText(String txt) {
		edit.setText(txt);
		// Puts the cursor after the inserted text.
		edit.setSelection(edit.getText().length());
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public void setMessage(String mess) {
		text.setText(mess);
	}

	public void setMultiText(String def, String error, String success) {
		defalutText = def;
		errorText = error;
		successText = success;
	}

	/**
	 * A null or empty label keeps the current button text. The listener is always replaced, and
	 * with null, cancel falls back to the OK listener.
	 */
	public void setOnCancelClickListener(String text, MultiClickListener listener) {
		if (!CommonUtils.isEmptyOrNull(text)) {
			cancelButton.setText(text);
		}
		cancelClickListener = listener;
	}

	public void setOnOkClickListener(String text, MultiClickListener listener) {
		if (!CommonUtils.isEmptyOrNull(text)) {
			okButton.setText(text);
		}
		okClickListener = listener;
	}

	public void setState(int newState) {
		// Setting the current state again does nothing, so it cannot reset the view.
		if (state != newState) {
			state = newState;
			refreshContentView();
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
	}

	@Override
	public void show() {
		super.show();
		// Runs once the window is shown, so the keyboard is requested for a visible field.
		showSoftInput();
	}

	public static interface MultiClickListener {
		/**
		 * which is R.id.button1 for OK and R.id.button2 for cancel; state is the state at the
		 * moment of the call.
		 */
		public void onClick(MultiStateDialog dialog, int which, int state, String editText, String text);
	}
}
