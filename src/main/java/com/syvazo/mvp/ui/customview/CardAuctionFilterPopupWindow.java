/*
 * A drawer popup that builds filter groups for an auction search, shows them as an always-expanded
 * list, and turns the checked choices into a BHomeSearchParamsBean. setFilterData fills the
 * groups: a price-sort group, then the supplied categories, then a trade-type group if asked for.
 * onCreate and show build the list from those groups. The OK button collects the checked ids of
 * each group by title, fills price range, trade type, categories, grade and sort order, hands the
 * params to the callback from setOnClickOk, and dismisses. Reset restores each group's default
 * checks and drops the params.
 */
package com.syvazo.mvp.ui.customview;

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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import mall.adapter.SearchFilterAdapter;

import com.lansalix.www.mui.fragment.SearchParamsCallback;

public class CardAuctionFilterPopupWindow extends DrawerPopupView {

    private ExpandableListView filterListView;
    /**
     * Holds SearchData groups shared by the adapter, the OK handler and reset; each group's items
     * are BHomeSearchFilterBean objects whose checked flags hold the filter state.
     */
    private List filterGroups;
    private SearchFilterAdapter filterAdapter;
    private ZMTextView resetButton;
    private ZMTextView okButton;
    /**
     * Each field holds the last value collected for its group. OK clears only trade type and
     * category first, so the other fields keep their earlier value when their group is absent.
     */
    private String timeValue;
    private String priceSortValue = "";
    private String priceRangeValue = "";
    private String categoryValue = "";
    private String gradeValue = "";
    private String tradeTypeValue = "";
    private SearchParamsCallback okListener;
    /**
     * The params handed to the callback. onCreate creates them, reset sets them to null, and the
     * next OK tap recreates them.
     */
    private BHomeSearchParamsBean searchParams;
    private Context context;

    public CardAuctionFilterPopupWindow(@NonNull Context context) {
        super(context);

        this.context = context;

    }

    /**
     * Joins the ids of checked items with commas; for example, items 3 and 5 checked out of six
     * give "3,5". For the price-sort group, leaving only the high-first item checked gives "desc",
     * while leaving only the default item gives "" because its id is empty.
     */
    private String collectCheckedValues(List<BHomeSearchFilterBean> sourceData, boolean useFirstId) {
        String collectedValue = "";
        int checkedCount = 0;

        for (int i = 0; i < sourceData.size(); i++) {
            BHomeSearchFilterBean item = sourceData.get(i);
            String primaryId = item.getId();
            String secondaryId = item.getId();
            boolean isChecked = item.isChecked();

            if (isChecked) {
                if (useFirstId) {
                    collectedValue = collectedValue + primaryId + ",";
                } else {
                    collectedValue = collectedValue + secondaryId + ",";
                }
                checkedCount++;
            }
        }

        if (collectedValue.endsWith(",")) {
            collectedValue = collectedValue.substring(0, collectedValue.length() - 1);
        }

        // every item checked means no restriction
        if (checkedCount == sourceData.size()) {
            // An empty list also ends here, since a count of 0 checked equals a size of 0.
            collectedValue = "";
        }

        return collectedValue;
    }


