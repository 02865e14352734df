/*
 * Shows a side drawer listing filter groups in an expandable list and turns the user's checked
 * items into one BHomeSearchParamsBean. The group list searchDataList is shared with the
 * SearchFilterAdapter, so checks made in the list are read back from it directly when OK is
 * pressed. On OK each group is matched by its title and its checked ids are joined. Price bounds
 * and sort order are then derived, and the params go to the registered callback before the drawer
 * closes. Reset restores default checks in the same list and redraws it, and refreshData must have
 * built the adapter before bindListeners runs, which onCreate ensures.
 */
package com.lansalix.www.mui.pupupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.mui.fragment.SearchParamsCallback;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mall.adapter.SearchFilterAdapter;

/**
 * 筛选窗口
 */
public class BSubscriFilterPopupWindow extends DrawerPopupView  {

    /**
     * Kept so refreshData can build the adapter with it.
     */
    private Context context;

    private ExpandableListView listView;
    private SearchFilterAdapter adapter;
    private ZMTextView resetButton;
    private ZMTextView okButton;

    /**
     * Results from the last OK press; a group absent from the list keeps its earlier value, and
     * timeSort starts null, which TextUtils.isEmpty treats as empty.
     */
    private String priceSort = "";
    private String timeSort;
    private String priceCategory = "";
    private String categoryIds = "";
    private String gradeIds = "";
    private String tradeType = "";
    private int selectedIndex = -1;

    /**
     * Built in onCreate and filled on OK; reset sets it to null so the next OK starts from a new
     * bean.
     */
    private BHomeSearchParamsBean searchParams;
    /**
     * Raw list of SearchData groups, each with a title and items; the adapter displays this same
     * list, so checks made there are read here.
     */
    private List searchDataList;

    /**
     * Receives the finished params on OK; nothing is sent if it was never set.
     */
    private SearchParamsCallback onClickOkListener;

    public BSubscriFilterPopupWindow(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bsubscri_filter_popup_layout;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        listView = findViewById(R.id.m_filter_e_list_view);
        resetButton = findViewById(R.id.m_reset_btn);
        okButton = findViewById(R.id.m_ok_btn);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        searchParams = new BHomeSearchParamsBean();
        // Keeps any groups added before creation instead of replacing them.
        if (searchDataList == null) {
            searchDataList = new ArrayList();
        }

        // Must come before bindListeners, which calls adapter.setListener and needs the adapter
        // that refreshData creates.
        refreshData();
        bindListeners();
    }

    /**
     * Joins the ids of the checked items with ","; returns "" when every item is checked.
     */
    private String joinCheckedIds(List<BHomeSearchFilterBean> checkedIds, boolean _flag) {
        // Example: items a, b, c with a and c checked give "a,c"; all three checked give "", and
        // so does none checked, since ids stays empty.
        String ids = "";

        int checkedCount = 0;
        for (int i = 0; i < checkedIds.size(); i++) {
            BHomeSearchFilterBean item = checkedIds.get(i);
            String defaultId = item.getId();
            String otherId = item.getId();

            if (item.isChecked()) {
                if (_flag) {
                    ids += defaultId + ",";
                } else {
                    ids += otherId + ",";
                }
                checkedCount++;
            }
        }

        // Drops the trailing comma the loop leaves after the last id.
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }

