/*
 * Lists settlement and remittance notifications in a refreshable, paged list, and opens a detail
 * page for the tapped entry. The presenter sends results back through updateData, onEmptyView,
 * onLoadingEnd and onLoadingFail. The first request and each load-more both call
 * getSettlementListData, while pull-to-refresh calls the presenter's onRefresh. Each callback ends
 * the refresh layout's indicators, so the spinners stop whatever the outcome.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.mvp.contract.BUserRemittanceNotificationContract;
import com.online.module.mvp.presenter.BUserRemittanceNotificationPresenter;
import com.online.module.mvp.ui.adapter.BUserEntrustedSettlementAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserRemittanceNotificationBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

/**
 * 结算通知 和 补款通知
 */
public class BUserRemittanceNotificationActivity extends
        BaseBindingMVPCompatActivity<ActivityBuserRemittanceNotificationBinding,
                BUserRemittanceNotificationContract.BUserRemittanceNotificationPresenter,
                BUserRemittanceNotificationContract.BUserRemittanceNotificationModel> implements
        BUserRemittanceNotificationContract.BUserRemittanceNotificationView {
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context.
     */
    private BUserRemittanceNotificationActivity act;
    /**
     * Backing list handed to the adapter in initView.
     */
    private List<BUserEntrustedSettlementBean> mListData;
    private BUserEntrustedSettlementAdapter mBUserEntrustedSettlementAdapter;
    /**
     * Empty-state view, created on the first empty result and then reused.
     */
    private EmptyPageView mEmptyPageView;

    /**
     * 跳转：结算通知 和 补款通知
     */
    public static void jumpBUserRemittanceNotificationActivity(Context context) {
        Intent intent = new Intent(context, BUserRemittanceNotificationActivity.class);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserRemittanceNotificationPresenter.newInstance();
    }

    @Override
    protected ActivityBuserRemittanceNotificationBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarLightMode(this, Boolean.TRUE);
        return ActivityBuserRemittanceNotificationBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.act = this;
        mListData = new ArrayList<>();
        mBUserEntrustedSettlementAdapter = new BUserEntrustedSettlementAdapter(act, R.layout.buser_entrusted_settlement_adapter_item, mListData);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        getBinding().mRecyclerView.setAdapter(mBUserEntrustedSettlementAdapter);
        mBUserEntrustedSettlementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An empty id is passed when the position is outside the adapter's data, so the
                // detail page always opens.
                String id = "";
                /* 结算单id */
                if (mBUserEntrustedSettlementAdapter != null
                        && mBUserEntrustedSettlementAdapter.getData() != null
                        && mBUserEntrustedSettlementAdapter.getData().size() > position) {
                    id = StringUtils2.nullToEmpty(mBUserEntrustedSettlementAdapter.getData().get(position).getId());
                }
                BUserPayDetailsActivity.jumpBUserPayDetailsActivity(act, id);
            }
        });
        /* 请求数据 */
        if (getMPresenter() != null) {
            // The first page is loaded as soon as the view is built.
            getMPresenter().getSettlementListData();
        }
        /* 下拉刷新 */
        getBinding().mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and the first load both use the same request method.
                if (getMPresenter() != null) {
                    getMPresenter().getSettlementListData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
            }
        });
    }

    @Override
    public void onEmptyView() {
        // An empty result first clears the list and stops both indicators, then attaches the empty
        // page to the adapter.
        onRefreshBeforeClear();
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();

        if (null == mEmptyPageView) {
            mEmptyPageView = new EmptyPageView(act);
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (null != mBUserEntrustedSettlementAdapter) {
            mBUserEntrustedSettlementAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Marks the end of the data so the layout stops offering load-more.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        // On failure the spinners stop but the rows already shown stay as they are.
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the adapter's data in place and redraws, so a refresh starts from an empty list.
        if (null != mBUserEntrustedSettlementAdapter && mBUserEntrustedSettlementAdapter.getData() != null) {
            mBUserEntrustedSettlementAdapter.getData().clear();
            mBUserEntrustedSettlementAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<BUserEntrustedSettlementBean> list) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        // Rows are appended, never replaced; a null or empty page still stops the indicators but
        // adds nothing.
        if (list != null && list.size() > 0) {
            mBUserEntrustedSettlementAdapter.addData(list);
        }
    }

    /**
     * The toast, progress and keyboard callbacks do nothing on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

}
