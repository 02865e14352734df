/*
 * Lets the user pick search filters from grouped grids and sends the picks back to the calling
 * screen. initView reads caller flags and serialized key maps from the Intent, creates the list
 * and adapter, and may reset the "cacheSelect" preferences. fillData then asks the build methods
 * for groups, and each build method marks options checked from strings stored in those
 * preferences. On confirm, saveFilterValues reads each group's checked grid cells, joins their
 * values with commas and writes them back to the preferences, and the results go out in an Intent
 * with result code 100. initView must run before fillData and setListener, because those methods
 * use the list, adapter and views that initView creates.
 */
package com.lansalix.www.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.bean.FilterData;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.Type;
import com.lansalix.www.ui.base.BaseActivity;

import app.adapter.FilterExpandableAdapter;

import app.util2.ScreenUtils;
import app.util.CommonUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterActivity extends BaseActivity {
	private ImageView backButton;
	private TextView restartButton;
	private ExpandableListView filterList;
	private FilterExpandableAdapter adapter;
	/**
	 * Groups shown by the adapter, in display order; saveFilterValues finds a group in this list
	 * by its title.
	 */
	private List filterDataList;
	private SerizableMap categoryMap;
	private SerizableMap characterMap;
	private SerizableMap formsMap;
	/**
	 * Map taken from characterMap; only its key set is read here, to list the property options.
	 */
	private Map characterEntries;
	private String selectedCategory = "";
	private String selectedProperty = "";
	private String selectedTag = "";
	private String selectedSort = "";
	private String selectedPlate = "";
	private String selectedDate = "";
	private String selectedAttention = "";
	/**
	 * Map taken from categoryMap; only its key set is read here, to list the category options.
	 */
	private Map categoryEntries;
	/**
	 * True when the caller asks for a fresh start or initView has reset the cache; it makes the
	 * category and property builders take their keys from the Intent maps rather than from the
	 * cached key strings.
	 */
	private boolean firstSelect = false;
	private boolean fromBook = false;
	private boolean fromSearch = false;
	private boolean fromCalendar = false;
	private boolean attention = false;
	private boolean dateOrderBy = false;
	/**
	 * Set by saveFilterValues when every option in the group is checked; the confirm listener then
	 * sends an empty value instead and clears the flag.
	 */
	private boolean categoryCleared = false;
	private boolean propertyCleared = false;
	private boolean plateCleared = false;
	/**
	 * Swaps which date value the two date options carry; see buildDateFilter.
	 */
	private boolean reverseOrder = false;
	private boolean noShop = false;
	private TextView confirmButton;
	/**
	 * Display names for category keys, read by buildCategoryFilter.
	 */
	private SharedPreferences descPrefs;
	/**
	 * Display names for property keys, read by buildPropertyFilter.
	 */
	private SharedPreferences propertyPrefs;
	/**
	 * Holds the stored selections, the key caches and the name of the screen they belong to.
	 */
	private SharedPreferences selectPrefs;
	private RelativeLayout headerLayout;

	@Override
	protected void fillData() {
		// A calendar caller gets only the plate group; other callers get the sort group plus the
		// groups their flags enable.
		if (fromCalendar) {
			FilterData plateData = buildPlateFilter();
			filterDataList.add(plateData);
		} else {
			FilterData sortData = buildSortFilter();
			filterDataList.add(sortData);
			if (dateOrderBy) {
				FilterData dateData = buildDateFilter();
				filterDataList.add(dateData);
			}
			if (attention) {
				FilterData attentionData = buildAttentionFilter();
				filterDataList.add(attentionData);
			}
			if ((fromSearch || fromBook) && buildCategoryFilter() != null) {
				filterDataList.add(buildCategoryFilter());
			}

			if (buildPropertyFilter() != null) {
				filterDataList.add(buildPropertyFilter());
			}
		}

		// The adapter holds this same list object, so it only needs a refresh after the groups are
		// added.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initView() {
		descPrefs = getSharedPreferences("desc", Context.MODE_PRIVATE);
		propertyPrefs = getSharedPreferences("property", Context.MODE_PRIVATE);
		selectPrefs = getSharedPreferences("cacheSelect", Context.MODE_PRIVATE);
		firstSelect = getIntent().getBooleanExtra("isFirstSelect", false);
		fromBook = getIntent().getBooleanExtra("fromBook", false);
		fromSearch = getIntent().getBooleanExtra("fromSearch", false);
		fromCalendar = getIntent().getBooleanExtra("fromCalendar", false);
		attention = getIntent().getBooleanExtra("isAttention", false);
		dateOrderBy = getIntent().getBooleanExtra("isDateOrderBy", false);
		noShop = getIntent().getBooleanExtra("isNoShop", false);
		reverseOrder = getIntent().getBooleanExtra("isOrder", false);
		// Names the calling screen; a name that differs from the one saved in selectPrefs makes
		// the stored selections start empty.
		String cacheName = getIntent().getStringExtra("activityName");
		String old_name = selectPrefs.getString("activityName", "");
		Logger.log(
				"FilterActivity",
				"cate:" + selectPrefs.getString("cateType", "") + "pro:"
						+ selectPrefs.getString("proType", "") + "type:"
						+ selectPrefs.getString("type", "") + "strPlate:"
						+ selectPrefs.getString("strPlate", ""));
		// A new caller or a first selection starts from a cleared cache
		if (firstSelect || !old_name.equals(cacheName)) {
			Editor editor = selectPrefs.edit();
			editor.putString("activityName", cacheName);
			editor.putString("cateType", "");
			editor.putString("proType", "");
			editor.putString("type", "");
			editor.putString("typeId", "");
			editor.putString("sort", "");
			editor.putString("strSort", "");
			editor.putString("strDate", selectedDate);
			editor.putString("strAttention", "");
			editor.putString("strShop", "");
			editor.putString("strPlate", "");
			editor.commit();
			// Forces the category and property builders to rebuild their key caches from the
			// Intent maps on this visit.
			firstSelect = true;
		}
		categoryMap = (SerizableMap) getIntent().getSerializableExtra(
				"category");
		characterMap = (SerizableMap) getIntent().getSerializableExtra(
				"character");
		formsMap = (SerizableMap) getIntent().getSerializableExtra("forms");
		setContentView(R.layout.filter_activity);
		headerLayout = (RelativeLayout) findViewById(R.id.mHaderView);
		backButton = (ImageView) findViewById(R.id.iv_back);
		restartButton = (TextView) findViewById(R.id.tv_restart);
		confirmButton = (TextView) findViewById(R.id.select_ok);
		filterList = (ExpandableListView) findViewById(R.id.elv_filter);
		// The adapter is given this instance, so later code clears and refills the list rather
		// than assigning a new one.
		filterDataList = new ArrayList();
		adapter = new FilterExpandableAdapter(this, filterDataList, filterList);
		filterList.setAdapter(adapter);
		int statusHight = ScreenUtils.getStatusBarHeight(this);
		// Pads the header by the status bar height so its controls sit below the status bar.
		headerLayout.setPadding(0, statusHight, 0, 0);
	}

	/**
	 * Builds the category group, or returns null when there is no map, no key set, or no key that
	 * has a description in descPrefs.
	 */
	private FilterData buildCategoryFilter() {
		if (categoryMap == null) {
			return null;
		}
		FilterData cateData = new FilterData();
		cateData.setTitle("分类");
		List<Type> cateTypeList = new ArrayList<>();
		cateData.setTypeList(cateTypeList);
		List strCateList = new ArrayList();

		// On a fresh start or for a book caller, the keys come from the Intent map and are cached
		// joined with '#'; for example, keys a and b are stored as "a#b#".
		if (firstSelect || fromBook) {
			Editor editor = selectPrefs.edit();
			categoryEntries = categoryMap.getMap();
			StringBuffer strBuffer = new StringBuffer();
			if (categoryEntries == null) {
				return null;
			}
			Set categoryKey = categoryEntries.keySet();
			if (categoryKey == null) {
				return null;
			}
			Iterator iter = categoryKey.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				strCateList.add(key);
				strBuffer.append(key + "#");
			}
			editor.putString("cacheCategorys", strBuffer.toString());
			editor.commit();
			Logger.log("FilterActivity", "Select:" + strBuffer.toString());
		} else {
			String cacheCate = selectPrefs.getString("cacheCategorys",
					null);
			if (cacheCate != null) {
				// String.split drops trailing empty strings, so "a#b#" gives [a, b].
				String[] cates = cacheCate.split("#");
				for (int i = 0; i < cates.length; i++) {
					strCateList.add(cates[i]);
				}
			}
		}
		boolean selected = false;
		String strCate = selectPrefs.getString("cateType", "");
		// The stored selection is comma-joined; for example, "a,c" checks options a and c and
		// leaves b unchecked.
		String[] categorys = strCate.split(",");

		for (int i = 0; i < strCateList.size(); i++) {
			String key = (String) strCateList.get(i);
			String desc = descPrefs.getString(key, null);
			// Keys with no display name are left out of the group altogether.
			if (CommonUtils.isEmptyOrNull(key)
					|| CommonUtils.isEmptyOrNull(desc)) {
				continue;
			}
			Type typeData = new Type();
			typeData.setId(key);
			typeData.setValue(key);
			typeData.setName(desc);
			for (int j = 0; j < categorys.length; j++) {
				if (key.equals(categorys[j])) {
					typeData.setChecked(true);
					selected = true;
				}
			}
			cateTypeList.add(typeData);
		}
		// An empty group returns null, so fillData leaves it out.
		if (cateTypeList.size() > 0) {
			// Nothing stored as selected: check every category
			if (!selected) {
				for (Type type : cateTypeList) {
					type.setChecked(true);
				}
			}
			return cateData;
		} else {
			return null;
		}
	}

	/**
	 * Follows the same steps as buildCategoryFilter for the property group, with keys from
	 * characterMap, names from propertyPrefs, the cache key "cacheCharac" and the selection key
	 * "proType"; it also keeps the raw selection string in selectedProperty.
	 */
	private FilterData buildPropertyFilter() {
		if (characterMap == null) {
			return null;
		}
		characterEntries = characterMap.getMap();
		if (characterEntries == null) {
			return null;
		}
		FilterData propertyData = new FilterData();
		propertyData.setTitle(getResources().getString(R.string.property));
		List<Type> proTypeList = new ArrayList<>();
		propertyData.setTypeList(proTypeList);
		List strCharactList = new ArrayList();
		Editor editor = selectPrefs.edit();
		if (firstSelect || fromBook) {
			StringBuffer strBuffer = new StringBuffer();
			Set characterKey = characterEntries.keySet();
			if (characterKey == null) {
				return null;
			}
			Iterator iter = characterKey.iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				strCharactList.add(key);
				strBuffer.append(key + "#");
			}
			editor.putString("cacheCharac", strBuffer.toString());
			editor.commit();
		} else {
			String cacheCateCharac = selectPrefs.getString("cacheCharac",
					null);
			if (cacheCateCharac != null) {
				String[] charactes = cacheCateCharac.split("#");
				for (int i = 0; i < charactes.length; i++) {
					strCharactList.add(charactes[i]);

				}
			}
		}

		boolean selected = false;
		selectedProperty = selectPrefs.getString("proType", "");
		String[] propertys = selectedProperty.split(",");
		for (int i = 0; i < strCharactList.size(); i++) {
			String key = (String) strCharactList.get(i);
			String desc = propertyPrefs.getString(key, null);
			if (desc == null || CommonUtils.isEmptyOrNull(key)
					|| CommonUtils.isEmptyOrNull(desc)) {
				continue;
			}
			Type typeData = new Type();
			typeData.setId(key);
			typeData.setValue(key);
			typeData.setName(desc);
			for (int j = 0; j < propertys.length; j++) {
				if (key.equals(propertys[j])) {
					typeData.setChecked(true);
					selected = true;
				}
			}
			proTypeList.add(typeData);
		}
		if (proTypeList.size() > 0) {
			if (!selected) {
				for (Type type : proTypeList) {
					type.setChecked(true);
				}
			}
			return propertyData;
		} else {
			return null;
		}
	}

	/**
	 * Builds a fixed three-option sort group; the option whose value equals the stored "strSort"
	 * is checked, and an empty stored value checks the default option.
	 */
	private FilterData buildSortFilter() {
		this.selectPrefs.getString("sort", "");
		selectedSort = this.selectPrefs.getString("strSort", "");

		FilterData sortData = new FilterData();
		sortData.setTitle("排序");
		List typeList = new ArrayList();
		Type defaultTypeData = new Type();
		defaultTypeData.setValue("");
		defaultTypeData.setName("默认排序");
		if (selectedSort.equals("")) {
			defaultTypeData.setChecked(true);
		}
		typeList.add(defaultTypeData);

		Type highPriceTypeData = new Type();
		highPriceTypeData.setId("102");
		highPriceTypeData.setValue("price&orderBy=desc");
		highPriceTypeData.setName("价格高的");
		if (selectedSort.equals("price&orderBy=desc")) {
			highPriceTypeData.setChecked(true);
		}
		typeList.add(highPriceTypeData);

		Type lowPriceTypeData = new Type();
		lowPriceTypeData.setValue("price&orderBy=asc");
		lowPriceTypeData.setName("价格低的");
		lowPriceTypeData.setId("103");
		if (selectedSort.equals("price&orderBy=asc")) {
			lowPriceTypeData.setChecked(true);
		}
		typeList.add(lowPriceTypeData);
		sortData.setTypeList(typeList);
		return sortData;
	}

	/**
	 * Builds the date group, whose option values depend on reverseOrder. Normally option 104
	 * carries timeAt&orderBy=desc and option 105 carries asc; reverseOrder swaps them, so a stored
	 * "timeAt&orderBy=asc" then checks option 104.
	 */
	private FilterData buildDateFilter() {
		selectedDate = this.selectPrefs.getString("strDate", "");

		FilterData dateData = new FilterData();
		List typeList = new ArrayList();
		Type defaultTypeData = new Type();
		defaultTypeData.setValue("");
		defaultTypeData.setName("默认排序");
		if (selectedDate.equals("")) {
			defaultTypeData.setChecked(true);
		}
		typeList.add(defaultTypeData);

		Type highPriceTypeData = new Type();
		highPriceTypeData.setId("104");
		Logger.log("====isOrder==:" + reverseOrder);
		// The caller may ask for the two directions to be swapped
		if (!reverseOrder) {
			highPriceTypeData.setValue("timeAt&orderBy=desc");
			if (selectedDate.equals("timeAt&orderBy=desc")) {
				highPriceTypeData.setChecked(true);
			}
		} else {
			highPriceTypeData.setValue("timeAt&orderBy=asc");
			if (selectedDate.equals("timeAt&orderBy=asc")) {
				highPriceTypeData.setChecked(true);
			}
		}
		highPriceTypeData.setName("从近到远");
		typeList.add(highPriceTypeData);

		Type lowPriceTypeData = new Type();
		lowPriceTypeData.setName("从远到近");
		lowPriceTypeData.setId("105");
		if (!reverseOrder) {
			lowPriceTypeData.setValue("timeAt&orderBy=asc");
			if (selectedDate.equals("timeAt&orderBy=asc")) {
				lowPriceTypeData.setChecked(true);
			}
		} else {
			lowPriceTypeData.setValue("timeAt&orderBy=desc");
			if (selectedDate.equals("timeAt&orderBy=desc")) {
				lowPriceTypeData.setChecked(true);
			}
		}
		typeList.add(lowPriceTypeData);
		dateData.setTitle("时间");
		dateData.setTypeList(typeList);

		return dateData;
	}

	/**
	 * Builds six fixed plate options whose id and value are the same code. Codes in "strPlate"
	 * check the matching options; for example, "157,915" checks the second and last options.
	 * Unknown codes are ignored, and if no code matches, every option is checked.
	 */
	private FilterData buildPlateFilter() {
		selectedPlate = selectPrefs.getString("strPlate", "");
		FilterData dateData = new FilterData();
		List typeList = new ArrayList();
		Type postCard = new Type();
		postCard.setId("100");
		postCard.setValue("100");
		postCard.setName("邮品");
		postCard.setChecked(false);
		typeList.add(postCard);

		Type coin = new Type();
		coin.setValue("157");
		coin.setName("钱币");
		coin.setId("157");
		typeList.add(coin);
		coin.setChecked(false);

		Type art = new Type();
		art.setValue("520");
		art.setName("艺术");
		art.setId("520");
		art.setChecked(false);
		typeList.add(art);

		Type bookPic = new Type();
		bookPic.setValue("400");
		bookPic.setName("书画");
		bookPic.setId("400");
		bookPic.setChecked(false);
		typeList.add(bookPic);

		Type magCard = new Type();
		magCard.setValue("156");
		magCard.setName("磁卡");
		magCard.setId("156");
		magCard.setChecked(false);
		typeList.add(magCard);

		Type seal = new Type();
		seal.setValue("915");
		seal.setName("像章");
		seal.setId("915");
		seal.setChecked(false);
		typeList.add(seal);
		String[] cates = selectedPlate.split(",");
		boolean flag = false;
		for (int i = 0; i < cates.length; i++) {
			if ("100".equals(cates[i])) {
				postCard.setChecked(true);
				flag = true;
			} else if ("157".equals(cates[i])) {
				coin.setChecked(true);
				flag = true;

			} else if ("520".equals(cates[i])) {
				art.setChecked(true);
				flag = true;
			} else if ("400".equals(cates[i])) {
				bookPic.setChecked(true);
				flag = true;
			} else if ("156".equals(cates[i])) {
				magCard.setChecked(true);
				flag = true;
			} else if ("915".equals(cates[i])) {
				seal.setChecked(true);
				flag = true;
			}
		}
		if (!flag) {
			postCard.setChecked(true);
			coin.setChecked(true);
			art.setChecked(true);
			bookPic.setChecked(true);
			magCard.setChecked(true);
			seal.setChecked(true);
		}
		dateData.setTitle("版块");
		dateData.setTypeList(typeList);
		return dateData;
	}

	/**
	 * Builds a three-option attention group from the stored "strAttention"; an empty stored value
	 * checks the 全部 option.
	 */
	private FilterData buildAttentionFilter() {
		selectedAttention = this.selectPrefs.getString("strAttention", "");
		FilterData dateData = new FilterData();
		List typeList = new ArrayList();
		Type defaultTypeData = new Type();
		defaultTypeData.setValue("");
		defaultTypeData.setName("全部");
		if (selectedAttention.equals("")) {
			defaultTypeData.setChecked(true);
		}
		typeList.add(defaultTypeData);

		Type highPriceTypeData = new Type();
		highPriceTypeData.setId("106");
		highPriceTypeData.setValue("&isMark=1");
		highPriceTypeData.setName("已结标");
		if (selectedAttention.equals("&isMark=1")) {
			highPriceTypeData.setChecked(true);
		}
		typeList.add(highPriceTypeData);

		Type lowPriceTypeData = new Type();
		lowPriceTypeData.setValue("&isMark=0");
		lowPriceTypeData.setName("未结标");
		lowPriceTypeData.setId("107");
		if (selectedAttention.equals("&isMark=0")) {
			lowPriceTypeData.setChecked(true);
		}
		typeList.add(lowPriceTypeData);
		dateData.setTitle("结标");
		dateData.setTypeList(typeList);
		return dateData;
	}

	@Override
	protected void setListener() {
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Clears the stored selections but keeps activityName and the key caches, then rebuilds
		// the groups so each one shows its default or all-checked state.
		restartButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Editor editor = selectPrefs.edit();
				editor.putString("cateType", "");
				editor.putString("proType", "");
				editor.putString("type", "");
				editor.putString("typeId", "");
				editor.putString("sort", "");
				editor.putString("strSort", "");
				editor.putString("strDate", "");
				editor.putString("strAttention", "");
				editor.putString("strShop", "");
				editor.putString("strPlate", "");
				editor.commit();
				// Clearing the list before fillData keeps it from appending a second copy of every
				// group.
				filterDataList.clear();
				fillData();

			}
		});

		confirmButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each saveFilterValues call also writes that group's value to selectPrefs; a
				// title with no group in the list yields an empty string.
				selectedCategory = saveFilterValues("分类");

				selectedProperty = saveFilterValues(getResources().getString(
						R.string.property));
				// The cleared flags, set during the calls above, turn an all-checked group into an
				// empty value, meaning no filter.
				if (categoryCleared) {
					selectedCategory = "";
					categoryCleared = false;
				}
				if (propertyCleared) {
					selectedProperty = "";
					propertyCleared = false;
				}
				selectedSort = saveFilterValues("排序");
				// The date and attention values are read only when those groups were built.
				if (dateOrderBy) {
					selectedDate = saveFilterValues("时间");
				}
				if (attention) {
					selectedAttention = saveFilterValues("结标");
				}
				selectedPlate = saveFilterValues("版块");
				if (plateCleared) {
					plateCleared = false;
					selectedPlate = "";
				}
				Intent intent = new Intent();
				intent.putExtra("click", true);
				intent.putExtra("category", selectedCategory);
				intent.putExtra("character", selectedProperty);
				intent.putExtra("sort", selectedSort);
				if (attention) {
					intent.putExtra("strAttention", selectedAttention);
				}
				intent.putExtra("strPlate", selectedPlate);

				intent.putExtra("isSelect", true);
				// Returns result code 100 with the chosen values as string extras, plus the
				// boolean extras "click" and "isSelect".
				setResult(100, intent);
				finish();
			}
		});

		// When checked is true, every option in group index is inverted; when it is false, every
		// option is checked. The list is then redrawn.
		adapter.setToggleListener(new FilterExpandableAdapter.GroupToggleListener() {

			@Override
			public void onToggle(int index, boolean checked) {
				FilterData data = (FilterData) filterDataList.get(index);
				List<Type> types = data.getTypeList();
				if (checked) {
					for (Type type : types) {
						boolean result = type.isChecked();
						type.setChecked(!result);
					}
				} else {
					for (Type type : types) {
						type.setChecked(true);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});

		// Returning true consumes group clicks, so tapping a group header does not collapse or
		// expand it.
		filterList.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});

	}

	/**
	 * Finds the last group whose title matches, takes the GridView the adapter returns as child 1
	 * of that group, and joins the values of its checked cells. For example, if only sort cell 1
	 * is checked, values becomes "price&orderBy=desc," and is trimmed to "price&orderBy=desc".
	 * With no matching group or no grid, the result is an empty string.
	 */
	protected String saveFilterValues(String title) {
		String values = "";
		int index = -1;
		for (int i = 0; i < filterDataList.size(); i++) {
			FilterData data = (FilterData) filterDataList.get(i);
			if (data != null) {
				if (title.equals(data.getTitle())) {
					index = i;
				}
			}
		}

		if (index >= 0) {

			FilterData data = (FilterData) filterDataList.get(index);
			if ((data != null) && (!CommonUtils.isListEmpty(data.getTypeList()))) {
				GridView grid = (GridView) filterList
						.getExpandableListAdapter().getChildView(index, 1,
								false, null, null);
				if (grid != null) {
					SparseBooleanArray seletedPositions = grid
							.getCheckedItemPositions();
					// Every option checked means the group does not filter
					if (grid.getCheckedItemCount() >= data.getTypeList().size()) {
						// Only these three titles set a cleared flag, and the confirm listener
						// reads and resets those flags.
						if (title.equals("分类")) {
							categoryCleared = true;
						} else if (title.equals("品级")) {
							propertyCleared = true;
						} else if (title.equals("版块")) {
							plateCleared = true;
						}
					}
					// The array can also hold false entries, so only true values count; keyAt
					// gives the option's index in the type list.
					for (int j = 0; j < seletedPositions.size(); j++) {
						if ((seletedPositions.valueAt(j))
								) {
							if (data.getTypeList().get(
									seletedPositions.keyAt(j)) == null) {
								continue;
							}
							values += data.getTypeList().get(
									seletedPositions.keyAt(j)).getValue() + ",";
						}
					}
				}
			}

		}
		if (values.endsWith(",")) {
			values = values.substring(0, values.length() - 1);
		}
		Logger.log("FilterActivity", title + "values:" + values);
		// Store the selection under the key that belongs to the group
		if ("排序".equals(title)) {
			Editor editor = selectPrefs.edit();
			editor.putString("strSort", values);
			editor.apply();
		} else if ("时间".equals(title) && dateOrderBy) {
			Editor editor = selectPrefs.edit();
			editor.putString("strDate", values);
			editor.apply();
		} else if ("结标".equals(title) && attention) {
			Editor editor = selectPrefs.edit();
			editor.putString("strAttention", values);
			editor.apply();
		} else if ("分类".equals(title)) {
			Editor editor = selectPrefs.edit();
			editor.putString("cateType", values);
			editor.apply();
		} else if (getString(R.string.property).equals(title)) {
			Editor editor = selectPrefs.edit();
			editor.putString("proType", values);
			editor.apply();
		} else if ("版块".equals(title)) {
			Editor editor = selectPrefs.edit();
			editor.putString("strPlate", values);
			editor.apply();
		}
		return values;
	}
}
