/*
 * Shows one user tab of the trade section (auction, follow or entrust, per the index constants) as
 * a refreshable list whose footer holds an empty-state block and a two-column recommendation grid.
 * initView reads the tab type, builds the footer and then the main list, and asks the presenter
 * for the first page. The presenter answers through the view callbacks: updateData, onEmptyView,
 * responseNoDataEnd, responseListData and the remind results. Pull-to-refresh, the tab becoming
 * visible and a new sort order all go through onRefreshAllData. Load-more compares the loaded row
 * count with the presenter's total to choose between paging the user list and loading
 * recommendations.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.online.module.mvp.contract.BTradeUserContract;
import com.online.module.mvp.presenter.BTradeUserPresenter;
import com.online.module.mvp.ui.adapter.BTradeUserAdapter;
import com.online.module.mvp.ui.adapter.BTradeUserSearchAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBtradeUserBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.MyMsgDialogView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import shop.callback.SubscriptRefreshListener;

public class BTradeUserFragment extends BaseBindingMVPCompatFragment<FragmentBtradeUserBinding, BTradeUserContract.BTradeUserPresenter, BTradeUserContract.BTradeUserModel> implements BTradeUserContract.BTradeUserView {

    //竞拍
    public static final int TAB_TYPE_BUY_INDEX = 1;
    //关注
    public static final int TAB_TYPE_FOLLOW_INDEX = 2;
    //委托
    public static final int TAB_TYPE_WT_INDEX = 3;

    /**
     * Bundle key under which newInstance stores the tab type and initView reads it back.
     */
    private static final String TRADE_USER_TAB_TYPE_KEY = "trade_user_tab_type_key";

    /**
     * Tab type sent with every list request and as the remind type; initView falls back to
     * TAB_TYPE_BUY_INDEX when the key is missing from the arguments.
     */
    private Integer mTabType;

    /**
     * 游客数据适配器
     */
    private BTradeUserAdapter mTouristAdapter;

    private LinearLayoutManager mLinearLayoutManager;

    private List<BTradeCollectionDetailBean> mTouristListData;

    /**
     * Row index of the last remind toggle, -1 until one happens; responseUpdateSuccess uses it to
     * redraw that row.
     */
    private int mClickPosition = -1;

    /**
     * Footer view inflated by initFootView and attached after the main list's rows; it holds the
     * empty block and the recommendation grid.
     */
    private View mFootView;

    private ZTextView mTradeUserBtn;

    private ZMTextView mEmptyDesrTxt;

    private RecyclerView mFootRecyclerView;

    private LinearLayout mTradeUserEmptyLayout;

    private LinearLayout mAppGuestLikeLayout;

    private BTradeUserSearchAdapter mTradeUserSearchAdapter;

    private List<BSearchDetailBean> mTradeSearchList;

    /**
     * Sort order passed with every list request; starts at 0 and changes only through
     * setOrderByType.
     */
    private int mOrderByType = 0;

    private MyMsgDialogView myMsgDialogView;

    /**
     * Single params object reused for every remind request; each click overwrites its auction id,
     * status and type.
     */
    private BTradeRemindParamsBean mParamsBean;

    /**
     * Optional listener told on every full refresh; while it is null that step is skipped.
     */
    private SubscriptRefreshListener mBTradeRefreshInterface;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mTabType = getArguments().getInt(TRADE_USER_TAB_TYPE_KEY, TAB_TYPE_BUY_INDEX);
        }
        mParamsBean = new BTradeRemindParamsBean();
        // Must run before initRecyclerView, which adds mFootView as the adapter footer; in the
        // other order a null footer would be added.
        initFootView();
        initRecyclerView();
        if(getMPresenter() != null){
            // Loads the first page with the current tab and the initial sort order 0.
            getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
        }
    }

    private void initFootView() {
        if(mTradeSearchList == null){
            mTradeSearchList = new ArrayList<>();
        }
        // Inflated with no parent so it can be handed to the main adapter as its footer.
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_user_foot_item_layout, null);
        mFootRecyclerView = mFootView.findViewById(R.id.m_foot_recycler_view);
        mTradeUserEmptyLayout = mFootView.findViewById(R.id.m_trade_user_empty_layout);
        mTradeUserBtn = mFootView.findViewById(R.id.m_trade_user_btn);
        mAppGuestLikeLayout = mFootView.findViewById(R.id.m_app_guest_like_layout);
        mEmptyDesrTxt = mFootView.findViewById(R.id.m_empty_desr_txt);

        // The recommendation block starts hidden and is shown only by setHiddenOrShowEmptyView.
        mAppGuestLikeLayout.setVisibility(View.GONE);

        mEmptyDesrTxt.setText("暂无竞买中的藏品");

        // This local shadows the field of the same name, so the field keeps the main list's
        // manager that updateData scrolls.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(getActivity(),2);
        mFootRecyclerView.setLayoutManager(mLinearLayoutManager);

        // A zero change duration stops rows from cross-fading when they are updated in place.
        mFootRecyclerView.getItemAnimator().setChangeDuration(0);

        /**
         * 适配器
         */
        mTradeUserSearchAdapter = new BTradeUserSearchAdapter(R.layout.btrade_user_search_item_layout, mTradeSearchList);

        mFootRecyclerView.addItemDecoration(new SpacingItemDecoration((int)getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)));

        mFootRecyclerView.setAdapter(mTradeUserSearchAdapter);

        mTradeUserSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {

                // Rejects positions outside the current data, such as a click arriving after the
                // list was cleared, and shows the server-busy toast instead.
                if(mTradeUserSearchAdapter.getData() == null || position < 0 || position >= mTradeUserSearchAdapter.getData().size()){

                    ToastUtils.show(getString(R.string.server_busy));

                    return;
                }

                BSearchDetailBean mListBean = mTradeUserSearchAdapter.getData().get(position);

                if(mListBean == null){
                    return;
                }

                String mId = StringUtils2.toStr(mListBean.getId());

                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);

                intent.putExtra("id",mId);

                // Started without a result, unlike main-list rows, which use
                // startActivityForResult.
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

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        if (mTouristListData == null) {
            mTouristListData = new ArrayList<>();
        }
        /**
         * 配置布局、设置布局管理器
         */
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        getBinding().mTouristRecyclerView.setLayoutManager(mLinearLayoutManager);

        getBinding().mTouristRecyclerView.getItemAnimator().setChangeDuration(0);

        /**
         * 设置适配器
         */
        mTouristAdapter = new BTradeUserAdapter(R.layout.btrade_user_item_layout, mTouristListData);

        getBinding().mTouristRecyclerView.setAdapter(mTouristAdapter);

        // Rows are only ever appended, so the footer always follows the last row.
        mTouristAdapter.addFooterView(mFootView);

        mTouristAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same range guard as the recommendation grid; a null bean also shows the toast
                // here.
                if(mTouristAdapter.getData() == null || position < 0 || position >= mTouristAdapter.getData().size()){
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }

                BTradeCollectionDetailBean mListBean = mTouristAdapter.getData().get(position);

                if(mListBean == null){
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }

                String mId = StringUtils2.toStr(mListBean.getId());
                // The bean's auction number travels as the "auctionId" extra next to the id.
                String auctionId = StringUtils2.toStr(mListBean.getAuctionNo());

                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);

                intent.putExtra("id",mId);

                intent.putExtra("auctionId",auctionId);

                // Opened with request code 0.
                startActivityForResult(intent,0);
            }
        });

        mTouristAdapter.setBradeOnClick(new BTradeUserAdapter.BradeOnClick() {
            @Override
            public void setOnRemindClick(String auctionId, int position, int status) {

                if(mParamsBean == null){
                    mParamsBean = new BTradeRemindParamsBean();
                }

                // Status and tab type are sent as strings; for example status 1 on the follow tab
                // sends "1" and "2".
                mParamsBean.setAuctionId(auctionId);

                mParamsBean.setStatus(status + "");

                mParamsBean.setType(mTabType + "");

                if(getMPresenter() != null){
                    getMPresenter().tradeUpdateBidRemind(mParamsBean);
                }

                // The row is remembered when the request is sent, so a later click replaces the
                // position a pending response will update.
                mClickPosition = position;

                /**
                 * 提醒次数
                 */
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
                if(getMPresenter() == null){
                    return;
                }
                // Total row count reported by the presenter, converted with toInt.
                int mDataSize = StringUtils2.toInt(getMPresenter().getTradeUserListDataCount());
                // A total of 0 skips paging and loads recommendations at once. For a total of 20:
                // with 10 rows loaded the next page is requested; with 20 and the block hidden,
                // the end is shown and the footer refreshed; with 20 and the block visible, more
                // recommendations load.
                if (mDataSize== 0) {
                    getMPresenter().getBTradTouristListData();
                } else if (mTouristAdapter != null && mTouristAdapter.getData() != null) {
                    if (mTouristAdapter.getData().size() < mDataSize) {
                        //去服务器获取列表
                        getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
                    } else if (mTouristAdapter.getData().size() == mDataSize&&mAppGuestLikeLayout.getVisibility() != View.VISIBLE) {
                        responseNoDataEnd();
                        getMPresenter().onRefresonFootView();
                    }else
                    {
                        getMPresenter().getBTradTouristListData();
                    }
                }
            }
        });
    }

    /**
     * Stores the tab type in the arguments so initView can read it when the fragment is created.
     */
    public static BTradeUserFragment newInstance(Integer mTabType) {
        final BTradeUserFragment mFragment = new BTradeUserFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(TRADE_USER_TAB_TYPE_KEY, mTabType);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void updateData(List<BTradeCollectionDetailBean> mDatalist) {

        onRefreshState();

        // Appends to the current rows; clearing on refresh is done separately by
        // onRefreshBeforeClear. The first rows go in above the footer, which the list already
        // shows at its top, so the list then starts from them.
        boolean firstRows = mTouristAdapter.getData().isEmpty();
        mTouristAdapter.addData(mDatalist);
        if (firstRows) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one is running.
     */
    private void onRefreshState() {
        getBinding().mBtradeSmartRefreshLayout.finishRefresh();
        getBinding().mBtradeSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onEmptyView() {

        // Stops the indicators before showing the empty block together with the recommendations.
        onRefreshState();

        setHiddenOrShowEmptyView(true);
    }

    /**
     * The flag decides only the empty block; the recommendation block is shown in both cases.
     */
    private void setHiddenOrShowEmptyView(boolean isEmptyResult) {
        mTradeUserEmptyLayout.setVisibility(isEmptyResult ? View.VISIBLE : View.GONE);
        mAppGuestLikeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshBeforeClear() {
        // Clears the rows in place; the footer is separate from the data, so it stays.
        if (mTouristAdapter != null && mTouristAdapter.getData() != null) {
            mTouristAdapter.getData().clear();
            mTouristAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadingEnd() {
        // Stops further load-more triggers until the layout is reset.
        getBinding().mBtradeSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadingFail() {
        // A failure with no rows shows the empty state; with rows present it only stops the
        // indicators and keeps them.
        if ((mTouristAdapter != null && (mTouristAdapter.getData() == null || mTouristAdapter.getData().size() == 0))) {
            onEmptyView();
        } else {
            onRefreshState();
        }
    }

    @Override
    protected FragmentBtradeUserBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBtradeUserBinding.inflate(inflater, container, false);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BTradeUserPresenter.newInstance();
    }

    @Override
    public void responseNoDataEnd() {
        onRefreshState();
        // Called when every row is loaded: hides the empty block but still shows the
        // recommendations under the rows.
        setHiddenOrShowEmptyView(false);
    }

    @Override
    public void responseUpdateSuccess(int status) {
        //开启提醒成功
        if(status == 1){
            // Status 1 means the reminder was switched on and 2 off; any other value returns
            // before a row is touched.
            setShowDialog(getString(R.string.clock_open_title_txt), getString(R.string.clock_open_msg_txt));
        }else if(status == 2){

            setShowDialog(getString(R.string.clock_close_title_txt), getString(R.string.clock_close_msg_txt));
        }else{
            return;
        }
        // Skipped when no remind click was recorded yet, leaving the rows as they are.
        if (mTouristAdapter != null && mClickPosition != -1) {
            mTouristAdapter.setRefreshView(status,mClickPosition);
        }
    }

    @Override
    public void responseUpdateFail(int status) {
        // Statuses other than 1 or 2 fail silently.
        if(status == 1){
            ToastUtils.show("提醒打开失败");
        }else if(status == 2){
            ToastUtils.show("提醒关闭失败");
        }
    }

    @Override
    public void responseListData(List<BSearchDetailBean> users) {

        onRefreshState();

        // Appends to the grid; the grid is cleared only by onRefreshAllData.
        mTradeUserSearchAdapter.addData(users);
    }

    @Override
    public void responseSearchEmptyView() {
        onRefreshState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Every time the tab becomes visible the whole tab reloads, not just on the first display.
        if (isVisibleToUser) {
            onRefreshAllData();
        }
    }

    /**
     * The null checks let this run before initFootView has built the footer, because a visibility
     * change can come first.
     */
    public void onRefreshAllData(){
        //去刷新为您推荐
        if(mTradeUserSearchAdapter != null && mTradeUserSearchAdapter.getData() != null){
            mTradeUserSearchAdapter.getData().clear();
            mTradeUserSearchAdapter.notifyDataSetChanged();
        }

        if(mAppGuestLikeLayout != null){
            mAppGuestLikeLayout.setVisibility(View.GONE);
        }

        if(mBTradeRefreshInterface != null){
            mBTradeRefreshInterface.onRefreshSubscript();
        }

        // Recommendations are cleared and hidden first, so the reload starts with only the main
        // list and load-more later decides when to show them again.
        onRefreshListData();
    }

    /**
     * The presenter's refresh step runs before the new request for the current tab and sort order.
     */
    public void onRefreshListData(){
        //刷新列表
        if(getMPresenter() != null){
            getMPresenter().onRefresh();
        }
        //重新提交请求
        if(getMPresenter() != null){
            getMPresenter().getBTradeUserListData(mTabType, mOrderByType);
        }
    }

    /**
     * Gives the main list focus, including in touch mode.
     */
    public void setFocusableView(){
        getBinding().mTouristRecyclerView.setFocusable(true);
        getBinding().mTouristRecyclerView.setFocusableInTouchMode(true);
        getBinding().mTouristRecyclerView.requestFocus();
    }

    public void setOrderByType(int mOrderByType) {
        // The new order takes effect only through the full refresh that follows.
        this.mOrderByType = mOrderByType;
        //筛选条件更新刷新数据
        onRefreshAllData();
    }

    public int getOrderByType() {
        return mOrderByType;
    }

    /**
     * One dialog is reused; if it is open, it is dismissed and shown again with the new title and
     * message.
     */
    public void setShowDialog(String title, String message) {
        if (myMsgDialogView == null) {
            myMsgDialogView = new MyMsgDialogView(getActivity());
        }
        if (myMsgDialogView.isShowing()) {
            myMsgDialogView.dismiss();
        }
        myMsgDialogView.setMsgTitleTxt(title);
        myMsgDialogView.setMsgContentTxt(message);
        myMsgDialogView.showDialog();
    }

    /**
     * Registers the listener told by onRefreshAllData; passing null turns it off.
     */
    public void setBTradeRefreshInterface(SubscriptRefreshListener mBTradeRefreshInterface){
        this.mBTradeRefreshInterface = mBTradeRefreshInterface;
    }
}
