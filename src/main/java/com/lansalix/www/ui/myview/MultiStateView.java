/*
 * Shows an image for one of four integer states: 1 checked, 0 unchecked, -1 disabled and -2 not
 * lendable. Each state has its own drawable, and the two negative states also have a hint text.
 * setChecked, setEnabled and setState keep the checked flag, the enabled flag and the state in
 * step, notify the listener and then redraw through refreshBackGroudDrawable. A click marks the
 * change as coming from the user and flips between 0 and 1, or, in a negative state, pops up a
 * dialog with that state's hint.
 */
package com.lansalix.www.ui.myview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.lansalix.www.R;

public class MultiStateView extends ImageView implements Checkable{

	private OnStateChangeListener mOnStateChangeListener;

	private boolean mChecked = false;
	private boolean mEnabled = true;
	/**
	 * True only while a click is being handled: performClick sets it and each redraw or toggle
	 * clears it, so listener calls made from code pass false.
	 */
	private boolean fromUser = false;
	private int mState = 0;
	private Context context;
	private Drawable unlendableDrawable, unableDrawable, checkedDrawable,
			uncheckedDrawable;

	private String unableHint, unlendableHint;

	/**
	 * Interface definition for a callback to be invoked when the state of this
	 * view is changed.
	 */
	public interface OnStateChangeListener {
		void onStateChanged(MultiStateView imageView, int state, boolean fromUser);
	}
	public MultiStateView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public MultiStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.MultiStateView);

		unlendableDrawable = array
				.getDrawable(R.styleable.MultiStateView_unlendableDrawable);
		unableDrawable = array
				.getDrawable(R.styleable.MultiStateView_unableDrawable);
		checkedDrawable = array
				.getDrawable(R.styleable.MultiStateView_checkedDrawable);
		uncheckedDrawable = array
				.getDrawable(R.styleable.MultiStateView_uncheckedDrawable);

		unableHint = array.getString(R.styleable.MultiStateView_unableHint);
		unlendableHint = array
				.getString(R.styleable.MultiStateView_unlendableHint);

		// mState is derived from these two flags, so it starts as the XML says.
		mChecked = array.getBoolean(R.styleable.MultiStateView_checked, false);
		mEnabled = array.getBoolean(R.styleable.MultiStateView_enabled, true);
		mState = !mEnabled ? -1 : (mChecked ? 1 : 0);

		array.recycle();
		init();
	}

	private void init() {
		refreshBackGroudDrawable();
	}

	private void refreshBackGroudDrawable() {
		// A state outside -2..1 keeps the current image, and a null drawable for the current state
		// clears the image.
		switch (mState) {
		case 0:
			setImageDrawable(uncheckedDrawable);
			break;
		case 1:
			setImageDrawable(checkedDrawable);
			break;
		case -1:
			setImageDrawable(unableDrawable);
			break;
		case -2:
			setImageDrawable(unlendableDrawable);
			break;
		}

		this.fromUser = false;
	}

	/**
	 * 
	 * @return 1表示被选中 0表示未被选中 -1表示不可选中 -2表示不可被借 ，（默认为0）
	 */
	public int getState() {
		return mState;
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public boolean isEnabled() {
		return mEnabled;
	}

	@Override
	public boolean performClick() {
		fromUser = true;
		toggle();
		// The toggle runs before super.performClick, so an OnClickListener already sees the new
		// state.
		return super.performClick();
	}

	/**
	 * 直接设置为0或者1；
	 */
	@Override
	public void setChecked(boolean checked) {
		if (mChecked != checked) {
			mChecked = checked;

			if (checked) {
				mState = 1;
			} else {
				mState = 0;
			}
			if (mOnStateChangeListener != null)
				mOnStateChangeListener.onStateChanged(this, mState,
						fromUser);
		}
		// This ends any negative state: for example, setChecked(false) on a -1 view flips no flag,
		// yet the view lands on 0 and notifies.
		setEnabled(true);
		
		refreshBackGroudDrawable();
	}

	/**
	 * 禁用时设置为-1，启用时若状态为负则设置为0
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// super.setEnabled is never called, so the framework's own enabled flag is left alone.
		// Enabling a disabled view turns -1 or -2 into 0, while disabling leaves -2 as it is.
		if (enabled != mEnabled) {
			mEnabled = enabled;

			if (enabled) {
				if (mState < 0) {
					mState = 0;
					if (mOnStateChangeListener != null)
						mOnStateChangeListener.onStateChanged(this, 0,
								fromUser);
				}
			} else {
				if (mState >= 0) {
					mState = -1;
					if (mOnStateChangeListener != null)
						mOnStateChangeListener.onStateChanged(this, -1,
								fromUser);
				}
			}
		}

		refreshBackGroudDrawable();
	}

	public void setOnStateChangeListener(OnStateChangeListener listener) {
		this.mOnStateChangeListener = listener;
	}

	public void setState(int state) {
		// mState is set before dispatch, so setChecked notifies only if the checked flag flips, -1
		// never notifies through setEnabled, and -2 always notifies.
		if (this.mState != state) {
			this.mState = state;

			if (mState == 0) {
				setChecked(false);
			} else if (mState == 1) {
				setChecked(true);
			} else if (mState == -1) {
				setEnabled(false);
			} else if (mState == -2) {
				if (mOnStateChangeListener != null)
					mOnStateChangeListener.onStateChanged(this, state,
							fromUser);
				refreshBackGroudDrawable();
			}
		}
	}

	public void setUnableHint(String hint) {
		this.unableHint = hint;
	}

	/**
	 * Toggles checked/unchecked, or shows the hint of a negative state
	 */
	@Override
	public void toggle() {
		// A negative state opens a dialog showing the hint for -1 or -2, and any other negative
		// value gets a dialog with no message.
		if (mState >= 0) {
			setChecked(!mChecked);
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(context).setPositiveButton(("确定"), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).create();
			if (mState == -1) {
				alertDialog.setMessage(unableHint);
			} else if (mState == -2) {
				alertDialog.setMessage(unlendableHint);
			}
			alertDialog.show();
		}
		// Cleared here as well, since the dialog path does no redraw.
		this.fromUser = false;
	}

}
