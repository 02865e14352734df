/*
 * A checked text view that always reports itself as focused and tells an optional listener the
 * checked value after every setChecked call, even when the value did not change.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class MyCheckedTextView extends AppCompatCheckedTextView {

	private OnCheckedChangeListener mOnCheckedChangeListener;
	
	public MyCheckedTextView(final Context context) {
		super(context);
	}

	public MyCheckedTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@ViewDebug.ExportedProperty(category = "focus")
	public boolean isFocused() {
		// Any code that asks isFocused treats this view as focused, whether or not it actually
		// holds focus.
		return true;
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);

		if (mOnCheckedChangeListener != null)
			mOnCheckedChangeListener.onCheckedChanged(this, isChecked());
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	public interface OnCheckedChangeListener {

		void onCheckedChanged(MyCheckedTextView checkedTextView, boolean isChecked);
	}
}
