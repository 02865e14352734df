/*
 * Backs a withdrawal screen: it loads account and balance data, account details and card sale
 * bills, and submits withdrawals through two endpoints. Each method asks the model for an
 * observable, registers the subscription with mRxManager, and forwards replies to view callbacks.
 * drawMoney and toWithdrawsAdd both build a JSON body with the password passed through
 * PwdEncryptor.encrypt, and both report through the same success and failure callbacks. They read
 * different reply fields: drawMoney uses status and detail, while toWithdrawsAdd and
 * getCardUserSaleBills use code and message.
 */
package com.online.module.mvp.presenter;

import com.syvazo.bean.CardSaleUserBean;
import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.mvp.contract.BUserDrawMoneyContract;
import com.online.module.mvp.model.BUserDrawMoneyModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserDrawMoneyPresenter extends BUserDrawMoneyContract.BUserDrawMoneyPresenter {

    public static BUserDrawMoneyPresenter newInstance() {
        return new BUserDrawMoneyPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserDrawMoneyContract.BUserDrawMoneyModel getModel() {
        return BUserDrawMoneyModel.newInstance();
    }

    @Override
    public void getUserAccountAndBalanceData() {
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.add(mIModel.getUserAccountAndBalanceData().subscribe(new Consumer<BaseResponse<BUserAccountAndBalanceBean>>() {
            @Override
            public void accept(BaseResponse<BUserAccountAndBalanceBean> bUserAccountAndBalanceBeanBaseResponse) throws Exception {
                if(bUserAccountAndBalanceBeanBaseResponse == null){
                    return;
                }
                // Data and status are checked separately. A reply with data and a failure status
                // first clears the message, then shows the failure detail.
                if (bUserAccountAndBalanceBeanBaseResponse.getData() != null) {
                    // Exceptions thrown by these view calls are printed and swallowed, so the
                    // status check below still runs.
                    try {
                        // An empty message is sent before the data, replacing any earlier failure
                        // text.
                        mIView.responseAccountMsg("");
                        BUserAccountAndBalanceBean accountAndBalanceBean = bUserAccountAndBalanceBeanBaseResponse.getData();
                        mIView.responseUserAccountAndBalanceData(accountAndBalanceBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                boolean status = HttpUtils.isSuccessFlag(bUserAccountAndBalanceBeanBaseResponse.getStatus());
                if(!status){  //失败消息
                    mIView.responseAccountMsg(StringUtils2.toSafeString(bUserAccountAndBalanceBeanBaseResponse.getDetail()));
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void drawMoney(String userId, String amount, String payPass) {
        if(mIView == null || mIModel == null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The first argument, named userId here, is sent as bankId.
            jsonObject.put("bankId", userId);
            jsonObject.put("amount", amount);
            // The password goes into the body only after PwdEncryptor.encrypt has been applied.
            jsonObject.put("payPass", PwdEncryptor.encrypt(payPass));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());

        mRxManager.add(mIModel.drawMoney(body).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if(response == null){
                    return;
                }
                boolean isFlag = HttpUtils.isSuccessFlag(response.getStatus());
                // Success is judged by status here, but by code in toWithdrawsAdd.
                if(isFlag){
                    mIView.responseDrawMoneySuccess();
                }else{
                    String message = StringUtils2.toSafeString(response.getDetail());
                    mIView.responseDrawMoneyFail(message);
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void getUserAccountData() {
        if(mIModel == null || mIView == null){
            return;
        }
        // This reply is the account bean itself, not wrapped in BaseResponse. A null bean is
        // ignored.
        mRxManager.add(mIModel.getUserAccountData().subscribe(new Consumer<BUserAccountBean>() {
            @Override
            public void accept(BUserAccountBean accountBean) throws Exception {
                if(accountBean != null){
                    mIView.responseUserAccountData(accountBean);
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void toWithdrawsAdd(String userBankId, String amount, String passWord) {
        if(isNullViewOrModel()){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("userBankId", userBankId);
            // The withdrawal type is always BANK for this endpoint.
            jsonObject.put("withdrawType", "BANK");
            jsonObject.put("passWord", PwdEncryptor.encrypt(passWord));
        } catch (JSONException e) {
            // Unlike drawMoney, a JSON failure here is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e);
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.toWithdrawsAdd(requestBody).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Exception {
                if(response == null){
                    return;
                }
                // Judged by code and message rather than status and detail, yet both outcomes use
                // the same view callbacks as drawMoney.
                boolean isSuccess = HttpUtils.isSuccessCode(response.getCode());
                if(isSuccess){
                   mIView.responseDrawMoneySuccess();
                }else{
                    String msg = StringUtils2.toSafeString(response.getMessage());
                    mIView.responseDrawMoneyFail(msg);
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }

    @Override
    public void getCardUserSaleBills() {
        if(isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getCardUserSaleBills().subscribe(new Consumer<BaseResponse<CardSaleUserBean>>() {
            @Override
            public void accept(BaseResponse<CardSaleUserBean> response) throws Exception {
                if(response == null){
                    return;
                }
                boolean isSuccess = HttpUtils.isSuccessCode(response.getCode());
                if(isSuccess){
                    CardSaleUserBean data = response.getData();
                    // On a success code the data is passed on even if it is null.
                    mIView.responCardUserSaleBillData(data);
                }else{
                    // A failure code only shows a toast; the view's bill data is left as it was.
                    ToastUtils.showMessage(StringUtils2.toSafeString(response.getMessage()));
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        }));
    }
}
