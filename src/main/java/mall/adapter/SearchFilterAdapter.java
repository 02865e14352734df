/*
 * Drives a filter panel as an expandable list. Each group is a SearchData with a title and
 * options, and its single child row shows those options in a MultiGridView fed by the inner
 * FilterItemAdapter; the price category group also gets min/max price fields. User actions write
 * straight into the shared data: option beans take checked flags, and each group stores its typed
 * prices and whether it is expanded, so a rebind redraws from that state. Matching on group titles
 * selects grid choice mode, toggle visibility and price handling. setPriceResetPending arms a
 * one-time clear of the typed price range, which the next bind of the price group carries out.
 */
package mall.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.online.module.bean.BHomeSearchFilterBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * 商城搜索筛选功能
 * 
 */
public class SearchFilterAdapter extends BaseExpandableListAdapter {
	/**
	 * List of SearchData groups; each holds a title, a list of BHomeSearchFilterBean options,
	 * min/max price text and a show-more flag, and this adapter writes all of them back.
	 */
	private List data;// 数据
	private LayoutInflater inflater;
	private InputMethodManager inputMethodManager;
	private FilterChangeListener listener;

	public interface FilterChangeListener {

	}

	public SearchFilterAdapter(Context context, List list) {
		data = list;
		inflater = LayoutInflater.from(context);
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	
	@Override
	public boolean areAllItemsEnabled() {
		// Child rows are also reported as unselectable below, so clicks land on the grid cells
		// rather than the row.
		return false;
	}

	// Ids are positions, so they do not stay with an item when the list changes.
	@Override
	public boolean hasStableIds() {
		return false;
	}
	// 清空价格需添加的标识
	private boolean priceResetPending = false;

	/**
	 * 重置，清空价格
	 * 
	 * @param isClearPrice
	 *            true 清空
	 */
	public void setPriceResetPending(boolean isClearPrice) {
		// The next bind of the price category group's child row uses this flag to clear the typed
		// range. Any header toggle, show-more click or price option click also clears it.
		priceResetPending = isClearPrice;
	}

	/**
	 * 更新列表数据源
	 */
	public void setData(List data) {
		// The rebind that follows builds a new grid adapter for every group from the new list.
		this.data = data;
		notifyDataSetChanged();
	}
	/**
	 * 设置监听
	 */
	public void setListener(FilterChangeListener listener) {
		this.listener = listener;
	}
	@Override
	public Object getGroup(int groupPosition) {
		return data.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// Null data counts as no groups.
		if (data != null) {
			return data.size();
		} else {
			return 0;
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View converView, ViewGroup parent) {
		// Only the inflated header view is reused; its child views are looked up on every bind.
		if (converView == null) {
			converView = inflater.inflate(R.layout.bhome_search_group_subscribe_item, null);
		}
		if (data != null && data.size() > 0) {
			TextView category = (TextView) converView.findViewById(R.id.tv_title_elv);
			ToggleButton toggle = (ToggleButton) converView.findViewById(R.id.tb_invert_elv);
			category.setText(((SearchData) data.get(groupPosition)).getTitle());
			// The header compares the normalized title; the price category and price sort groups
			// get no invert toggle.
			String resultName = StringUtils2.normalize(((SearchData) data.get(groupPosition)).getTitle());
			if ("价格分类".equals(resultName) || "价格排序".equals(resultName)) {
				toggle.setVisibility(View.GONE);
			} else {
				toggle.setVisibility(View.VISIBLE);
			}
			
			// 反选
			toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// A user action cancels any pending price reset.
					priceResetPending = false;
					List list = ((SearchData) data.get(groupPosition)).getList();
					if (list == null) {
						return;
					}
					for (int i = 0; i < list.size(); i++) {
						BHomeSearchFilterBean bhomeSearchFilterBean=(BHomeSearchFilterBean) list.get(i);
						bhomeSearchFilterBean.setChecked(!bhomeSearchFilterBean.isChecked());
					}
					
					notifyDataSetChanged();
				}
			});
		}
		return converView;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Indexes the option list by child position, though each group reports only one child.
		return ((SearchData) data.get(groupPosition)).getList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every group has exactly one child row, which holds the whole option grid and the price
		// fields.
		return 1;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View converView, ViewGroup parent) {
		if (converView == null) {
			converView = inflater.inflate(R.layout.mall_filter_gridview_item, null);
		}
		final EditText fromPriceEdit, toPriceEdit;
		final ZMTextView priceTitle;
		if (data != null && data.size() > 0) {
			final String groupName = ((SearchData) data.get(groupPosition)).getTitle();
			boolean showMore = ((SearchData) data.get(groupPosition)).isShowMore();
			final FilterItemAdapter itemAdapter;
			final MultiGridView childGridView = (MultiGridView) converView.findViewById(R.id.m_second_child_grid_view);
			final CheckBox showMoreBtn = (CheckBox) converView.findViewById(R.id.m_show_more_btn);
			final LinearLayout gridLayout = (LinearLayout) converView.findViewById(R.id.m_grid_layout);
			final LinearLayout priceLayout = (LinearLayout) converView.findViewById(R.id.m_price_layout);

			fromPriceEdit = (EditText) converView.findViewById(R.id.m_from_price_txt);
			fromPriceEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			toPriceEdit = (EditText) converView.findViewById(R.id.m_to_price_txt);
			toPriceEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
			priceTitle = (ZMTextView) converView.findViewById(R.id.m_price_title);
			// Each price field keeps its current TextWatcher in its tag. Removing the old watcher
			// first stops a recycled row from writing typed prices into the group it showed
			// before, and stops watchers from piling up.
			Object oldWatcher = fromPriceEdit.getTag();
			if (oldWatcher instanceof TextWatcher) {
				fromPriceEdit.removeTextChangedListener((TextWatcher) oldWatcher);
			}
			oldWatcher = toPriceEdit.getTag();
			if (oldWatcher instanceof TextWatcher) {
				toPriceEdit.removeTextChangedListener((TextWatcher) oldWatcher);
			}
			
			// A transparent selector, so no highlight is drawn behind a pressed cell.
			childGridView.setSelector(new ColorDrawable(0));

			// 价格分类，价格排序，时间三级只能单选，其他的能多选

			if ("价格分类".equals(groupName)) {
				// Only the price category group shows the min/max entry.
				priceTitle.setVisibility(View.VISIBLE);
				priceLayout.setVisibility(View.VISIBLE);
				childGridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
			} else if ("价格排序".equals(groupName) || "时间".equals(groupName)) {
				priceLayout.setVisibility(View.GONE);
				priceTitle.setVisibility(View.GONE);
				childGridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
			} else {
				priceLayout.setVisibility(View.GONE);
				priceTitle.setVisibility(View.GONE);
				childGridView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
			}

			final List children = ((SearchData) data.get(groupPosition)).getList();
			// With no option list, this bind sets no grid adapter, no click or show-more listeners
			// and no price watchers.
			if (children == null) {
				return converView;
			}
			// A new item adapter is built on each bind, starting from the group's stored show-more
			// state.
			itemAdapter = new FilterItemAdapter(children, showMore);
			childGridView.setAdapter(itemAdapter);
			// Grid check marks are copied from each option's isChecked flag across the full list.
			for(int i=0;i<children.size();i++){
				BHomeSearchFilterBean bhomeSearchFilterBean=(BHomeSearchFilterBean) children.get(i);
				if(bhomeSearchFilterBean.isChecked()){
					childGridView.setItemChecked(i, true);
				}else{
					childGridView.setItemChecked(i, false);
				}
			}
			// The reset runs before the new watchers are attached, so clearing the fields does not
			// trigger them. Only the price category group clears the flag, and the rebind then
			// draws the emptied fields.
			if (priceResetPending && data != null) {
				String title = ((SearchData) data.get(groupPosition)).getTitle();
				if (title.equals("价格分类")) {
					fromPriceEdit.setText("");
					toPriceEdit.setText("");
					((SearchData) data.get(groupPosition)).setMaxPrice("");
					((SearchData) data.get(groupPosition)).setMinPrice("");
					priceResetPending = false;
					// 刷新
					notifyDataSetChanged();
				}
			}
			childGridView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							// Clicking a price category option that has an id empties the typed
							// min/max in the fields and in the group, so a chosen option replaces
							// a typed range; nothing else runs for that click.
							BHomeSearchFilterBean filterItemEntity = (BHomeSearchFilterBean) children.get(position);
							String siteId = filterItemEntity.getId();
							boolean isChecked = filterItemEntity.isChecked();
							// 点击的是价格分类
							if (!CommonUtils.isEmptyOrNull(siteId) && data != null
									&& ((SearchData)data.get(groupPosition)).getTitle().equals("价格分类")) {
								priceResetPending = false;
								// These setText calls run the watchers attached to this row, which
								// uncheck every grid cell and store an empty bound.
								fromPriceEdit.setText("");
								toPriceEdit.setText("");
								((SearchData) data.get(groupPosition)).setMaxPrice("");
								((SearchData) data.get(groupPosition)).setMinPrice("");
								notifyDataSetChanged();
								return;
							}
							// In the category group, customParams maps an option id to a
							// comma-separated list of linked ids. Each option whose normalized id
							// is in that list takes the clicked option's isChecked value as read
							// when the click arrives. For example, with "12" mapped to "13,14",
							// clicking option 12 while it is checked checks 13 and 14.
							if (groupName.equals("分类")) {
								Map customParams = BaseApplication.customParams;
								if (customParams != null) {
									String catagory = (String) customParams.get(siteId);
									if (!TextUtils.isEmpty(catagory)) {
										String[] catagorys = catagory.split(",");
								    	for (String cata : catagorys) {
											for (Object child : children) {
												BHomeSearchFilterBean childFilter = (BHomeSearchFilterBean) child;
												if (cata.equals(StringUtils2.normalize(childFilter.getId()))) {
													LogUtils.logInfo("=========相同Id："+id+"===="+isChecked);
													childFilter.setChecked(isChecked);
												}
											}
										}
								    	// The panel redraws only when a link list was found for
								    	// the clicked id.
								    	notifyDataSetChanged();
								    	LogUtils.logInfo("==============>>onItemClick:"+siteId+"--"+isChecked);
									}
								}
							}
						}
					});
			// Checked means collapsed (see onClick), for whichever group this reused row shows.
			showMoreBtn.setChecked(!showMore);
			showMoreBtn.setText(showMore ? "收起 " : "显示更多分类 ");
			showMoreBtn.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A CheckBox flips its checked state before onClick runs, so isChecked is the
					// new state: checked collapses the group and unchecked expands it.
					priceResetPending = false;

					if (showMoreBtn.isChecked()) {
						itemAdapter.setShowMore(false);
						((SearchData) data.get(groupPosition)).setShowMore(false);
						showMoreBtn.setText("显示更多分类 ");
					} else {
						itemAdapter.setShowMore(true);
						((SearchData) data.get(groupPosition)).setShowMore(true);
						showMoreBtn.setText("收起 ");
					}
					// Only the grid redraws; the flag is also saved on the group, so the next bind
					// builds its adapter with the same state.
					itemAdapter.notifyDataSetChanged();
				}
			});

			TextWatcher fromWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Acts only for the price category group. Typing clears every grid cell's
					// check mark, though the option beans are not touched here, and stores the
					// trimmed text as the minimum, or an empty string when blank.
					if (data != null && ((SearchData) data.get(groupPosition)).getTitle().equals("价格分类")) {
						List list = ((SearchData) data.get(groupPosition)).getList();
						for (int i = 0; i < list.size(); i++) {
							childGridView.setItemChecked(i, false);
						}
						String minPrice = fromPriceEdit.getText().toString().trim();
						if (!CommonUtils.isEmptyOrNull(minPrice)) {
							((SearchData) data.get(groupPosition)).setMinPrice(minPrice);
						} else {
							((SearchData) data.get(groupPosition)).setMinPrice("");
						}
					}
				}
			};
			fromPriceEdit.addTextChangedListener(fromWatcher);
			// Stored so that the next bind of this row can remove it.
			fromPriceEdit.setTag(fromWatcher);
			TextWatcher toWatcher = new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Mirrors the minimum watcher for the maximum bound.
					if (data != null && ((SearchData) data.get(groupPosition)).getTitle().equals("价格分类")) {
						List list = ((SearchData) data.get(groupPosition)).getList();
						for (int i = 0; i < list.size(); i++) {
							childGridView.setItemChecked(i, false);
						}
						String maxPrice = toPriceEdit.getText().toString().trim();
						if (!CommonUtils.isEmptyOrNull(maxPrice)) {
							((SearchData) data.get(groupPosition)).setMaxPrice(maxPrice);
						} else {
							((SearchData) data.get(groupPosition)).setMaxPrice("");
						}
					}
				}
			};
			toPriceEdit.addTextChangedListener(toWatcher);
			toPriceEdit.setTag(toWatcher);
		}
		return converView;
	}

	/**
	 * Holder for a grid cell; the cell's root view is itself the MyCheckedTextView.
	 */
	class FilterItemHolder {
		MyCheckedTextView checkBox;
	}

	class FilterItemAdapter extends BaseAdapter {

		private List items;
		private boolean showMore;
		private boolean flagged = false;

		public FilterItemAdapter(List items, boolean showMore) {
			this.items = items;
			this.showMore = showMore;
		}

		/**
		 * 设置是否收起
		 */
		public void setShowMore(boolean showMore) {
			this.showMore = showMore;
		}

		@Override
		public int getCount() {
			// Collapsed groups show their first 6 options: 10 options show 6 when collapsed and 10
			// when expanded, while 4 options show 4 either way.
			if (items != null) {
				// Collapsed, a group shows its first 6 items.
				if (!showMore && items.size() > 6) {
					return 6;
				}
				return items.size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			
			// Positions index the full list; the count above only limits how many cells are shown.
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			FilterItemHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.bhome_elv_mall_child_item, parent, false);
				holder = new FilterItemHolder();
				holder.checkBox = (MyCheckedTextView) convertView;
				convertView.setTag(holder);
			} else {
				holder = (FilterItemHolder) convertView.getTag();
			}
			
			
			// Set again on every bind, so a recycled cell writes its check state into the option
			// now at this position.
			holder.checkBox.setOnCheckedChangeListener(new MyCheckedTextView.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(MyCheckedTextView checkBox, boolean isChecked) {
					((BHomeSearchFilterBean) items.get(position)).setChecked(isChecked);
					
				}
			});
			// Only the option name is set here; this method does not set the cell's check state
			// from the bean.
			holder.checkBox.setText(((BHomeSearchFilterBean) items.get(position)).getName());
			return convertView;
		}

	}

}
