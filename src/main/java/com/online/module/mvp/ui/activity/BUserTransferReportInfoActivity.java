/*
 * Shows a submitted bank transfer: the uploaded document image, bank icon, bank name, account
 * name, formatted amount and transfer time, all built from Intent extras. Every exit through the
 * header back button or the hardware back key goes through doFinish. For fromType 1, doFinish
 * first closes the recharge-pay and order-confirm screens held in ActivityStack, then opens the
 * wait-deal list and the remittance notice before this screen finishes.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.online.module.bean.BUserTransferBank;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityBuserTransferReportInfoBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import manager.ActivityStack;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

/**
 * 银行转账详情
 */
public class BUserTransferReportInfoActivity extends BaseBindingCompatActivity<ActivityBuserTransferReportInfoBinding> {

    private String docUrl;
    private String amount;
    private BUserTransferBank transferBank;
    private int fromType;
    private String mTimeStr = "";
    private PayAndExpressBean mPEBData;

    /**
     * The bank is stored under BUserTransferBank.TAG and read back with the same key in initView.
     */
    public static void jumpActivity(Context context, String amount, int fromType, String docUrl,
                                    BUserTransferBank transferBank, PayAndExpressBean payAndExpressBean) {
        Intent intent = new Intent(context, BUserTransferReportInfoActivity.class);
        intent.putExtra(BUserTransferBank.TAG, transferBank);
        intent.putExtra("amount", amount);
        intent.putExtra("docUrl", docUrl);
        intent.putExtra("fromType", fromType);
        intent.putExtra("mPEBData", payAndExpressBean);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBuserTransferReportInfoBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserTransferReportInfoBinding.inflate(inflater);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mPEBData = getIntent().getParcelableExtra("mPEBData");
        docUrl = getIntent().getStringExtra("docUrl");
        amount = getIntent().getStringExtra("amount");
        fromType = getIntent().getIntExtra("fromType", 0);
        transferBank = getIntent().getParcelableExtra(BUserTransferBank.TAG);
        // If the bank is missing, the document image is skipped as well as the bank fields,
        // because both loads sit inside this check.
        if (transferBank != null) {
            ImageLoader.loadImageInActivity(this, getBinding().ivImage, docUrl);
            ImageLoader.loadImageInActivity(this, getBinding().ivBankIcon, transferBank.getBankIcon());
            getBinding().bankName.setText(StringUtils2.toSafeString(transferBank.getBankName()));
            getBinding().txtAddress.setText(StringUtils2.toSafeString(transferBank.getAccountName()));
        }

        // A null or empty amount shows as 0. A non-numeric string makes Double.valueOf throw
        // NumberFormatException. For example, "1500" becomes 1500.0 before formatPrice runs.
        double price = !TextUtils.isEmpty(this.amount)
                ? Double.valueOf(this.amount) : 0;
        getBinding().txtPrice.setText(StringUtils2.formatPrice(price));
        getBinding().txtTransferTime.setText(mTimeStr);
        getBinding().headLayout.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doFinish();
            }
        });
    }

    /**
     * Only fromType 1 rewires the back stack; any other value simply finishes this screen.
     */
    private void doFinish() {
        if (fromType == 1) {
            ActivityStack.getInstance().finishActivity(BUserRechargeOrderPayActivity.class);
            ActivityStack.getInstance().finishActivity(BUserOrderConfirmActivity.class);
            BUserWaitDealActivity.jumpActivity(this, 0);
            BUserRemittanceNotificationActivity.jumpBUserRemittanceNotificationActivity(this);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs doFinish and then still passes the event to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps a name to a code by the first matching substring, so checking order matters: a name
     * containing "顺丰特" returns 1 before the "顺丰标" test runs. For example, "EMS快递" returns 2, and
     * an unmatched name returns 5. A null name throws NullPointerException.
     */
    public Integer getType(String name) {
        if (name.contains("顺丰特"))
            return 1;
        else if (name.contains("顺丰标"))
            return 6;
        else if (name.contains("EMS"))
            return 2;
        else if (name.contains("上门"))
            return 3;
        else if (name.contains("暂存"))
            return 4;
        else
            return 5;
    }
}
