/*
 * Shows a bidding quota screen with balances at the top and a paged list of bill entries below,
 * filterable as all, income or expenditure. Requests go to the presenter, and results come back
 * through the view callbacks. Opening with from-page 1 switches to card mode: a red header, hidden
 * frozen-amount row and tips icon, and balance fields filled by responseCardAccountData instead of
 * onBiddingQuota. The field direction is shared filter state: btnChecked sets it and reloads the
 * first page, while load-more and pull-to-refresh reuse it so later pages keep the same filter.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import com.syvazo.bean.CardBiddingQuotaBean;
import com.syvazo.mvp.ui.activity.CardQuotaOccupancyDetailsActivity;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.mvp.contract.BUserBiddingQuotaContract;
import com.online.module.mvp.presenter.BUserBiddingQuotaPresenter;
import com.online.module.mvp.ui.adapter.BUserBillQuotaAdapter;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserBiddingQuotaLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import popup.ActionSheetDialog;

public class BUserBiddingQuotaActivity extends BaseBindingMVPCompatActivity<ActivityBuserBiddingQuotaLayoutBinding, BUserBiddingQuotaContract.BUserBiddingQuotaPresenter, BUserBiddingQuotaContract.BUserBiddingQuotaModel>
        implements BUserBiddingQuotaContract.BUserBiddingQuotaView {

    // 入口来源：0 默认，1 卡社
    private static final String CARD_FROM_PAGE_KEY = "CARD_FROM_PAGE_KEY";
    /**
     * Empty string means no filter; otherwise "INCOME" or "EXPENDITURE" is passed to
     * getBiddingBills.
     */
    private String direction = "";
    /**
     * Read from the intent in initView, and stays 0 when the extra is absent, as with
     * jumpActivity.
     */
    private int mFromPage = 0;
    private BUserBillQuotaAdapter adapter;
    private BUserBillTipsPopupWindow tipsPopupWindow;
    /**
     * Marks exactly one of the three filter buttons as checked, stores the matching direction,
     * then asks for the first page with refresh true. A position outside 0 to 2 changes neither
     * the buttons nor direction, but still reloads with the current filter.
     */
    private int btnChecked(int position) {
        switch (position) {
            case 0:
                getBinding().btnFilterAll.checked(true);
                getBinding().btnFilterAdd.checked(false);
                getBinding().btnFilterReduce.checked(false);
                direction = "";
                break;
            case 1:
                getBinding().btnFilterAll.checked(false);
                getBinding().btnFilterAdd.checked(true);
                getBinding().btnFilterReduce.checked(false);
                direction = "INCOME";
                break;
            case 2:
                getBinding().btnFilterAll.checked(false);
                getBinding().btnFilterAdd.checked(false);
                getBinding().btnFilterReduce.checked(true);
                direction = "EXPENDITURE";
                break;
        }
        if (getMPresenter() != null) {
            getMPresenter().getBiddingBills(true, direction);
        }
        return position;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android needs it to
     * start an activity from such a context. No from-page extra is set, so the screen opens in
     * default mode.
     */
    public static void jumpActivity(Context context) {
        Intent intent = new Intent(context, BUserBiddingQuotaActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    public static void jumpBUserBiddingQuotaActivity(Context context, int from) {
        Intent intent = new Intent(context, BUserBiddingQuotaActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A value of 1 here selects card mode in initView; any other value behaves like the
        // default.
        intent.putExtra(CARD_FROM_PAGE_KEY, from);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserBiddingQuotaPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent is read before the mode branches below, so mFromPage is set before any of
        // them is checked.
        if (getIntent() != null) {
            mFromPage = getIntent().getIntExtra(CARD_FROM_PAGE_KEY, 0);
        }
        getBinding().mHeaderLayout.applyStatusBarPadding();
        // In card mode the frozen row is hidden and the label is changed. Balance text then comes
        // from the useable-quota response.
        if (mFromPage == 1) {
            getBinding().mHeaderLayout.setBg(com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A);
            if (getMPresenter() != null) {
                getMPresenter().getUseableQuotas();
            }
            getBinding().takeUpTitle.setVisibility(View.INVISIBLE);
            getBinding().takeUpPrice.setVisibility(View.INVISIBLE);
            getBinding().lineView.setVisibility(View.INVISIBLE);
            getBinding().tipsIv.setVisibility(View.INVISIBLE);
            getBinding().btnFadeTips.setText("占用");
        }
        // Built once and reused for every tap on the tips area.
        tipsPopupWindow = new BUserBillTipsPopupWindow(this, 3,
                getResources().getString(R.string.buser_bill_quota_tip_popup_txt));
        // region 额度按钮事件
        RxViewClicks.clicks(getBinding().rlTips)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    new ActionSheetDialog.PopupBuilder(this)
                            .isRequestFocus(false)
                            .offsetX(-10)
                            .offsetY(-20)
                            .atView(getBinding().tipsIv)
                            .asCustom(tipsPopupWindow).show();
                });
        RxViewClicks.clicks(getBinding().btnTakeUpDetail)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // tvMoreFq is visible only after setQuotaView parsed a value above 0. With a
                    // quota of "0", the tap does nothing.
                    if (getBinding().tvMoreFq.getVisibility() == View.VISIBLE) {
                        if (mFromPage == 1) {
                            CardQuotaOccupancyDetailsActivity.jumpActivity(BUserBiddingQuotaActivity.this);
                        } else {
                            BUserQuotaOccupancyDetailsActivity.jumpActivity(BUserBiddingQuotaActivity.this);
                        }
                    }
                });
        RxViewClicks.clicks(getBinding().btnCharge)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> UserRechargeQuotaActivity.jumpUserRechargeQuotaActivity(BUserBiddingQuotaActivity.this)
                );
        RxViewClicks.clicks(getBinding().btnRefund)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> BUserAmountRefundActivity.jumpActivity(BUserBiddingQuotaActivity.this)
                );
        // endregion
        // region 标签按钮
        RxViewClicks.clicks(getBinding().btnFilterAll)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> btnChecked(0));
        RxViewClicks.clicks(getBinding().btnFilterAdd)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> btnChecked(1));
        RxViewClicks.clicks(getBinding().btnFilterReduce)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> btnChecked(2));
        // endregion

        adapter = new BUserBillQuotaAdapter(this, R.layout.buser_bill_quota_item, new ArrayList<>());
        getBinding().detailList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().detailList.setAdapter(adapter);

        // The inner layout only pages forward. Pull-to-refresh belongs to the outer
        // topSmartRefresh, which reloads the quota, the useable quotas in card mode, and the first
        // page of bills.
        getBinding().mRefreshLayout.setEnableRefresh(false);
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    // Refresh false asks for the next page, using the filter currently in
                    // direction.
                    getMPresenter().getBiddingBills(false, direction);
                }
            }
        });
        getBinding().topSmartRefresh.setEnableLoadMore(false);
        getBinding().topSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getBiddingQuota();
                    if (mFromPage == 1) {
                        getMPresenter().getUseableQuotas();
                    }
                    getMPresenter().getBiddingBills(true, direction);
                }
            }
        });
    }

    @Override
    protected ActivityBuserBiddingQuotaLayoutBinding initBinding(LayoutInflater layoutInflater) {
        // Light status bar mode is set before the layout is inflated.
        StatusBarUtils.setStatusBarLightMode(this, true);
        return ActivityBuserBiddingQuotaLayoutBinding.inflate(layoutInflater);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void onBiddingBills(boolean isRefresh, int outTradeType, List<BUserAccountBillBean> data) {
        // Both indicators are stopped, since either layout may have started the request.
        getBinding().mRefreshLayout.finishLoadMore();
        getBinding().topSmartRefresh.finishRefresh();
        // A refresh re-enables load-more, clears the no-more-data flag set by onNoMoreBills, and
        // drops the old rows, so the new first page replaces them instead of being appended.
        if (isRefresh) {
            getBinding().mRefreshLayout.setEnableLoadMore(true);
            getBinding().mRefreshLayout.resetNoMoreData();
            adapter.getData().clear();
        }
        if (data != null)
            adapter.addData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBiddingBillsEmpty() {
        getBinding().mRefreshLayout.finishLoadMore();
        // Clearing the rows makes a filter with no results show an empty list instead of the
        // previous filter's entries.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    private BUserQuotaBean quotaBean;

    @Override
    public void onBiddingQuota(boolean isRefresh, String msg, BUserQuotaBean data) {
        // Only refresh results are applied. In card mode the balance fields belong to
        // responseCardAccountData, so this call just stores quotaBean.
        getBinding().topSmartRefresh.finishRefresh();
        if (isRefresh) {
            quotaBean = data;
            if (mFromPage != 1) {
                // Quantity and refundable amount are shown as given. Only the frozen amount goes
                // through setQuotaView's number formatting.
                getBinding().txtBalance.setText(data.getQuantity());
                getBinding().txtFadePrice.setText(data.getCanRefundQuantity());
                setQuotaView(getBinding().takeUpPrice, data.getFrozenQuantity()); // 冻结
            }
        }
    }

    @Override
    public void onLoadBillsFailed(String msg) {
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onNoMoreBills() {
        // After finishLoadMoreWithNoMoreData, load-more stays off until a refresh calls
        // resetNoMoreData.
        getBinding().mRefreshLayout.finishLoadMore();
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getMPresenter() != null) {
            getMPresenter().getBiddingQuota();
            if (mFromPage == 1) {
                getMPresenter().getUseableQuotas();
            }
        }
        btnChecked(0);
    }

    @Override
    public void responseCardAccountData(CardBiddingQuotaBean cardBiddingQuotaBean) {
        // A null response keeps the values already shown.
        if (cardBiddingQuotaBean == null) {
            return;
        }
        // The frozen bid is written last, so it decides whether tvMoreFq is shown in card mode.
        setQuotaView(getBinding().txtBalance, cardBiddingQuotaBean.getUsableQuota());
        setQuotaView(getBinding().txtFadePrice, cardBiddingQuotaBean.getFreezeBid());
        getBinding().bottomTips.setText(StringUtils2.nullToEmpty(cardBiddingQuotaBean.getTips()));
    }

    /**
     * An empty or null value leaves both the text and tvMoreFq unchanged. Otherwise the value is
     * parsed as a double and truncated to a whole number: "123.9" shows "123" and reveals
     * tvMoreFq, while "0" or "-5" shows "0" and hides it. A non-numeric string throws
     * NumberFormatException from Double.valueOf.
     */
    private void setQuotaView(ZBTextView txt, String val) {
        if (StringUtils2.isEmpty(val)) {
            return;
        }
        double quota = Double.valueOf(val);
        if (quota > 0) {
            txt.setText(String.valueOf((long) quota));
            getBinding().tvMoreFq.setVisibility(View.VISIBLE);
        } else {
            txt.setText("0");
            getBinding().tvMoreFq.setVisibility(View.INVISIBLE);
        }
    }
}
