/*
 * Builds a filter panel as an expandable list of groups (sort order, category, shop and optionally
 * trade type) and turns the user's checks into a BHomeSearchParamsBean. onCreateView binds and
 * styles the views, creates an empty filterGroups list and an adapter over it, then wires the
 * listeners. refreshFilters later rebuilds the groups from the caller's category and shop lists
 * and expands them all. Confirm reads each group's checked items through joinSelected into the
 * string fields, copies them into searchParams and passes that bean to the confirm listener. Reset
 * restores the default checks.
 */
package com.syvazo.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.lansalix.www.R;
import com.lansalix.www.bean.SearchData;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ToastUtils;
import mall.adapter.SearchFilterAdapter;

public class MallFilterFragment extends BaseFragment {

    ZMTextView resetButton;
    ZMTextView confirmButton;
    ExpandableListView filterList;

     LinearLayout  container;
    private LayoutInflater inflater;
    private View rootView;

    /**
     * The adapter is given this same list. Groups are added in the order sort, category, shop,
     * trade type.
     */
    private List<SearchData> filterGroups;
    /**
     * These hold the last confirmed values. refreshFilters clears the values of the groups it
     * may leave out.
     */
    private String priceSort ="";
    private String priceRange ="";
    private String categoryIds ="";
    private String shopNames ="";
    private String tradeType ="";
    private SearchFilterAdapter filterAdapter;
    /**
     * Reused across confirms. resetFilters sets it to null so the next confirm starts from a fresh
     * bean.
     */
    private BHomeSearchParamsBean searchParams;
    private OnFilterConfirmListener confirmListener;
    /**
     * Finds the first group with the price title and formats its typed bounds as min|max, using 0
     * for a missing side. Min 100 alone gives 100|0, max 500 alone gives 0|500, both give 100|500,
     * and neither gives an empty string. With fewer than two groups it returns empty without
     * looking.
     */
    private String buildPriceRange() {
        if (filterGroups == null || filterGroups.size() <= 1) {
            return "";
        }
        for (SearchData group : filterGroups) {
            String title = group.getTitle();
            String min = group.getMinPrice();
            String max = group.getMaxPrice();
            if ("价格分类".equals(title)) {
                if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
                    return min + "|" + "0";
                } else if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    return "0" + "|" + max;
                } else if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    return min + "|" + max;
                }
                return "";
            }
        }
        return "";
    }
    /**
     * Joins the ids of checked items with commas, or their names when useName is true, and strips
     * the last comma. When every item is checked the result is empty, meaning no restriction. For
     * ids 1, 2, 3, checking 1 and 2 gives 1,2, while checking all three gives an empty string, as
     * does an empty list. In the sort group, checking only the default option, whose id is empty,
     * gives a lone comma that is stripped to empty.
     */
    private String joinSelected(List<BHomeSearchFilterBean> list, boolean useName) {
        String result = "";
        int checkedCount = 0;
        for (int i = 0; i < list.size(); i++) {
            BHomeSearchFilterBean item = list.get(i);
            String name = item.getName();
            String id = item.getId();
            if (item.isChecked()) {
                if (useName) {
                    result = result + name + ",";
                } else {
                    result = result + id + ",";
                }
                checkedCount++;
            }
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        if (checkedCount == list.size()) {
            result = "";
        }
        return result;
    }


    public static MallFilterFragment newInstance() {
        return new MallFilterFragment();
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters() {
        if (filterGroups == null) {
            return;
        }
        if (filterGroups == null || filterGroups.size() <= 0) {
            searchParams=null;
            filterAdapter.setData(filterGroups);
            return;
        }
        for (int i = 0; i < filterGroups.size(); i++) {
            String title =  filterGroups.get(i).getTitle();
            List<BHomeSearchFilterBean> list = filterGroups.get(i).getList();
            // A group with no item list ends the loop at once, so later groups and the adapter are
            // left as they were.
            if (list == null) {
                return;
            }
            for (int j = 0; j < list.size(); j++) {
                // Restores the defaults per group: the price group has nothing checked, the sort
                // group has only its first, default option checked, and every other group has all
                // items checked, which joinSelected reads as no filter.
                if ("价格分类".equals(title)) {
                    list.get(j).setChecked(false);
                } else if ("价格排序".equals(title)) {
                    list.get(j).setChecked(j == 0);
                } else {
                    list.get(j).setChecked(true);
                }
            }
        }
        filterAdapter.setPriceResetPending(true);
        // Dropping searchParams makes the next confirm build a new bean, so prices and order from
        // earlier confirms are gone.
        searchParams=null;
        filterAdapter.setData(filterGroups);
    }


    private void addCategoryGroup(List<BHomeSearchFilterBean> list) {
        addGroup(list, "分类");
    }
    /**
     * Every item starts checked, so a new group filters nothing until the user unchecks some. A
     * null or empty list adds no group, though the group list is still created.
     */
    private void addGroup(List<BHomeSearchFilterBean> list, String title) {
        if (filterGroups == null) {
            filterGroups = new ArrayList<>();
        }
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(true);
        }
        SearchData searchData = new SearchData<>();
        searchData.setTitle(title);
        searchData.setList(list);
        filterGroups.add(searchData);
    }

    private void addShopGroup(List<BHomeSearchFilterBean> list) {
        addGroup(list, "店铺");
    }

    /**
     * The default option is checked and has an empty id, so this group yields an empty priceSort
     * on confirm unless desc or asc is picked.
     */
    private void addSortGroup() {
        List<BHomeSearchFilterBean> sortList = new ArrayList<>();

        BHomeSearchFilterBean all = new BHomeSearchFilterBean();
        all.setId("");
        all.setName("默认排序");
        all.setChecked(true);
        BHomeSearchFilterBean desc = new BHomeSearchFilterBean();
        desc.setId("desc");
        desc.setName("价格高的");

        BHomeSearchFilterBean asc = new BHomeSearchFilterBean();
        asc.setId("asc");
        asc.setName("价格低的");

        sortList.add(all);
        sortList.add(desc);
        sortList.add(asc);

        SearchData searchData = new SearchData<>();
        searchData.setTitle("价格排序");
        searchData.setList(sortList);
        if (filterGroups == null) {
            filterGroups = new ArrayList<>();
        }
        filterGroups.add(searchData);
    }

    private void initListener() {
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFilters();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is reused between confirms, so fields that are set only conditionally,
                // such as the prices, keep their earlier values.
                if (searchParams == null) {
                    searchParams = new BHomeSearchParamsBean();
                }
                // Only groups present in the panel overwrite their field. A missing group leaves
                // the last confirmed value in place.
                if (filterGroups != null && filterGroups.size() > 0) {
                    for (int i = 0; i < filterGroups.size(); i++) {
                        SearchData data = filterGroups.get(i);
                        if (data == null) {
                            continue;
                        }
                        String title = data.getTitle();
                        List<BHomeSearchFilterBean> list = data.getList();
                        if (list == null) {
                            continue;
                        }
                        if ("价格排序".equals(title)) {
                            priceSort = joinSelected(list, false);
                        }
                        if ("价格分类".equals(title)) {
                            priceRange = joinSelected(list, true);
                        }
                        if ("交易类型".equals(title)) {
                            tradeType = joinSelected(list, false);
                        }
                        if ("分类".equals(title)) {
                            categoryIds = joinSelected(list, false);
                        }

                        if ("店铺".equals(title)) {
                            shopNames = joinSelected(list, true);
                        }
                    }
                }
                // A range from a checked price item wins over the typed bounds from
                // buildPriceRange. Either one is split on | into min and max, so 100|0 gives min
                // 100 and max 0.
                String price = buildPriceRange();
                if (!TextUtils.isEmpty(priceRange) || !TextUtils.isEmpty(price)) {
                    String rangeValue = !TextUtils.isEmpty(priceRange) ? priceRange : price;
                    String[] rangeParts = rangeValue.split("\\|");
                    searchParams.setMinPrice(rangeParts[0]);
                    searchParams.setMaxPrice(rangeParts[1]);
                }
                searchParams.setFrom(tradeType);
                searchParams.setCategoriesStr(categoryIds);
                searchParams.setShopNames(shopNames);
                // A non-empty sort choice turns on ordering by price in the chosen direction.
                // Otherwise both order fields are cleared so that an earlier sort does not linger.
                if (!TextUtils.isEmpty(priceSort)) {
                    searchParams.setOrder("price");
                    searchParams.setOrderBy(priceSort);
                } else {
                    searchParams.setOrder("");
                    searchParams.setOrderBy("");
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm(searchParams, true);
                }
            }
        });

        filterAdapter.setListener(new SearchFilterAdapter.FilterChangeListener() {

         });

        // Returning true consumes the click, so tapping a header cannot collapse the groups that
        // refreshFilters expands.
        filterList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    /**
     * Both options start checked, which joinSelected turns into an empty tradeType, that is, no
     * trade-type filter.
     */
    private void addTradeTypeGroup() {
        List<BHomeSearchFilterBean> list = new ArrayList<>();
        BHomeSearchFilterBean auction = new BHomeSearchFilterBean();
        auction.setId("0");
        auction.setName("竞买");
        auction.setChecked(true);
        BHomeSearchFilterBean direct = new BHomeSearchFilterBean();
        direct.setId("1");
        direct.setName("一口价");
        direct.setChecked(true);
        list.add(auction);
        list.add(direct);

        SearchData searchData = new SearchData<>();
        searchData.setTitle("交易类型");
        searchData.setList(list);
        if (filterGroups == null) {
            filterGroups = new ArrayList<>();
        }
        filterGroups.add(searchData);
    }

    /**
     * Rebuilds the groups from scratch on each call and uses filterList, so it must run after
     * onCreateView. The sort group is always first. Category and shop groups appear only for
     * non-empty lists, and the trade-type group only when isShowFrom is true. The price and sort
     * fields are not reset here.
     */
    public void refreshFilters(List<BHomeSearchFilterBean> dataList, List<BHomeSearchFilterBean> storeList, boolean isShowFrom) {
        if (this.filterGroups != null && this.filterGroups.size() > 0) {
            this.filterGroups.clear();
        }
        categoryIds = "";
        shopNames = "";
        tradeType = "";
        addSortGroup();
        if (dataList != null) {
            addCategoryGroup(dataList);
        }
        if (storeList != null) {
            addShopGroup(storeList);
        }

        if (isShowFrom) {
            addTradeTypeGroup();
        }
        // The adapter is normally made in onCreateView. It is created here only if onCreateView
        // returned early without an activity.
        if (this.filterAdapter == null) {
            this.filterAdapter = new SearchFilterAdapter(getActivity(), this.filterGroups);
            this.filterList.setAdapter(this.filterAdapter);
        } else {
            this.filterAdapter.setData(this.filterGroups);
        }
        if (filterGroups != null && this.filterList != null) {
            for (int i = 0; i < filterGroups.size(); i++) {
                this.filterList.expandGroup(i);
            }
        }
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.inflater = LayoutInflater.from(getActivity());
        // Inflating without a parent means the layout parameters on the root element of the XML
        // are not applied.
        this.rootView = this.inflater.inflate(R.layout.mall_filter_fragment, null);
        resetButton = rootView.findViewById(R.id.m_reset_btn);
        confirmButton = rootView.findViewById(R.id.m_ok_btn);
        filterList = rootView.findViewById(R.id.m_filter_e_list_view);
        container = rootView.findViewById(R.id.ll_temp);
        searchParams = new BHomeSearchParamsBean();
        resetButton.setTextColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A));
        resetButton.setBackground(requireActivity().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_four_radius_bg));
        confirmButton.setTextColor(ContextCompat.getColor(getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
        confirmButton.setBackground(requireActivity().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg));
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.bottomMargin= (int) requireActivity().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_26);
        container.setLayoutParams(layoutParams);
        if (isAdded()) {
            int space = (int) getContext().getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_20);
            int top = ScreenUtils.getStatusBarHeight(getContext());
            // The top padding adds the status bar height to the spacing, so the first group starts
            // below the status bar.
            filterList.setPadding(0, top + space, 0, space);
        }
        // This empty list is handed to the adapter created below, and later refreshFilters calls
        // fill it.
        this.filterGroups = new ArrayList<>();

        // Without an activity the view is returned with no adapter and no listeners, so the
        // buttons do nothing.
        if (getActivity() == null) {
            ToastUtils.show("null");
            return rootView;
        }

        this.filterAdapter = new SearchFilterAdapter(getActivity(), this.filterGroups);
        this.filterList.setAdapter(this.filterAdapter);
        // initListener registers a listener on filterAdapter, so it runs only after the adapter
        // exists.
        initListener();
        return rootView;
    }




    /**
     * This fragment passes true for confirmed.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(BHomeSearchParamsBean paramsBean, boolean confirmed);
    }
}
