/*
 * Declares the withdrawal screen contract: model calls that each return an RxJava Observable, a
 * view whose callbacks receive account data, balances, card sale bills and withdrawal outcomes,
 * and an abstract presenter typed over both. Presenter methods return void, so results reach the
 * screen only through the view.
 */
package com.online.module.mvp.contract;

import com.syvazo.bean.CardSaleUserBean;
import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * B用户提现
 */
public interface BUserDrawMoneyContract {

    interface BUserDrawMoneyView {
        void responseUserAccountData(BUserAccountBean data);
        void responseDrawMoneyFail(String msg);
        void responseDrawMoneySuccess();

        void responseAccountMsg(String msg);

        void responseUserAccountAndBalanceData(BUserAccountAndBalanceBean data);

        void responCardUserSaleBillData(CardSaleUserBean data);
    }

    interface BUserDrawMoneyModel extends BaseModel {
        /**
         * Unlike the other model calls, this one emits the bean itself rather than a BaseResponse
         * wrapper.
         */
        Observable<BUserAccountBean> getUserAccountData();
        Observable<BaseResponse> drawMoney(RequestBody body);
        Observable<BaseResponse> toWithdrawsAdd(RequestBody body);
        Observable<BaseResponse<BUserAccountAndBalanceBean>> getUserAccountAndBalanceData();
        Observable<BaseResponse<CardSaleUserBean>> getCardUserSaleBills();

    }
    
    abstract class  BUserDrawMoneyPresenter  extends BasePresenter<BUserDrawMoneyView, BUserDrawMoneyModel> {
        public abstract void getUserAccountData();
        /**
         * Amount, confirmation password and captcha arrive as strings, the same three that
         * toWithdrawsAdd takes; both model calls want a single RequestBody, so implementations
         * pack the three into one body.
         */
        public abstract void drawMoney(String amount,String confirmPwd,String captchaCode);
        public abstract void toWithdrawsAdd(String amount,String confirmPwd,String captchaCode);
        public abstract void getUserAccountAndBalanceData();
        public abstract void getCardUserSaleBills();
    }
}
