/*
 * Footer row for a list that inflates the lv_footer_no_data layout into itself and lets callers
 * change its message through setText.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

/**
 * <p>列表底部布局</p>
 * 
 */
public class FooterLayout extends LinearLayout{
	
	/**显示文本的文本视图**/
	private TextView mFooterTextView;

	public FooterLayout(Context context) {
		super(context);
		init(context);
	}

	public FooterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FooterLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * 初始化
	 * @param context 上下文环境
	 */
	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.lv_footer_no_data, this);

		// Found on this view because the layout was inflated with this as its parent.
		mFooterTextView = (TextView) findViewById(R.id.text);
		
		// The empty listener makes the text view clickable, so taps on it are consumed here and
		// not passed to the parent.
		mFooterTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				/**不做任何处理**/
			}
		});
	}
	
	/**
	 * <p>设置文本视图要显示的文本</p>
	 * @param text 要显示的文本
	 */
	public void setText(String text) {
		mFooterTextView.setText(text);
	}
}
