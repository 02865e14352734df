/*
 * Shows a growing list of special items whose data arrives from the presenter through the
 * CardRecordView callbacks. Pull-to-refresh is disabled. initView creates the adapter, asks the
 * presenter for data through onRefreshData and then wires the listeners. Each load-more gesture
 * calls the presenter's cancelRefund, and batches delivered to showRecordList are appended.
 * refreshRecords marks the end of the data, and tapping an item opens
 * CardBuySpecialDetailListActivity with that item's id.
 */
package com.syvazo.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.bean.CardSpecialBean;
import com.syvazo.mvp.ui.activity.CardBuySpecialDetailListActivity;
import com.syvazo.mvp.ui.adapter.CardHomeSpecialAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentCardHome2Binding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;

import app.auction.presenter.HomePresenter;
import app.card.mvp.CardRecordView;
import app.card.mvp.CardRefundPresenter;
import app.card.mvp.CardWithdrawApi;

import app.util2.StringUtils2;

public class CardHomeSpecialFragment extends BaseBindingMVPCompatFragment<FragmentCardHome2Binding, CardRefundPresenter, CardWithdrawApi> implements CardRecordView {

    public static  CardHomeSpecialFragment newInstance() {
        return new CardHomeSpecialFragment();
    }

    private void initListener() {
        getBinding().mMainSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no presenter, load-more does nothing and no callback closes its indicator.
                if (getMPresenter() != null) {
                    getMPresenter().cancelRefund();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CardSpecialBean  bean= (CardSpecialBean)adapter.getItem(position);
                if(bean==null){
                    return;
                }
                CardBuySpecialDetailListActivity.Companion.start(requireActivity(), StringUtils2.safeValue(bean.getId()));

            }
        });
    }

    /**
     * showRecordList and the click listener use this without a null check, so initView must create
     * it before either can run.
     */
    private CardHomeSpecialAdapter2 adapter;

    /**
     * This screen ignores this callback and the other empty CardRecordView ones. Only
     * showRecordList, clearDataView, finishLoading and refreshRecords act.
     */
    @Override
    public void showRecords(List time) {

    }

    @Override
    public void showRecordList(List list) {
        hideRefreshing();
        // A null batch still closes the indicators but adds nothing. Non-null batches are appended
        // and never replace earlier rows.
        if (list == null) {
            return;
        }
        adapter.addData(list);
    }

    @Override
    public void showRecordPage(List total) {

    }

    @Override
    public void showRecordAll(List rangeList) {

    }

    @Override
    public void showRecordPart(List totalValueHeader) {

    }

    @Override
    public void showRecordsDetail(List it) {

    }

    @Override
    public void setRecordsEmpty(boolean isEmpty) {

    }

    @Override
    public void clearDataView() {
        // Clears the adapter's own list in place and redraws. Nothing happens when the list is
        // already empty or the adapter does not exist yet.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoading() {
        hideRefreshing();
    }

    @Override
    public void refreshRecords() {
        hideRefreshing();
        // After the indicators close, the layout is put into its no-more-data state, ending
        // further load-more.
        getBinding().mMainSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Closes both the refresh and the load-more indicator, so any callback can call it without
     * knowing which one is running.
     */
    public void hideRefreshing() {
        getBinding().mMainSmartRefreshLayout.finishRefresh();
        getBinding().mMainSmartRefreshLayout.finishLoadMore();
    }


    @Override
    protected FragmentCardHome2Binding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentCardHome2Binding.inflate(inflater, parent, false);
    }

    @Override
    public BasePresenter initPresenter() {
        return HomePresenter.Companion.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().hideTabLayout();
        }
        getBinding().mMainSmartRefreshLayout.setEnableRefresh(false);
        adapter = new CardHomeSpecialAdapter2(R.layout.card_home_special_adapter_two_layout, new ArrayList<>());


        getBinding().mHotSpecialRV.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().mHotSpecialRV.setAdapter(adapter);
        // Runs after the adapter exists because the presenter's answers land in showRecordList,
        // which appends to it.
        onRefreshData();

        initListener();

    }


    public void onRefreshData() {
        // Skips the request when the fragment is not attached. Otherwise it calls onRefresh and
        // then cancelRefund on the presenter.
        if (!isAdded()) return;
        if (getMPresenter() != null) {
            getMPresenter().onRefresh();
            getMPresenter().cancelRefund();
        }
    }


}
