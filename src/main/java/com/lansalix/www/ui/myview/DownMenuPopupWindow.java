/*
 * Shows a full-width drop-down menu of strings as a list inside a container, and a tap on the
 * container itself closes the popup. Every constructor ends in initView, which builds the views
 * and wires the adapter and click handling. A row tap stores its index in currPosition, dismisses
 * the popup, then forwards the tap to the registered listener. The adapter draws the row at
 * currPosition in black with its marker shown and all other rows in gray. showAsDropDown refreshes
 * the adapter so the highlight matches the index from setCurrPosition or the last tap.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansalix.www.R;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class DownMenuPopupWindow extends PopupWindow {
	private static final String TAG = "DownMenuPopupWindow";
	private LinearLayout mContentView;
	private ListView mListView;
	private PopupAdapter adapter;
	private Context context;
	/**
	 * Rows shown by the adapter. The list constructor keeps the caller's list reference, so later
	 * changes to that list appear at the next refresh. It must not be null, since getCount calls
	 * size on it.
	 */
	private List<String> data = new ArrayList<>();
	/**
	 * Index of the highlighted row. The value -1 matches no position, so no row is highlighted
	 * until one is set or tapped.
	 */
	private int currPosition = -1;
	public DownMenuPopupWindow(Context context) {
		super(context);
		initView(context);
	}

	public DownMenuPopupWindow(Context context, List<String> data) {
		super(context);
		this.data = data;
		initView(context);
	}

	public DownMenuPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public DownMenuPopupWindow(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public DownMenuPopupWindow(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}
	private void initView(Context context) {
		this.context = context;
		mListView = new ListView(context);
		mListView.setBackgroundColor(Color.WHITE);
		mContentView = new LinearLayout(context);
		ColorDrawable dw = new ColorDrawable(0x70000000);
		mContentView.setBackgroundDrawable(dw);
		mContentView.addView(mListView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Taps on the part of the container not covered by the list close the popup.
		mContentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		adapter = new PopupAdapter();
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				currPosition = position;
				Logger.log(TAG,"currPosition:" + currPosition);
				// The popup is dismissed before the listener runs, so the listener is called after
				// the menu has already closed.
				dismiss();
				if (onDownMenuItemClickListener != null) {
					onDownMenuItemClickListener.onItemClick(parent, view, position, id);
				}
			}
		});
		setContentView(mContentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(true);
		// The same drawable backs the popup. Together with outside-touchable and focusable, this
		// lets a touch outside the window close it.
		setBackgroundDrawable(dw);
		setFocusable(true);
		update();
	}
	class PopupAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View convertViews = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.down_menu_item, null);
			
			TextView tvName = (TextView) convertViews.findViewById(R.id.tv_book);
			View bimg = convertViews.findViewById(R.id.black_view);
			tvName.setText(data.get(position));
			// For example, after setCurrPosition(2), row 2 gets black text and a visible marker.
			// Every other row gets gray text, and its marker is invisible but still takes up its
			// space.
			if (currPosition == position) {
				tvName.setTextColor(context.getResources().getColor(R.color.black_text));
				bimg.setVisibility(LinearLayout.VISIBLE);
			}else {
				tvName.setTextColor(context.getResources().getColor(R.color.gray_tet));
				bimg.setVisibility(LinearLayout.INVISIBLE);
			}
			return convertViews;
		}
	}
	@Override
	public void dismiss() {
		super.dismiss();
	
	}
	public void setCurrPosition(int currPosition) {
		this.currPosition = currPosition;
	}
	
	public interface OnDownMenuItemClickListener extends AdapterView.OnItemClickListener{
	}
	
	protected OnDownMenuItemClickListener onDownMenuItemClickListener;
	public void setOnDownMenuItemClickListener(OnDownMenuItemClickListener onDownMenuItemClickListener) {
		this.onDownMenuItemClickListener = onDownMenuItemClickListener;
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		Logger.log(TAG,"show currPosition:" + currPosition);
		// Rows are rebound on each show because currPosition may have changed while the popup was
		// hidden.
		adapter.notifyDataSetChanged();
	}
}
