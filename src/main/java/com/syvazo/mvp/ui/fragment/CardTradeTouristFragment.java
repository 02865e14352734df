/*
 * Shows a logged-out view of card trades: a styled prompt, a throttled login tap target, and a
 * pull-to-refresh list with a fixed header row. The presenter drives the list through the
 * CardSaleView callbacks. Pull-down calls the presenter's onRefresh, and pull-up calls
 * getSearchData. The presenter then calls onRefreshBeforeClear to empty the adapter, updateData to
 * append a page, and onLoadingEnd or onLoadingFail to settle the refresh layout. initView must run
 * before any of these callbacks, because they use the adapter and binding it sets up.
 */
package com.syvazo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.mvp.ui.adapter.CardTradeTouristAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentCardTradeTouristLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.card.mvp.CardOrderApi;
import app.card.mvp.CardSaleView;
import app.card.mvp.CardSearchPresenter;

import app.auction.presenter.CardSearchPresenter5;

import app.rx.RxViewClicks;

import app.util2.ToastUtils;

import onekeylogin.OneKeyLoginHelper;

public class CardTradeTouristFragment extends BaseBindingMVPCompatFragment<FragmentCardTradeTouristLayoutBinding, CardSearchPresenter, CardOrderApi> implements CardSaleView {

    private LinearLayoutManager layoutManager;
    private CardTradeTouristAdapter touristAdapter;
    /**
     * Backing list handed to the adapter as its initial data. It is created lazily in
     * initRecyclerView, so an existing list is reused instead of replaced.
     */
    private List touristItems;

    private void initListener() {
        // throttleFirst keeps the first tap and drops any further taps for the next 2 seconds, so
        // a quick double tap triggers the login helper once.
        RxViewClicks.clicks(getBinding().mTouristGoLoginTxt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    OneKeyLoginHelper.resetAuthTheme(getActivity());
                });
    }

    private void initRecyclerView() {
        // Html.fromHtml turns the br and font/b tags into a line break and a colored bold span,
        // which a plain setText would show as literal markup.
        getBinding().mTouristLoginDesrTxt.setText(Html.fromHtml("\u60a8\u51fa\u4ef7\u3001\u5173\u6ce8\u7684\u85cf\u54c1\u90fd\u5728\u8fd9\u91cc\uff0c<br>\u767b\u5f55\u4e4b\u540e\u53ef<font color='#FA5555'><b>\u5feb\u6377\u51fa\u4ef7</b></font>"));
        if (touristItems == null) {
            touristItems = new ArrayList();
        }
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().mTouristRecyclerView.setLayoutManager(layoutManager);
        // A zero change duration makes notifyDataSetChanged redraw rows at once, without the
        // default cross-fade between old and new content.
        getBinding().mTouristRecyclerView.getItemAnimator().setChangeDuration(0);
        touristAdapter = new CardTradeTouristAdapter(R.layout.card_trade_tourist_item_layout, touristItems);
        getBinding().mTouristRecyclerView.setAdapter(touristAdapter);
        // Inflated with a null parent and added as an adapter header, so it scrolls with the list
        // and sits above every data row.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_head_item_tourist_like_layout, null);
        touristAdapter.addHeaderView(headView);
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The presenter may not be attached yet when the gesture fires; the null check
                // then skips the request and leaves the refresh indicator running.
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Load-more asks the presenter for the next search page; the results come back
                    // through updateData.
                    getMPresenter().getSearchData();
                }
            }
        });
    }

    /**
     * 下拉刷新状态改变
     */
    private void onRefreshState() {
        // Both indicators are finished whichever gesture started the load, so one call covers
        // refresh and load-more results alike.
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected FragmentCardTradeTouristLayoutBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentCardTradeTouristLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public BasePresenter initPresenter() {
        return CardSearchPresenter5.Factory.create();
    }

    @Override
    protected void initView(Bundle bundle) {
        initRecyclerView();
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Displays the raw request and result codes in a toast; no other handling of the result is
        // done here.
        ToastUtils.show("=======" + requestCode + "===" + resultCode);
    }

    @Override
    public void onEmptyView() {
        // Only stops the refresh indicators; this screen adds no empty-page view to the adapter.
        onRefreshState();
    }

    @Override
    public void onLoadingEnd() {
        // Marks the footer as having no more data, so further pull-up gestures stop calling
        // getSearchData.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        onEmptyView();
    }

    @Override
    public void onRefreshBeforeClear() {
        if (touristAdapter != null && touristAdapter.getData() != null) {
            // Clears the adapter's data list in place and redraws, so the next updateData starts
            // from an empty list instead of appending to stale rows.
            touristAdapter.getData().clear();
            touristAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List data) {
        // Stops the indicators before appending, so a page that arrives mid-gesture also ends the
        // spinner.
        onRefreshState();
        touristAdapter.addData(data);
    }
}
