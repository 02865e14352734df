/*
 * Shows paged product search results in a pull-to-refresh scroll view, switching between a list
 * and a grid that share one result list and one adapter. loadData builds a parameter string and
 * hands it to the presenter. The string combines the host activity's static search text and
 * category, the filter query, a minimum price, the sort flags, the product status and pageNo. The
 * presenter answers through showPage, showTotals, showGroups, showEmpty and the loading callbacks.
 * showPage advances pageNo and appends items, while resetPaging and initData return to page 1
 * before a reload.
 */
package com.lansalix.www.mui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.lansalix.www.R;
import com.lansalix.www.mui.activity.MallSearchResultActivity;
import com.lansalix.www.mui.bean.MallSearchPageBean;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.util2.StringUtils2;

import mall.adapter.MallSearchAdapter;

import mall.ui.MallSearchPresenter;

import mall.ui.MallSearchView;

public class SearchResultFragment extends BaseFragment implements MallSearchView {

    private View rootView;
    PullToRefreshScrollView pullRefreshScrollView;
    MultiGridView gridView;
    MeasureListView listView;
    ProgressBar progressBar;
    CheckBox listStyleCheckBox;
    CheckBox priceSortCheckBox;
    CheckBox timeSortCheckBox;
    EmptyPageView emptyPageView;
    TextView filterButton;

    private MallSearchPresenter presenter;
    /**
     * Shared by both adapters: items from every loaded page are appended here and cleared on
     * reset; entries are cast to MallSearchResultItemBean when read.
     */
    private List results;
    private MallSearchAdapter adapter;
    /**
     * Taken from each page bean in showPage; while true, pull-up sends no request.
     */
    private boolean lastPage;
    /**
     * Read from the "search_product_status" argument; openDetail only navigates for 1 (by product
     * number) and 3 (by id).
     */
    private int productStatus = 1;
    /**
     * -1 means no pending click, and onDetailResult then ignores the result.
     */
    private int clickedPosition = -1; // 记录点击时的位置，用于处理关注状态改变的情况

    /**
     * Next page to request: it starts at 1 and showPage adds one per response, so after the first
     * page a pull-up sends pageNo=2.
     */
    public int pageNo = 1;

    private Typeface pullTypeface;

    /**
     * False until the first switchLayout, which shows the list view and sets it to true.
     */
    private boolean listMode = false;

    /**
     * Filter query from updateQuery; loadData normalises it with StringUtils2.formatQuery, may
     * append priceFilter and stores the result back.
     */
    private String query = "";
    private String priceSortParam = "";
    private String dateSortParam = "";
    /**
     * While false, requests carry "&first=true" and showTotals passes true; showGroups sets it,
     * and initData clears it.
     */
    private boolean filtersLoaded = false;

    /**
     * The two flags pick the header (pull-down) or footer (pull-up) loading layout; pullTypeface
     * must already be created by setupRefresh.
     */
    private void setLoadingLabels(boolean pullDownLabel, boolean pullUpLabel, String pullText, String refreshingText, String releaseText){
        pullRefreshScrollView.getLoadingLayoutProxy(pullDownLabel, pullUpLabel).setTextTypeface(pullTypeface);
        pullRefreshScrollView.getLoadingLayoutProxy(pullDownLabel, pullUpLabel).setLoadingDrawable(null);
        pullRefreshScrollView.getLoadingLayoutProxy(pullDownLabel, pullUpLabel).setPullLabel(pullText);
        pullRefreshScrollView.getLoadingLayoutProxy(pullDownLabel, pullUpLabel).setRefreshingLabel(refreshingText);
        pullRefreshScrollView.getLoadingLayoutProxy(pullDownLabel, pullUpLabel).setReleaseLabel(releaseText);
    }

    /**
     * From "SEARCH_PRICE_TXT"; a positive value becomes priceFilter, e.g. 99.0 gives
     * "&minPrice=99.0".
     */
    private Double searchPrice = 0.00;
    private String priceFilter = "";
    /**
     * From "GSR_SEARCH_TYPE", default -1, passed unchanged to presenter.search.
     */
    private int searchType = -1;
    
