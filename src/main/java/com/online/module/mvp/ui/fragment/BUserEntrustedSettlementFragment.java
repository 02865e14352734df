/*
 * Lists entrusted settlements for one tab, with pull-to-refresh, paged load-more and an optional
 * search value, and opens a settlement's detail screen on tap. The tab index comes from the
 * arguments. The search value is kept between calls so load-more reuses the last search. A refresh
 * calls the presenter's onRefresh and then getSettlementList, while load-more calls only
 * getSettlementList. updateData only appends rows, and rows are removed through
 * onRefreshBeforeClear, which onEmptyView also calls. The view callbacks are what stop the refresh
 * and load-more spinners.
 */
package com.online.module.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.mvp.contract.BUserEntrustedSettlementContract;
import com.online.module.mvp.presenter.BUserEntrustedSettlementPresenter;
import com.online.module.mvp.ui.activity.BUserSettlementOrderDetailsActivity;
import com.online.module.mvp.ui.adapter.BUserEntrustedSettlementAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserEntrustedSettlementBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class BUserEntrustedSettlementFragment extends BaseBindingMVPCompatFragment<FragmentBuserEntrustedSettlementBinding, BUserEntrustedSettlementContract.BUserEntrustedSettlementPresenter, BUserEntrustedSettlementContract.BUserEntrustedSettlementModel> implements BUserEntrustedSettlementContract.BUserEntrustedSettlementView {


    private static String SETTLEMENT_TAB_INDEX_KEY = "settlement_tab_index_key";

    /**
     * recyclerView适配器
     **/
    private BUserEntrustedSettlementAdapter mBUserEntrustedSettlementAdapter;
    /**
     * 数据列表
     **/
    private List<BUserEntrustedSettlementBean> mListData;


    /**
     * 默认展示页属性布局控件
     */
    private EmptyPageView mEmptyPageView;

    /**
     * 标签索引
     */
    private int mTabIndex;


    /**
     * 搜索关键key
     */
    private String mSearchValue;


    /**
     * The return type is the base binding fragment, so callers that need onRefreshData must cast.
     */
    public static BaseBindingCompatFragment<FragmentBuserEntrustedSettlementBinding> newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt(SETTLEMENT_TAB_INDEX_KEY, tabIndex);
        BUserEntrustedSettlementFragment fragment = new BUserEntrustedSettlementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserEntrustedSettlementPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    public void initUI(@Nullable Bundle savedInstanceState) {


        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(SETTLEMENT_TAB_INDEX_KEY);
        }

        // This list is handed to the adapter as its starting data.
        mListData = new ArrayList<>();


        getBinding().mRefreshLayout.autoRefresh();


        mBUserEntrustedSettlementAdapter = new BUserEntrustedSettlementAdapter(getContext(), R.layout.buser_entrusted_settlement_adapter_item, mListData);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mRecyclerView.setAdapter(mBUserEntrustedSettlementAdapter);

        mBUserEntrustedSettlementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // If the position is past the end of the data, the detail screen still opens, but
                // with an empty id and type 0.
                String entrustedSettlementID = "";
                Integer type = 0;
                if (mBUserEntrustedSettlementAdapter != null && mBUserEntrustedSettlementAdapter.getData() != null && mBUserEntrustedSettlementAdapter.getData().size() > position) {
                    entrustedSettlementID = StringUtils2.toSafeString(mBUserEntrustedSettlementAdapter.getData().get(position).getId());
                    type = StringUtils2.toSafeInteger(mBUserEntrustedSettlementAdapter.getData().get(position).getSourceType());
                }
                BUserSettlementOrderDetailsActivity.jumpBUserSettlementOrderDetailsActivity(getContext(), entrustedSettlementID, type);
            }
        });


        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh repeats the stored search value. It is null until onRefreshData has
                // been called with a value.
                onRefreshData(mSearchValue);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more skips the presenter's onRefresh, so the next page is asked for with
                // the same tab and search value.
                if (getMPresenter() != null) {
                    getMPresenter().getSettlementList(mTabIndex, mSearchValue);
                }
            }
        });


    }


    @Override
    public void onEmptyView() {
        // The rows are cleared and both spinners are stopped before the placeholder is shown. The
        // placeholder is built once and then reused.
        onRefreshBeforeClear();
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        if (mEmptyPageView == null) {
            mEmptyPageView = new EmptyPageView(getContext());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (mBUserEntrustedSettlementAdapter != null) {
            mBUserEntrustedSettlementAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Marks the list as having no more pages. Further load-more pulls then show that state.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        // On failure the spinners stop but the rows are kept.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();

    }

    @Override
    public void onRefreshBeforeClear() {
        if (mBUserEntrustedSettlementAdapter != null && mBUserEntrustedSettlementAdapter.getData() != null) {
            mBUserEntrustedSettlementAdapter.getData().clear();
            mBUserEntrustedSettlementAdapter.notifyDataSetChanged();
        }
    }


    /**
     * This is public so a search box can start a new search. The value is stored first so later
     * refreshes and load-more calls reuse it. onRefresh is called before the fetch.
     */
    public void onRefreshData(String searchValue) {
        mSearchValue = searchValue;
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
            getMPresenter().getSettlementList(mTabIndex, mSearchValue);
        }
    }


    @Override
    public void updateData(List<BUserEntrustedSettlementBean> listData) {
        // Both spinners stop whatever the result. A null or empty page adds nothing, and the
        // existing rows stay because this method never clears.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        if (listData != null && listData.size() > 0) {
            mBUserEntrustedSettlementAdapter.addData(listData);
        }


    }

    @Override
    protected FragmentBuserEntrustedSettlementBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserEntrustedSettlementBinding.inflate(inflater, container, false);
    }
}
