/*
 * Backs an expandable filter list where each group is one filter category and its single child row
 * is a three-column grid of that category's options. Group rows show the title and, for most
 * titles, a toggle that inverts or re-checks every option. The child grids read and write each
 * option's checked flag, so the Type objects in the shared list hold the selection between
 * rebuilds. Every data change also re-expands all groups through the list view passed in.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ToggleButton;

import com.lansalix.www.R;
import com.lansalix.www.bean.FilterData;
import com.lansalix.www.bean.Type;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

/** 筛选适配器 */
public class FilterAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * Holds FilterData groups; each group's Type list is changed in place by the toggles and the
	 * grid checks.
	 */
	private List items;
	private LayoutInflater inflater;
	/**
	 * Used only to re-expand every group after a data change.
	 */
	private ExpandableListView listView;

	public FilterAdapter(Context context, List items, ExpandableListView listView) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listView = listView;
	}

	public boolean areAllItemsEnabled() {
		return false;
	}

	/**
	 * Returns the option at childPosition, but getChildrenCount reports one child per group, so
	 * the list only asks for child 0.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return ((FilterData) items.get(groupPosition)).getTypeList().get(
				childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * A fresh grid is built on every call and convertView is ignored, so a reused row never keeps
	 * another group's adapter or choice mode.
	 */
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Converts 10dp to pixels with the system display metrics; at a density of 2.0 this gives
		// 20 px for both gaps.
		int spacing = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem()
						.getDisplayMetrics());
		MultiGridView m = new MultiGridView(context);
		m.setNumColumns(3);
		m.setHorizontalSpacing(spacing);
		m.setVerticalSpacing(spacing);
		m.setGravity(Gravity.CENTER);
		// A transparent selector hides the grid's pressed highlight, so only the checked state
		// shows.
		ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
		m.setSelector(colorDrawable);
		FilterData data = (FilterData) items.get(groupPosition);
		if (data != null) {
			String name = ((FilterData) items.get(groupPosition)).getTitle();
			// These four titles make the grid single-choice; every other title, including null,
			// allows several checked options.
			if ("排序".equals(name) || "店铺".equals(name) || "时间".equals(name)
					|| "结标".equals(name)) {
				m.setChoiceMode(MultiGridView.CHOICE_MODE_SINGLE);
			} else {
				m.setChoiceMode(MultiGridView.CHOICE_MODE_MULTIPLE);
			}
			TypeAdapter adapter = new TypeAdapter(data.getTypeList());
			m.setAdapter(adapter);
			List<Type> list = data.getTypeList();
			// Copies each option's stored flag into the new grid so the selection survives the
			// grid being rebuilt.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).isChecked()) {
					// 设置按下效果
					m.setItemChecked(i, true);
				} else {
					m.setItemChecked(i, false);
				}
			}
		}

		return m;
	}

	/**
	 * One child per group: the whole option grid is that child.
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	public int getGroupCount() {
		return items.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Inflated fresh each time, so the listener set below is tied to this groupPosition alone.
		convertView = inflater.inflate(R.layout.elv_group_subscribe_item, null);

		ZMTextView tv_title_elv = (ZMTextView) convertView
				.findViewById(R.id.tv_title_elv);
		ToggleButton tb_invert_elv = (ToggleButton) convertView
				.findViewById(R.id.tb_invert_elv);
		tb_invert_elv
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						List<Type> list = ((FilterData) FilterAdapter.this.items
								.get(groupPosition)).getTypeList();
						// Turning the toggle on flips every option, so flags [true, false] become
						// [false, true]; turning it off checks all of them rather than flipping
						// back.
						if (isChecked) {
							// 反选
							for (Type type : list) {
								type.setChecked(!type.isChecked());
							}
						} else {
							for (Type type : list) {
								type.setChecked(true);
							}
						}
						// Goes through the override below, which rebuilds the grids from the new
						// flags and keeps every group expanded.
						notifyDataSetChanged();
					}
				});

		String title = "";
		if ((FilterData) items.get(groupPosition) != null) {
			title = ((FilterData) items.get(groupPosition)).getTitle();
		}
		tv_title_elv.setText(title);
		// The toggle is hidden for its own set of four titles, which shares three with the
		// single-choice list in getChildView but not the fourth.
		if ("排序".equals(title) || "版块".equals(title) || "时间".equals(title)
				|| "结标".equals(title)) {
			tb_invert_elv.setVisibility(View.GONE);
		} else {
			tb_invert_elv.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	public class ChildHolder {
		MyCheckedTextView checkBox;
	}

	/**
	 * Grid adapter over one category's Type list; it shares those objects with FilterAdapter, so
	 * checks written here are what the rebuilt grid reads back.
	 */
	class TypeAdapter extends BaseAdapter {
		private List types;

		public TypeAdapter(List types) {
			this.types = types;
		}

		@Override
		public int getCount() {
			return types.size();
		}

		@Override
		public Object getItem(int position) {
			return types.get(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ChildHolder holder = null;
			if (convertView == null) {
				holder = new ChildHolder();
				convertView = inflater.inflate(
						R.layout.bhome_elv_mall_child_item, parent, false);
				holder.checkBox = (MyCheckedTextView) convertView;
				convertView.setTag(holder);
			} else {
				holder = (ChildHolder) convertView.getTag();
			}
			// The listener is replaced on every bind because a recycled view may have shown
			// another position; it writes the new state straight into this position's option.
			holder.checkBox
					.setOnCheckedChangeListener(new MyCheckedTextView.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(
								MyCheckedTextView checkbox, boolean isChecked) {
							Type type = (Type) types.get(position);
							type.setChecked(isChecked);
						}
					});
			holder.checkBox.setText(((Type) types.get(position)).getName());

			return convertView;
		}
	}
	
	/**
	 * After the normal refresh, expands each group so the list does not collapse when options
	 * change; the count comes from whatever adapter listView currently holds.
	 */
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}
	
	
}
