/*
 * Shows one tab of the user's mall collections as a paged list with pull-to-refresh and load-more.
 * Below the list sits a footer holding an empty-state prompt and a two-column grid of trade search
 * results. initUI wires the refresh layout: pull-to-refresh goes through onRefreshAllData, which
 * clears the footer grid and asks for page one, and load-more asks for the next page. The
 * presenter answers through the view callbacks, chiefly onMallCollections to fill the list and
 * onEmptyView or responseFailView when there is nothing to show. initFootView must run before the
 * footer is attached and before setShowEmptyView touches its child views.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.mvp.contract.BUserMallCollectionContract;
import com.online.module.mvp.presenter.BUserMallCollectionPresenter;
import com.online.module.mvp.ui.activity.BUserMallCollectionActivity;
import com.online.module.mvp.ui.activity.BUserSettlementOrderDetailsActivity;
import com.online.module.mvp.ui.adapter.BTradeUserSearchAdapter;
import com.online.module.mvp.ui.adapter.BUserMallCollectionSellOutAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBuserMallCollectionBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;

public class BUserMallCollectionSellOutFragment extends BaseBindingMVPCompatFragment<FragmentBuserMallCollectionBinding, BUserMallCollectionContract.BUserMallCollectionPresenter, BUserMallCollectionContract.BUserMallCollectionModel> implements BUserMallCollectionContract.BUserMallCollectionView {
    /**
     * Main list adapter, built over mListData. Its items are read and changed through getData() in
     * the callbacks below.
     */
    private BUserMallCollectionSellOutAdapter mSellOutAdapter;
    private List<BUserMallCollectionBean> mListData;
    private EmptyPageView mEmptyPageView;


    /**
     * Footer row, inflated once in initFootView and added to the main adapter. It holds the empty
     * prompt, the guest layout and the grid of search results.
     */
    private View mFootView;
    private RecyclerView mFootRecyclerView;
    /**
     * Backing list for the footer grid. It is created only when null, so a second initFootView
     * call keeps the existing list.
     */
    private List<BSearchDetailBean> mTradeSearchList;
    private BTradeUserSearchAdapter mTradeUserSearchAdapter;

    private static final String SEND_CURRENT_TAB_KEY = "SEND_CURRENT_TAB_KEY";

    private LinearLayout mTradeUserEmptyLayout;
    private LinearLayout mAppGuestLikeLayout;
    private ZMTextView mEmptyDesrTxt;
    private ZTextView mTradeUserBtn;

    /**
     * Builds the footer. It is inflated with a null parent, so its root layout params are not
     * resolved against a parent here. The guest layout starts hidden until setShowEmptyView shows
     * it.
     */
    private void initFootView() {
        if (mTradeSearchList == null) {
            mTradeSearchList = new ArrayList<>();
        }
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_user_foot_item_layout, null);
        mFootRecyclerView = mFootView.findViewById(R.id.m_foot_recycler_view);
        mTradeUserEmptyLayout = mFootView.findViewById(R.id.m_trade_user_empty_layout);
        mTradeUserBtn = mFootView.findViewById(R.id.m_trade_user_btn);
        mAppGuestLikeLayout = mFootView.findViewById(R.id.m_app_guest_like_layout);
        mEmptyDesrTxt = mFootView.findViewById(R.id.m_empty_desr_txt);
        mAppGuestLikeLayout.setVisibility(View.GONE);
        mTradeUserBtn.setText("立即委托");
        mEmptyDesrTxt.setText("暂无数据");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mFootRecyclerView.setLayoutManager(layoutManager);
        // A zero change duration makes changed grid items redraw without the default cross-fade
        // when notifyDataSetChanged runs.
        mFootRecyclerView.getItemAnimator().setChangeDuration(0);

        mTradeUserSearchAdapter = new BTradeUserSearchAdapter(R.layout.btrade_user_search_item_layout, mTradeSearchList);
        // The spacing dimension is cast to int, so a fractional pixel value is truncated.
        mFootRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)));
        mFootRecyclerView.setAdapter(mTradeUserSearchAdapter);
        mTradeUserSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A position outside the adapter's data shows the busy toast and returns instead
                // of throwing on get().
                if (mTradeUserSearchAdapter.getData() == null ||
                        position < 0 ||
                        position >= mTradeUserSearchAdapter.getData().size()) {
                    ToastUtils.showToast(getString(R.string.server_busy));
                    return;
                }
                BSearchDetailBean bSearchDetailBean = mTradeUserSearchAdapter.getData().get(position);
                if (bSearchDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                // The detail screen receives the bean's id, converted to text, under the "id"
                // extra.
                intent.putExtra("id", StringUtils2.toText(bSearchDetailBean.getId()));
                getActivity().startActivity(intent);
            }
        });
        mTradeUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startMainTab(getActivity(), 0, 0);
            }
        });
    }

    public BUserMallCollectionSellOutFragment() {
    }

    public static BUserMallCollectionSellOutFragment newInstance() {
        return new BUserMallCollectionSellOutFragment();
    }

    /**
     * isFirstPage true requests page one and false requests the next page. Both arguments after it
     * are passed unchanged, including the search text held statically on
     * BUserMallCollectionActivity, so this tab always queries with that activity's current value.
     * Nothing happens while no presenter is attached.
     */
    private void onRefreshListData(boolean isFirstPage) {
        if (getMPresenter() != null) {
            getMPresenter().getMallCollections(isFirstPage, 2, BUserMallCollectionActivity.mSearchValue);
        }
    }

    /**
     * initFootView must run before addFooterView further down, otherwise mFootView would still be
     * null when it is attached.
     */
    public void initUI(@Nullable Bundle savedInstanceState) {
        mEmptyPageView = new EmptyPageView(getActivity());
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        getBinding().mBtradeSmartRefreshLayout.autoRefresh();
        mListData = new ArrayList<>();
        initFootView();
        getBinding().mMallCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSellOutAdapter = new BUserMallCollectionSellOutAdapter(requireContext(), R.layout.buser_mall_collecction_sell_out_adapter_item_layout, mListData);
        mSellOutAdapter.setListener(new BUserMallCollectionSellOutAdapter.BUserMallCollectionSellOutListener() {
            @Override
            public void onItemClick(int position, BUserMallCollectionBean collectionBean) {
                // A row tap opens the product detail screen for the row's product number.
                String content = StringUtils2.toText(collectionBean.getProductNo());
                GMallDetailsActivity.startMallDetail(getActivity(), content, 1);
            }

            @Override
            public void onAwaitSettlement(int position, BUserMallCollectionBean collectionBean) {
                // The await-settlement action opens the settlement order details for the row's
                // settlement id.
                String settlementId = StringUtils2.toText(collectionBean.getSettlementId());
                BUserSettlementOrderDetailsActivity.jumpBUserSettlementOrderDetailsActivity(getActivity(), settlementId, 1);
            }
        });
        mSellOutAdapter.addFooterView(mFootView);
        // Keeps the footer shown while the empty view is displayed, so the footer's empty prompt
        // appears together with mEmptyPageView.
        mSellOutAdapter.setFooterWithEmptyEnable(true);
        getBinding().mMallCollectionRecyclerView.setAdapter(mSellOutAdapter);
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the footer grid first and then reloads page one of the
                // list.
                onRefreshAllData();
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more skips onRefreshAllData, so footer results stay in place.
                onRefreshListData(false);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one is running.
     */
    private void onRefreshState() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    /**
     * With true, clears the list, installs the empty page view and shows the footer with both its
     * layouts. With false, it only hides those footer parts and leaves the list data untouched.
     */
    private void setShowEmptyView(boolean isShow) {
        if (isShow) {
            mSellOutAdapter.getData().clear();
            mSellOutAdapter.notifyDataSetChanged();
            mSellOutAdapter.setEmptyView(mEmptyPageView);
        }
        mFootView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTradeUserEmptyLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mAppGuestLikeLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData(List<BUserMallCollectionBean> list) {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserMallCollectionPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    /**
     * Stops the indicators before switching to the empty state, so the spinner does not keep
     * running over the empty page.
     */
    @Override
    public void onEmptyView() {
        onRefreshState();
        setShowEmptyView(true);
    }

    /**
     * Marks load-more as exhausted. The pull-to-refresh indicator is left as it is.
     */
    @Override
    public void onLoadingEnd() {
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Falls back to the empty state only when the list has no items; already loaded items stay
     * visible after a failed load.
     */
    @Override
    public void onLoadingFail() {
        if (mSellOutAdapter != null) {
            if (mSellOutAdapter.getData() == null || mSellOutAdapter.getData().size() == 0) {
                onEmptyView();
            }
        }
    }

    /**
     * The empty state is hidden only when totalSize is above zero. Example: 10 items shown with
     * totalSize 25 takes the first branch, and a page of 10 grows the list to 20. 30 items shown
     * with totalSize 25 appends nothing and marks load-more as finished. On a first page the old
     * items are cleared before appending, so a refresh replaces the list rather than extending it.
     */
    @Override
    public void onMallCollections(boolean isFirstPage, int totalSize, List<BUserMallCollectionBean> list) {
        if (totalSize > 0) {
            setShowEmptyView(false);
        }
        // Once the list already holds more items than the total, there is nothing more to load
        if (mSellOutAdapter.getData().size() <= 0 || mSellOutAdapter.getData().size() <= totalSize) {
            getBinding().mBtradeSmartRefreshLayout.finishRefresh();
            getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
            if (isFirstPage) {
                mSellOutAdapter.getData().clear();
            }
            mSellOutAdapter.getData().addAll(list);
            mSellOutAdapter.notifyDataSetChanged();
        } else {
            getBinding().mBtradeSmartRefreshLayout.finishRefresh();
            getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Returns early when the fragment is not attached to an activity. It empties the footer grid
     * and hides the guest layout before requesting page one, because responseListData only appends
     * and would otherwise mix old and new results.
     */
    public void onRefreshAllData() {
        if (!isAdded()) {
            return;
        }
        if (mTradeUserSearchAdapter != null) {
            if (mTradeUserSearchAdapter.getData() != null) {
                mTradeUserSearchAdapter.getData().clear();
                mTradeUserSearchAdapter.notifyDataSetChanged();
            }
        }
        if (mAppGuestLikeLayout != null) {
            mAppGuestLikeLayout.setVisibility(View.GONE);
        }
        onRefreshListData(true);
    }

    /**
     * Empties the main list, and redraws it, before a refresh delivers new rows.
     */
    @Override
    public void onRefreshBeforeClear() {
        if (mSellOutAdapter != null) {
            if (mSellOutAdapter.getData() != null) {
                mSellOutAdapter.getData().clear();
                mSellOutAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops both indicators and shows the message in a prompt dialog. It then shows the empty
     * state only if nothing was loaded before.
     */
    @Override
    public void responseFailView(String strMsg) {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
        DialogManager.getInstance().showPrompt(getActivity(), strMsg);
        onLoadingFail();
    }

    /**
     * Appends to the footer grid and never clears it; clearing happens in onRefreshAllData.
     */
    @Override
    public void responseListData(List<BSearchDetailBean> list) {
        onRefreshState();
        mTradeUserSearchAdapter.addData(list);
    }

    /**
     * Marks load-more as exhausted and then stops both indicators.
     */
    @Override
    public void responseNoDataEnd() {
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        onRefreshState();
    }

    @Override
    public void responseSearchEmptyView() {
        onRefreshState();
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    protected FragmentBuserMallCollectionBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserMallCollectionBinding.inflate(inflater, container, false);
    }
}
