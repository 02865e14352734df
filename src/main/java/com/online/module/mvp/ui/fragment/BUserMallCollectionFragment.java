/*
 * Shows one tab of a user's mall collection as a pull-to-refresh list, with a footer holding a
 * two-column grid of search results and an empty-state panel. newInstance stores the tab index in
 * arguments, and initUI reads it back. initUI then builds the footer and the main adapter and
 * starts a refresh; the refresh listener calls onRefreshAllData, which asks the presenter for
 * collections by tab index and the activity's static search value. The presenter answers through
 * the view callbacks. These add or replace rows, end the refresh and load-more animations, and
 * toggle the empty view and footer, while responseListData fills the footer grid on its own.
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
import com.online.module.mvp.ui.adapter.BTradeUserSearchAdapter;
import com.online.module.mvp.ui.adapter.BUserMallCollectionAdapter;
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

import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;

public class BUserMallCollectionFragment extends BaseBindingMVPCompatFragment<FragmentBuserMallCollectionBinding, BUserMallCollectionContract.BUserMallCollectionPresenter, BUserMallCollectionContract.BUserMallCollectionModel> implements BUserMallCollectionContract.BUserMallCollectionView {
    /**
     * Bundle key under which newInstance stores the tab index and initUI reads it back.
     */
    private static final String SEND_CURRENT_TAB_KEY = "SEND_CURRENT_TAB_KEY";

    /**
     * 在售的
     */
    public static final int SEND_CURRENT_TAB_ZS = 0;
    /**
     * 下架
     */
    public static final int SEND_CURRENT_TAB_XJ = 1;

    private List<BUserMallCollectionBean> mListData;
    private BUserMallCollectionAdapter mMallCollectionAdapter;
    private EmptyPageView mEmptyPageView;

    /**
     * Defaults to the on-sale tab when no arguments are set; it is passed to the adapter and to
     * every presenter request.
     */
    private int mCurrentTabIndex = SEND_CURRENT_TAB_ZS;

    /**
     * Built once by initFootView and attached as the main adapter's footer; setShowEmptyView shows
     * it only while the list is empty.
     */
    private View mFootView;

    private RecyclerView mFootRecyclerView;

    /**
     * Backing list shared with mTradeUserSearchAdapter; onRefreshAllData clears it through that
     * adapter and responseListData appends to it.
     */
    private List<BSearchDetailBean> mTradeSearchList;

    private BTradeUserSearchAdapter mTradeUserSearchAdapter;

    private LinearLayout mTradeUserEmptyLayout;
    private ZTextView mTradeUserBtn;

    private LinearLayout mAppGuestLikeLayout;
    private ZMTextView mEmptyDesrTxt;

    /**
     * Inflates the footer with a null parent, so it gets no layout params from a container. It
     * must run before the main adapter is built in initUI, because addFooterView and
     * setShowEmptyView need mFootView and its child views to be non-null.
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

        // The panel starts hidden, and only setShowEmptyView(true) reveals it.
        mAppGuestLikeLayout.setVisibility(View.GONE);

        mTradeUserBtn.setText("立即委托");
        mEmptyDesrTxt.setText("暂无数据");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mFootRecyclerView.setLayoutManager(gridLayoutManager);
        // A zero change duration stops the item animator from cross-fading grid rows when they
        // change.
        mFootRecyclerView.getItemAnimator().setChangeDuration(0L);
        mTradeUserSearchAdapter = new BTradeUserSearchAdapter(R.layout.btrade_user_search_item_layout, mTradeSearchList);
        mFootRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)));
        mFootRecyclerView.setAdapter(mTradeUserSearchAdapter);
        mTradeUserSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Guards against a stale position, such as a click arriving after onRefreshAllData
                // cleared the grid; it shows the server-busy toast instead of throwing on get.
                if (mTradeUserSearchAdapter.getData() == null || position < 0 || position >= mTradeUserSearchAdapter.getData().size()) {
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }
                BSearchDetailBean bean = mTradeUserSearchAdapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                // The detail screen receives the bean id, converted to text, under the "id" extra.
                intent.putExtra("id", StringUtils.toText(bean.getId()));
                getActivity().startActivity(intent);
            }
        });

        mTradeUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the user to the main screen with tab arguments 0 and 0.
                MainActivity.startMainTab(getActivity(), 0, 0);
            }
        });
    }


    /**
     * Keeps the tab index in arguments so it survives fragment re-creation; pass
     * SEND_CURRENT_TAB_ZS or SEND_CURRENT_TAB_XJ.
     */
    public static BUserMallCollectionFragment newInstance(int currentTabIndex) {
        Bundle args = new Bundle();
        args.putInt(SEND_CURRENT_TAB_KEY, currentTabIndex);
        BUserMallCollectionFragment fragment = new BUserMallCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentBuserMallCollectionBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBuserMallCollectionBinding.inflate(inflater, container, false);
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

    public void initUI(@Nullable Bundle savedInstanceState) {

        // Created here but attached to the adapter only when setShowEmptyView(true) runs.
        mEmptyPageView = new EmptyPageView(getActivity());
        mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);


        if (getArguments() != null) {
            // getInt returns 0, the on-sale tab, when the key is missing.
            mCurrentTabIndex = getArguments().getInt(SEND_CURRENT_TAB_KEY);
        }

        initFootView();
        mListData = new ArrayList<>();

        // Starts the refresh state; the first request comes from the refresh listener set at the
        // end of this method, so that listener must stay registered for the list to load.
        getBinding().mBtradeSmartRefreshLayout.autoRefresh();

        getBinding().mMallCollectionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMallCollectionAdapter = new BUserMallCollectionAdapter(mCurrentTabIndex, requireContext(), R.layout.buser_mall_collecction_adapter_item_layout, mListData);
        getBinding().mMallCollectionRecyclerView.setAdapter(mMallCollectionAdapter);
        // Keeps the footer shown alongside the empty view, so the grid can appear while the
        // collection list is empty.
        mMallCollectionAdapter.setFooterWithEmptyEnable(true);
        mMallCollectionAdapter.addFooterView(mFootView);
        mMallCollectionAdapter.setListener(new BUserMallCollectionAdapter.BUserMallCollectionClickListener() {
            @Override
            public void onItemClick(int position, BUserMallCollectionBean item) {
                // The detail screen is keyed by product number, not by list position.
                String productNo = StringUtils.toText(item.getProductNo());
                GMallDetailsActivity.startMallDetail(getActivity(), productNo, 1);
            }

            @Override
            public void onModifyPrice(int position, BUserMallCollectionBean item) {
                //修改价格
            }

            @Override
            public void onVendibility(int position, BUserMallCollectionBean item) {
            }

            // This handler and onWaitPayClick both switch the host to tab 2; the cast throws
            // ClassCastException unless the host is BUserMallCollectionActivity.
            @Override
            public void onHasCLSDClick(int position, BUserMallCollectionBean item) {
                ((BUserMallCollectionActivity) getActivity()).switchTab(2); //跳转
            }

            @Override
            public void onWaitPayClick(int position, BUserMallCollectionBean item) {
                ((BUserMallCollectionActivity) getActivity()).switchTab(2); //跳转
            }

            @Override
            public void onSoldOut(int position, BUserMallCollectionBean item) {
            }

            @Override
            public void onPutAway(int position, BUserMallCollectionBean item) {
            }

            @Override
            public void onReplenishment(int position, BUserMallCollectionBean item) {
            }
        });

        // Pull-down does a full reload: it clears the footer grid and requests with isStartReload
        // true. Load-more requests with false, so its results are appended.
        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshAllData();
            }
        });
        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onRefreshListData(false);
            }
        });
    }

    @Override
    public void updateData(List<BUserMallCollectionBean> mListData) {
    }


    /**
     * 请求接口
     */
    private void onRefreshListData(boolean isStartReload) {
        // Skips the request silently while no presenter is attached. The search text comes from
        // the activity's static field, so every tab instance sends the same query.
        if (getMPresenter() != null) {
            getMPresenter().getMallCollections(isStartReload, mCurrentTabIndex, BUserMallCollectionActivity.mSearchValue);
        }
    }


    @Override
    public void onEmptyView() {
        // Stops both animations first, then clears the rows and shows the empty page with the
        // footer.
        onRefreshState();
        setShowEmptyView(true);
    }

    /**
     * 数据加载结束
     */
    @Override
    public void onLoadingEnd() {
        // Marks the end of paging, so later load-more gestures no longer reach the listener.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 数据加载失败
     */
    @Override
    public void onLoadingFail() {
        // Switches to the empty view only when no rows are shown; a failed load-more on a filled
        // list keeps the existing rows.
        if (mMallCollectionAdapter != null && (mMallCollectionAdapter.getData() == null || mMallCollectionAdapter.getData().size() == 0)) {
            onEmptyView();
        }
    }

    @Override
    public void onMallCollections(boolean isStartReload, int dataSize, List<BUserMallCollectionBean> mList) {

        // A dataSize of 0 leaves the current empty-view state unchanged.
        if (dataSize > 0) {
            setShowEmptyView(false);
        }
        // With 20 rows shown and dataSize 10, the page is dropped and paging is closed. With 0
        // rows shown and dataSize 10, the else branch replaces the rows on reload or adds to them
        // on load-more.
        if (mMallCollectionAdapter.getData().size() > 0 && mMallCollectionAdapter.getData().size() > dataSize) {
            getBinding().mBtradeSmartRefreshLayout.finishRefresh();
            getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getBinding().mBtradeSmartRefreshLayout.finishRefresh();
            getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
            if (isStartReload) {
                // Clearing only on reload is what makes load-more pages add to the existing rows.
                mMallCollectionAdapter.getData().clear();
            }
            mMallCollectionAdapter.getData().addAll(mList);
            mMallCollectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshBeforeClear() {
        // Runs before a reload; the null checks let it run before initUI has built the adapter.
        if (mMallCollectionAdapter != null && mMallCollectionAdapter.getData() != null) {
            mMallCollectionAdapter.getData().clear();
            mMallCollectionAdapter.notifyDataSetChanged();
        }
    }

    public void onRefreshAllData() {
        if (!isAdded()) { //Fragment未创建时，不能主动请求接口。
            return;
        }

        // Clears the footer grid so results from the new request do not pile onto the old ones in
        // responseListData.
        if (mTradeUserSearchAdapter != null && mTradeUserSearchAdapter.getData() != null) {
            mTradeUserSearchAdapter.getData().clear();
            mTradeUserSearchAdapter.notifyDataSetChanged();
        }
        // The null check lets this run before initFootView has created the panel.
        if (mAppGuestLikeLayout != null) {
            mAppGuestLikeLayout.setVisibility(View.GONE);
        }
        onRefreshListData(true);
    }


    @Override
    public void responseFailView(String message) {
        // Ends both animations before the prompt appears, so the list does not stay in a loading
        // state behind the dialog.
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();

        DialogManager.getInstance().showPrompt(getActivity(), message);
        onLoadingFail();
    }


    @Override
    public void responseNoDataEnd() {
        // Closes paging and also ends the pull-down animation, since this may answer a reload as
        // well as a load-more.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        onRefreshState();
    }

    @Override
    public void responseSearchEmptyView() {
        onRefreshState();
    }

    @Override
    public void responseListData(List<BSearchDetailBean> recordsBeans) {
        onRefreshState();
        // addData appends, and only onRefreshAllData empties the grid, so results build up across
        // calls until the next pull-down.
        mTradeUserSearchAdapter.addData(recordsBeans);
    }

    /**
     * 重置刷新状态
     */
    private void onRefreshState() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    /**
     * 显示空列表
     */
    private void setShowEmptyView(boolean show) {
        // Rows are cleared only when showing the empty view; hiding it leaves the rows that
        // onMallCollections is about to add.
        if (show) {
            mMallCollectionAdapter.getData().clear();
            mMallCollectionAdapter.notifyDataSetChanged();
            mMallCollectionAdapter.setEmptyView(mEmptyPageView);
        }

        // All three footer parts follow the same flag, so while data is present the whole footer,
        // grid included, stays hidden.
        mFootView.setVisibility(show ? View.VISIBLE : View.GONE);
        mTradeUserEmptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mAppGuestLikeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
