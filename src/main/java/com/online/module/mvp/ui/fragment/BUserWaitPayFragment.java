/*
 * Shows the orders awaiting payment as grouped rows, lets the user select them per group or all at
 * once, and passes the chosen order IDs on to the logistics screen. A load starts with
 * onRefreshPayData, goes through the presenter, and returns in onLoadDataSuccess. setDataView then
 * rebuilds the group list, creates a new adapter and re-attaches its listener. Selection state
 * lives in the adapter: freshCheckStatus copies it into the bottom select-all icon, the next
 * button and the total price, and the scroll listener keeps a sticky group header matched to
 * mCurrentPosition. Tapping next runs getOrderIds, which fills payAndExpressBean and may ask for
 * confirmation before nextPage.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.BUserWaitPayChildBean;
import com.online.module.bean.BUserWaitPayGroupBean;
import com.online.module.bean.BUserWaitTotalBean;
import com.online.module.mvp.contract.BUserWaitPayContract;
import com.online.module.mvp.presenter.BUserWaitPayPresenter;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.mvp.ui.activity.BUserPayDetailsActivity;
import com.online.module.mvp.ui.activity.BUserRemittanceNotificationActivity;
import com.online.module.mvp.ui.adapter.BUserWaitPayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.FragmentWaitPayLayoutBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.myview.MyOkOrCancleDialogView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.Logger;
import util.NetworkUtils;
import app.util.TextFormatter;
import app.util.CommonUtils;

import app.util2.StringUtils2;

import app.dialog3.MessageDialog;

import app.image2.ImageLoader;

public class BUserWaitPayFragment extends BaseBindingMVPCompatFragment<FragmentWaitPayLayoutBinding, BUserWaitPayContract.BUserWaitPayPresenter, BUserWaitPayContract.BUserWaitPayModel> implements BUserWaitPayContract.BUserWaitPayView{
    private LinearLayoutManager linearLayoutManager;

    /**
     * Height of the sticky bar, re-read on every scroll state change and used in onScrolled to
     * push the bar up as the next row reaches it.
     */
    private int mSuspensionHeight;

    /**
     * First visible adapter position, also passed to getGroupItem when drawing the sticky bar and
     * toggling its group checkbox.
     */
    private int mCurrentPosition = 0;

    /**
     * Replaced on every non-empty load in setDataView, so its listener has to be set again each
     * time through initAdapterListener.
     */
    private BUserWaitPayAdapter payAdapter;
    private Activity act;
    /**
     * Mirrors the last selectAll value given to freshCheckStatus and decides which way the bottom
     * select-all click toggles.
     */
    private boolean isCheck = true;
    /**
     * True only when no selected child has exitBan equal to 1; set in getOrderIds.
     */
    private boolean isExitBan = true;

    /**
     * Comma-joined ID lists built by getOrderIds from the selected children, with no trailing
     * comma.
     */
    private String auctionIds;
    private String orderIds;
    private String bplusOrderIds;
    /**
     * 0 when only marker-source orders are selected and no other orders, otherwise 1.
     */
    private int type;
    /**
     * Built by getOrderIds; nextPage shows an error toast instead of navigating while it is null.
     */
    private PayAndExpressBean payAndExpressBean;
    private MessageDialog mSecondDialogView;

    /**
     * Kept in sync by setUserVisibleHint and used to show load and cancel error dialogs only while
     * the page is visible.
     */
    protected boolean isVisibleToUser;//是否对用户可见

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserWaitPayPresenter();
    }

    @Override
    protected FragmentWaitPayLayoutBinding initBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentWaitPayLayoutBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = getActivity();
        // The same layout manager is reused by every adapter set later in setDataView and by the
        // scroll listener.
        linearLayoutManager = new LinearLayoutManager(act);
        getBinding().groupList.setLayoutManager(linearLayoutManager);
        // Starts with an empty adapter so the scroll and click listeners have something to query
        // before the first load returns.
        payAdapter = BUserWaitPayAdapter.getAdapter(act, new ArrayList<>());
        getBinding().groupList.setAdapter(payAdapter);
        getBinding().emptyView.setDesrTxt(getResources().getString(R.string.no_pay_code));
        getBinding().emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);

        // Load-more is off because the whole list arrives in one request; pull-to-refresh reloads
        // it all.
        getBinding().mRefreshLayout.setEnableLoadMore(false);
        // 先自动刷新
        getBinding().mRefreshLayout.autoRefresh();
        getBinding().mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshPayData();
            }
        });
        initListener();
    }

    /**
     * 列表适配器监听事件
     */
    private void initAdapterListener() {
        if (payAdapter != null) {
            // Must run after each adapter is created, since the new adapter does not carry the old
            // listener.
            payAdapter.setListener(new BUserWaitPayAdapter.WaitPayListener() {
                @Override
                public void onGroupClick(int groupPosition, BUserWaitPayGroupBean group) {

                }

                @Override
                public void onChildClick(int groupPosition, int childPosition, BUserWaitPayGroupBean groupParent, BUserWaitPayChildBean child) {
                    // Children whose from equals the marker string open CollectInfoActivity. The
                    // id extra is formatted with TextFormatter only when the group's merchant is
                    // set and differs from that marker; all other children open the mall detail
                    // page by auction number.
                    if (child != null) {
                        String from = child.getFrom();
                        String auctionId = child.getAuctionId();
                        String auctionNo = child.getAuctionNo();
                        if ("示例商城".equals(from)) {
                            Intent intent = new Intent(act, CollectInfoActivity.class);
                            intent.putExtra("id", CommonUtils.isEmpty(groupParent.getMerchant()) ?
                                    auctionId : (!groupParent.getMerchant().equals("示例商城") ? TextFormatter.format(auctionId) : auctionId));
                            intent.putExtra("auctionId", auctionNo);
                            intent.putExtra("isDeal", true);
                            intent.putExtra("dealTime", child.getEndDate());
                            intent.putExtra("order_id", child.getOrderId());
                            startActivity(intent);
                        } else {
                            //联营
                            GMallDetailsActivity.startMallDetail(act, auctionNo, 1);
                        }
                    }
                }

                @Override
                public void onCheckBoxSelect(boolean refreshStatus, int groupPosition) {
                    // Group 0 puts the footer in its unselected, disabled state. For other groups
                    // refreshStatus sets the select-all icon, and the next button stays enabled
                    // either way. For example, refreshStatus false at group 2 gives
                    // freshCheckStatus(false, true).
                    if (groupPosition == 0) {
                        freshCheckStatus(false, false);
                        return;
                    }
                    if (refreshStatus) {
                        freshCheckStatus(true, true);
                    } else {
                        freshCheckStatus(false, true);
                    }
                }

                @Override
                public void onTimeTickFinish(int groupPosition, int childPosition, BUserWaitPayChildBean child) {
                    onRefreshPayData();
                }

                @Override
                public void onCounterClick(String bookingId) {
                    Intent intent = new Intent(getActivity(), BUserPayDetailsActivity.class);
                    intent.putExtra("BUSER_PAY_DETAILS_ID", bookingId);
                    // Request code 109 matches onActivityResult, which reloads the list when the
                    // details screen returns RESULT_OK.
                    startActivityForResult(intent, 109);
                }

                @Override
                public void onTransferClick() {
                    //汇款
                    BUserRemittanceNotificationActivity.jumpBUserRemittanceNotificationActivity(act);
                }

                @Override
                public void onCancelOrder(BUserWaitPayChildBean child) {
                    //取消订单
                    MyOkOrCancleDialogView myDialog = new MyOkOrCancleDialogView(act);
                    myDialog.setTitleMessage(act.getResources().getString(R.string.mall_is_cancle_order));
                    myDialog.setMessageContent(act.getResources().getString(R.string.mall_is_cancle_message_ordler));
                    myDialog.setOnOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String orderId = child.getOrderId();
                            if (!CommonUtils.isEmpty(orderId)) {
                                cancelOrder(orderId);
                            }
                            if (myDialog.isShowing()) {
                                myDialog.dismiss();
                            }

                        }
                    });
                    myDialog.show();
                }
            });
        }
    }

    private void initListener() {
        //嗅探recyclerview滑动状态
        getBinding().groupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //添加一个滑动监听，recyclerview滑动的时候调用
                mSuspensionHeight = getBinding().suspensionBar.getHeight();//嗅探置顶栏高度变化
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getBinding().suspensionBar == null || payAdapter == null) {
                    return;
                }
                // View types 2 and 3 at the top of the list hide the bar, and the rest of the
                // method is skipped.
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if ((payAdapter.getItemViewType(firstItemPosition) == 2) ||
                        payAdapter.getItemViewType(firstItemPosition) == 3) {
                    getBinding().suspensionBar.setVisibility(View.GONE);
                    return;
                }
                //吸顶布局的显示与隐藏
                if (getBinding().suspensionBar.getVisibility() == View.VISIBLE) {
                    View childAt = linearLayoutManager.findViewByPosition(firstItemPosition);
                    if (childAt != null && childAt.getTop() >= 0) {//滚动到分组的时候隐藏吸顶布局
                        getBinding().suspensionBar.setVisibility(View.GONE);
                    } else {
                        View childAt2 = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                        if (childAt2 != null) {
                            if (childAt2.getTop() <= mSuspensionHeight) {//当吸顶栏还有一点点就要滑出屏幕是，跟随滑动
                                getBinding().suspensionBar.setY(-(mSuspensionHeight - childAt2.getTop()));
                            } else {//没有接触之前，保持原来的位置
                                getBinding().suspensionBar.setY(0);
                            }
                        }
                    }
                } else {//吸顶布局显示
                    // While the bar is hidden, it appears as soon as the first visible row's top
                    // reaches 0 or goes above it.
                    View childAt = linearLayoutManager.findViewByPosition(firstItemPosition);
                    if (childAt != null) {
                        Log.d("SuperBar", "onScrolled:" + childAt.getTop());
                        if (childAt.getTop() <= 0) {
                            getBinding().suspensionBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
                //吸顶头部布局展示
                if (firstItemPosition == 0) {//itemPosition为0的时候，刷新一次ui，improve refresh
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    updateSuspensionBar(mCurrentPosition);
                } else if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    getBinding().suspensionBar.setY(0);
                    updateSuspensionBar(mCurrentPosition);
                }
            }
        });
        getBinding().ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payAdapter != null) {
                    // Uses isCheck instead of the icon, so the toggle follows the last
                    // freshCheckStatus call. Deselecting all passes isHasItem false, which
                    // disables the next button.
                    if (isCheck) {
                        payAdapter.selectAllGroup(false);
                        freshCheckStatus(false, false);
                        getBinding().ivParentcheck.setImageResource(R.drawable.unselected);
                    } else {
                        payAdapter.selectAllGroup(true);
                        freshCheckStatus(true, true);
                        getBinding().ivParentcheck.setImageResource(R.drawable.selected);
                    }
                    boolean pressed = getBinding().ivCheck.isPressed();
                    getBinding().ivCheck.setPressed(!pressed);
                }
            }
        });
        //吸顶布局
        getBinding().ivParentcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payAdapter != null) {
                    // Toggles every child of the group under the sticky bar. checkBoxSelectStatus
                    // lets the adapter recompute its state, and the bar's icon is then redrawn to
                    // match.
                    BUserWaitPayGroupBean groupParent = (BUserWaitPayGroupBean) payAdapter.getGroupItem(mCurrentPosition);
                    if (groupParent.isSelectAll()) {
                        payAdapter.selectAll(mCurrentPosition, false);
                    } else {
                        payAdapter.selectAll(mCurrentPosition, true);
                    }
                    payAdapter.checkBoxSelectStatus();
                    updateSuspensionBar(mCurrentPosition);
                }
            }
        });
        getBinding().tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderIds();
            }
        });
    }

    /**
     * 头部活动点击监听,避免重复点击
     */
    private void setHeaderClick() {
        // throttleFirst lets the first tap through and drops further taps for the next two
        // seconds, so the page is not opened twice.
        app.rx.RxViewClicks.clicks(getBinding().mHeaderActivityLayout)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(it -> {
                WebActivity.launchWithShareFlags(getActivity(), "https://h5.shop.example/appactivity/index.html#/newer/give", false, false);
        });
    }

    /**
     * 供货赠送-数据
     * @param buyGift
     */
    private void setBuyGiftData(BHomeZoviceZoneActivityBean buyGift) {
        // Used only when the list has no rows of its own, so the gift appears as a standalone
        // header above the empty view.
        getBinding().mHeaderActivityLayout.setVisibility(View.VISIBLE);
        // Shows the activity name when canJoin is true, otherwise the refusal message; null
        // becomes an empty string.
        String desr = StringUtils2.nullToEmpty(StringUtils2.isTrue(buyGift.getCanJoin()) ? buyGift.getActivityName() : buyGift.getRefuseMsg());
        String backgroundImg = StringUtils2.nullToEmpty(buyGift.getAuctionPicUrl());
        // A fixed suffix is appended to the picture URL before loading.
        ImageLoader.loadImageInContext(getBinding().mIncludeActivityLayout.mGiveIv.getContext(), getBinding().mIncludeActivityLayout.mGiveIv, backgroundImg + "!166");
        getBinding().mIncludeActivityLayout.mGiveDesrTxt.setText(desr);
        setHeaderClick();
    }

    /**
     * 供货赠送-单独显示
     * @param groupList
     * @param buyGift
     */
    private void setBuyGiftView(List<BUserWaitPayGroupBean> groupList, BHomeZoviceZoneActivityBean buyGift) {
        // INVISIBLE hides the standalone header but keeps its space. When a gift exists, it is
        // added as the first group, with merchant "headGiveGift" and an empty child list, so the
        // adapter draws it as a list row.
        getBinding().mHeaderActivityLayout.setVisibility(View.INVISIBLE);
        if (buyGift != null) {
            BUserWaitPayGroupBean bean = new BUserWaitPayGroupBean();
            bean.setMerchant("headGiveGift");
            bean.setBuyGift(buyGift);
            bean.setList(new ArrayList<>());
            groupList.add(bean);

        }
    }

    /**
     * Groups are added in a fixed order: the gift row, then the "head" statistics row, then the
     * server groups. For example, a gift, a head amount of "3" and two server groups make four
     * groups.
     */
    private void setDataView(BUserWaitPayBean alls, boolean isClean) {
        if (alls != null) {
            List<BUserWaitPayGroupBean> payDateBean = alls.getList(); //总接口数据
            List<BUserWaitPayGroupBean> groupList = new ArrayList<>();
            boolean headFlag = checkHead(alls);
            // Without a head and with no server groups, the gift goes to the standalone header,
            // and groupList stays empty so the empty view is shown below it.
            if (headFlag || (payDateBean != null && payDateBean.size() > 0)) {
                setBuyGiftView(groupList, alls.getBuyGift());
            } else {
                if (alls.getBuyGift() != null) {
                    setBuyGiftData(alls.getBuyGift());
                }
            }
            if (headFlag) {
                BUserWaitPayGroupBean bean = new BUserWaitPayGroupBean();
                bean.setMerchant("head");
                bean.setBookingStatisticsEntity(alls.getBookingStatistics());
                bean.setList(new ArrayList<>());
                groupList.add(bean);
            }
            if (payDateBean != null) {
                groupList.addAll(payDateBean);
            }

            /*处理头部样式*/
            if (groupList.size() <= 0) {
                getBinding().emptyView.setVisibility(View.VISIBLE);
                getBinding().groupList.setVisibility(View.GONE);
                getBinding().llNext.setVisibility(View.GONE);
                return;
            }
            getBinding().mRefreshLayout.setEnableLoadMore(false);
            getBinding().emptyView.setVisibility(View.GONE);
            getBinding().groupList.setVisibility(View.VISIBLE);
            //底部按钮是否显示（有头部时，仅在有应付订单时显示）
            if (headFlag && alls.getList() != null && alls.getList().size() > 0 ) {  //有头部+有应付订单
                getBinding().llNext.setVisibility(View.VISIBLE);
            } else if (headFlag && (alls.getList() == null || alls.getList().size() == 0)) { //有头部+无应付订单
                getBinding().llNext.setVisibility(View.GONE);
            } else { //无头部
                getBinding().llNext.setVisibility(View.VISIBLE);
            }
            getBinding().groupList.setLayoutManager(linearLayoutManager);
            payAdapter = BUserWaitPayAdapter.getAdapter(act, groupList);
            getBinding().groupList.setAdapter(payAdapter);
            ((DefaultItemAnimator)getBinding().groupList.getItemAnimator()).setSupportsChangeAnimations(false);
            initAdapterListener();
            // A fresh load resets the footer to unselected with the next button disabled.
            if (isClean) {
                freshCheckStatus(false, false);
            }
        }
    }

    /**
     * 判断头部是否可以显示出来
     * @param alls
     * @return
     */
    private boolean checkHead(BUserWaitPayBean alls) {
        BUserWaitPayBean.BookingStatisticsEntity bookingStatistics = alls.getBookingStatistics();
        Integer integer = 0;
        // Null statistics or an empty amount count as 0. Otherwise the amount is read with
        // Integer.parseInt, so it must be a plain integer string. The head shows only for a value
        // above 0.
        int number = (bookingStatistics == null || TextUtils.isEmpty(bookingStatistics.getAmount())) ? integer : Integer.parseInt(bookingStatistics.getAmount());
        return number > 0;

    }

    /**
     * The next button is enabled when selectAll or isHasItem is true, and greyed and disabled only
     * when both are false.
     */
    private void freshCheckStatus(boolean selectAll, boolean isHasItem) {
        isCheck = selectAll;
        if (selectAll) {
            getBinding().ivCheck.setImageResource(R.drawable.selected);
            getBinding().tvNext.setEnabled(true);
            getBinding().tvNext.setTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
            getBinding().tvNext.setBackground(ContextCompat.getDrawable(getContext(), com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg));
        } else {
            getBinding().ivCheck.setImageResource(R.drawable.unselected);
            if (isHasItem) {
                getBinding().tvNext.setEnabled(true);
                getBinding().tvNext.setTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
                getBinding().tvNext.setBackground(ContextCompat.getDrawable(getContext(), com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg));
            } else {
                getBinding().tvNext.setEnabled(false);
                getBinding().tvNext.setTextColor(getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_888888));
                getBinding().tvNext.setBackground(ContextCompat.getDrawable(getContext(), com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_gradual_four_radius_bg));
            }

        }
        //刷新界面显示数据，更新各种合计
        if (payAdapter != null) {
            // Totals come from the adapter's current selection, so this must run after any change
            // to the adapter's selection.
            BUserWaitTotalBean totalSelectPrice = payAdapter.getTotalSelectPrice();
            getBinding().txtPrice.setPriceAndScore(StringUtils2.toDouble(totalSelectPrice.getTotalPrice()), StringUtils2.toLong(totalSelectPrice.getTotalIntegral()));
        }
    }

    private void getOrderIds() {
        StringBuffer ids = new StringBuffer();
        StringBuffer bplusIds = new StringBuffer();
        StringBuffer zaxIds = new StringBuffer();
        StringBuffer certificateBuffer = new StringBuffer();
        List<BUserWaitPayChildBean> myChoseChild = new ArrayList<>();
        double zyTotalAmount = 0;
        int bplusProductNum = 0;  //联营商品中分类为102的数量
        int exitBanNum = 0;  //exitBan为1的数量
        int containGroup = 0;  //GROUP交易方式的联营子订单数量
        List<BUserWaitPayChildBean> itemChild = new ArrayList<>();
        if(payAdapter != null) {
            // Every child is still checked with isSelected. Marker-source children feed ids,
            // zaxIds and myChoseChild, and also certificateBuffer when they have a certificate.
            // All other children feed bplusIds.
            itemChild = payAdapter.getSelectedList();
            if (itemChild != null && itemChild.size() > 0) {
                for (int i = 0; i < itemChild.size(); i++) {
                    BUserWaitPayChildBean child = itemChild.get(i);
                    String from = StringUtils2.nullToEmpty(child.getFrom());
                    if (child.isSelected()) {
                        String tradeMethod = child.getTradeMethod();
                        if ("示例商城".equals(from)) {
                            ids.append(child.getOrderId()+",");
                            zaxIds.append(child.getAuctionId()+",");
                            myChoseChild.add(child);
                            if (StringUtils2.isTrue(child.isHasCertificate())) { //有证书的订单
                                certificateBuffer.append(StringUtils2.nullToEmpty(child.getOrderId()) + ",");
                            }
                        } else {
                            String categoryPath = child.getCategoryPath();
                            // Only category paths starting with "102/" count toward
                            // bplusProductNum. Their amount is totalAmount times auctionNum, so
                            // 45.0 with a quantity of 2 adds 90.0.
                            if (!TextUtils.isEmpty(categoryPath) && categoryPath.startsWith("102/") ) {
                                //判断精品
                                bplusProductNum ++;
                                double totalAmount = StringUtils2.toDouble(child.getTotalAmount());
                                zyTotalAmount += totalAmount * StringUtils2.toInteger(child.getAuctionNum()).intValue();
                            }
                            bplusIds.append(child.getOrderId()+",");
                            if ("GROUP".equals(tradeMethod)) {
                                containGroup ++;
                            }
                        }
                        // exitBan is counted across both kinds of children.
                        if (1 == StringUtils2.toInteger(child.getExitBan()).intValue()) {
                            exitBanNum ++;
                        }
                    }
                }
            }
        }
        // Removes the trailing comma, so "11,12," becomes "11,12". The three ID lists below do the
        // same with substring, and an empty buffer gives "".
        if (certificateBuffer.length() > 0) {
            certificateBuffer.deleteCharAt(certificateBuffer.lastIndexOf(","));
        }

        if (ids.toString().length() > 0) {
            orderIds = ids.toString().substring(0, ids.toString().length() - 1);
        } else {
            orderIds = "";
        }

        if (bplusIds.toString().length() > 0) {
            bplusOrderIds = bplusIds.toString().substring(0, bplusIds.toString().length() - 1);
        } else {
            bplusOrderIds = "";
        }
        if (zaxIds.toString().length() > 0) {
            auctionIds = zaxIds.toString().substring(0, zaxIds.toString().length() - 1);
        } else {
            auctionIds = "";
        }

        Logger.log( "====orderIds===："+orderIds);
        Logger.log( "====bplusOrderIds===："+bplusOrderIds);
        Logger.log( "====notExitBanCount===："+exitBanNum);
        Logger.log( "===自营=auctionIds===："+auctionIds);
        //自营为0,购物为1,自营和联营为1
        if (!CommonUtils.isEmpty(orderIds) && CommonUtils.isEmpty(bplusOrderIds)) {
            type = 0;
        } else {
            type = 1;
        }
        isExitBan = exitBanNum > 0 ? false : true;

        Logger.log( "====isExitBan===："+isExitBan);
        payAndExpressBean = new PayAndExpressBean();
        payAndExpressBean.setOrderIds(orderIds);
        payAndExpressBean.setBplusOrderIds(bplusOrderIds);
        payAndExpressBean.setIdsType(type);
        payAndExpressBean.setExitBan(isExitBan);
        payAndExpressBean.setNotExitBanCount(exitBanNum);
        payAndExpressBean.setAuctionIds(auctionIds);
        payAndExpressBean.setContain(containGroup > 0 ? true : false);
        payAndExpressBean.setTotal(myChoseChild.size());
        payAndExpressBean.setCertificateValue(certificateBuffer.toString());
        Logger.log( "==参照：自营为0，购物为1，自营和联营为1===："+type);
        // Asks for confirmation when some selected items are in category 102 but not all of them,
        // and those items total at least 88. For example, 50 + 40 = 90 with one other selected
        // item shows the dialog.
        if (bplusProductNum > 0 && itemChild != null && bplusProductNum != itemChild.size() && zyTotalAmount >= 88) {
            showSecondDialogView();
            return;
        }
        nextPage();
    }

    private void nextPage() {
        if (payAndExpressBean != null) {
            BUserChoseLogisticsActivity.startActivity(act, payAndExpressBean);
        } else {
            CommonUtils.showToast(act, getString(R.string.selector_error));
        }
    }

    public void onRefreshPayData() {
        // Does nothing while offline or before a presenter exists. Results return through
        // onLoadDataSuccess or onLoadDataFailed.
        if (NetworkUtils.isConnected(act) && getMPresenter() != null) {
            getMPresenter().getWaitPayList(act);
        }
    }

    private void cancelOrder(String orderId) {
        if (getMPresenter() != null) {
            getMPresenter().cancelOrder(orderId);
        }
        // The analytics event is logged even when no presenter is available to send the
        // cancellation.
        MobclickAgent.onEvent(getActivity(), "user_cancel_orders");
    }

    private void updateSuspensionBar(int groupPosition) {
        // Marks the group checkbox from the group's own selectAll flag. The merchant label depends
        // only on whether merchant equals the app name string. The count is the group's child list
        // size, so head rows show 0.
        BUserWaitPayGroupBean groupItem = (BUserWaitPayGroupBean) payAdapter.getGroupItem(groupPosition);
        if (groupItem.isSelectAll()) {
            getBinding().ivParentcheck.setImageResource(R.drawable.selected);
        } else {
            getBinding().ivParentcheck.setImageResource(R.drawable.unselected);
        }
        String merchant = groupItem.getMerchant();
        if (requireContext().getString(R.string.app_name).equals(merchant)) {
            getBinding().tvMerchant.setText(requireContext().getString(R.string.zhao_buy_name));
        } else {
            getBinding().tvMerchant.setText(requireContext().getString(R.string.zhao_shop_name));
        }
        getBinding().tvAccount.setText(Html.fromHtml("共 " + groupItem.getList().size() + " 项"));
    }

    @Override
    public void responseListData(List<BSearchDetailBean> responseData) {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void responseSearchEmptyView() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadDataSuccess(BUserWaitPayBean data) {
        getBinding().mRefreshLayout.finishRefresh();
        if (data != null) {
            setDataView(data, true);
        } else {
            getBinding().emptyView.setVisibility(View.VISIBLE);
            getBinding().groupList.setVisibility(View.GONE);
            getBinding().llNext.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadDataFailed(String error) {
        getBinding().mRefreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(error) && isVisibleToUser) {
            new MessageDialog.Builder(getActivity(), 1)
                    .setContent(error)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    @Override
    public void onCancelSuccess() {
        getBinding().mRefreshLayout.finishRefresh();
        onRefreshPayData();
    }

    @Override
    public void onCancelFailed(String error) {
        getBinding().mRefreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(error) && isVisibleToUser) {
            new MessageDialog.Builder(getActivity(), 1)
                    .setContent(error)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    @Override
    public void onEmptyLoadFailed() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onEmptyViewLoadingEnd() {
        getBinding().mRefreshLayout.finishRefresh();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onStartCancel() {

    }

    /**
     * Stops the adapter's countdown timers, which would otherwise keep calling onTimeTickFinish
     * and reloading after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payAdapter != null) {
            payAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (109 == requestCode && Activity.RESULT_OK == resultCode) {
            onRefreshPayData();
        }
    }

    @Subscribe
    public void onEventRefresh(AppMessageEvent event) {
        if (event.getFromCode() == 20000 && act != null) {
            onRefreshPayData();
        }
    }

    /**
     * 灯塔商品与其他商品一起发货时的包邮提示
     */
    private void showSecondDialogView() {
        // Any earlier dialog is dismissed and dropped first, so at most one is held. The new one
        // cannot be cancelled from outside, and confirming continues to nextPage with the bean
        // getOrderIds already built.
        if (mSecondDialogView != null) {
            if (mSecondDialogView.isShowing()) {
                mSecondDialogView.dismiss();
            }
            mSecondDialogView = null;
        }
        mSecondDialogView = new MessageDialog.Builder(requireContext(), 6)
                .setTitle("提示")
                .setContent("灯塔商品与其他商品一起发货时无法享受包邮")
                .setOkText("确定")
                .setCancelText("取消")
                .setCancelable2(false)
                .setPositiveListener(new MessageDialog.ClickListener() {  //确认
                    @Override
                    public void onClick(Dialog dialog) {
                        mSecondDialogView.dismiss();
                        nextPage();
                    }
                })
                .setNegativeListener(new MessageDialog.ClickListener() {  //取消
                    @Override
                    public void onClick(Dialog dialog) {
                        mSecondDialogView.dismiss();
                    }
                })
                .create();
        mSecondDialogView.show();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