    /**
     * Builds a new adapter over the same results list for the view being shown and flips listMode;
     * the adapter receives listMode as it was before the flip.
     */
    private void switchLayout(){
        adapter = null;
        if(!listMode){
            listView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            adapter = new MallSearchAdapter(activity, results, listMode, productStatus);
            listView.setAdapter(adapter);
            listMode = true;
        } else {
            gridView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            adapter = new MallSearchAdapter(activity, results, listMode, productStatus);
            gridView.setAdapter(adapter);
            listMode = false;
        }
    }

    /**
     * Both item views route taps to openDetail. Each sort box sets its parameter, then resetPaging
     * runs before loadData so pageNo=1 is sent and old items are cleared.
     */
    private void initListener(){
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetail(position);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetail(position);
            }
        });

        listStyleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchLayout();
            }
        });

        priceSortCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(priceSortCheckBox.isChecked()){
                    // Checked means ascending; each click replaces the earlier value, and a price
                    // sort and a date sort can both be sent together.
                    priceSortParam = "&initPriceSort=ASC";
                } else {
                    priceSortParam = "&initPriceSort=DESC";
                }

                resetPaging();

                loadData();
            }
        });

        timeSortCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(timeSortCheckBox.isChecked()){
                    dateSortParam = "&dateSort=ASC";
                } else {
                    dateSortParam = "&dateSort=DESC";
                }

                resetPaging();

                loadData();
            }
        });
        
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cast requires the host to be MallSearchResultActivity, which owns the filter
                // drawer.
                MallSearchResultActivity activity = (MallSearchResultActivity) getActivity();

                activity.openDrawer();
                
            }
        });
    }

    /**
     * Text "tea", category "12", status 1, first call and page 1 give "&name=tea&categoryId=12"
     * before the query and "&productStatus=1&first=true&pageSize=10&pageNo=1" after it.
     */
    private void loadData(){

        query = StringUtils2.formatQuery(query);

        // The contains check stops the min price being appended again, because query is stored
        // back and reused for later pages.
        if(!TextUtils.isEmpty(priceFilter) && !query.contains("minPrice")){
            query += priceFilter;
        }

        String searchName = "";
        String searchCategory = "";
        
        if(!CommonUtils.isEmptyOrNull(MallSearchResultActivity.searchText) && !MallSearchResultActivity.isUseEditText){ // 只有参数不为空且，文本输入框不被用户编辑的时候才发送
            // URL-encoded so spaces and symbols survive in the parameter string.
            searchName = "&name=" + URLEncoder.encode(MallSearchResultActivity.searchText);
        }
        
        // Skipped when the filter query already carries categoriesStr; a comma-separated value is
        // sent as categoriesStr, a single value as categoryId.
        if(!CommonUtils.isEmptyOrNull(MallSearchResultActivity.searchCategory) && !query.contains("categoriesStr")){
           
           if(MallSearchResultActivity.searchCategory.contains(",")){
               searchCategory = "&categoriesStr=" + MallSearchResultActivity.searchCategory;
           } else {
               searchCategory = "&categoryId=" + MallSearchResultActivity.searchCategory;
           }
            
        }
        
        String filtersParam = "";
        if(!filtersLoaded){
            filtersParam = "&first=true";
        }

        String p = searchName + searchCategory + query + "&productStatus=" + productStatus + filtersParam + priceSortParam + dateSortParam + "&pageSize=10&pageNo=" + pageNo;
        
        // The presenter is null until onCreateView, and no request is made before then.
        if(presenter != null) {
            presenter.search(p, searchType);
        }
    }

    private void setupRefresh(){
        
        // Only pull-up is enabled here; showEmpty later disables pulling and showPage turns it
        // back on.
        pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullRefreshScrollView.setScrollingWhileRefreshingEnabled(true);

        pullTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        
        // getString needs the fragment attached to its activity.
        if(isAdded()) {
            setLoadingLabels(true, false, getString(R.string.xlistview_header_hint_normal), getString(R.string.xlistview_header_hint_loading), getString(R.string.xlistview_header_hint_ready));
            setLoadingLabels(false, true, getString(R.string.xlistview_up_load_more), getString(R.string.xlistview_refresh_load_data), getString(R.string.xlistview_load_more));
        }

        pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // 重置提示
                if (isAdded()) {
                    setLoadingLabels(false, true, getString(R.string.xlistview_up_load_more), getString(R.string.xlistview_refresh_load_data), getString(R.string.xlistview_load_more));
                }

                resetPaging();

                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                // On the last page no request is sent: "load finish" labels show at once and the
                // refresh is completed after 1 s. The footer's normal labels are then restored.
                if(!lastPage) {
                    loadData();
                } else {
                    lastPage = true;
                    pullRefreshScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The delayed task may run after the fragment has left its activity,
                            // so it stops before touching views in that case.
                            if (SearchResultFragment.this == null || SearchResultFragment.this.isDetached() || SearchResultFragment.this.getActivity() == null || SearchResultFragment.this.getActivity().isDestroyed()) {
                                return;
                            }

                            pullRefreshScrollView.onRefreshComplete();
                            if (isAdded()) {
                                setLoadingLabels(false, true, getString(R.string.xlistview_up_load_more), getString(R.string.xlistview_refresh_load_data), getString(R.string.xlistview_load_more));
                            }
                        }
                    }, 1000);
                    if (isAdded()) {
                        setLoadingLabels(false, true, getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish));
                    }
                }

            }
        });
    }

    /**
     * Stores the position first so onDetailResult can update that item; the position indexes
     * results in either view.
     */
    private void openDetail(int position) {

        clickedPosition = position;

        // An empty list skips navigation, but clickedPosition stays set.
        if(results != null && results.size() > 0) {

            MallSearchResultItemBean b = (MallSearchResultItemBean) results.get(position);

            String commodityNo = b.getProductNo();
            String commodityId = b.getId();


            switch (productStatus){
                case 1:
                    GMallDetailsActivity.startMallDetailForResult(activity, commodityNo, productStatus);
                    break;
                case 3:
                    GMallDetailsActivity.startMallDetailForResult(activity, commodityId, productStatus);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPage(MallSearchPageBean pageBean) {

        // pageNo rises on every call, even when the bean is null or the page is empty.
        emptyPageView.setVisibility(View.GONE);
        boolean isFirst = false;

        pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        pageNo++;

        pullRefreshScrollView.onRefreshComplete();

        if(pageBean != null) {
            
            isFirst = pageBean.isFirst();
            lastPage = pageBean.isLast();

            List<MallSearchResultItemBean> rs = pageBean.getContent();

            if(rs != null && rs.size() > 0) {

                results.addAll(rs);

                // 处理首次进入，直接是0页数据的情况
                if(adapter == null){
                    // Creates the adapter and shows the list view, so the first data always
                    // appears as a list.
                    switchLayout();
                }
                adapter.setItems(results);

            } else if(isFirst){
                showEmpty();
            }

            if(lastPage){
                if(isAdded()) {
                    setLoadingLabels(false, true, getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish), getString(R.string.xlistview_load_finish));
                }
            }
        }
    }

    @Override
    public void showTotals(int inSaleCount, int soldCount) {

        MallSearchResultActivity activity = (MallSearchResultActivity) getActivity();
        if (activity == null) return;

        // The first flag follows filtersLoaded at the moment this callback arrives.
        if(!filtersLoaded){
            activity.updateTabCount(true, inSaleCount, soldCount);
        } else {
            activity.updateTabCount(false, inSaleCount, soldCount);
        }
    }

    /**
     * initData clears sorts, query and filtersLoaded, so the next request is sent with
     * "&first=true" again.
     */
    public void reload() {
        initData();
        loadData();
    }

    public void initData(){
        pageNo = 1;
        priceSortParam = "";
        dateSortParam = "";
        query = "";
        filtersLoaded = false;

        if (priceSortCheckBox != null) priceSortCheckBox.setChecked(false);
        if (timeSortCheckBox != null) timeSortCheckBox.setChecked(false);

        // Before the first data arrives the adapter is null, and results are then left untouched.
        if (results != null && adapter != null) {
            results.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, productStatus stays 1, searchType stays -1 and no price filter is
        // set.
        if(getArguments() != null) {
            productStatus = getArguments().getInt("search_product_status");
            searchPrice = getArguments().getDouble("SEARCH_PRICE_TXT");
            searchType = getArguments().getInt("GSR_SEARCH_TYPE", -1);
        }

        if(searchPrice > 0) {
            priceFilter = "&minPrice=" + searchPrice;
        }

        rootView = inflater.inflate(R.layout.fragment_mall_search_result, container, false);
        pullRefreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.pull_refresh_scroll_view);
        gridView = (MultiGridView) rootView.findViewById(R.id.multi_grid_view);
        listView = (MeasureListView) rootView.findViewById(R.id.multi_list_view);
        progressBar = (ProgressBar)rootView.findViewById(R.id.progress_bar);
        listStyleCheckBox = (CheckBox) rootView.findViewById(R.id.update_list_style_btn);
        priceSortCheckBox = (CheckBox) rootView.findViewById(R.id.m_checked_by_price);
        timeSortCheckBox = (CheckBox) rootView.findViewById(R.id.m_checked_by_time);
        emptyPageView = (EmptyPageView) rootView.findViewById(R.id.mNoRedPacket);
        filterButton = (TextView) rootView.findViewById(R.id.filter_btn);

        // 设置视图
        listStyleCheckBox.setVisibility(View.VISIBLE);

        // The presenter must exist before loadData, and results must exist before the first
        // response is appended.
        presenter =  new MallSearchPresenter(app, this);

        setupRefresh();

        results = new ArrayList<>();

        initListener();

        loadData();
        return rootView;
    }
    
    @Override
    public void onDestroy() {
        if(presenter != null) {
            // Stops outstanding presenter requests before the fragment is destroyed.
            presenter.cancelRequests();
        }

        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        emptyPageView.setVisibility(View.VISIBLE);
        // DISABLED blocks pull-up until a later showPage sets PULL_FROM_END again.
        pullRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    public void updateQuery(String filterQuery){
        // Replaces the whole filter query and keeps the sort parameters; loadData may still append
        // the min price.
        resetPaging();

        query = filterQuery;
        loadData();
    }

    @Override
    public void showGroups(List priceGroups, List timeGroups, List categoryGroups) {

        MallSearchResultActivity activity = (MallSearchResultActivity) getActivity();

        if (activity == null) return;

        // Only the first delivery reaches the activity; later groups are ignored until initData
        // clears the flag.
        if(!filtersLoaded) {
            filtersLoaded = true;
            activity.updateFilter(priceGroups, timeGroups, categoryGroups);
        }
    }

    /**
     * Keeps the query and sort parameters, and only the item list and the page counter are reset.
     */
    public void resetPaging(){
        pageNo = 1;
        if (results != null && adapter != null) {
            results.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only result code 303 is handled: the "isAttention" extra, default false, replaces the
     * clicked item's flag. The position then returns to -1 and the adapter redraws.
     */
    public void onDetailResult(int requestCode, int resultCode, Intent data) {

        if(data == null) return;

        if(resultCode == 303){

            if(clickedPosition == -1) return;

            boolean isAttention  = data.getBooleanExtra("isAttention", false);
            ((MallSearchResultItemBean)results.get(clickedPosition)).setAttention(isAttention);
            clickedPosition = -1;

            adapter.notifyDataSetChanged();
        }
    }
}
