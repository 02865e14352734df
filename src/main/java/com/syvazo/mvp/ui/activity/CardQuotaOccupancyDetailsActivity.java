/*
 * Shows a pull-to-refresh list of quota-occupancy entries, each row a CardBiddingQuotaFrozenBean.
 * initView wires the adapter and the refresh and load-more listeners, then asks the presenter for
 * the first load. The presenter answers through the CardBidView callbacks: onRefreshBeforeClear
 * empties the list, updateData appends rows, and onEmptyView, onLoadingEnd and onLoadingFail stop
 * the refresh layout's indicators. Tapping a row opens its auction detail. The auction link in a
 * row opens the order page and closes this screen.
 */
package com.syvazo.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.bean.CardBiddingQuotaFrozenBean;
import com.syvazo.mvp.ui.adapter.CardBillAmountDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityQuotaOcDetailsLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.card.mvp.CardBidView;
import app.card.mvp.CardCategoryApi;
import app.card.mvp.CardTimerPresenter;

import app.auction.presenter.ListPresenter;

import app.util2.StringUtils2;

/**
 * 额度占用明细
 * **/
public class CardQuotaOccupancyDetailsActivity extends BaseBindingMVPCompatActivity<ActivityQuotaOcDetailsLayoutBinding, CardTimerPresenter, CardCategoryApi> implements CardBidView {

    /**
     * Starts empty. updateData appends to it and onRefreshBeforeClear clears it, so its contents
     * are the sum of the pages delivered since the last clear.
     */
    private CardBillAmountDetailAdapter adapter;

    /**
     * Lets the anonymous listeners reach the activity, since inside them `this` is the listener
     * object.
     */
    private CardQuotaOccupancyDetailsActivity self;


    /**
     * Both indicators are stopped because a callback cannot tell whether a pull-to-refresh or a
     * load-more gesture started the request.
     */
    private void finishRefreshing() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context such as an application or service context.
     */
    public static void jumpActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, CardQuotaOccupancyDetailsActivity.class);
        if (!(mContext instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    @Override
    public BasePresenter initPresenter() {
        return ListPresenter.create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        self = this;
        // The adapter begins with an empty list, and every row is inflated from the
        // quota-occupancy item layout.
        adapter = new CardBillAmountDetailAdapter(this, R.layout.buser_quota_oc_item_layout, new ArrayList<>());
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(adapter);

        adapter.setClickListener(new CardBillAmountDetailAdapter.AuctionClickListener() {
            @Override
            public void onAuctionClick(String auctionId) {
                // The auctionId argument is not used. The order page opens with 0 and null, and
                // this screen finishes so that Back skips it.
                CardOrderPageActivity.launcher.start(self, 0, null);
                self.finish();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {//拍品 跳转到详情
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CardBiddingQuotaFrozenBean bean = (CardBiddingQuotaFrozenBean) adapter.getItem(position);
                // getItem can return null for a position outside the data, so the tap is ignored
                // then. orEmpty passes an empty string when the bean has no auction id.
                if (bean == null) return;
                CardDetailActivity.Companion.start(self, StringUtils2.orEmpty(bean.getAuctionId()));
            }
        });
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Guarded because getMPresenter may return null, in which case the gesture does
                // nothing.
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
            }
        });
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // The load-more gesture goes to the presenter's startTimer, not to a page
                    // request. The footer stops only when the presenter calls one of the view
                    // callbacks below.
                    getMPresenter().startTimer();
                }
            }
        });
        // Starts the first load as soon as the views are wired.
        if(getMPresenter()!=null)
            getMPresenter().onRefresh();
    }

    @Override
    public void onEmptyView() {
        // An empty result only stops the indicators. Rows already in the adapter stay.
        finishRefreshing();
    }

    @Override
    public void onLoadingEnd() {
        finishRefreshing();
        // Puts the footer into its no-more-data state after stopping the indicators.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        // A failed load is handled exactly like the end of data.
        onLoadingEnd();
    }

    @Override
    public void onRefreshBeforeClear() {
        if(adapter!=null&&adapter.getData()!=null){
            // The backing list is cleared in place and the RecyclerView is told, so old rows
            // disappear before the refreshed page is appended by updateData.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List list) {
        // Indicators are stopped before the null check, so a null list still ends the spinner.
        // addData appends rather than replaces, so a fresh refresh depends on onRefreshBeforeClear
        // running first.
        finishRefreshing();
        if (list == null) return;
        adapter.addData(list);
    }

    /**
     * The toast, progress and keyboard hooks below are empty, so presenter calls to them have no
     * visible effect on this screen.
     */
    @Override
    public void showToast(String toastStr) {

    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    protected ActivityQuotaOcDetailsLayoutBinding initBinding(LayoutInflater inflater) {
        return ActivityQuotaOcDetailsLayoutBinding.inflate(inflater);
    }
}
