/*
 * Shows the recommended items for one tab in a two-column grid that pages with load-more only,
 * because pull-to-refresh is turned off. newInstance stores the tab index in the arguments, and
 * initView runs initUI, which reads that index, builds the grid and adapter, and asks the
 * presenter for the tab's categories. A load-more gesture asks for more recommend data, updateData
 * appends each page, and onLoadingFinish and onLoadingEnd close the footer. A full reload goes
 * through onRefreshBeforeClear to empty the grid and onRefreshData to request again. Tapping a
 * cell opens CollectInfoActivity for that item.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.mvp.contract.BHomeRecommendContract;
import com.online.module.mvp.presenter.BHomeRecommendPresenter;
import com.online.module.mvp.ui.adapter.BHomeRecommendAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.v32.HomeHotRecmd;
import com.lansalix.www.databinding.FragmentBhomeRecommendLayoutBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util2.LogUtils;
import app.util2.StringUtils2;

public class BHomeRecommendFragment
        extends BaseBindingMVPCompatFragment<FragmentBhomeRecommendLayoutBinding, BHomeRecommendContract.BHomeRecommendPresenter, BHomeRecommendContract.BHomeRecommendModel>
        implements BHomeRecommendContract.BHomeRecommendView {
    private BHomeRecommendAdapter mGVAdapter;
    private GridLayoutManager mGridLayoutManager;
    private SpacingItemDecoration mSpaceItemDecoration;
    /**
     * Bundle key shared by newInstance and initUI, so both must use this same field.
     */
    private static String FRAGMENT_TAB_INDEX = "fragment_tab_index";
    /**
     * Stays 0 when there are no arguments or the key is missing, and is passed to both the adapter
     * and getUserCategories.
     */
    private int mTabIndex;
    private String mLoginAndUserId = "";

    public static BHomeRecommendFragment newInstance(int tabIndex) {

        Bundle args = new Bundle();
        args.putInt(FRAGMENT_TAB_INDEX, tabIndex);
        BHomeRecommendFragment fragment = new BHomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BHomeRecommendPresenter.newInstance();
    }

    /**
     * Arguments are read first because the adapter is built with mTabIndex and would otherwise get
     * 0.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(FRAGMENT_TAB_INDEX, 0);
        }
        // getResources needs an attached fragment, so the spacing falls back to 0 px when the
        // fragment is not added.
        int margin = isAdded() ? (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_8) : 0;
        // Pull-to-refresh is off, so a reload only happens when onRefreshData is called from
        // outside.
        getBinding().mSmartRefreshLayout.setEnableRefresh(false);
        mSpaceItemDecoration = new SpacingItemDecoration(margin);
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGVAdapter = new BHomeRecommendAdapter(R.layout.item_home_recommend_layout, new ArrayList<>(), mTabIndex);
        getBinding().mRecyclerView.setLayoutManager(mGridLayoutManager);
        getBinding().mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        getBinding().mRecyclerView.setAdapter(mGVAdapter);

        // Joins the login flag and the user id into one string, taken once when the UI is built.
        mLoginAndUserId = BaseApplication.isLogin + BaseApplication.userId;
        //3.加载更多
        getBinding().mSmartRefreshLayout.setOnLoadMoreListener(new  OnLoadMoreListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getHomeRecommendData();
                }
            }
        });

        //4.数据
        if (getMPresenter() != null) {
            // The first load asks for the tab's categories, not for a page of items. Load-more
            // then calls getHomeRecommendData with no tab argument.
            getMPresenter().getUserCategories(mTabIndex);
        }

        mGVAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is cast to HomeHotRecmd because the adapter holds the beans that
                // updateData passed to addData.
                HomeHotRecmd mItem = (HomeHotRecmd) adapter.getItem(position);
                String mPoductCode = StringUtils2.toText(mItem.getAuctionNo());
                String mStartTime = StringUtils2.toText(mItem.getEndAt());
                if (requireContext() == null) {
                    return;
                }
                Intent intent = new Intent(requireContext(), CollectInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CollectInfoActivity gets the item id under "id" and the auction number under
                // "auctionId", both converted to text.
                intent.putExtra("id", StringUtils2.toText(mItem.getId()));
                intent.putExtra("auctionId", mPoductCode);
                requireContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    @Override
    public void onEmptyView() {

    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onLoadingEnd() {
        // Puts the footer into its no-more-data state, so load-more stays off until
        // resetNoMoreData runs in onRefreshData.
        getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFinish() {
        getBinding().mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the adapter's list in place and notifies it, so the grid redraws empty before
        // fresh pages are appended.
        if (mGVAdapter != null
                && mGVAdapter.getData() != null) {
            mGVAdapter.getData().clear();
            mGVAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the adapter's timer before the reload, then re-enables load-more, then asks for
     * categories again, just as initUI does.
     */
    public void onRefreshData() {
        if (mGVAdapter != null) {
            mGVAdapter.destoryTimer();
        }
        getBinding().mSmartRefreshLayout.resetNoMoreData(); //刷新
        if (getMPresenter() != null) {
            getMPresenter().getUserCategories(mTabIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateData(List<HomeHotRecmd> data) {
        // addData appends rather than replaces, so a reload shows old items too unless
        // onRefreshBeforeClear ran first.
        mGVAdapter.addData(data);
        LogUtils.logInfo("=============数据>>" + mTabIndex);
    }

    @Override
    protected FragmentBhomeRecommendLayoutBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, because the fragment attaches the returned root itself.
        return FragmentBhomeRecommendLayoutBinding.inflate(inflater,parent,false);
    }
}