        if (checkedCount == checkedIds.size()) {
            ids = "";
        }
        return ids;
    }


    private void bindListeners() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null after a reset, so a fresh bean is made here.
                if (searchParams == null) {
                    searchParams = new BHomeSearchParamsBean();
                }
                if (searchDataList != null && searchDataList.size() > 0) {
                    for (int i = 0; i < searchDataList.size(); i++) {
                        SearchData searchData = (SearchData) searchDataList.get(i);
                        if (searchData == null) {
                            continue;
                        }
                        // 处理数据的子项
                        String title = searchData.getTitle();
                        List<BHomeSearchFilterBean> checkedList = searchData.getList();
                        if (checkedList == null) {
                            continue;
                        }

                        // Groups are recognized only by these exact titles; any other title, such
                        // as 新奇特 from setSpecialGroup, changes nothing.
                        if ("价格排序".equals(title)) {
                            priceSort = joinCheckedIds(checkedList, true);
                        }
                        if ("时间".equals(title)) {
                            timeSort = joinCheckedIds(checkedList, true);
                        }
                        if ("价格分类".equals(title)) {
                            priceCategory = joinCheckedIds(checkedList, true);
                        }
                        if ("交易类型".equals(title)) {
                            tradeType = joinCheckedIds(checkedList, false);
                        }
                        if ("分类".equals(title)) {
                            categoryIds = joinCheckedIds(checkedList, false);
                        }
                        if ("品级".equals(title)) {
                            gradeIds = joinCheckedIds(checkedList, false);
                        }

                    }
                }

                // 价格分类
                String priceType = getTypeValue();
                // A checked price category wins over typed bounds; either value has the form
                // min|max, e.g. "50|0" gives min 50 and max 0.
                if (!TextUtils.isEmpty(priceCategory) || !TextUtils.isEmpty(priceType)) {
                    if (!TextUtils.isEmpty(priceCategory)) {
                        priceType = priceCategory;
                    }
                    String[] priceTypeSplits = priceType.split("\\|");
                    searchParams.setMinPrice(priceTypeSplits[0]);
                    searchParams.setMaxPrice(priceTypeSplits[1]);
                } else {
                    // With no price set, any range left from an earlier OK is cleared.
                    searchParams.setMinPrice("");
                    searchParams.setMaxPrice("");
                }
                // 交易类型
                searchParams.setFrom(tradeType);
                // 分类
                searchParams.setCategoriesStr(categoryIds);
                // 品级
                searchParams.setCharactersStr(gradeIds);

                // 排序
                if (!TextUtils.isEmpty(priceSort) && !TextUtils.isEmpty(timeSort)) {
                    // Both sorts set: e.g. priceSort "1" and timeSort "2" give order "price,endAt"
                    // and orderBy "1,2", so the two lists line up by position.
                    searchParams.setOrder("price,endAt");
                    searchParams.setOrderBy(priceSort + "," + timeSort);
                } else if (!TextUtils.isEmpty(priceSort) && TextUtils.isEmpty(timeSort)) {
                    searchParams.setOrder("price");
                    searchParams.setOrderBy(priceSort);
                } else if (TextUtils.isEmpty(priceSort) && !TextUtils.isEmpty(timeSort)) {
                    searchParams.setOrder("endAt");
                    searchParams.setOrderBy(timeSort);
                } else {
                    searchParams.setOrder("");
                    searchParams.setOrderBy("");
                }

                // 返回参数给父窗口
                if (onClickOkListener != null) {
                    // This drawer always passes true with the params.
                    onClickOkListener.onParamsChanged(searchParams, true);
                }

                // 关闭
                doDismissAnimation();
                dismiss();
            }
        });

        adapter.setListener(new SearchFilterAdapter.FilterChangeListener() {
        });
        // Returning true consumes group clicks, so the groups that refreshData expands cannot be
        // collapsed by tapping them.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }


    /**
     * Defaults: price sort and time groups keep only their first item checked, price category has
     * none checked, and every other group has all items checked.
     */
    private void resetFilters() {

        if (searchDataList == null) {
            return;
        }

        if (searchDataList.size() > 0) {
            // 处理数据的子项
            for (int i = 0; i < searchDataList.size(); i++) {

                String title = ((SearchData) searchDataList.get(i)).getTitle();
                List checkedList = ((SearchData) searchDataList.get(i)).getList();
                if (checkedList == null) {
                    // Stops the whole reset at the first group without an item list, leaving later
                    // groups, the adapter and searchParams as they were.
                    return;
                }

                for (int j = 0; j < checkedList.size(); j++) {
                    if (!"价格分类".equals(title)) {
                        if ("价格排序".equals(title) || "时间".equals(title)) {
                            ((BHomeSearchFilterBean) checkedList.get(j)).setChecked(j == 0);
                        } else {
                            ((BHomeSearchFilterBean) checkedList.get(j)).setChecked(true);
                        }
                    } else {
                        ((BHomeSearchFilterBean) checkedList.get(j)).setChecked(false);
                    }
                }
            }

            adapter.setPriceResetPending(true);
        }

        searchParams = null;
        // Hands the updated list back so the adapter redraws the new checks.
        adapter.setData(searchDataList);
    }


    /**
     * Appends a group with every item pre-checked, which joinCheckedIds turns into an empty
     * filter; a null or empty item list adds nothing.
     */
    private void addGroup(List<BHomeSearchFilterBean> items, String dataType) {
        if (searchDataList == null) {
            searchDataList = new ArrayList();
        }

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(true);
            }

            SearchData searchData = new SearchData();
            searchData.setTitle(dataType);
            searchData.setList(items);
            searchDataList.add(searchData);
        }
    }

    /**
     * Builds min|max from the typed bounds of the first price category group, with 0 for a missing
     * side: min "50" and no max give "50|0", and both empty give "". Runs only when more than one
     * group exists.
     */
    private String getTypeValue() {

        String typeValue = "";

        // 处理数据的子项
        if (searchDataList != null && searchDataList.size() > 1) {
            for (Iterator it = searchDataList.iterator(); it.hasNext(); ) {
                SearchData searchData = (SearchData) it.next();
                String title = searchData.getTitle();
                String minPrice = searchData.getMinPrice();
                String maxPrice = searchData.getMaxPrice();
                if ("价格分类".equals(title)) {
                    if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        typeValue = minPrice + "|0";
                    } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        typeValue = "0|" + maxPrice;
                    } else if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        typeValue = minPrice + "|" + maxPrice;
                    }
                    break;
                }
            }
        }
        return typeValue;
    }


    /**
     * Titles given to addGroup must match those tested on OK and reset for the group to take
     * effect.
     */
    private void setCategoryGroup(List<BHomeSearchFilterBean> paramsBeans) {
        addGroup(paramsBeans, "分类");
    }


    private void setCharacterGroup(List<BHomeSearchFilterBean> paramsBeans) {
        addGroup(paramsBeans, "品级");
    }

    private void setSpecialGroup(List<BHomeSearchFilterBean> paramsBeans) {
        addGroup(paramsBeans, "新奇特");
    }


    /**
     * Does nothing until both the list and the view exist; the first call creates the adapter,
     * later calls pass the list again, and every group is then expanded.
     */
    public void refreshData() {
        if (searchDataList != null && listView != null) {

            if (adapter == null) {
                adapter = new SearchFilterAdapter(context, searchDataList);
                listView.setAdapter(adapter);
            } else {
                adapter.setData(searchDataList);
            }

            for (int i = 0; i < searchDataList.size(); i++) {
                listView.expandGroup(i);
            }

            listView.setFocusable(true);
            listView.requestFocus();
            listView.setFocusableInTouchMode(true);
        }
    }


    /**
     * The callback is read on each OK press, so setting it any time before then is enough.
     */
    public void setOnClickOk(SearchParamsCallback onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    @Override
    public BasePopupView show() {
        // Redraws from the current list each time the drawer is shown, so groups added since the
        // last show appear.
        refreshData();
        return super.show();
    }
}
