/*
 * Lets the user choose how settlements are received, either a bank card or the account balance,
 * shown as two selector rows of which only one is checked. On start it asks the presenter for the
 * account's receiving details. responseUserAccountAndBalanceData then either fills the bank row or
 * shows the empty add-card layout. A card picked from the card list comes back in onActivityResult
 * and replaces the bank shown. mSelectorType holds the current choice, and setChecked redraws both
 * rows from it.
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

import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserBankCardBean;
import com.online.module.mvp.contract.BUserSettlementMethodContract;
import com.online.module.mvp.presenter.BUserSettlementMethodPresenter;
import com.lansalix.www.databinding.ActivityBuserSettlementMethodBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BUserSettlementMethodActivity extends BaseBindingMVPCompatActivity<ActivityBuserSettlementMethodBinding,
        BUserSettlementMethodContract.BUserSettlementMethodPresenter, BUserSettlementMethodContract.BUserSettlementMethodModel>
        implements BUserSettlementMethodContract.BUserSettlementMethodView {

    /**
     * Kept for starting other screens from inside the click lambdas.
     */
    private BUserSettlementMethodActivity act;
    private String mBankNo;
    private String mBankName;
    private String mGatheringName;

    private int mSelectorType = 0; // 0 银行卡， 1 账户余额

    /**
     * The bank row's image and the row itself both select the bank option. Only the row also opens
     * the card list, throttled to one tap per two seconds. Selecting the balance row is not
     * throttled.
     */
    private void initListener() {
        RxViewClicks.clicks(getBinding().mBankSelectorBtn.getZImageView()).subscribe((Unit unit) -> {
            mSelectorType = 0;
            setChecked();
        });

        RxViewClicks.clicks(getBinding().mBankSelectorBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            mSelectorType = 0;
            setChecked();
            BUserBankCardListActivity.jumpActivity(act, 0, true);
        });

        RxViewClicks.clicks(getBinding().mBanlanceSelectorBtn).subscribe((Unit unit) -> {
            mSelectorType = 1;
            setChecked();
        });

        RxViewClicks.clicks(getBinding().mAppHeaderView.getOtherBtn()).throttleFirst(2, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            ToastUtils.show("设置完成了，即将返回...，此处是假的");
            finish();
        });

        // The add-card entry opens the same card list, with mode 1 instead of 0.
        RxViewClicks.clicks(getBinding().mBankLayout.mAddBankLayout).throttleFirst(2, TimeUnit.SECONDS).subscribe((Unit unit) -> {
            BUserBankCardListActivity.jumpActivity(act, 1, true);
        });
    }

    public static void jumpBUserSettlementMethodActivity(Context context) {
        Intent intent = new Intent(context, BUserSettlementMethodActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Cuts the number to its last four characters, e.g. "6222020012345678" becomes "5678", then
     * builds "bank （5678） payee". mBankNo is overwritten, so the full number is not kept. Callers
     * set all three fields through nullToEmpty first, so none of them is null here.
     */
    private void setBankValue() {
        if (mBankNo.length() > 4) {
            String last = mBankNo.substring(mBankNo.length() - 4, mBankNo.length());
            mBankNo = last;
        }
        String showTxt = mBankName + " （" + mBankNo + "） " + mGatheringName;
        getBinding().mBankSelectorBtn.setTitleValue(showTxt);
    }

    /**
     * Clears both rows, then checks the one that matches mSelectorType. Any value other than 0 or
     * 1 leaves both unchecked.
     */
    private void setChecked() {
        getBinding().mBankSelectorBtn.setChecked(false);
        getBinding().mBanlanceSelectorBtn.setChecked(false);
        switch (mSelectorType) {
            case 0:
                getBinding().mBankSelectorBtn.setChecked(true);
                break;
            case 1:
                getBinding().mBanlanceSelectorBtn.setChecked(true);
                break;
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserSettlementMethodPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        initListener();
        // The response arrives later in responseUserAccountAndBalanceData.
        if (getMPresenter() != null) {
            getMPresenter().getUserAccountAndBalanceData(); // 获取账户的收款方式
        }
    }

    /**
     * Ignores the request and result codes and reacts to any returned Intent that carries a
     * BUser_Bank_Card_Bean extra. Null card fields become empty strings before the text is built.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            BUserBankCardBean card = data.getParcelableExtra("BUser_Bank_Card_Bean");
            if (card != null) {
                mBankNo = StringUtils2.nullToEmpty(card.getBankNo());
                mBankName = StringUtils2.nullToEmpty(card.getBankName());
                mGatheringName = StringUtils2.nullToEmpty(card.getName());
                setBankValue();
            }
        }
    }

    /**
     * A null bean means there is no receiving account: the empty layout with the add-card entry is
     * shown and the bank row is hidden.
     */
    @Override
    public void responseUserAccountAndBalanceData(BUserAccountAndBalanceBean bean) {
        if (bean != null) {
            getBinding().mBankLayout.mEmptyBankLayout.setVisibility(View.GONE);
            getBinding().mBankSelectorBtn.setVisibility(View.VISIBLE);

            mBankName = StringUtils2.nullToEmpty(bean.getBankName());
            mBankNo = StringUtils2.nullToEmpty(bean.getBankNo());
            mGatheringName = StringUtils2.nullToEmpty(bean.getGatheringName());

            setBankValue();
        } else {
            getBinding().mBankLayout.mEmptyBankLayout.setVisibility(View.VISIBLE);
            getBinding().mBankSelectorBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeybord() {

    }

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
    protected ActivityBuserSettlementMethodBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBar(this, true);
        return ActivityBuserSettlementMethodBinding.inflate(layoutInflater);
    }
}
