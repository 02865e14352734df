/*
 * Shows the orders waiting to be dispatched and lets the user select them, then either hand the
 * selection to a dispatch-choice screen or ask for a one-key resale. Loading follows one path: a
 * pull-to-refresh, an event, a countdown finishing or a successful resale calls getWebData, which
 * asks the presenter for data; the presenter answers through onLoadDataSuccess, and setDataView
 * rebuilds the list and the bottom bar. The isChecked flag keeps the select-all icon in step with
 * the adapter's selection, and isClose keeps the tip banner hidden once the user dismisses it.
 * When there is nothing to show, the presenter is asked to fill a footer grid, which arrives
 * through responseListData.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.mvp.contract.BUserDispatchContract;
import com.online.module.mvp.presenter.BUserDispatchPresenter;
import com.online.module.mvp.ui.activity.BUserChoseDispatchActivity;
import com.online.module.mvp.ui.activity.BUserOneKeyCommissionActivity;
import com.online.module.mvp.ui.adapter.BTradeUserSearchAdapter;
import com.online.module.mvp.ui.adapter.BUserDispatchAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.www.databinding.FragmentDispatchLayoutBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.AppUserTradeLinearLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.SpacingItemDecoration;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import org.greenrobot.eventbus.Subscribe;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.Logger;
import util.NetworkUtils;
import app.util.CommonUtils;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

public class BUserDispatchFragment extends BaseBindingMVPCompatFragment<FragmentDispatchLayoutBinding, BUserDispatchContract.BUserDispatchPresenter, BUserDispatchContract.BUserDispatchModel> implements BUserDispatchContract.BUserDispatchView {

    /**
     * Set in initView and used as the context for network checks, navigation and inflating the
     * header; it stays null until initView has run, which onEventRefresh relies on.
     */
    private Activity activity;
    protected BUserDispatchAdapter mAdapter;
    /**
     * Tracks whether the select-all icon shows as selected; only freshCheckStatus writes it, and
     * both select-all controls read it to decide which way to toggle.
     */
    private boolean isChecked;
    private View mHeaderView;
    /**
     * Backing list for the footer grid adapter, created lazily in initFootView so the adapter
     * always gets a non-null list.
     */
    private List<BSearchDetailBean> mTradeSearchList;
    private LinearLayout mTradeUserEmptyLayout;
    private RecyclerView mFootRecyclerView;
    private ZTextView mTradeUserBtn;
    private LinearLayout mAppGuestLikeLayout;
    private ZMTextView mEmptyDesrTxt;
    private BTradeUserSearchAdapter mTradeUserSearchAdapter;
    private View mFootView;
    /**
     * Becomes true once the user closes the tip banner and is never reset, so refreshBottomLayout
     * stops changing the banner's visibility from then on.
     */
    private boolean isClose =false;

    /**
     * Mirrors the value passed to setUserVisibleHint, so load failures only raise a prompt while
     * the fragment is shown.
     */
    private boolean isVisibleToUser;

    /**
     * Shared with the adapter at construction; setDataView replaces the adapter's data through the
     * adapter rather than by assigning this field.
     */
    private List<ToDispatchBean.MallListBean> listBeans = new ArrayList<>();
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserDispatchPresenter();
    }

    @NonNull
    @Override
    protected FragmentDispatchLayoutBinding initBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDispatchLayoutBinding.inflate(inflater,container,false);
    }

    /**
     * Prepares the empty view, the footer grid and click listeners, then builds the order list and
     * starts an automatic refresh whose callback loads data through getWebData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        activity = getActivity();

        getBinding().emptyView.setDesrTxt("您目前没有待发货的订单");
        getBinding().emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.btrade_search_empty_icon);

        initFootView();

        // The listeners are attached before mAdapter exists, which is why each select-all handler
        // checks mAdapter for null.
        setListener();
        mAdapter = new BUserDispatchAdapter(requireContext(), R.layout.dispatch_child_item, listBeans);
        getBinding().groupList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().groupList.setAdapter(mAdapter);
        ((DefaultItemAnimator) getBinding().groupList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only pull-to-refresh is used; the whole list arrives in one response, so load-more stays
        // off.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        getBinding().mRefreshLayout.autoRefresh();
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getWebData();
            }
        });
    }

    /**
     * Requests dispatch data only when the network is available and a presenter is attached; in
     * any other case the user just gets a no-network toast and nothing is loaded.
     */
    private void getWebData() {

        if (NetworkUtils.isNetworkAvailable(activity) && getMPresenter() != null) {
            getMPresenter().getDispatchData();
        } else {
            CommonUtils.showToast(activity, getString(R.string.no_network));
        }
    }

    /**
     * Inflates the footer layout with its two-column grid of suggested items, shown when there are
     * no orders; its adapter is filled later by responseListData.
     */
    private void initFootView() {

        if (mTradeSearchList == null) {
            mTradeSearchList = new ArrayList();
        }

        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.btrade_user_foot_item_layout, null);
        mFootRecyclerView = mFootView.findViewById(R.id.m_foot_recycler_view);
        mTradeUserEmptyLayout = mFootView.findViewById(R.id.m_trade_user_empty_layout);
        mTradeUserBtn = mFootView.findViewById(R.id.m_trade_user_btn);
        mAppGuestLikeLayout = mFootView.findViewById(R.id.m_app_guest_like_layout);
        mEmptyDesrTxt = mFootView.findViewById(R.id.m_empty_desr_txt);
        mAppGuestLikeLayout.setVisibility(View.GONE);
        mEmptyDesrTxt.setText("暂无数据");

        GridLayoutManager testLayoutManager = new GridLayoutManager(getActivity(), 2);
        mFootRecyclerView.setLayoutManager(testLayoutManager);
        mFootRecyclerView.getItemAnimator().setChangeDuration(0);
        mTradeUserSearchAdapter = new BTradeUserSearchAdapter(R.layout.btrade_user_search_item_layout, mTradeSearchList);
        mFootRecyclerView.addItemDecoration(new SpacingItemDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10)));
        mFootRecyclerView.setAdapter(mTradeUserSearchAdapter);
        mTradeUserSearchAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Guards against stale click positions: an index outside the adapter's current
                // data shows a busy toast and opens nothing.
                if (mTradeUserSearchAdapter.getData() == null || position < 0 || position >= mTradeUserSearchAdapter.getData().size()) {
                    ToastUtils.show(getString(R.string.server_busy));
                    return;
                }

                BSearchDetailBean itemBean = mTradeUserSearchAdapter.getData().get(position);
                if (itemBean == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), CollectInfoActivity.class);
                // The id is passed through StringUtils2.formatId, unlike jumpZYCollection, which
                // passes the raw id.
                intent.putExtra("id", StringUtils2.formatId(itemBean.getId()));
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
     * Inflates a fresh header on every load and binds its button to the one-key commission screen;
     * the body argument is not read here.
     */
    private void initHeaderView(ToDispatchBean body) {
        mHeaderView = LayoutInflater.from(activity).inflate(R.layout.to_dispatch_activity_header, null);

        AppUserTradeLinearLayout mCounterPaymentBtn = mHeaderView.findViewById(R.id.mCounterPaymentBtn);
        // throttleFirst lets the first tap through and drops any other taps in the next two
        // seconds, so repeated taps open the screen only once.
        RxViewClicks.clicks(mCounterPaymentBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit -> BUserOneKeyCommissionActivity.jumpBUserOneKeyCommissionActivity(getActivity())));
    }

    /**
     * Wires the select-all icon and its label (both flip the whole selection based on isChecked),
     * the send button, the banner close button and the one-key resale button.
     */
    private void setListener() {

        getBinding().mSelectorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null){
                    if (isChecked){
                        mAdapter.selectAll(false);
                        freshCheckStatus(false);
                    }else {
                        mAdapter.selectAll(true);
                        freshCheckStatus(true);
                    }
                }
            }
        });
        getBinding().mSelectorDesrTitleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null){
                    if (isChecked){
                        mAdapter.selectAll(false);
                        freshCheckStatus(false);
                    }else {
                        mAdapter.selectAll(true);
                        freshCheckStatus(true);
                    }
                }
            }
        });
        getBinding().tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGoods();
            }
        });
        getBinding().imgTipsClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClose = true;
                getBinding().rlTips.setVisibility(View.GONE);
            }
        });
        getBinding().tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOneKeyCommit();
            }
        });
    }

    /**
     * Checks whether the selected items can all be resold in one step and, if so, asks for
     * confirmation before sending their ids to the presenter.
     */
    private void requestOneKeyCommit() {

        StringBuffer auctionIds = new StringBuffer();
        int  realBuyCount = 0;
        int isRealMallProduct = 0;
        int isHasInheritProduct = 0;
        if (mAdapter == null) {
            return;
        }

        // The loop stops at the first item that blocks resale, so only that item's flag gets set:
        // for a selection of [fixed-merchant item without order id, item from another merchant] it
        // sets isHasInheritProduct and leaves isRealMallProduct at 0.
        List<ToDispatchBean.MallListBean> selectedList = mAdapter.getSelectedList();
        if (selectedList != null) {
            realBuyCount = selectedList.size();
            for (int i = 0; i < selectedList.size(); i++) {
                ToDispatchBean.MallListBean itemOrderBean = selectedList.get(i);
                //商城的商品
                if (!"示例商家".equals(itemOrderBean.getMerchantName())) {
                    isRealMallProduct = 1;
                    break;
                } else {
                    //自营商品
                    if (CommonUtils.isEmptyOrNull(itemOrderBean.getOrderId())) {
                        isHasInheritProduct = 1;
                        break;
                    } else {
                        // Only fixed-merchant items that have an order id add their id here; for
                        // ids 5 and 7 the buffer becomes "5,7," and the trailing comma is stripped
                        // when the user confirms.
                        auctionIds.append(itemOrderBean.getId());
                        auctionIds.append(",");
                    }
                }
            }
        }

        // Three dialogs follow in order of priority: items from another merchant, then
        // fixed-merchant items without an order id, then the confirmation; an empty selection gets
        // a prompt to pick items first.
        if (realBuyCount > 0) {
            if (isRealMallProduct != 0) {
                MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 1);
                builder.setTitle("提示").setContent("商城的商品无法一键转卖").setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).create().show();
                return;
            } else if (isHasInheritProduct != 0) {
                MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 1);
                builder.setTitle("提示").setContent("退委的商品无法一键转卖").setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).create().show();
            } else {
                // Type 6 is the dialog with both buttons; the other dialogs here use type 1, which
                // has only a confirm button.
                MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 6);
                builder.setTitle("提示").setContent("确认一键转卖？").setNegativeListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        String auctionsId = "";
                        // The check keeps substring from running on an empty buffer, where
                        // length() - 1 would be -1 and throw.
                        if (!CommonUtils.isEmptyOrNull(auctionIds.toString())) {
                            auctionsId = auctionIds.toString().substring(0, auctionIds.length() - 1);
                        }

                        if (getMPresenter() != null) {
                            getMPresenter().requestOneKeyCommission(auctionsId);
                        }
                    }
                }).create().show();
            }
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 1);
            builder.setTitle("提示").setContent("请先选择发货藏品").setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Registers the adapter callbacks; setDataView calls it after every load, so the latest
     * listener replaces the earlier one.
     */
    private void adapterListener() {

        mAdapter.setListener(new BUserDispatchAdapter.BUserDispatchAdapterListener() {
            @Override
            public void onChildClick(int position, ToDispatchBean.MallListBean item) {

                if (item != null) {
                    String merchantName = item.getMerchantName();
                    String auctionNo = item.getAuctionNo();
                    // Items from the fixed merchant open the collection detail screen; items from
                    // other merchants open the mall detail screen, but only when they have an
                    // auction number.
                    if ("示例商家".equals(merchantName)) {
                        jumpZYCollection(item);
                    } else {
                        if (!CommonUtils.isEmptyOrNull(auctionNo)) {
                            GMallDetailsActivity.startMallDetail(activity, auctionNo, 1);
                        }
                    }
                }
            }

            @Override
            public void onChildCheckBoxSelect(int position, ToDispatchBean.MallListBean item, boolean isSelected, int selectedNum) {

                // Zero selected forces the icon off; otherwise the icon follows this item's new
                // state, and freshCheckStatus still turns it off if the adapter reports an empty
                // selection.
                if (selectedNum == 0) {
                    freshCheckStatus(false);
                } else {
                    if (isSelected) {
                        freshCheckStatus(true);
                    } else {
                        freshCheckStatus(false);
                    }
                }
            }

            @Override
            public void onTickFinish() {
                if (getMPresenter() != null) {
                    getMPresenter().getDispatchData();
                }
            }
        });
    }

    /**
     * Opens the collection detail screen with the item's id, auction number, order id, price and
     * end date; isDeal is true exactly when the item has an order id.
     */
    private void jumpZYCollection(ToDispatchBean.MallListBean item) {

        Intent intent = new Intent(activity, CollectInfoActivity.class);
        String auctionNo = item.getAuctionNo();
        String id = item.getId();
        String orderId = item.getOrderId();
        intent.putExtra("id", id);
        intent.putExtra("auctionId", auctionNo);
        intent.putExtra("order_id", orderId);
        intent.putExtra("deal_price", item.getPrice());

        if (!CommonUtils.isEmptyOrNull(item.getOrderId())) {
            intent.putExtra("isDeal", true);
        } else {
            intent.putExtra("isDeal", false);
        }
        intent.putExtra("dealTime", item.getOrderEndDate());
        startActivity(intent);
    }

    /**
     * Reloads only for events whose code is 20001; the activity check skips the reload if the
     * event arrives before initView has run.
     */
    @Subscribe
    public void onEventRefresh(AppMessageEvent refreshEvent) {
        if (refreshEvent.getFromCode() == 20001) {
            if (activity != null)
                getWebData();
        }
    }

    /**
     * Keeps the select-all icon in line with the adapter: a request to show "checked" falls back
     * to unchecked when nothing is selected, for example after select-all on an empty list. It
     * then refreshes the bottom bar.
     */
    private void freshCheckStatus(boolean checked) {
        if (mAdapter.getSelectedList().isEmpty()) {
            checked = false;
        }
        isChecked = checked;
        if (isChecked) {
            getBinding().mSelectorIv.setImageResource(R.drawable.selected);
        } else {
            getBinding().mSelectorIv.setImageResource(R.drawable.unselected);
        }

        refreshBottomLayout();
    }

    /**
     * Hides the pay bar when the list is empty and shows it otherwise; the tip banner follows the
     * same rule only until the user has closed it.
     */
    private void refreshBottomLayout() {
        if (getBinding().llPayBottom == null || getBinding().rlTips == null) {
            return;
        }
        if (mAdapter == null || mAdapter.isAdapterEmpty()) {
            getBinding().llPayBottom.setVisibility(View.GONE);
            if (!isClose){
                getBinding().rlTips.setVisibility(View.GONE);
            }

        } else {
            if (!isClose){
                getBinding().rlTips.setVisibility(View.VISIBLE);
            }
            getBinding().llPayBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the selection into id lists for the dispatch screen and opens it. For example,
     * fixed-merchant A (order "o1", id "1"), fixed-merchant B (no order, id "2") and another
     * merchant's C (order "o3") give orderIds "o1", consign ids "2", auctionIds "1,2", mall
     * orderIds "o3" and a total of 3.
     */
    public void sendGoods() {
        StringBuffer consignIds = new StringBuffer();
        StringBuffer orderIds = new StringBuffer();
        StringBuffer auctionIds = new StringBuffer();
        StringBuffer bPlusOrderIds = new StringBuffer();
        // Starts true and turns false as soon as any selected item reports exit ban "1"; the
        // result goes to the dispatch screen through setExitBan.
        boolean isExitBan = true;
        int selectedNum = 0;

        if (mAdapter == null) {
            return;
        }

        List<ToDispatchBean.MallListBean> selectedList = mAdapter.getSelectedList();
        if (selectedList != null) {
            selectedNum = selectedList.size();
            for (int i = 0; i < selectedList.size(); i++) {
                ToDispatchBean.MallListBean itemOrderBean = selectedList.get(i);
                //藏品的
                if ("示例商家".equals(itemOrderBean.getMerchantName())) {
                    if (!CommonUtils.isEmptyOrNull(itemOrderBean.getOrderId())) {
                        orderIds.append(itemOrderBean.getOrderId());
                        orderIds.append(",");
                    } else {
                        consignIds.append(itemOrderBean.getId());
                        consignIds.append(",");
                    }
                    // Every fixed-merchant item adds its id to auctionIds, whether or not it has
                    // an order id.
                    auctionIds.append(itemOrderBean.getId());
                    auctionIds.append(",");
                } else {
                    // For items from other merchants only the order id is collected, and an item
                    // without one adds no id to any list, though it still counts toward the total.
                    if (!CommonUtils.isEmptyOrNull(itemOrderBean.getOrderId())) {
                        bPlusOrderIds.append(itemOrderBean.getOrderId());
                        bPlusOrderIds.append(",");
                    }
                }

                if ("1".equals(itemOrderBean.getExitBan())) {
                    isExitBan = false;
                }
            }
        }
        if (selectedNum > 0) {
            String selectedIds = "";
            // Each buffer ends with a comma, so the last character is dropped; empty buffers stay
            // as "" so substring never gets -1.
            if (!CommonUtils.isEmptyOrNull(consignIds.toString())) {
                selectedIds = consignIds.toString().substring(0, consignIds.length() - 1);
            }
            String orderId = "";
            if (!CommonUtils.isEmptyOrNull(orderIds.toString())) {
                orderId = orderIds.toString().substring(0, orderIds.length() - 1);
            }
            String auction = "";
            if (!CommonUtils.isEmptyOrNull(auctionIds.toString())) {
                auction = auctionIds.toString().substring(0, auctionIds.length() - 1);
            }
            String bPlusOrderId = "";
            if (!CommonUtils.isEmptyOrNull(bPlusOrderIds.toString())) {
                bPlusOrderId = bPlusOrderIds.toString().substring(0, bPlusOrderIds.length() - 1);
            }
            Logger.debug("=====orderIds==订单id===:"+orderId);
            Logger.debug("=====auctionNos==退委id===:"+selectedIds);
            Logger.debug("=====auctionIds==所有auctionId===:"+auction);
            Logger.debug("====商城=orderIds==订单id===:"+bPlusOrderId);

            PayAndExpressBean payAndExpressBean = new PayAndExpressBean();
            // Marks this request as id type 3 for the dispatch screen, which receives the four
            // comma-separated id lists together with the total count.
            payAndExpressBean.setIdsType(3);
            payAndExpressBean.setOrderIds(orderId);
            payAndExpressBean.setConsignSelectedId(selectedIds);
            payAndExpressBean.setBplusOrderIds(bPlusOrderId);
            payAndExpressBean.setTotal(selectedNum);
            payAndExpressBean.setAuctionIds(auction);
            payAndExpressBean.setExitBan(isExitBan);
            BUserChoseDispatchActivity.startActivity(activity, payAndExpressBean);
        } else {
            MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 1);
            builder.setTitle("提示").setContent("请先选择发货藏品").setPositiveListener(new MessageDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Switches between the empty view and the order list, so exactly one of the two is visible.
     */
    private void setShowEmptyView(boolean isShow) {
        getBinding().emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getBinding().groupList.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds the list from one response: the paged list comes first, then the mall list, each
     * skipped when null or empty. Every item starts selected and the empty view is decided last.
     */
    private void setDataView(ToDispatchBean body) {

        initHeaderView(body);
        ToDispatchBean.PageInfoBean pageInfo = body.getPageInfo();
        List<ToDispatchBean.MallListBean> list = null;
        if (pageInfo != null) {
            list = pageInfo.getList();
        }

        List<ToDispatchBean.MallListBean> mallList = body.getMallList();
        // Clearing and notifying first makes sure items from the previous load are gone before the
        // merged list is added.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        List<ToDispatchBean.MallListBean> newList = new ArrayList<>();
        if (list != null) {
            if (list.size() > 0) {
                newList.addAll(list);
            }
        }

        if (mallList != null && mallList.size() > 0) {
            newList.addAll(mallList);
        }

        mAdapter.addData(newList);

        mAdapter.setHeaderView(mHeaderView);
        // New data starts fully selected, so a user can send everything without touching the
        // checkboxes.
        mAdapter.selectAll(true);
        freshCheckStatus(true);
        refreshBottomLayout();
        adapterListener();

        int bookingTotal = 0;
        int logisticsTotal = 0;
        if (body.getBookingStatistics() != null) {
            bookingTotal = body.getBookingStatistics().getTotal();
        }

        if (body.getLogisticsResult() != null) {
            logisticsTotal = body.getLogisticsResult().getTotal();
        }
        // Non-zero booking or logistics totals keep the list view visible even when no items
        // arrived; the footer suggestions are requested only when those totals are zero and the
        // merged list is empty.
        if (bookingTotal > 0 || logisticsTotal > 0) {
            setShowEmptyView(false);
        } else {
            if (newList.size() > 0) {
                setShowEmptyView(false);
            } else {
                setShowEmptyView(true);
                if (getMPresenter() != null) {
                    getMPresenter().onRefresonFootView();
                }
            }
        }
    }

    /**
     * The adapter's countdown timers are cancelled here so they cannot fire onTickFinish into a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }

    /**
     * Always stops the refresh spinner; a non-empty message is shown as a prompt only while the
     * fragment is visible to the user.
     */
    @Override
    public void onLoadDataFailed(String message) {
        getBinding().mRefreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(message)) {
            if (isVisibleToUser) {
                DialogManager.getInstance().showPrompt(getActivity(), message);
            }
        }
    }

    @Override
    public void onLoadDataSuccess(ToDispatchBean body) {
        // The spinner stops even when the body is null, so a null response leaves the current list
        // unchanged.
        getBinding().mRefreshLayout.finishRefresh();
        if (body == null) {
            return;
        }
        setDataView(body);
    }

    /**
     * A successful resale reloads the list so the resold items disappear; a failure shows the
     * server's message only when it is non-empty.
     */
    @Override
    public void onRequestOneKeyCommissionResult(boolean success, String msg) {
        if (success) {
            getWebData();
        } else {
            if (!TextUtils.isEmpty(msg)) {
                MessageDialog.Builder builder = new MessageDialog.Builder(getActivity(), 1);
                builder.setTitle("提示").setContent(msg).setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        }
    }

    /**
     * Appends the suggested items to the footer grid without clearing it first, then ends both the
     * refresh and load-more states.
     */
    @Override
    public void responseListData(List<BSearchDetailBean> list) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
        mTradeUserSearchAdapter.addData(list);
    }

    @Override
    public void responseSearchEmptyView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * Ends loading and marks that no more footer data exists, so further load-more attempts stop.
     */
    @Override
    public void onEmptyViewLoadingEnd() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onEmptyLoadFailed() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    /**
     * Records visibility for onLoadDataFailed; this hint is only updated when a parent that uses
     * setUserVisibleHint calls it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
