/*
 * Builds a full-screen filter popup whose ExpandableListView shows groups of selectable options: a
 * price sort, an optional expiry-time order, categories and grades, each group a FilterData
 * holding Type items. Earlier choices live in the "cacheSelect" SharedPreferences, and each
 * builder method reads them back to pre-check items, while category and grade labels come from the
 * "desc" and "property" preference files keyed by id. The Context constructor inflates the layout
 * and wires the buttons, and setData must run afterwards to fill the groups. Pressing OK reads the
 * checked grid cells of each group, saves them and hands the comma-joined values to
 * OnOkClickListener.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.lansalix.www.R;
import com.lansalix.www.bean.FilterData;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.bean.Type;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.adapters.FilterAdapter;

import app.util.CommonUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterRightPopupwindow extends PopupWindow {
    public static final String IS_NO_SHOP = "isNoShop";

    private static final String TAG = "FilterActivity";
    /**
     * Store "cacheSelect", opened in initView, which holds the saved value string of each group
     * plus the key lists cached between opens.
     */
    private SharedPreferences cacheSelectType;
    private Context mContext;
    private View mView;
    private ExpandableListView elv;

    private FilterAdapter adapter;
    /**
     * Groups backing the adapter, in display order; getTypeValues finds a group by title and uses
     * its list index as the adapter group position, so this order must match what the adapter
     * renders.
     */
    private List<FilterData> group;
    private SerizableMap cates;// 分类
    private String all;
    private Map<String, String> categorys;
    private SerizableMap charts;
    private Map<String, String> characters;
    private SharedPreferences spCate, spChar;
    private ZMTextView m_reset_btn;
    private ZMTextView m_ok_btn;
    private LayoutInflater inflater;
    private String strCate = "";
    private String strPro = "";
    private String strType = "";
    private String strSort = "";
    private String strPlate = "";
    private String strDate = "";// 时间排序

    private String strAttention = "";
    /**
     * When true, getCategory and getProperty take their key order from the passed maps and cache
     * it; when false they read the cached "#"-joined list instead.
     */
    private boolean isFirst = true; // 第一次进入
    /**
     * Set by getTypeValues when every item of its group is checked; the OK handler then sends an
     * empty string for that group and resets the flag.
     */
    private boolean isAllCateChecked = false;
    private boolean isAllCharacter = false;
    /**
     * Chooses which time item carries ascending order: true gives "从近到远" the asc value and "从远到近"
     * the desc value, false swaps them.
     */
    private boolean isOrder = true;
    protected OnOkClickListener onOkClickListener;
    private boolean isDateOrderBy;

    /**
     * Each argument is the comma-joined values of the checked items, or an empty string when
     * nothing is checked, the group is absent, or every category or grade item was checked.
     */
    public interface OnOkClickListener {
        /**
         * @param cate     分类
         * @param property 属性
         * @param sort     排序
         * @param orderBy  过期时间排序
         */
        public void onOk(String cate, String property, String sort, String orderBy);
    }

    public FilterRightPopupwindow() {
    }

    /**
     * Blanks every selection key but leaves the cached key lists "cacheCategorys" and
     * "cacheCharac" in place; commit writes synchronously, so the builder methods called right
     * after read the empty values.
     */
    private void clearData() {
        SharedPreferences.Editor edi = cacheSelectType.edit();
        edi.putString("cateType", "");
        edi.putString("proType", "");
        edi.putString("type", "");
        edi.putString("typeId", "");
        edi.putString("sort", "");
        edi.putString("strSort", "");
        edi.putString("strDate", "");
        edi.putString("strAttention", "");
        edi.putString("strShop", "");
        edi.putString("strPlate", "");
        edi.commit();
    }

    /**
     * Builds the "分类" group. Each key needs a non-empty label in spCate or it is dropped. Ids
     * saved under "cateType" get checked, and if none match, every item is checked. Returns null
     * when cates is null or no item survives.
     */
    private FilterData getCategory() {
        FilterData filterData = null;

        List<Type> typeList = null;
        String cateType = "";
        if (cates == null)
            return filterData;

        filterData = new FilterData();
        filterData.setTitle("分类");
        typeList = new ArrayList<Type>();
        filterData.setTypeList(typeList);

        List<String> cas = new ArrayList<String>();
        SharedPreferences.Editor edi = null;
        if (isFirst) {// 组装数据
            edi = cacheSelectType.edit();
            categorys = cates.getMap();
            String temp = null;
            StringBuffer sb = new StringBuffer();
            for (String key : categorys.keySet()) {
                temp = key;
                cas.add(temp);
                // For keys "3" and "7" this stores "3#7#"; split("#") on the next open drops the
                // trailing empty piece and yields ["3","7"].
                sb.append(temp + "#");
            }
            edi.putString("cacheCategorys", sb.toString());
            edi.commit();
            Logger.debug(TAG, "Select:" + sb.toString());
        } else {
            String temp = cacheSelectType.getString("cacheCategorys", null);
            if (temp != null) {
                String cs[] = temp.split("#");
                for (int i = 0; i < cs.length; i++) {
                    cas.add(cs[i]);
                }
            }
        }
        cateType = cacheSelectType.getString("cateType", "");
        boolean isCheck = false;

        for (int j = 0; j < cas.size(); j++) {
            String key = cas.get(j);
            String value = spCate.getString(key, null);// 单个值从缓存读
            if (!CommonUtils.isEmptyOrNull(key)
                    && !CommonUtils.isEmptyOrNull(value)) {
                Type type = new Type();
                type.setId(key);
                type.setValue(key);
                type.setName(value);
                // An empty saved value splits into [""], which never equals a non-empty key, so no
                // item is checked here and the fallback below checks them all.
                String idses[] = cateType.split(",");
                for (int n = 0; n < idses.length; n++) {
                    String id = idses[n];
                    if (key.equals(id)) {
                        isCheck = true;
                        type.setChecked(true);
                    }
                }
                typeList.add(type);
            }

        }

        if (typeList != null && typeList.size() > 0) {
            if (!isCheck) {
                for (Type type : typeList) {
                    type.setChecked(true);
                }
            }
            return filterData;
        } else {
            return null;
        }

    }

    /**
     * Builds the "时间" group: a default item with an empty value and two expiry-time orders. The
     * item whose value equals the saved "strDate" is checked, and an empty saved value checks the
     * default. Nothing is checked when the saved value matches no item.
     */
    private FilterData getDateOrderBy() {

        strDate = cacheSelectType.getString("strDate", "");

        List<Type> typeList = new ArrayList<Type>();
        // 默认排序
        Type type1 = new Type();
        type1.setValue("");
        type1.setName("默认排序");
        if (strDate.equals("")) {
            type1.setChecked(true);
        }
        typeList.add(type1);
        // 从近到远
        Type type2 = new Type();
        type2.setId("104");
        Logger.debug("====isOrder==:" + isOrder);
        if (!isOrder) {
            type2.setValue("endAt&orderBy=desc");
            if (strDate.equals("endAt&orderBy=desc")) {
                type2.setChecked(true);
            }
        } else {
            type2.setValue("endAt&orderBy=asc");
            if (strDate.equals("endAt&orderBy=asc")) {
                type2.setChecked(true);
            }
        }

        type2.setName("从近到远");
        typeList.add(type2);

        // 从远到近
        Type type3 = new Type();
        type3.setName("从远到近");
        type3.setId("105");
        if (!isOrder) {
            type3.setValue("endAt&orderBy=asc");
            if (strDate.equals("endAt&orderBy=asc")) {
                type3.setChecked(true);
            }
        } else {
            type3.setValue("endAt&orderBy=desc");
            if (strDate.equals("endAt&orderBy=desc")) {
                type3.setChecked(true);
            }
        }
        typeList.add(type3);

        FilterData filterData = new FilterData();
        filterData.setTitle("时间");
        filterData.setTypeList(typeList);

        return filterData;
    }

    /**
     * 版块筛选：邮品、钱币、艺术、书画、文玩、文献
     *
     * @return
     */

    private FilterData getPlate() {

        // The saved "strPlate" is a comma-separated id list; for example "100,400" checks only 邮品
        // and 书画, while a value matching none of the six ids leaves all six checked by the
        // fallback below.
        strPlate = cacheSelectType.getString("strPlate", "");
        List<Type> typeList = new ArrayList<Type>();
        // 邮品
        Type type1 = new Type();
        type1.setId("100");
        type1.setValue("100");
        type1.setName("邮品");
        type1.setChecked(false);
        typeList.add(type1);
        // 钱币
        Type type2 = new Type();
        type2.setId("157");
        type2.setValue("157");
        type2.setName("钱币");
        typeList.add(type2);
        type2.setChecked(false);
        // 艺术
        Type type3 = new Type();
        type3.setValue("520");
        type3.setName("艺术");
        type3.setId("520");
        type3.setChecked(false);
        typeList.add(type3);
        // 书画
        Type type4 = new Type();
        type4.setValue("400");
        type4.setName("书画");
        type4.setId("400");
        type4.setChecked(false);
        typeList.add(type4);
        // 文玩
        Type type5 = new Type();
        type5.setValue("700");
        type5.setName("文玩");
        type5.setId("700");
        type5.setChecked(false);
        typeList.add(type5);

        // 文献
        Type type6 = new Type();
        type6.setValue("600");
        type6.setName("文献");
        type6.setId("600");
        type6.setChecked(false);
        typeList.add(type6);

        boolean isCheck = false;

        String[] strRes = strPlate.split(",");
        for (int i = 0; i < strRes.length; i++) {
            if ("100".equals(strRes[i])) {
                type1.setChecked(true);
                isCheck = true;
            } else if ("157".equals(strRes[i])) {
                type2.setChecked(true);
                isCheck = true;
            } else if ("520".equals(strRes[i])) {
                type3.setChecked(true);
                isCheck = true;
            } else if ("400".equals(strRes[i])) {
                type4.setChecked(true);
                isCheck = true;
            } else if ("700".equals(strRes[i])) {
                type5.setChecked(true);
                isCheck = true;
            } else if ("600".equals(strRes[i])) {
                type6.setChecked(true);
                isCheck = true;
            }

        }

        if (!isCheck) {
            type1.setChecked(true);
            type2.setChecked(true);
            type3.setChecked(true);
            type4.setChecked(true);
            type5.setChecked(true);
            type6.setChecked(true);
        }

        FilterData filterData = new FilterData();
        filterData.setTitle("版块");
        filterData.setTypeList(typeList);

        return filterData;
    }

    /**
     * Builds the "品级" group by the same scheme as getCategory, using charts, the cached list
     * "cacheCharac", labels from spChar and saved ids under "proType". It also refreshes the
     * characters field. Returns null when charts or its map is null, or when no item has a label.
     */
    private FilterData getProperty() {
        if (charts == null)
            return null;
        characters = charts.getMap();
        if (characters == null)
            return null;

        FilterData filterData = new FilterData();
        filterData.setTitle("品级");
        List<Type> typeList = new ArrayList<Type>();
        filterData.setTypeList(typeList);
        List<String> cas = new ArrayList<String>();
        SharedPreferences.Editor edi = cacheSelectType.edit();
        if (isFirst) {// 组装数据
            StringBuffer sb = new StringBuffer();
            for (String key : characters.keySet()) {
                String temp = key;
                cas.add(temp);
                sb.append(key + "#");
            }
            edi.putString("cacheCharac", sb.toString());
            edi.commit();
        } else {
            String temp = cacheSelectType.getString("cacheCharac", null);
            if (temp != null) {
                String cs[] = temp.split("#");
                for (int i = 0; i < cs.length; i++) {
                    cas.add(cs[i]);
                }
            }
        }
        // Overwrites strPro with the saved grade selection, which is then used to pre-check
        // matching items.
        strPro = cacheSelectType.getString("proType", "");
        boolean isCheck = false;

        for (int j = 0; j < cas.size(); j++) {
            String key = cas.get(j);
            String value = spChar.getString(key, null);
            if (value != null) {
                if (!CommonUtils.isEmptyOrNull(key)
                        && !CommonUtils.isEmptyOrNull(value)) {
                    Type type = new Type();
                    type.setId(key);
                    type.setValue(key);
                    type.setName(value);
                    String idses[] = strPro.split(",");
                    for (int n = 0; n < idses.length; n++) {
                        String id = idses[n];
                        if (key.equals(id)) {
                            isCheck = true;
                            type.setChecked(true);
                        }
                    }
                    typeList.add(type);
                }
            }
        }
        if (typeList != null && typeList.size() > 0) {
            if (!isCheck) {
                for (Type type : typeList) {
                    type.setChecked(true);
                }
            }
            return filterData;
        } else {
            return null;
        }

    }

    /**
     * Builds the "排序" group of default, price descending and price ascending. Only the item whose
     * value equals the saved "strSort" is checked, and an empty saved value checks the default.
     */
    private FilterData getSortPrice() {

        String pri = cacheSelectType.getString("sort", "");
        strSort = cacheSelectType.getString("strSort", "");
        List<Type> typeList = new ArrayList<Type>();
        // 默认排序
        Type type0 = new Type();
        type0.setValue("");
        type0.setName("默认排序");
        if (strSort.equals("")) {
            type0.setChecked(true);
        }
        typeList.add(type0);
        // 价格从高到低
        Type type1 = new Type();
        type1.setId("102");
        type1.setValue("price&orderBy=desc");
        type1.setName("价格高的");
        if (strSort.equals("price&orderBy=desc")) {
            type1.setChecked(true);
        }
        typeList.add(type1);
        // 价格从低到高
        Type type2 = new Type();
        type2.setValue("price&orderBy=asc");
        type2.setName("价格低的");
        type2.setId("103");
        if (strSort.equals("price&orderBy=asc")) {
            type2.setChecked(true);
        }
        typeList.add(type2);
        FilterData filterData = new FilterData();
        filterData.setTitle("排序");
        filterData.setTypeList(typeList);

        return filterData;
    }

    public void cloasePopupWindow() {

        // Guards dismiss so that closing an already hidden popup does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Rebuilds the groups after a reset, so group must already be cleared by the caller. The time
     * group, when enabled, goes in before the price group here, while setData puts price first.
     * Category and grade groups are added only when their builders return data.
     */
    protected void fillData() {

        // 时间筛选
        if (isDateOrderBy)
            group.add(getDateOrderBy());

        // 价格筛选
        group.add(getSortPrice());
        // 分类筛选
        if (cates != null) {
            FilterData filterData = getCategory();
            if (filterData != null)
                group.add(filterData);
        }
        // 品级筛选
        if (charts != null) {
            FilterData filterData = getProperty();
            if (filterData != null)
                group.add(filterData);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns the comma-joined values of the checked items in the last group whose title matches,
     * reading the checks from the GridView the adapter returns as child 1 of that group. The
     * result is also saved under the key that belongs to the title. Returns "" when no group has
     * that title.
     */
    protected String getTypeValues(String title) {

        int index = -1;
        for (int i = 0; i < group.size(); i++) {
            FilterData data = group.get(i);
            if (data != null) {
                if (title.equals(data.getTitle())) {
                    index = i;
                }
            }
        }
        String values = "";
        if (index >= 0) {
            FilterData data = group.get(index);
            if (data != null) {
                final List<Type> types = data.getTypeList();
                if (!CommonUtils.isListEmpty(types)) {
                    final GridView gv = (GridView) elv.getExpandableListAdapter()
                            .getChildView(index, 1, false, null, null);
                    if (gv != null) {
                        final SparseBooleanArray checkeds = gv
                                .getCheckedItemPositions();

                        // With 4 category items all checked, total 4 ≥ 4 sets isAllCateChecked, so
                        // the OK handler sends "" for categories instead of the four ids.
                        int total = gv.getCheckedItemCount();
                        if (total >= types.size()) {
                            if (title.equals("分类")) {
                                isAllCateChecked = true;
                            } else if (title.equals("品级")) {
                                isAllCharacter = true;
                            }
                        }

                        // Each checked grid position, keyAt, is used as an index into types, so
                        // grid positions must line up with the order of the Type list.
                        for (int i = 0; i < checkeds.size(); i++) {
                            if (checkeds.valueAt(i)) {
                                if (types.get(checkeds.keyAt(i)) != null) {
                                    values += types.get(checkeds.keyAt(i))
                                            .getValue() + ",";
                                }
                            }
                        }
                    }
                }
            }
        }
        // Strips the trailing separator, so "3,7," becomes "3,7".
        if (values.endsWith(",")) {
            values = values.substring(0, values.length() - 1);
        }
        Logger.debug(TAG, title + "values:" + values);
        SharedPreferences.Editor edi = null;
        // "排序"对应的value 保存
        if ("排序".equals(title)) {
            edi = cacheSelectType.edit();
            edi.putString("strSort", values);
            edi.commit();
        } else if ("时间".equals(title) && isDateOrderBy) {// 时间的value保存
            edi = cacheSelectType.edit();
            edi.putString("strDate", values);
            edi.commit();
        } else if ("分类".equals(title)) {// 分类的 保存
            edi = cacheSelectType.edit();
            edi.putString("cateType", values);
            edi.commit();
        } else if (mContext.getString(R.string.property).equals(title)) {// 品级，保存
            edi = cacheSelectType.edit();
            edi.putString("proType", values);
            edi.commit();
        } else if ("版块".equals(title)) {// 版块
            edi = cacheSelectType.edit();
            edi.putString("strPlate", values);
            edi.commit();
        }

        return values;
    }

    /**
     * Inflates and wires the popup; the groups stay empty until setData is called.
     */
    public FilterRightPopupwindow(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        initPopupWindow();

    }

    protected void initPopupWindow() {
        // 填充视图
        mView = inflater.inflate(R.layout.filter_popupwindow, null);
        initView();
        setListener();

        ColorDrawable dw = new ColorDrawable(0x70000000);
        // A click on the root view that no child consumes closes the popup.
        mView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Lets the popup take focus, so it receives key events such as back while shown.
        this.setFocusable(true);// 设置PopupWindow可获得焦点
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    /**
     * Opens the three preference files, finds the views, and gives the adapter the same group list
     * instance, so later changes to group appear after notifyDataSetChanged.
     */
    protected void initView() {
        spCate = mContext.getSharedPreferences("desc", mContext.MODE_PRIVATE);
        spChar = mContext.getSharedPreferences("property", mContext.MODE_PRIVATE);

        cacheSelectType = mContext.getSharedPreferences("cacheSelect", mContext.MODE_PRIVATE);

        String cate = cacheSelectType.getString("cateType", "");
        String character = cacheSelectType.getString("proType", "");
        String type = cacheSelectType.getString("type", "");
        String plate = cacheSelectType.getString("strPlate", "");

        Logger.debug(TAG, "cate:" + cate + "pro:" + character + "type:" + type + "strPlate:" + plate);
        // When called from the constructor isFirst still holds its initial true, so each new popup
        // starts by clearing the saved selections.
        if (isFirst) {
            clearData();
            isFirst = true;
        } else {
            isFirst = false;
        }
        m_reset_btn = (ZMTextView) mView.findViewById(R.id.m_reset_btn);
        m_ok_btn = (ZMTextView) mView.findViewById(R.id.m_ok_btn);
        elv = (ExpandableListView) mView.findViewById(R.id.elv_filter);
        group = new ArrayList<FilterData>();
        adapter = new FilterAdapter(mContext, group, elv);
        elv.setAdapter(adapter);
    }

    public void showPopupWindow(View v) {
        this.showAsDropDown(v);
    }

    /**
     * Call before setData: true also wipes saved selections, and false makes the category and
     * grade builders use the cached key lists.
     */
    public void isFilrst(boolean flag) {
        this.isFirst = flag;
        if (flag)
            clearData();
    }

    /**
     * @param category  分类
     * @param character 品级
     */
    public void setData(SerizableMap category, SerizableMap character, boolean isDateOrderBy) {
        // Because clearData runs before the groups are rebuilt, the rebuilt groups show the
        // default sort and default time order with every category and grade checked. The order is
        // price, then time if enabled, then category and grade.
        this.isDateOrderBy = isDateOrderBy;

        // group is created in initView, so this is non-null whenever the Context constructor was
        // used.
        if (group != null) {
            clearData();
            group.clear();
        }
        group.add(getSortPrice());

        if (isDateOrderBy)
            group.add(getDateOrderBy());

        this.cates = category;
        this.charts = character;
        if (cates != null) {
            FilterData filterData = getCategory();
            if (filterData != null)
                group.add(filterData);
        }
        if (this.charts != null) {
            FilterData filterData = getProperty();
            if (filterData != null)
                group.add(filterData);
        }

        adapter.notifyDataSetChanged();
    }

    protected void setListener() {
        m_reset_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the saved values before fillData makes the rebuilt groups show their
                // defaults instead of the previous choices.
                clearData();
                group.clear();
                fillData();
            }

        });
        m_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Categories and grades are read first so their all-checked flags can be turned
                // into empty strings and reset before the sort and time values are read.
                strCate = getTypeValues("分类");
                strPro = getTypeValues(mContext.getString(R.string.property));
                if (isAllCateChecked) {
                    strCate = "";
                    isAllCateChecked = false;
                }
                if (isAllCharacter) {
                    strPro = "";
                    isAllCharacter = false;
                }

                strSort = getTypeValues("排序");
                // Returns "" when the time group was not added, since no group has that title.
                strDate = getTypeValues("时间");

                if (onOkClickListener != null) {
                    onOkClickListener.onOk(strCate, strPro, strSort, strDate);
                }
                dismiss();
            }
        });
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes group header clicks, so taps do not expand or collapse
                // the groups.
                return true;
            }
        });
    }

    /**
     * Optional; when none is set, OK still saves the selections and closes the popup.
     */
    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

}
