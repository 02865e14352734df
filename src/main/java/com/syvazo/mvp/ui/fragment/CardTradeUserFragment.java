/*
 * Shows a sortable, paginated ranking list of card trades and opens a card's detail screen when a
 * row is tapped. The current sort key, orderByType, is passed to every presenter load. It survives
 * recreation through the "FILTER_INDEX_TAB_KEY" bundle entry, which onSaveInstanceState writes and
 * initView reads back. Full reloads go through onRefreshAllData, which triggers on a pull-down, on
 * a sort change, when the fragment becomes visible, and once on resume after a detail screen was
 * opened. The presenter answers through CardNumberView: updateData appends rows, onEmptyView and
 * onLoadingFail settle the layout and show the empty page, and showRank forwards a number to the
 * callback.
 */
package com.syvazo.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvazo.bean.CardDetailBean;
import com.syvazo.mvp.ui.activity.CardDetailActivity;
import com.syvazo.mvp.ui.adapter.CardTradeUserAdapter;
import com.syvazo.mvp.ui.customview.OnIntCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBtradeUserBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.card.mvp.CardAccountApi;
import app.card.mvp.CardNumberView;
import app.card.mvp.CardRankPresenter;

import app.auction.presenter.SortedListPresenter;

import app.util2.StringUtils;
import app.util2.ToastUtils;

public class CardTradeUserFragment extends BaseBindingMVPCompatFragment<FragmentBtradeUserBinding, CardRankPresenter, CardAccountApi> implements CardNumberView {
    public static CardTradeUserFragment newInstance() {
        return new CardTradeUserFragment();
    }

    private CardTradeUserAdapter userAdapter;
    /**
     * Set when a detail screen is opened and cleared in onResume, so the list reloads exactly once
     * when the user comes back.
     */
    private boolean pendingRefresh = false;
    private EmptyPageView emptyView;
    /**
     * Sort selector sent to loadRank. It defaults to 0 and is replaced from the bundle in initView
     * or by setOrderByType.
     */
    private int orderByType = 0;

    private void initRecyclerView() {
        getBinding().mTouristRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().mTouristRecyclerView.getItemAnimator().setChangeDuration(0);
        userAdapter = new CardTradeUserAdapter(R.layout.card_trade_user_item_layout, new ArrayList());
        getBinding().mTouristRecyclerView.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the current data, such as a tap landing during
                // a clear. For example, if the list was just emptied, size is 0 and position 0
                // fails the check, so a toast is shown instead of a cast on a missing item.
                if (userAdapter.getData() == null || position < 0 || position >= userAdapter.getData().size()) {
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }
                CardDetailBean bean = (CardDetailBean) adapter.getItem(position);
                // The bean's id is passed through StringUtils.encodeId before being handed to the
                // detail activity.
                CardDetailActivity.Companion.start(requireContext(), StringUtils.encodeId(bean.getId()));
                pendingRefresh = true;
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshAllData();
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Load-more reuses loadRank with the current sort rather than a separate
                    // next-page call.
                    getMPresenter().loadRank(orderByType);
                }
            }
        });
    }

    /**
     * 下拉刷新状态改变
     */
    private void onRefreshState() {
        // Finishes both the refresh and the load-more indicator, whichever one started the
        // request.
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }


    /**
     * Receiver for the value delivered in showRank; it may be null, in which case the value is
     * dropped.
     */
    private OnIntCallback callback;

    public void setCallback(OnIntCallback callback) {
        this.callback = callback;
    }

    public int getOrderByType() {
        return orderByType;
    }

    @Override
    protected FragmentBtradeUserBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentBtradeUserBinding.inflate(inflater, parent, false);
    }

    @Override
    public BasePresenter initPresenter() {
        return SortedListPresenter.Companion.create();
    }

    @Override
    protected void initView(Bundle bundle) {
        initRecyclerView();
        // The saved sort is restored before the first loadRank, so a recreated fragment requests
        // the same ordering it had before.
        if (bundle != null) {
            orderByType = bundle.getInt("FILTER_INDEX_TAB_KEY", 0);
        }
        if (getMPresenter() != null) {
            getMPresenter().loadRank(orderByType);
        }
    }

    @Override
    public void onEmptyView() {
        onRefreshState();

        // The empty page is built once and reused on later empty results, so repeated calls do not
        // create new views.
        if (emptyView == null) {
            emptyView = new EmptyPageView(requireActivity());
            emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (userAdapter != null) {
            userAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onLoadingEnd() {
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        onRefreshState();
        // On failure, the empty page is shown only when no rows are loaded. A failed load-more on
        // a populated list keeps its existing rows visible.
        if (userAdapter != null
                && (userAdapter.getData() == null
                || userAdapter.getData().size() == 0)) {
            onEmptyView();
        }
    }

    /**
     * 刷新所有数据
     */
    public void onRefreshAllData() {
        onRefreshListData();
    }

    @Override
    public void onRefreshBeforeClear() {
        if (userAdapter != null && userAdapter.getData() != null) {
            userAdapter.getData().clear();
            userAdapter.notifyDataSetChanged();
        }
    }

    public void onRefreshListData() {
        if (getMPresenter() != null) {
            // onRefresh is issued before loadRank, and loadRank reads orderByType at call time, so
            // a value just set by setOrderByType is the one used.
            getMPresenter().onRefresh();
            getMPresenter().loadRank(orderByType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // Cleared before reloading, so a second onResume without a new item tap does not
            // reload again.
            pendingRefresh=false;
            onRefreshListData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same key initView reads, which keeps the sort across recreation.
        outState.putInt("FILTER_INDEX_TAB_KEY", orderByType);
        super.onSaveInstanceState(outState);
    }

    public void setFocusableView() {
        getBinding().mTouristRecyclerView.setFocusable(true);
        getBinding().mTouristRecyclerView.setFocusableInTouchMode(true);
        getBinding().mTouristRecyclerView.requestFocus();
    }

    public void setOrderByType(int orderByType) {
        this.orderByType = orderByType;
        // Changing the sort immediately triggers a full reload with the new value.
        onRefreshAllData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, for example as a pager page is selected, the
        // list is reloaded.
        if (isVisibleToUser) {
            onRefreshAllData();
        }
    }

    @Override
    public void showRank(Integer data) {
        // The value is forwarded only while the fragment is attached to an activity and a callback
        // is registered.
        if (callback != null && isAdded()) {
            callback.onResult(data);
        }
    }

    @Override
    public void updateData(List data) {
        // Stops the indicators and then appends the page to the adapter's existing rows; clearing
        // is left to onRefreshBeforeClear.
        onRefreshState();
        userAdapter.addData(data);
    }
}
