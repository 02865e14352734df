/*
 * Shows one tab of the user's trade items in a pull-to-refresh list and lets each row switch its
 * reminder on or off. newInstance puts the tab type in the arguments, and initView reads it back,
 * builds the list and asks the presenter for the first page with the tab type and the current sort
 * order. The presenter answers through the view callbacks below: updateData appends rows,
 * onRefreshBeforeClear empties the list before a reload, and most callbacks stop the refresh and
 * load-more spinners. A reminder toggle saves the row position before calling the presenter, so
 * responseUpdateSuccess can redraw that same row.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.online.module.mvp.contract.BTradeUserContract;
import com.online.module.mvp.presenter.BTradeUserPresenter;
import com.online.module.mvp.ui.adapter.BTradeUserAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBtradeUserBinding;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.MyMsgDialogView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserBiddingFragment extends BaseBindingMVPCompatFragment<FragmentBtradeUserBinding,
        BTradeUserContract.BTradeUserPresenter,
        BTradeUserContract.BTradeUserModel>
        implements BTradeUserContract.BTradeUserView {

    /**
     * Bundle key that carries the tab type from newInstance to initView.
     */
    private static final String TRADE_USER_TAB_TYPE_KEY = "trade_user_tab_type_key";

    /**
     * Tab type values; the chosen one is sent with every list request and as the type of every
     * reminder toggle.
     */
    public static final int TAB_TYPE_BUY_INDEX = 1;
    public static final int TAB_TYPE_FOLLOW_INDEX = 2;

    private MyMsgDialogView myMsgDialogView;

    private BTradeUserAdapter mTouristAdapter;
    private List<BTradeCollectionDetailBean> mTouristListData;
    private LinearLayoutManager mLinearLayoutManager;

    //无数据布局
    private EmptyPageView mEmptyPageView;
    /**
     * One bean is reused for every reminder toggle, so each click overwrites the auction id,
     * status and type of the previous one.
     */
    private BTradeRemindParamsBean mParamsBean;

    //点击item的位置：
    private int mClickPosition = -1;
    /**
     * Read from the arguments in initView and falls back to TAB_TYPE_BUY_INDEX when the key is
     * absent; string concatenation turns it into the reminder type.
     */
    private Integer mTabType;

    /**
     * Sort order for list requests, 0 at start; it changes only through setOrderByType, which also
     * reloads the list.
     */
    private int mOrderByType = 0;


    /**
     * Creates the backing list if needed, binds the adapter, and wires row clicks, reminder
     * toggles, pull-to-refresh and load-more.
     */
    private void initRecyclerView() {
        if (null == mTouristListData) {
            mTouristListData = new ArrayList<>();
        }
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().mTouristRecyclerView.setLayoutManager(mLinearLayoutManager);
        //设置notifyItemChanged刷新不闪烁
        getBinding().mTouristRecyclerView.getItemAnimator().setChangeDuration(0);
        mTouristAdapter = new BTradeUserAdapter(R.layout.btrade_user_item_layout, mTouristListData);
        getBinding().mTouristRecyclerView.setAdapter(mTouristAdapter);


        mTouristAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A position outside the adapter's current data shows the server-busy toast
                // instead of opening a detail page.
                if (null == mTouristAdapter.getData() || 0 > position || position >= mTouristAdapter.getData().size()) {
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }
                BTradeCollectionDetailBean bTradeCollectionDetailBean = mTouristAdapter.getData().get(position);
                if (null == bTradeCollectionDetailBean) {
                    ToastUtils.show(getString(R.string.server_busy));
                } else {
                    String id = StringUtils2.toSafeString(bTradeCollectionDetailBean.getId());
                    String auctionNo = StringUtils2.toSafeString(bTradeCollectionDetailBean.getAuctionNo());
                    // The detail screen gets the row id as "id" and the auction number as
                    // "auctionId", both made non-null by toSafeString.
                    Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("auctionId", auctionNo);
                    startActivityForResult(intent, 0);
                }
            }
        });

        mTouristAdapter.setBradeOnClick(new BTradeUserAdapter.BradeOnClick() {
            @Override
            public void setOnRemindClick(String auctionId, int position, int status) {
                if (null == mParamsBean) {
                    mParamsBean = new BTradeRemindParamsBean();
                }
                mParamsBean.setAuctionId(auctionId);
                mParamsBean.setStatus("" + status);
                mParamsBean.setType("" + mTabType);
                if (null != getMPresenter()) {
                    getMPresenter().tradeUpdateBidRemind(mParamsBean);
                }
                mClickPosition = position;
                MobclickAgent.onEvent(getActivity(), "user_alarm_remind");
            }
        });

        getBinding().mBtradeSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshAllData();
            }
        });

        getBinding().mBtradeSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (null != getMPresenter()) {
                    // The presenter's total count decides the step. With a total of 25, 20 loaded
                    // rows fetch the next page, 25 rows end loading, and a total of 0 or more than
                    // 25 rows calls getBTradTouristListData.
                    int tradeUserListDataCount = StringUtils2.toInt(getMPresenter().getTradeUserListDataCount());
                    if (tradeUserListDataCount == 0) {
                        getMPresenter().getBTradTouristListData();
                        return;
                    }
                    if (null != mTouristAdapter && null != mTouristAdapter.getData()) {
                        if (mTouristAdapter.getData().size() < tradeUserListDataCount) {
                            getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
                        } else if (mTouristAdapter.getData().size() == tradeUserListDataCount) {
                            responseNoDataEnd();
                            getMPresenter().onRefresonFootView();
                        } else {
                            getMPresenter().getBTradTouristListData();
                        }
                    }
                }
            }
        });
    }

    /**
     * type must not be null, because putInt unboxes it.
     */
    public static BUserBiddingFragment newInstance(Integer type) {
        BUserBiddingFragment fragment = new BUserBiddingFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(TRADE_USER_TAB_TYPE_KEY, type);
        fragment.setArguments(mBundle);
        return fragment;
    }

    private void onRefreshAllData() {
        onRefreshListData();
    }

    /**
     * Ends both spinners, so a callback can call it without knowing whether a refresh or a
     * load-more started the request.
     */
    private void onRefreshState() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    public int getOrderByType() {
        return mOrderByType;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BTradeUserPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The tab type is read before initRecyclerView and the first request, because both the
        // remind handler and the request use it.
        if (null != getArguments()) {
            mTabType = getArguments().getInt(TRADE_USER_TAB_TYPE_KEY, TAB_TYPE_BUY_INDEX);
        }
        if (null != getMPresenter()) {
            getMPresenter().setPageType(1);
        }
        mParamsBean = new BTradeRemindParamsBean();
        initRecyclerView();
        if (null != getMPresenter()) {
            getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
        }
    }

    /**
     * When rows exist, the adapter timers are stopped before the data is cleared, and then the
     * shared empty page is attached. The empty page is created once and reused.
     */
    @Override
    public void onEmptyView() {
        onRefreshState();
        if (null == mEmptyPageView) {
            mEmptyPageView = new EmptyPageView(getActivity());
            mEmptyPageView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        }
        if (null != mTouristAdapter) {
            if (null != mTouristAdapter.getData() && mTouristAdapter.getData().size() > 0) {
                mTouristAdapter.destoryTimer();
                mTouristAdapter.getData().clear();
                mTouristAdapter.notifyDataSetChanged();
            }
            mTouristAdapter.setEmptyView(mEmptyPageView);
        }
    }

    @Override
    public void onLoadingEnd() {
        // Stops further load-more calls until the refresh layout is reset.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * The empty page is shown only when no rows are loaded. Rows that already exist stay visible
     * after a failed request.
     */
    @Override
    public void onLoadingFail() {
        if (null != mTouristAdapter) {
            if (null == mTouristAdapter.getData() || mTouristAdapter.getData().size() == 0) {
                onEmptyView();
            }
        }
    }

    /**
     * Reloaded pages arrive through updateData, which appends, so the old rows must go first or
     * they would appear twice.
     */
    @Override
    public void onRefreshBeforeClear() {
        if (null != mTouristAdapter && null != mTouristAdapter.getData()) {
            mTouristAdapter.getData().clear();
            mTouristAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateData(List<BTradeCollectionDetailBean> footBeans) {
        onRefreshState();
        mTouristAdapter.addData(footBeans);
    }

    /**
     * The presenter's onRefresh is called before the fetch, and the fetch uses the current tab and
     * sort order.
     */
    public void onRefreshListData() {
        if (null != getMPresenter()) {
            getMPresenter().onRefresh();
            getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
        }
    }

    @Override
    public void responseListData(List<BSearchDetailBean> bSearchDetailBeans) {
        onRefreshState();
    }

    @Override
    public void responseSearchEmptyView() {
        onRefreshState();
    }

    @Override
    public void responseNoDataEnd() {
        onRefreshState();
    }

    /**
     * Moves focus to the list.
     */
    public void setFocusableView() {
        getBinding().mTouristRecyclerView.setFocusable(true);
        getBinding().mTouristRecyclerView.setFocusableInTouchMode(true);
        getBinding().mTouristRecyclerView.requestFocus();
    }

    /**
     * Status 1 shows the reminder-on dialog and status 2 the reminder-off dialog. Any other status
     * returns before the row is touched. The row is redrawn only when a click position has been
     * recorded.
     */
    @Override
    public void responseUpdateSuccess(int status) {
        if (status == 1) {
            setShowDialog(getString(R.string.clock_open_title_txt), getString(R.string.clock_open_msg_txt));
        } else if (status == 2) {
            setShowDialog(getString(R.string.clock_close_title_txt), getString(R.string.clock_close_msg_txt));
        } else {
            return;
        }
        if (null != mTouristAdapter && mClickPosition != -1) {
            mTouristAdapter.setRefreshView(status, mClickPosition);
        }
    }

    @Override
    public void responseUpdateFail(int status) {
        // Status 1 reports that turning the reminder on failed and status 2 that turning it off
        // failed; other values show nothing.
        if (status == 1) {
            ToastUtils.show("提醒打开失败");
        } else if (status == 2) {
            ToastUtils.show("提醒关闭失败");
        }
    }


    /**
     * Stores the new order and reloads at once, so the order takes effect on the next request.
     */
    public void setOrderByType(int orderByType) {
        this.mOrderByType = orderByType;
        onRefreshAllData();
    }


    /**
     * A single dialog is created on first use and reused. If it is showing, it is dismissed, given
     * the new title and message, and shown again.
     */
    public void setShowDialog(String title, String msg) {
        if (null == myMsgDialogView) {
            myMsgDialogView = new MyMsgDialogView(getActivity());
        }
        if (myMsgDialogView.isShowing()) {
            myMsgDialogView.dismiss();
        }
        myMsgDialogView.setMsgTitleTxt(title);
        myMsgDialogView.setMsgContentTxt(msg);
        myMsgDialogView.showDialog();
    }

    @Override
    protected FragmentBtradeUserBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the base fragment adds the view.
        return FragmentBtradeUserBinding.inflate(inflater, container, false);
    }

}
