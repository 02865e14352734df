/*
 * A frame layout that fills itself with the choise_view layout when created through either
 * constructor.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lansalix.www.R;

public class MyChoiseView extends FrameLayout {

	private Context mContext;

	private LayoutInflater inflater;

	public MyChoiseView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	public MyChoiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	private void initView() {
		// 使用自定义布局为父类添加子布局
		inflater = LayoutInflater.from(mContext);
		// Inflating with a null parent drops the root's layout_ attributes, so the added child
		// gets the frame's default match_parent size.
		addView(inflater.inflate(R.layout.choise_view, null));
	}

}
