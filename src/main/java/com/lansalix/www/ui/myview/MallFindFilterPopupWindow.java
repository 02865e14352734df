/*
 * Shows a full-screen filter popup whose expandable list holds a fixed price group followed by up
 * to three caller-supplied groups, all kept in mFilterGroup and shared with MallFilterAdapter.
 * initFilterData rebuilds and expands the groups. The reset button returns every group to a
 * selection that adds nothing to the query. The OK button turns the current checks and any custom
 * price range into one query fragment and hands it to OnClickOk. In the non-price groups, all
 * items checked means no filter; in the price group, no bracket checked means no price bound.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.mui.bean.MallSearchBean;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.Logger;

import mall.adapter.MallFilterAdapter;

public class MallFindFilterPopupWindow extends PopupWindow {

	private Context mContext = null;
	private LayoutInflater mInflater;
	private Button mResetBtn, mOkBtn;
	private ExpandableListView mFilterEListView;
	private View mView;
	/**
	 * Groups in display order. After initFilterData the price group is index 0, which
	 * getTypeValue() relies on, and the group positions from the adapter's FilterListener index
	 * into this same list.
	 */
	private List<SearchData<MallSearchBean>> mFilterGroup;
	private MallFilterAdapter mFilterAdapter;

	/**
	 * Query pieces rebuilt on every OK click; strNormal holds the range from checked price
	 * brackets and strMinOrMaxPrice the custom range.
	 */
	private String strNormal = "";
	private String strMinOrMaxPrice = "";
	private String strCate = "";
	private String strCharacter = "";
	private String strSpecial = "";
	private String urlStr = "";

	private OnClickOk okClikOk;

	public void setOnClickOk(OnClickOk okClikOk) {
		this.okClikOk = okClikOk;
	}

	public interface OnClickOk {
		/**
		 * Called on each OK click with the joined query fragment; this class always passes true
		 * for isChage.
		 */
		public void onOkClik(String url, boolean isChage);
	}

	public MallFindFilterPopupWindow() {
	}

	public MallFindFilterPopupWindow(Context context) {
		super();
		this.mContext = context;
		mInflater = LayoutInflater.from(mContext);
		initPopupWindow();
	}

	protected void initPopupWindow() {
		initView();
		setListener();

		ColorDrawable dw = new ColorDrawable(0x70000000);

		// A tap on the root area closes the popup; the buttons handle their own taps.
		mView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(mView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// Focusable so the popup receives key input such as back while it is shown.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xB0000000));
	}

	private void initView() {
		mView = mInflater.inflate(R.layout.mall_find_filter_fragment, null);
		mResetBtn = (Button) this.mView.findViewById(R.id.m_reset_btn);
		mOkBtn = (Button) this.mView.findViewById(R.id.m_ok_btn);
		mFilterEListView = (ExpandableListView) this.mView.findViewById(R.id.m_filter_e_list_view);
		mFilterGroup = new ArrayList<SearchData<MallSearchBean>>();
		// The adapter gets the same list instance, so later in-place changes to mFilterGroup
		// appear after setData or notifyDataSetChanged.
		mFilterAdapter = new MallFilterAdapter(mContext, mFilterGroup);
		mFilterEListView.setAdapter(mFilterAdapter);
	}


	/**
	 * 重置本地数据的状态
	 * 并且发生通知即可
	 */
	private void resetDataView(){
		if (mFilterGroup == null) return;

		if(mFilterGroup != null && mFilterGroup.size() > 0){
			for(int i = 0; i < mFilterGroup.size(); i++){
				String title = mFilterGroup.get(i).getTitle();
				List<MallSearchBean> list =  mFilterGroup.get(i).getList();
				// A group with a null list ends the whole method here, so later groups keep their
				// checks and neither setResetPrice nor setData runs.
				if(list == null) return;
				for (int j = 0; j < list.size(); j++) {
					// Price brackets are cleared while other groups are fully checked;
					// getTypeValue and getPriceValue turn both into "", so no group adds to the
					// query.
					if("价格分类".equals(title)){
						list.get(j).setChecked(false);
					}else{
						list.get(j).setChecked(true);
					}
				}
			}
			//标记需要重置数据
			mFilterAdapter.setResetPrice(true);
		}

		mFilterAdapter.setData(mFilterGroup);
	}

	/**
	 * Adds a titled group with every item checked, which reads as no filter. A null or empty list
	 * adds nothing, so the groups after it move up one index.
	 */
	private void setFilterData(List<MallSearchBean> list, String title) {
		if (mFilterGroup == null) {
			mFilterGroup = new ArrayList<SearchData<MallSearchBean>>();
		}
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
					list.get(i).setChecked(true);
			}
			SearchData<MallSearchBean> searchData = new SearchData<MallSearchBean>();
			searchData.setTitle(title);
			searchData.setList(list);
			mFilterGroup.add(searchData);
		}
	}

	private void setPriceModel() {
		List<MallSearchBean> searchList = new ArrayList<MallSearchBean>();
		MallSearchBean searchBean0 = new MallSearchBean();
		searchBean0.setId("0");
		searchBean0.setName("500以下");
		// Each value is a query fragment that getPriceValue splits on '&' and parses as whole
		// numbers; the leading '&' yields an empty first part that matches neither key.
		searchBean0.setValue("&maxPrice=500");
		searchList.add(searchBean0);

		MallSearchBean searchBean1 = new MallSearchBean();
		searchBean1.setId("1");
		searchBean1.setName("500-2000");
		searchBean1.setValue("&minPrice=500&maxPrice=2000");
		searchList.add(searchBean1);

		MallSearchBean searchBean2 = new MallSearchBean();
		searchBean2.setId("2");
		searchBean2.setName("2000-5000");
		searchBean2.setValue("&minPrice=2000&maxPrice=5000");
		searchList.add(searchBean2);

		MallSearchBean searchBean3 = new MallSearchBean();
		searchBean3.setId("3");
		searchBean3.setName("5000-1万");
		searchBean3.setValue("&minPrice=5000&maxPrice=10000");
		searchList.add(searchBean3);

		MallSearchBean searchBean4 = new MallSearchBean();
		searchBean4.setId("4");
		searchBean4.setName("1万-5万");
		searchBean4.setValue("&minPrice=10000&maxPrice=50000");
		searchList.add(searchBean4);

		MallSearchBean searchBean5 = new MallSearchBean();
		searchBean5.setId("5");
		searchBean5.setName("5万以上");
		searchBean5.setValue("&minPrice=50000");
		searchList.add(searchBean5);

		SearchData<MallSearchBean> searchData = new SearchData<MallSearchBean>();
		// resetDataView, the OK handler and getTypeValue() all find the price group by comparing
		// against this exact title.
		searchData.setTitle("价格分类");
		searchData.setList(searchList);
		if (mFilterGroup == null) {
			mFilterGroup = new ArrayList<SearchData<MallSearchBean>>();
		}
		mFilterGroup.add(searchData);
	}

	private void setSpecialGroup(List<MallSearchBean> list) {
		setFilterData(list, "新奇特");
	}

	private void setCategoryGroup(List<MallSearchBean> list) {
		setFilterData(list, "分类");
	}

	private void setCharacterGroup(List<MallSearchBean> list) {
		setFilterData(list, "品级");
	}


	private void setListener() {
		mResetBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetDataView();
			}
		});

		mOkBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Cleared first so a group absent from this pass adds nothing instead of its value
				// from the previous click; strMinOrMaxPrice is reassigned below instead.
				strNormal = strSpecial = strCate = strCharacter = "";
				if (mFilterGroup != null && mFilterGroup.size() > 0) {
					for (int i = 0; i < mFilterGroup.size(); i++) {
						SearchData<MallSearchBean> searchData = mFilterGroup.get(i);
						if (searchData != null) {
							String title = searchData.getTitle();
							List<MallSearchBean> list = searchData.getList();
							if (list != null) {
								if ("价格分类".equals(title)) {
									// Price combines the checked brackets into one range. Checking
									// brackets 0 and 1 gives "&maxPrice=2000".
									strNormal = getPriceValue(list);
								}
								if ("新奇特".equals(title)) {
									strSpecial = getTypeValue(list, false);
								}
								if ("分类".equals(title)) {
									// Non-price groups send the comma-joined ids of checked items;
									// with ids 3 and 7 checked out of five items this gives "3,7"
									// and then "&categoriesStr=3,7".
									strCate = getTypeValue(list, false);
								}
								if ("品级".equals(title)) {
									strCharacter = getTypeValue(list, false);
								}
							}
						}
					}
				}
				strMinOrMaxPrice = getTypeValue();

				urlStr = "";
				if(!CommonUtils.isEmptyOrNull(strCate)){
					urlStr += "&categoriesStr=" + strCate;
				}
				
				if(!CommonUtils.isEmptyOrNull(strCharacter)){
					urlStr += "&charactersStr=" + strCharacter;
				}
				
				if(!CommonUtils.isEmptyOrNull(strSpecial)){
					urlStr += "&specialsStr=" + strSpecial;
				}
				
				// A custom range from group 0 takes precedence over the checked brackets, so at
				// most one price source reaches the query.
				if(!CommonUtils.isEmptyOrNull(strMinOrMaxPrice)){
					urlStr += strMinOrMaxPrice;
				}else if(!CommonUtils.isEmptyOrNull(strNormal)){
					urlStr += strNormal;
				}

				Logger.log("urlStr-------- --> " + urlStr);
				if(okClikOk != null){
					okClikOk.onOkClik(urlStr, true);
				}
				
			}
		});

		// pos is an index into mFilterGroup. With isReset true each item's check is flipped; with
		// false every item of that group is checked; then the list redraws.
		mFilterAdapter.setFilterListener(new MallFilterAdapter.FilterListener() {
			public void invertChange(int pos, boolean isReset) {
				List<MallSearchBean> list = mFilterGroup.get(pos).getList();
				if (isReset) {
					for (MallSearchBean bean : list) {
						bean.setChecked(!bean.isChecked());
					}
				} else {
					for (MallSearchBean bean : list) {
						bean.setChecked(true);
					}
				}
				mFilterAdapter.notifyDataSetChanged();
			}
		});

		mFilterEListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Consuming the group click keeps the groups that initFilterData expanded from
				// collapsing.
				return true; // 屏蔽系统click
			}
		});
	}

	public void initFilterData(List<MallSearchBean> list_s, List<MallSearchBean> list_n,
			List<MallSearchBean> list_t) {

		// Clearing instead of replacing keeps the list instance the adapter already holds.
		if (mFilterGroup != null && mFilterGroup.size() > 0) {
			mFilterGroup.clear();
		}
		
		if (mFilterAdapter != null) {
			mFilterAdapter.setResetPrice(true);
		}

		// This order fixes the group indexes: price at 0, then special, category and character,
		// each left out when its list is null or empty.
		setPriceModel();
		setSpecialGroup(list_s);
		setCategoryGroup(list_n);
		setCharacterGroup(list_t);

		if (mFilterAdapter == null) {
			mFilterAdapter = new MallFilterAdapter(mContext, mFilterGroup);
			mFilterEListView.setAdapter(mFilterAdapter);
		} else {
			mFilterAdapter.setData(mFilterGroup);
		}

		// Expands every group, including the price group that is always added.
		for (int i = 0; i < mFilterGroup.size(); i++) {
			mFilterEListView.expandGroup(i); // 设置默认全部展开
		}
	}

	/**
	 * Reads a custom price range from group 0 only when that group is the price group. With no
	 * groups it returns "". For example, min "100" and an empty max give "&minPrice=100".
	 */
	private String getTypeValue() {
		if (mFilterGroup == null || mFilterGroup.size() < 1)
			return "";

		String title = mFilterGroup.get(0).getTitle();
		String minPrice = mFilterGroup.get(0).getMinPrice();
		String maxPrice = mFilterGroup.get(0).getMaxPrice();

		// With both bounds set, min "100" and max "900" give "&minPrice=100&maxPrice=900"; with
		// neither set the result is "".
		if ("价格分类".equals(title)) {
			if (!CommonUtils.isEmptyOrNull(minPrice) && CommonUtils.isEmptyOrNull(maxPrice))
				return "&minPrice=" + minPrice;
			else if (CommonUtils.isEmptyOrNull(minPrice) && !CommonUtils.isEmptyOrNull(maxPrice))
				return "&maxPrice=" + maxPrice;
			else if (!CommonUtils.isEmptyOrNull(minPrice) && !CommonUtils.isEmptyOrNull(maxPrice))
				return "&minPrice=" + minPrice + "&maxPrice=" + maxPrice;
			else
				return "";
		} else
			return "";
	}

	/**
	 * Joins the ids of checked items, or their values when isValue is true, with commas and drops
	 * the final comma. Returns "" when every item is checked, including an empty list, where 0
	 * equals 0. For ids 1, 2, 3 with 1 and 3 checked it returns "1,3".
	 */
	private String getTypeValue(List<MallSearchBean> list, boolean isValue) {
		String urls = "";
		int count = 0;
		for (int i = 0; i < list.size(); i++) {
			MallSearchBean bean = list.get(i);
			String value = bean.getValue();
			String id = bean.getId();
			boolean isChek = bean.isChecked();
			if (isChek) {
				if (isValue) {
					urls += value + ",";
				} else {
					urls += id + ",";
				}
				count++;
			}
		}

		if (urls.endsWith(",")) {
			urls = urls.substring(0, urls.length() - 1);
		}

		if (count == list.size())
			return "";
		else
			return urls;
	}

	/**
	 * Combines the checked price brackets into one range. Returns "" when none or all are checked.
	 */
	private String getPriceValue(List<MallSearchBean> list) {
		if (CommonUtils.isEmptyOrNull(getTypeValue(list, true)))
			return "";
		// min starts at the largest long and max at the smallest, so the first parsed bound
		// replaces each of them.
		long min = Long.MAX_VALUE, max = Long.MIN_VALUE;
		boolean noMin = false, noMax = false;
		for (MallSearchBean bean : list) {
			if (!bean.isChecked())
				continue;
			boolean hasMin = false, hasMax = false;
			for (String part : bean.getValue().split("&")) {
				if (part.startsWith("minPrice=")) {
					min = Math.min(min, Long.parseLong(part.substring("minPrice=".length())));
					hasMin = true;
				} else if (part.startsWith("maxPrice=")) {
					max = Math.max(max, Long.parseLong(part.substring("maxPrice=".length())));
					hasMax = true;
				}
			}
			// One checked bracket without a bound leaves that side open. Brackets 4 and 5 give min
			// 10000, but bracket 5 has no maxPrice, so the result is "&minPrice=10000".
			noMin |= !hasMin;
			noMax |= !hasMax;
		}
		// Brackets that are not adjacent merge into one span: 2 and 4 give
		// "&minPrice=2000&maxPrice=50000", which also takes in bracket 3.
		return (noMin ? "" : "&minPrice=" + min) + (noMax ? "" : "&maxPrice=" + max);
	}

	/**
	 * 显示
	 *
	 */
	public void showPopupWindow(View parent) {

		// 以下拉方式显示popupwindow
		this.showAsDropDown(parent);
	}

	/**
	 * Dismisses only while the popup is showing, so it can be called at any time.
	 */
	public void cloasePopupWindow(){
		if(this.isShowing()){
			this.dismiss();
		}
	}
}
