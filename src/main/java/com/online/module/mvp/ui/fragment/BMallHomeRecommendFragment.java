/*
 * Shows mall products recommended for one tab in a single-column list that pages with load-more
 * only. initView runs initUI, which reads the tab index from the arguments, builds the list, and
 * asks the presenter for the first page with that index. A load-more gesture makes the same
 * request, and updateData appends each page. The presenter reports the end of data and empty
 * results through onLoadingEnd and onEmptyView. onRefreshData re-enables load-more, calls the
 * presenter's onRefresh, and then requests again. Tapping a row opens the mall detail screen for
 * that product.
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
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.mvp.contract.BMallHomeRecommendContract;
import com.online.module.mvp.presenter.BMallHomeRecommendPresenter;
import com.online.module.mvp.ui.adapter.BMallHomeRecommendAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBmallhomeRecommendLayoutBinding;
import com.lansalix.www.mui.bean.MallSearchResultItemBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

public class BMallHomeRecommendFragment
        extends BaseBindingMVPCompatFragment<FragmentBmallhomeRecommendLayoutBinding, BMallHomeRecommendContract.BMallHomeRecommendPresenter, BMallHomeRecommendContract.BMallHomeRecommendModel>
        implements BMallHomeRecommendContract.BMallHomeRecommendView {
    private BMallHomeRecommendAdapter mGVAdapter;
    /**
     * LinearLayoutManager lays rows out vertically by default, so each product takes a full row.
     */
    private LinearLayoutManager mLayoutManager;
    private SpacingItemDecoration mSpaceItemDecoration;
    private static String FRAGMENT_TAB_INDEX = "fragment_tab_index";
    /**
     * Stays 0 without arguments, and is sent with every getHomeRecommendData call and to the
     * adapter.
     */
    private int mTabIndex;

    public static BMallHomeRecommendFragment newInstance(int tabIndex) {

        Bundle args = new Bundle();
        args.putInt(FRAGMENT_TAB_INDEX, tabIndex);
        BMallHomeRecommendFragment fragment = new BMallHomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BMallHomeRecommendPresenter.newInstance();
    }

    public void initUI(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(FRAGMENT_TAB_INDEX, 0);
        }

        // Uses 0 px spacing when the fragment is not attached, since getResources needs a context.
        int margin = isAdded() ? (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8) : 0;

        getBinding().mSmartRefreshLayout.setEnableRefresh(false);

        mSpaceItemDecoration = new SpacingItemDecoration(margin);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mGVAdapter = new BMallHomeRecommendAdapter(R.layout.mall_hot_recmd_item, new ArrayList<>(), mTabIndex);

        getBinding().mRecyclerView.setLayoutManager(mLayoutManager);
        getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        getBinding().mRecyclerView.setAdapter(mGVAdapter);

        getBinding().mSmartRefreshLayout.setOnLoadMoreListener(new  OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Uses the same tab index as the first load, so paging depends on state kept
                    // by the presenter.
                    getMPresenter().getHomeRecommendData(mTabIndex);
                }
            }
        });

        if (getMPresenter() != null) {
            getMPresenter().getHomeRecommendData(mTabIndex);
        }

        mGVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null bean ends the click without starting the detail screen.
                MallSearchResultItemBean bean = (MallSearchResultItemBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Passes the product number as text together with the fixed value 1.
                GMallDetailsActivity.startMallDetail(getActivity(), StringUtils2.toText(bean.getProductNo()), 1);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    @Override
    public void onEmptyView() {
        // An empty result is handled the same way as reaching the end, so the footer shows no more
        // data.
        onLoadingEnd();
    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onLoadingEnd() {
        // Ends the running load, then marks no more data, which blocks load-more until
        // onRefreshData resets it.
        getBinding().mSmartRefreshLayout.finishLoadMore();
        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFinish() {
        getBinding().mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Empties the list in place and notifies the adapter, so pages appended afterwards start
        // from the top.
        if (mGVAdapter != null
                && mGVAdapter.getData() != null) {
            mGVAdapter.getData().clear();
            mGVAdapter.notifyDataSetChanged();
        }
    }

    public void onRefreshData() {
        getBinding().mSmartRefreshLayout.resetNoMoreData();
        if (getMPresenter() != null) {
            // onRefresh runs before the request, so the presenter handles the reset before the
            // reload asks for data.
            getMPresenter().onRefresh();
            getMPresenter().getHomeRecommendData(mTabIndex);
        }
    }

    @Override
    public void updateData(List<MallSearchResultItemBean> data) {
        // New items go after the existing ones, and nothing is replaced.
        mGVAdapter.addData(data);
    }

    @Override
    protected FragmentBmallhomeRecommendLayoutBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentBmallhomeRecommendLayoutBinding.inflate(inflater,parent,false);
    }
}
