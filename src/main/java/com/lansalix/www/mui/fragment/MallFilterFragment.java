/*
 * Runs a filter panel whose expandable list shows a fixed price group followed by special,
 * category and quality groups built from the lists passed to loadData. Items carry a checked flag,
 * and a group with every item checked counts as no filter. The reset button rechecks every
 * non-price item and clears the price choices. The OK button turns the checked items of each group
 * into a query string of &-prefixed parameters and hands it to the registered OnOkClickListener.
 * The adapter and list view are created in onCreateView, so loadData and the buttons depend on it
 * having run.
 */
package com.lansalix.www.mui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import app.util.CommonUtils;
import app.util.Logger;
import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.mui.bean.MallSearchBean;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import mall.adapter.MallFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallFilterFragment extends BaseFragment {

    ZMTextView resetButton;
    ZMTextView okButton;
    ExpandableListView filterListView;
    private LayoutInflater inflater;
    private View rootView;
    private MallFilterAdapter adapter;
    /**
     * Group order matters: loadData puts the price group first, while group titles, not positions,
     * decide how the OK button reads each group.
     */
    private List searchGroups;
    private OnOkClickListener callback;

    /**
     * Per-group results of the last OK click; they are recomputed from searchGroups on every
     * click, so nothing carries over between clicks.
     */
    private String priceParam = "";
    private String priceQuery = "";
    private String categoryParam = "";
    private String characterParam = "";
    private String specialParam = "";
    private String urlQuery = "";

    /**
     * Reads the min and max stored on group 0, only when there are at least two groups and group 0
     * is the price group. One bound gives one parameter and both give two; for example min 100
     * with no max gives &minPrice=100, and neither gives an empty string.
     */
    private String buildPriceQuery() {
        String priceParam = "";
        if (this.searchGroups != null && this.searchGroups.size() > 1) {
            String group = ((SearchData) this.searchGroups.get(0)).getTitle();
            String minPrice = ((SearchData) this.searchGroups.get(0)).getMinPrice();
            String maxPrice = ((SearchData) this.searchGroups.get(0)).getMaxPrice();
            if ("价格分类".equals(group)) {
                if (!CommonUtils.isEmptyOrNull(minPrice) && CommonUtils.isEmptyOrNull(maxPrice))
                    priceParam = "&minPrice=" + minPrice;
                else if (CommonUtils.isEmptyOrNull(minPrice) && !CommonUtils.isEmptyOrNull(maxPrice))
                    priceParam = "&maxPrice=" + maxPrice;
                else if (!CommonUtils.isEmptyOrNull(minPrice) && !CommonUtils.isEmptyOrNull(maxPrice))
                    priceParam = "&minPrice=" + minPrice + "&maxPrice=" + maxPrice;
            } else
                return priceParam;
        }
        return priceParam;
    }

    /**
     * Joins the value (price group) or the id (other groups) of each checked item with commas.
     * Checking ids 3 and 7 out of five items gives 3,7; checking all, none, or an empty list gives
     * an empty string, which the OK button treats as no filter for that group.
     */
    private String buildCheckedValues(List list, boolean priceFlag) {
        String valueStr = "";
        int checkedCount = 0;
        for (int j = 0; j < list.size(); j++) {
            MallSearchBean listBean = (MallSearchBean) list.get(j);
            String value = listBean.getValue();
            String id = listBean.getId();
            if (listBean.isChecked()) {
                if (priceFlag) {
                    valueStr += value + ",";
                } else {
                    valueStr += id + ",";
                }
                checkedCount++;
            }
        }
        if (valueStr.endsWith(","))
            valueStr = valueStr.substring(0, valueStr.length() - 1);
        if (checkedCount == list.size())
            valueStr = "";
        return valueStr;
    }

    /**
     * A group with a null list ends the reset at once, so later groups keep their flags and the
     * adapter is not refreshed. Non-price items are all checked, meaning no filter, while price
     * items are unchecked.
     */
    private void resetChecked() {
        if (searchGroups != null) {
            if (searchGroups != null && searchGroups.size() > 0) {
                for (int i = 0; i < searchGroups.size(); i++) {
                    String group = ((SearchData) searchGroups.get(i)).getTitle();
                    List list = ((SearchData) searchGroups.get(i)).getList();
                    if (list == null)
                        return;
                    for (int j = 0; j < list.size(); j++)
                        if (!"价格分类".equals(group))
                            ((MallSearchBean) list.get(j)).setChecked(true);
                        else
                            ((MallSearchBean) list.get(j)).setChecked(false);
                }
                // Tells the adapter to reset its price state; this happens only when at least one
                // group exists.
                adapter.setResetPrice(true);
            }
            adapter.setData(searchGroups);
        }
    }

    private void addCategoryGroup(List list) {
        addGroup(list, "分类");
    }

    private void addQualityGroup(List list) {
        addGroup(list, "品级");
    }


    /**
     * A null or empty list adds no group, so that group yields no parameter. Every item is marked
     * checked up front, which buildCheckedValues reads as no filter until the user unchecks some;
     * this changes the caller's beans directly.
     */
    private void addGroup(List list, String name) {
        if (searchGroups == null)
            searchGroups = new ArrayList();
        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++)
                ((MallSearchBean) list.get(j)).setChecked(true);
            SearchData bean = new SearchData();
            bean.setTitle(name);
            bean.setList(list);
            searchGroups.add(bean);
        }

    }


    private void addPriceGroup() {
        List priceList = new ArrayList();
        // Each price item's value is a ready query fragment, appended as is to the query when
        // selected; ids run from 0 to 5 in ascending price order.
        MallSearchBean zeroPrice = new MallSearchBean();
        zeroPrice.setId("0");
        zeroPrice.setName("500以下");
        zeroPrice.setValue("&maxPrice=500");
        priceList.add(zeroPrice);

        MallSearchBean onePrice = new MallSearchBean();
        onePrice.setId("1");
        onePrice.setName("500-2000");
        onePrice.setValue("&minPrice=500&maxPrice=2000");
        priceList.add(onePrice);

        MallSearchBean twoPrice = new MallSearchBean();
        twoPrice.setId("2");
        twoPrice.setName("2000-5000");
        twoPrice.setValue("&minPrice=2000&maxPrice=5000");
        priceList.add(twoPrice);

        MallSearchBean threePrice = new MallSearchBean();
        threePrice.setId("3");
        threePrice.setName("5000-1万");
        threePrice.setValue("&minPrice=5000&maxPrice=10000");
        priceList.add(threePrice);

        MallSearchBean fourPrice = new MallSearchBean();
        fourPrice.setId("4");
        fourPrice.setName("1万-5万");
        fourPrice.setValue("&minPrice=10000&maxPrice=50000");
        priceList.add(fourPrice);

        MallSearchBean fivePrice = new MallSearchBean();
        fivePrice.setId("5");
        fivePrice.setName("5万以上");
        fivePrice.setValue("&minPrice=50000");
        priceList.add(fivePrice);

        SearchData bean = new SearchData();
        bean.setTitle("价格分类");
        bean.setList(priceList);

        if (searchGroups == null)
            searchGroups = new ArrayList();
        searchGroups.add(bean);
    }

    private void addSpecialGroup(List list) {
        addGroup(list, "新奇特");
    }

    private void initListener() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetChecked();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A group missing from searchGroups gives an empty parameter value.
                priceParam = specialParam = categoryParam = characterParam = "";
                if ((searchGroups != null) && (searchGroups.size() > 0))
                    for (int i = 0; i < searchGroups.size(); i++) {
                        SearchData bean = (SearchData) searchGroups.get(i);
                        if (bean != null) {
                            String group = bean.getTitle();
                            List list = bean.getList();
                            if (list != null) {
                                if ("价格分类".equals(group))
                                    priceParam = buildCheckedValues(list, true);
                                if ("新奇特".equals(group))
                                    specialParam = buildCheckedValues(list, false);
                                if ("分类".equals(group))
                                    categoryParam = buildCheckedValues(list, false);
                                if ("品级".equals(group))
                                    characterParam = buildCheckedValues(list, false);
                            }
                        }
                    }
                // A min or max stored on the price group takes precedence; the checked price
                // ranges are used only when that yields nothing.
                priceQuery = buildPriceQuery();
                urlQuery = "";
                // Example: categories 3 and 7 checked, every other group unfiltered and no price
                // bounds or ranges chosen gives &categoriesStr=3,7.
                if (!CommonUtils.isEmptyOrNull(categoryParam))
                    urlQuery += "&categoriesStr=" + categoryParam;
                if (!CommonUtils.isEmptyOrNull(characterParam))
                    urlQuery += "&charactersStr=" + characterParam;
                if (!CommonUtils.isEmptyOrNull(specialParam))
                    urlQuery += "&specialsStr=" + specialParam;
                if (!CommonUtils.isEmptyOrNull(priceQuery))
                    urlQuery += priceQuery;
                else {
                    if (!CommonUtils.isEmptyOrNull(priceParam))
                        urlQuery += priceParam;
                }
                Logger.print("urlStr-------- --> " + urlQuery);
                // The flag passed from this button is always true.
                if (callback != null)
                    callback.onOkClik(urlQuery, true);

            }
        });
        adapter.setFilterListener(new MallFilterAdapter.FilterListener() {
        });
        // Returning true consumes group taps, so groups stay expanded as loadData left them.
        filterListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView v, View source, int groupPosition, long id) {
                return true;
            }
        });
    }

    /**
     * specials fills 新奇特, categories fills 分类 and qualities fills 品级. The price group is added first, and
     * buildPriceQuery depends on it staying at index 0.
     */
    public void loadData(List specials, List categories, List qualities) {
        // Clearing and refilling keeps the same list object that the adapter was given in
        // onCreateView.
        if (searchGroups != null && searchGroups.size() > 0)
            searchGroups.clear();
        if (adapter != null)
            adapter.setResetPrice(true);
        addPriceGroup();
        addSpecialGroup(specials);
        addCategoryGroup(categories);
        addQualityGroup(qualities);

        if (adapter == null) {
            adapter = new MallFilterAdapter(getActivity(), searchGroups);
            filterListView.setAdapter(adapter);
        } else {
            adapter.setData(searchGroups);
        }

        // Every group is expanded after loading, since group taps are consumed and cannot expand
        // them.
        if (searchGroups != null && filterListView != null)
            for (int i = 0; i < searchGroups.size(); i++) {
                filterListView.expandGroup(i);
            }


    }

    /**
     * Only one listener is kept; a later call replaces it, and null leaves the OK button with no
     * receiver.
     */
    public void setOkClickListener(OnOkClickListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = LayoutInflater.from(getActivity());
        rootView = this.inflater.inflate(R.layout.mall_filter_fragment, null);
        resetButton = (ZMTextView) rootView.findViewById(R.id.m_reset_btn);
        okButton = (ZMTextView) rootView.findViewById(R.id.m_ok_btn);
        filterListView = (ExpandableListView) rootView.findViewById(R.id.m_filter_e_list_view);
        // searchGroups and the adapter exist from here on, so loadData normally takes the setData
        // branch.
        searchGroups = new ArrayList<>();
        adapter = new MallFilterAdapter(getActivity(), searchGroups);
        filterListView.setAdapter(adapter);
        initListener();
        return rootView;
    }

    public interface OnOkClickListener {
        /**
         * params is the concatenated query fragments, empty when nothing is filtered.
         */
        void onOkClik(String params, boolean flag);
    }
}
