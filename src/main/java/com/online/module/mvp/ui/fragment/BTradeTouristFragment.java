/*
 * Shows logged-out users a list of items under a fixed header and a prompt to log in. The
 * presenter loads the list. Pull-to-refresh and load-more are forwarded to the presenter, which
 * answers through onRefreshBeforeClear, updateData, onLoadingEnd, onEmptyView and onLoadingFail.
 * Tapping an item opens its detail screen by id. Tapping the login text starts one-key login.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.mvp.contract.BTradeTouristContract;
import com.online.module.mvp.presenter.BTradeTouristPresenter;
import com.online.module.mvp.ui.adapter.BTradeTouristAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBtradeTouristLayoutBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

/**
 * 游客登录页面
 */
public class BTradeTouristFragment extends BaseBindingMVPCompatFragment<FragmentBtradeTouristLayoutBinding, BTradeTouristContract.BTradeTouristPresenter, BTradeTouristContract.BTradeTouristModel> implements BTradeTouristContract.BTradeTouristView {


    private List<BSearchDetailBean> mTouristListData;
    private LinearLayoutManager mLinearLayoutManager;
    private BTradeTouristAdapter mTouristAdapter;


    private void initListener() {

        // throttleFirst passes the first tap and drops further taps within the next two seconds,
        // so the login flow is not launched twice.
        RxViewClicks.clicks(getBinding().mTouristGoLoginTxt).throttleFirst(2L, TimeUnit.SECONDS).subscribe(unit -> OneKeyLoginHelper.resetAuthTheme(getActivity()));


    }

    private void initRecyclerView() {
        // Html.fromHtml renders the line break and the red, bold "quick bid" phrase.
        getBinding().mTouristLoginDesrTxt.setText(Html.fromHtml("您出价、关注的藏品都在这里，<br>登录之后可<font color='#FA5555'><b>快捷出价</b></font>"));
        if (mTouristListData == null) {
            mTouristListData = new ArrayList<>();
        }
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        //布局管理器
        getBinding().mTouristRecyclerView.setLayoutManager(mLinearLayoutManager);
        //关闭item变化动画
        getBinding().mTouristRecyclerView.getItemAnimator().setChangeDuration(0);

        //创建适配器
        mTouristAdapter = new BTradeTouristAdapter(R.layout.btrade_tourist_item_layout, mTouristListData);
        getBinding().mTouristRecyclerView.setAdapter(mTouristAdapter);

        View mTouristHeader = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_head_item_tourist_like_layout, null);
        mTouristAdapter.addHeaderView(mTouristHeader);

        //点击事件
        mTouristAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                // Any tap whose position falls outside the current data, or whose item is null,
                // shows the server-busy toast instead of navigating.
                if (mTouristAdapter.getData() == null || position < 0 || position >= mTouristAdapter.getData().size()) {
                    ToastUtils.showToast(R.string.server_busy);
                    return;
                }


                BSearchDetailBean mData = mTouristAdapter.getData().get(position);
                if (mData == null) {
                    ToastUtils.showToast(R.string.server_busy);
                    return;
                }

                // The detail screen receives the item id as a string extra under the key "id".
                String mID = StringUtils2.toStringValue(mData.getId());

                Intent detailIntent = new Intent(getActivity(), CollectInfoActivity.class);
                detailIntent.putExtra("id", mID);
                getActivity().startActivity(detailIntent);


            }
        });

        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout RefreshLayout) {
                if (getMPresenter() != null) {
                    // Refresh goes through the presenter's onRefresh, which is expected to call
                    // onRefreshBeforeClear before new data arrives.
                    getMPresenter().onRefresh();
                }
            }
        });

        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout RefreshLayout) {
                if (getMPresenter() != null) {
                    // Load-more uses the same request as the first load in initView, so the
                    // presenter tracks paging.
                    getMPresenter().getBTradTouristListData();
                }
            }
        });
    }

    /**
     * 释放结束刷新与加载更多动画
     */
    private void onRefreshState() {
        // Both animations are finished because one callback serves either a refresh or a
        // load-more.
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BTradeTouristPresenter.newInstance();
    }

    @Override
    protected FragmentBtradeTouristLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBtradeTouristLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        initRecyclerView();
        if (getMPresenter() != null) {
            getMPresenter().getBTradTouristListData();
        }
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ToastUtils.showMessage("=======" + requestCode + "===" + resultCode);
    }

    @Override
    public void onEmptyView() {
        // Only the animations stop; rows already shown stay in the list.
        onRefreshState();
    }

    @Override
    public void onLoadingEnd() {
        // Marks the end of data, so the layout stops triggering load-more until it is reset.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        // A failed load is handled the same way as an empty one.
        onEmptyView();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the adapter's list in place, so the next updateData appends to an empty list and
        // replaces the old rows.
        if (mTouristAdapter != null && mTouristAdapter.getData() != null) {
            mTouristAdapter.getData().clear();
            mTouristAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<BSearchDetailBean> mData) {
        onRefreshState();
        // addData appends; after a refresh the old rows are gone only if onRefreshBeforeClear ran
        // first.
        mTouristAdapter.addData(mData);
    }
}
