/*
 * Lists the bank accounts a user can transfer money to, for either a recharge or an order payment.
 * The launcher passes a source type (0 recharge, 1 order payment), a price string and, optionally,
 * a PayAndExpressBean. initView picks the hint text from the type and asks the presenter for
 * banks; onBankListSuccess then fills the list that the adapter shares. Tapping a bank forwards
 * that bank, together with the price, type and bean, to the transfer report screen.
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

import com.online.module.bean.BUserTransferBank;
import com.online.module.mvp.contract.BUserTransferContract;
import com.online.module.mvp.presenter.BUserTransferPresenter;
import com.online.module.mvp.ui.adapter.BUserTransferBankAdapter;
import com.online.module.mvp.ui.adapter.listener.AdapterItemListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityBuserTransferLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StatusBarUtils;

public class BUserTransferActivity extends BaseBindingMVPCompatActivity<ActivityBuserTransferLayoutBinding,
        BUserTransferContract.BUserTransferPresenter, BUserTransferContract.BUserTransferModel>
        implements BUserTransferContract.BUserTransferView {

    /**
     * Kept so anonymous listeners can pass this activity as the Context.
     */
    private BUserTransferActivity act;
    /**
     * This list object is shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<BUserTransferBank> banks = new ArrayList<>();
    private BUserTransferBankAdapter adapter;
    private String price;
    private PayAndExpressBean mPEBData;
    private int mFromType;  //0充值 1订单支付

    /**
     * Without mPEBData, getParcelableExtra later returns null, and null is what gets forwarded
     * when a bank is tapped.
     */
    public static void jumpTransferActivity(Context context, int mFromType, String price) {
        Intent intent = new Intent(context, BUserTransferActivity.class);
        intent.putExtra("mFromType", mFromType);
        intent.putExtra("price", price);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Overload used when order or delivery data must travel on through the transfer flow.
     */
    public static void jumpTransferActivity(Context context, int mFromType, String price,
                                            PayAndExpressBean mPEBData) {
        Intent intent = new Intent(context, BUserTransferActivity.class);
        intent.putExtra("mFromType", mFromType);
        intent.putExtra("price", price);
        intent.putExtra("mPEBData", mPEBData);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserTransferPresenter();
    }

    @Override
    protected ActivityBuserTransferLayoutBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarStyle(this, Boolean.TRUE);
        return ActivityBuserTransferLayoutBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        mPEBData = getIntent().getParcelableExtra("mPEBData");
        price = getIntent().getStringExtra("price");
        // A missing extra defaults to 0, the recharge hint; every other value shows the
        // order-payment hint.
        mFromType = getIntent().getIntExtra("mFromType", 0);
        String remark = (mFromType == 0) ?
                getString(R.string.buser_to_cz_slector_bank_remark) :
                getString(R.string.buser_to_dd_slector_bank_remark);
        getBinding().mRemarksTxt.setText(remark);
        adapter = new BUserTransferBankAdapter(this, banks);
        getBinding().bankList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().bankList.setAdapter(adapter);

        if (getMPresenter() != null) {
            getMPresenter().getTransferBankList();
        }
        adapter.setListener(new AdapterItemListener<BUserTransferBank>() {
            @Override
            public void onItemClick(int position, BUserTransferBank item) {
                // Passes every value the launcher supplied to the next screen unchanged.
                BUserSendBankTransferReportActivity.jumpActivity(act, item, price, mFromType, mPEBData);
            }
        });

        // Closing the tips banner uses GONE, so it also stops taking up layout space; the click is
        // throttled to once every 2 seconds.
        RxViewClicks.clicks(getBinding().ivDeleteTips).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> getBinding().rlTips.setVisibility(View.GONE));
    }

    @Override
    public void onBankListSuccess(List<BUserTransferBank> items) {
        // Clearing first means a null or empty result empties the list instead of keeping old
        // entries.
        banks.clear();
        if (items != null && items.size() > 0) {
            banks.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure, the list keeps whatever it showed before.
     */
    @Override
    public void onBankListFaild(String error) {

    }

    /**
     * Progress, toast and keyboard requests from the presenter are ignored here.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }
}
