/*
 * Expandable list that measures tall enough to show all of its rows instead of scrolling, and
 * never intercepts touch events, which suits placing it inside another scrolling view.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public class MeasureExpandableListView extends ExpandableListView {

	public MeasureExpandableListView(Context context) {
		super(context);
	}

	public MeasureExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MeasureExpandableListView(Context context, AttributeSet attrs,
									 int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets touches pass on to the rows instead of being taken by the list
		// itself.
		return false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The top two bits of a MeasureSpec hold the mode, so the size is shifted down to fit.
		// AT_MOST with this large size lets the list report the full height of its content.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
