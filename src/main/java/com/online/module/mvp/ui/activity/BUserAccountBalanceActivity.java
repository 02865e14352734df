/*
 * Shows the user's account balance with a paged, filterable list of bills, and routes taps on the
 * balance buttons and on settlement bills to other screens. The presenter is asked for data and
 * answers through the view callbacks: onAccountBalance fills the header, and onAccountBills,
 * onAccountBillsEmpty, onNoMoreAccountBills and onLoadBillFailed drive the list and the bottom
 * load-more footer. The direction and selectedBillType fields are the shared filter state:
 * btnChecked and the bill-type picker change them, and every bills request passes both. A fresh
 * first page is requested on every resume, on pull-down refresh, on a filter change and after a
 * successful settlement-order result; load-more requests a further page.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserBillType;
import com.online.module.bean.BUserBillTypeBean;
import com.online.module.bean.BUserFundBean;
import com.online.module.mvp.contract.BUserAccountBalanceContract;
import com.online.module.mvp.presenter.BUserAccountBalancePresenter;
import com.online.module.mvp.ui.adapter.BUserBalanceBillAdapter;
import com.online.module.mvp.ui.widgets.BUserAccountBalanceTypeHelper;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserAccountBalanceBinding;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import popup.ActionSheetDialog;
import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View half of the balance contract; the presenter created in initPresenter calls back the on*
 * methods below.
 */
public class BUserAccountBalanceActivity extends BaseBindingMVPCompatActivity<ActivityBuserAccountBalanceBinding, BUserAccountBalanceContract.BUserAccountBalancePresenter, BUserAccountBalanceContract.BUserAccountBalanceModel> implements BUserAccountBalanceContract.BUserAccountBalanceView {
    /**
     * Holds every button-click subscription made in initView; onDestroy disposes it so the click
     * streams stop with the screen.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private BUserAccountBalanceTypeHelper helper;
    private BUserAccountBalanceBean balanceBean;
    private BUserBalanceBillAdapter billAdapter;
    /**
     * Same list instance handed to the adapter; later changes go through billAdapter.getData(),
     * addData or clear.
     */
    private List<BUserAccountBillBean> bills = new ArrayList<>();
    /**
     * Options for the trade-type picker, copied from the balance response; it stays empty until a
     * successful balance callback carries bill types.
     */
    private List<BUserBillTypeBean> billTypes = new ArrayList<>();
    private BUserAccountBalanceActivity act;
    /**
     * Direction filter sent with every bills request: "" for all, "INCOME" or "EXPENDITURE", set
     * only in btnChecked.
     */
    private String direction = "";
    /**
     * Name of the picked bill type, "" when none; tabs 0 to 2 reset it, while a picker choice sets
     * it and keeps the current direction.
     */
    private String selectedBillType = "";
    private BUserBillTipsPopupWindow tipsPopupWindow;

    /**
     * A non-Activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity, so the flag is added only in that case.
     */
    public static void jumpFundsActivity(Context context) {
        Intent intent = new Intent(context, BUserAccountBalanceActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 创建Presenter
     */
    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserAccountBalancePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        //交易类型选择器
        helper = BUserAccountBalanceTypeHelper.getHelper();

        // Built once and reused by every tap on the tips icon.
        tipsPopupWindow = new BUserBillTipsPopupWindow(this, 5, getResources().getString(R.string.buser_bill_bzj_tip_back_txt));

        //初始化头部
        getBinding().mAppHeaderView.applyStatusBarPadding();
        // The header colour depends on BaseApplication.isFirstLaunch: the theme colour when true,
        // the dark colour otherwise.
        if (BaseApplication.isFirstLaunch) {
            getBinding().mAppHeaderView.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            getBinding().mAppHeaderView.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }

        //添加银行卡
        mDisposable.add(RxViewClicks.clicks(getBinding().btnAddCard).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // With at least one card the list opens with 0; with no cards, a null count, or before
            // the first balance arrives it opens with 1.
            if (balanceBean != null && balanceBean.getCardNum() != null && balanceBean.getCardNum() > 0)
                BUserBankCardListActivity.jumpActivity(act, 0, false);
            else
                BUserBankCardListActivity.jumpActivity(act, 1, false);
        }));