    private void bindListeners() {

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetFilters();

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset sets the params to null, so a new object is made before it is filled.
                if (searchParams == null) {
                    searchParams = new BHomeSearchParamsBean();
                }

                // These two are cleared so that, when their group is missing from the list, an
                // empty value is sent instead of the previous one.
                tradeTypeValue = "";
                categoryValue = "";

                // Groups are matched by their title text against the titles the add methods give
                // them. Price sort, time and price range read ids with the first flag; trade type,
                // category and grade read with the second.
                if (filterGroups != null && filterGroups.size() > 0) {

                    for (int index = 0; index < filterGroups.size(); index++) {

                        SearchData group = (SearchData) filterGroups.get(index);

                        if (group == null) {
                            continue;
                        }

                        String title = group.getTitle();
                        List items = group.getList();

                        if (items == null) {
                            continue;
                        }

                        if ("价格排序".equals(title)) {
                            priceSortValue = collectCheckedValues(items, true);
                        }

                        if ("时间".equals(title)) {
                            timeValue = collectCheckedValues(items, true);
                        }

                        if ("价格分类".equals(title)) {
                            priceRangeValue = collectCheckedValues(items, true);
                        }

                        if ("交易类型".equals(title)) {
                            tradeTypeValue = collectCheckedValues(items, false);
                        }

                        if ("分类".equals(title)) {
                            categoryValue = collectCheckedValues(items, false);
                        }

                        if ("品级".equals(title)) {
                            gradeValue = collectCheckedValues(items, false);
                        }
                    }
                }


                // getTypeValue builds a min|max string from the price-range group's own fields. A
                // value collected from checked price-range items takes precedence over it.
                String resolvedPriceRange = getTypeValue();

                if (!TextUtils.isEmpty(priceRangeValue)
                        || !TextUtils.isEmpty(resolvedPriceRange)) {

                    String rangeValue = priceRangeValue;

                    if (TextUtils.isEmpty(priceRangeValue)) {
                        rangeValue = resolvedPriceRange;
                    }

                    // split takes a regex, so the pipe is escaped to match it literally; for
                    // example, "100|500" gives a min of 100 and a max of 500.
                    String[] rangeParts = rangeValue.split("\\|");

                    searchParams.setMinPrice(rangeParts[0]);
                    searchParams.setMaxPrice(rangeParts[1]);

                }

                searchParams.setFrom(tradeTypeValue);
                searchParams.setCategoriesStr(categoryValue);
                searchParams.setCharactersStr(gradeValue);

                // Order and orderBy are built as a pair. With both values set, for example price
                // "desc" and time "asc", order is "price,endAt" and orderBy is "desc,asc". With
                // one value set, only that field is used. With neither, both are emptied.
                if (!TextUtils.isEmpty(priceSortValue)
                        && !TextUtils.isEmpty(timeValue)) {
                    searchParams.setOrder("price,endAt");
                    searchParams.setOrderBy(priceSortValue + "," + timeValue);

                } else if (!TextUtils.isEmpty(priceSortValue)
                        && TextUtils.isEmpty(timeValue)) {
                    searchParams.setOrder("price");
                    searchParams.setOrderBy(priceSortValue);

                } else if (TextUtils.isEmpty(priceSortValue)
                        && !TextUtils.isEmpty(timeValue)) {
                    searchParams.setOrder("endAt");
                    searchParams.setOrderBy(timeValue);

                } else {
                    searchParams.setOrder("");
                    searchParams.setOrderBy("");

                }

                if (okListener != null) {
                    okListener.onParamsChanged(searchParams, true);
                }
                CardAuctionFilterPopupWindow.this.doDismissAnimation();
                CardAuctionFilterPopupWindow.this.dismiss();
            }
        });


        filterAdapter.setListener(new SearchFilterAdapter.FilterChangeListener() {
        });

        // Returning true consumes every group click, so groups can't be collapsed;
        // refreshFilterList expands all of them.
        filterListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

    }

    /**
     * Restores the defaults of each group. Price-range items are all unchecked. Price-sort and
     * time groups keep only their first item checked. Every other group is fully checked, which
     * collectCheckedValues reads as no restriction. A group with a null list returns at once,
     * which leaves later groups unchanged and skips clearing the params and refreshing the
     * adapter.
     */
    private void resetFilters() {

        if (filterGroups == null) {
            return;
        }

        if (filterGroups != null && filterGroups.size() > 0) {

            for (int index = 0; index < filterGroups.size(); index++) {

                String groupTitle =
                        ((SearchData) filterGroups.get(index)).getTitle();

                List sourceData =
                        ((SearchData) filterGroups.get(index)).getList();

                if (sourceData == null) {
                    return;
                }

                for (int childIndex = 0; childIndex < sourceData.size();
                     childIndex++) {

                    if ("价格分类".equals(groupTitle)) {
                        ((BHomeSearchFilterBean) sourceData.get(childIndex))
                                .setChecked(false);

                    } else if ("价格排序".equals(groupTitle)
                            || "时间".equals(groupTitle)) {
                        ((BHomeSearchFilterBean) sourceData.get(childIndex))
                                .setChecked(childIndex == 0);

                    } else {
                        ((BHomeSearchFilterBean) sourceData.get(childIndex))
                                .setChecked(true);
                    }

                }
            }

            filterAdapter.setPriceResetPending(true);
        }
        // Dropping the params lets the next OK start from a new object, so an earlier min or max
        // price does not carry over when no range is chosen.
        searchParams = null;
        filterAdapter.setData(filterGroups);
    }

    /**
     * A null or empty list adds no group. Otherwise every item starts checked, so a new group sets
     * no restriction until the user unchecks something; the flags are set on the caller's own item
     * objects.
     */
    private void addFilterGroup(List data, String title) {

        if (filterGroups == null) {
            filterGroups = new ArrayList();
        }

        if (data != null && data.size() > 0) {

            for (int index = 0; index < data.size(); index++) {
                BHomeSearchFilterBean item = (BHomeSearchFilterBean) data.get(index);
                item.setChecked(true);
            }

            SearchData<BHomeSearchFilterBean> model = new SearchData<>();
            model.setTitle(title);
            model.setList(data);

            filterGroups.add(model);
        }
    }

    /**
     * Only the default choice starts checked; its empty id means that choosing it sends no price
     * sort, while the other two send "desc" or "asc".
     */
    private void addPriceSortGroup() {

        List<BHomeSearchFilterBean> models = new ArrayList<>();

        BHomeSearchFilterBean defaultItem = new BHomeSearchFilterBean();
        defaultItem.setId("");
        defaultItem.setName("默认排序");
        defaultItem.setChecked(true);

        BHomeSearchFilterBean highFirstItem = new BHomeSearchFilterBean();
        highFirstItem.setId("desc");
        highFirstItem.setName("价格高的");

        BHomeSearchFilterBean lowFirstItem = new BHomeSearchFilterBean();
        lowFirstItem.setId("asc");
        lowFirstItem.setName("价格低的");

        models.add(defaultItem);
        models.add(highFirstItem);
        models.add(lowFirstItem);

        SearchData<BHomeSearchFilterBean> model = new SearchData<>();
        model.setTitle("价格排序");
        model.setList(models);

        if (filterGroups == null) {
            filterGroups = new ArrayList();
        }

        filterGroups.add(model);
    }

    /**
     * Both trade types start checked, so the group sends an empty trade type until one of them is
     * unchecked; for example, leaving only id "1" checked sends "1".
     */
    private void addTradeTypeGroup() {

        List<BHomeSearchFilterBean> models = new ArrayList<>();

        BHomeSearchFilterBean auctionOnly = new BHomeSearchFilterBean();
        auctionOnly.setId("0");
        auctionOnly.setName("竞买");
        auctionOnly.setChecked(true);

        BHomeSearchFilterBean fixedOnly = new BHomeSearchFilterBean();
        fixedOnly.setId("1");
        fixedOnly.setName("一口价");
        fixedOnly.setChecked(true);

        models.add(auctionOnly);
        models.add(fixedOnly);

        SearchData<BHomeSearchFilterBean> model = new SearchData<>();
        model.setTitle("交易类型");
        model.setList(models);

        if (filterGroups == null) {
            filterGroups = new ArrayList();
        }

        filterGroups.add(model);
    }

    /**
     * Returns min|max from the price-range group's fields and fills a missing side with 0, so a
     * min of 200 with no max gives "200|0". It returns "" when both sides are empty, when no such
     * group exists, or when there is at most one group.
     */
    private String getTypeValue() {
        String typeValue = "";

        if (filterGroups == null || filterGroups.size() <= 1) {
            return typeValue;
        }

        for (int index = 0; index < filterGroups.size(); index++) {
            SearchData entity = (SearchData) filterGroups.get(index);
            String groupTitle = entity.getTitle();
            String minPrice = entity.getMinPrice();
            String maxPrice = entity.getMaxPrice();

            if ("价格分类".equals(groupTitle)) {

                if (!TextUtils.isEmpty(minPrice)
                        && TextUtils.isEmpty(maxPrice)) {
                    typeValue = minPrice + "|0";

                } else if (TextUtils.isEmpty(minPrice)
                        && !TextUtils.isEmpty(maxPrice)) {
                    typeValue = "0|" + maxPrice;

                } else if (!TextUtils.isEmpty(minPrice)
                        && !TextUtils.isEmpty(maxPrice)) {
                    typeValue = minPrice + "|" + maxPrice;

                } else {
                    typeValue = "";
                }

                return typeValue;
            }
        }

        return typeValue;
    }

    private void setCategoryGroup(List<BHomeSearchFilterBean> categories) {
        addFilterGroup(categories, "分类");
    }

    /**
     * Rebuilds the groups in a fixed order: price sort, categories, then trade type when
     * needTradeType is true. It doesn't refresh the list; onCreate or show does that.
     */
    public void setFilterData(List sourceData, boolean needTradeType) {

        if (filterGroups != null && filterGroups.size() > 0) {
            filterGroups.clear();
        }

        addPriceSortGroup();
        setCategoryGroup(sourceData);

        if (needTradeType) {
            addTradeTypeGroup();
        }
    }

    /**
     * Does nothing until the list view has been found, so data set early appears through onCreate
     * or show. The adapter is created once and is afterwards only given the group list again.
     */
    public void refreshFilterList() {
        if (filterGroups == null || filterListView == null) {
            return;
        }

        if (filterAdapter == null) {
            filterAdapter =
                    new SearchFilterAdapter(context, filterGroups);
            filterListView.setAdapter(filterAdapter);
        } else {
            filterAdapter.setData(filterGroups);
        }

        for (int index = 0; index < filterGroups.size(); index++) {
            filterListView.expandGroup(index);
        }

        filterListView.setFocusable(true);
        filterListView.requestFocus();
        filterListView.setFocusableInTouchMode(true);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.card_auction_filter_popup_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        filterListView = (ExpandableListView) findViewById(R.id.m_filter_e_list_view);
        resetButton = (ZMTextView) findViewById(R.id.m_reset_btn);
        okButton = (ZMTextView) findViewById(R.id.m_ok_btn);
    }

    /**
     * The params and a non-null group list are set up before the list is built. bindListeners has
     * to run after refreshFilterList because it uses filterAdapter, which refreshFilterList
     * creates.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        searchParams = new BHomeSearchParamsBean();

        if (filterGroups == null) {
            filterGroups = new ArrayList();
        }

        refreshFilterList();
        bindListeners();
    }

    public void setOnClickOk(SearchParamsCallback listener) {
        this.okListener = listener;
    }

    /**
     * Rebuilds the list on every show, so groups changed through setFilterData after creation
     * appear.
     */
    @Override
    public BasePopupView show() {
        refreshFilterList();
        return super.show();
    }
}