        //充值
        mDisposable.add(RxViewClicks.clicks(getBinding().btnRecharge).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserRechargeBalanceActivity.jumpBUserRechargeBalanceActivity(act);
        }));

        //提现
        mDisposable.add(RxViewClicks.clicks(getBinding().btnDeposit).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            BUserDrawMoneyActivity.jumpBUserDrawMoneyActivity(act);
        }));

        //全部账单
        mDisposable.add(RxViewClicks.clicks(getBinding().btnAll).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // Each of these streams passes the first click and drops further clicks for two
            // seconds, so a double tap on a tab sends only one bills request.
            btnChecked(0, false);
        }));

        //收款账单
        mDisposable.add(RxViewClicks.clicks(getBinding().btnEarning).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            btnChecked(1, false);
        }));

        //支付账单
        mDisposable.add(RxViewClicks.clicks(getBinding().btnDisburse).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            btnChecked(2, false);
        }));

        //账单类型
        mDisposable.add(RxViewClicks.clicks(getBinding().btnTradeType).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // The current selection and the loaded types are passed; the choice comes back through
            // the listener set below.
            helper.showSelector(act, selectedBillType, billTypes);
        }));

        //提示弹窗
        mDisposable.add(RxViewClicks.clicks(getBinding().mTipsIVBtn).subscribe(unit -> {
            // Not throttled; each tap shows the shared popup anchored at the icon, and a touch
            // outside does not close it.
            new ActionSheetDialog.PopupBuilder(act)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .atView(getBinding().mTipsIVBtn)
                    .asCustom(tipsPopupWindow)
                    .show();
        }));

        // A pick stores the type name, shows its description on the button and reloads with case
        // 3; for example, after the INCOME tab the request carries "INCOME" plus the picked name.
        helper.setListener(new BUserAccountBalanceTypeHelper.PickerListener() {
            @Override
            public void onOptionsSelect(BUserBillTypeBean bean) {
                selectedBillType = bean.getName();

                getBinding().btnTradeType.setText(bean.getDescr());

                btnChecked(3, false);
            }
        });

        //账单列表
        billAdapter = new BUserBalanceBillAdapter(this, R.layout.buser_acount_balance_bill_item, bills);
        getBinding().billList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().billList.setAdapter(billAdapter);

        // Marks the "all" tab without a request; the first load comes from onResume, which runs
        // after creation.
        btnChecked(0, true);

        //账单分页
        getBinding().mRefreshLayout.setEnableRefresh(false);
        // Pull-up loads the next page with false as the first argument, where every reload passes
        // true, and keeps the current filters.
        getBinding().mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null)
                    getMPresenter().getAccountBills(false, direction, selectedBillType);
            }
        });
        //账单点击事件
        billAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only bills whose finance type and bill type are present and whose type is
                // SETTLEMENT navigate; other taps do nothing.
                BUserAccountBillBean data = (BUserAccountBillBean) adapter.getItem(position);
                if (data != null && data.getFinanceType() != null && data.getFinanceType().getBillType() != null) {
                    // The finance type value decides the target: 18 opens the return-fee details
                    // keyed by sourceId, any other value opens order details keyed by the bill id.
                    int fincid = StringUtils2.toInt(data.getFinanceType().getValue());
                    BUserBillType btype = data.getFinanceType().getBillType().getType();
                    if (btype != null && btype.equals(BUserBillType.SETTLEMENT)) {
                        //点击进入结算账单的逻辑

                        if (fincid == 18) {
                            String sid = StringUtils2.toStr(data.getSourceId());

                            //退回手续费详情
                            BUserSettlementReturnFeeDetailsActivity.jumpBUserSettlementReturnFeeDetailsActivity(act, sid);
                        } else {

                            // Request code 99 here is the one onActivityResult checks.
                            String orderID = StringUtils2.toStr(data.getId());

                            //结算订单详情
                            BUserSettlementOrderDetailsActivity.jumpBUserSettlementOrderDetailsActivity(act, orderID, 99);
                        }
                    }
                }
            }
        });

        // The top layout only pulls down; a refresh reloads the balance and the first bills page
        // together.
        getBinding().topSmartRefresh.setEnableLoadMore(false);
        getBinding().topSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getMPresenter() != null) {
                    getMPresenter().getAccountBalance();
                    getMPresenter().getAccountBills(true, direction, selectedBillType);
                }
            }
        });

    }

    /**
     * 改变按钮样式，isFirst 为 true 时不加载账单
     */
    private int btnChecked(int type, boolean isFirst) {
        // Cases 0 to 2 check one tab, set direction, clear the type and restore the button label;
        // case 3 only moves the check mark and keeps both filters; any other value changes no
        // state.
        switch (type) {
            case 0:
                getBinding().btnAll.checked(true);
                getBinding().btnEarning.checked(false);
                getBinding().btnDisburse.checked(false);
                getBinding().btnTradeType.checked(false);
                //全部类型
                direction = "";
                selectedBillType = "";
                getBinding().btnTradeType.setText("交易类型");
                break;
            case 1:
                getBinding().btnAll.checked(false);
                getBinding().btnEarning.checked(true);
                getBinding().btnDisburse.checked(false);
                getBinding().btnTradeType.checked(false);

                //收入
                direction = "INCOME";
                selectedBillType = "";
                getBinding().btnTradeType.setText("交易类型");
                break;
            case 2:
                getBinding().btnAll.checked(false);
                getBinding().btnEarning.checked(false);
                getBinding().btnDisburse.checked(true);
                getBinding().btnTradeType.checked(false);
                //支出
                direction = "EXPENDITURE";
                selectedBillType = "";
                getBinding().btnTradeType.setText("交易类型");
                break;
            case 3:
                getBinding().btnAll.checked(false);
                getBinding().btnEarning.checked(false);
                getBinding().btnDisburse.checked(false);
                getBinding().btnTradeType.checked(true);
                //交易类型
                break;
        }

        // isFirst true skips the request, so the initial call only sets the tab look.
        if (!isFirst) {
            if (getMPresenter() != null)
                getMPresenter().getAccountBills(true, direction, selectedBillType);
        }

        // Hands back the type it was given.
        return type;
    }

    @Override
    public void onAccountBalance(boolean success, BUserAccountBalanceBean balance, String error) {
        // Stops the pull-down spinner before the success check, so it stops on failure too.
        getBinding().topSmartRefresh.finishRefresh();
        if (success && balance != null) {
            balanceBean = balance;
            // A null list keeps the previously loaded types.
            if (balance.getBillTypes() != null) {
                billTypes.clear();
                billTypes.addAll(balanceBean.getBillTypes());
            }
            //处理冻结金额
            BigDecimal frozenM = StringUtils2.toBigDecimal(balance.getFrozenAmount());
            // compareTo rather than equals, so "0.00" counts as zero; a positive amount shows the
            // pending-withdrawal notice, anything else blanks it.
            if (frozenM.compareTo(new BigDecimal(0)) > 0) {
                getBinding().txtWithdrawNotice.setText("提现处理中  " + StringUtils2.formatMoney(balance.getFrozenAmount()));
            } else {
                getBinding().txtWithdrawNotice.setText("");
            }
            //处理余额
            getBinding().txtBalance.setText(StringUtils2.formatMoney(balance.getAmount()));

            // A null or zero count shows the add-card label, otherwise the card count.
            if (balance.getCardNum() != null && balance.getCardNum() > 0) {
                getBinding().btnAddCard.setText("银行卡 " + balance.getCardNum());
            } else {
                getBinding().btnAddCard.setText("添加银行卡");
            }
        }
    }

    @Override
    public void onFundResult(boolean success, BUserFundBean fund, String error) {

    }

    @Override
    public void onAccountBills(boolean success, int page, String error, boolean isCleanData, List<BUserAccountBillBean> data) {
        // The footer is stopped first so a failed call does not leave it spinning.
        getBinding().mRefreshLayout.finishLoadMore();
        if (success) {
            // A fresh first page re-enables load-more, which onNoMoreAccountBills may have closed,
            // then replaces the old rows instead of appending.
            if (isCleanData) {
                getBinding().mRefreshLayout.setEnableLoadMore(true);
                billAdapter.getData().clear();
            }
            if (data != null)
                billAdapter.addData(data);

            // Redraws the whole list after the clear or append above.
            billAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadBillFailed(String error) {
        getBinding().mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onAccountBillsEmpty() {
        // An empty result clears the rows shown from the previous filter.
        getBinding().mRefreshLayout.finishLoadMore();
        billAdapter.getData().clear();
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreAccountBills() {
        getBinding().mRefreshLayout.finishLoadMore();
        // Marks the footer as having no more data, which stops further load-more until a fresh
        // first page re-enables it.
        getBinding().mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showToast(String toastMessage) {

    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 99 and the result must carry M_SUCCESS_STATUS true; then the first
        // page reloads with the current filters.
        if (requestCode == 99 && resultCode == 99) {
            if (data.getBooleanExtra("M_SUCCESS_STATUS", false)) {
                //刷新页面
                if (getMPresenter() != null) {
                    getMPresenter().getAccountBills(true, direction, selectedBillType);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the click subscriptions before the base class tears the screen down.
        mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example after recharge or withdrawal, so balance
        // and bills reflect changes made elsewhere.
        if (getMPresenter() != null) {
            getMPresenter().getAccountBalance();
            getMPresenter().getAccountBills(true, direction, selectedBillType);
        }
    }

    @Override
    protected ActivityBuserAccountBalanceBinding initBinding(LayoutInflater mInflater) {
        // Sets the status bar mode with true before inflating the binding.
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBuserAccountBalanceBinding.inflate(mInflater);
    }

}
