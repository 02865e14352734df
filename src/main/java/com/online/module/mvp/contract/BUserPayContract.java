/*
 * Declares the payment contract. The model wraps each server call in an RxJava Observable, mostly
 * of BaseResponse, and BasePresenter binds the abstract presenter to one view type and one model
 * type. The view receives order creation, service charge, pay channel, account, balance, password
 * check and payment status results. Most model calls take an okhttp RequestBody, while the
 * presenter methods take typed values such as amounts, a password string or a UserPayParamsBean.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.UserPayParamsBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.RequestBody;

public interface BUserPayContract {

    interface BUserPayModel extends BaseModel{

        Observable<BaseResponse<List<BUserPayChannelBean>>> getPaymentChanneslType(int pageSource);

        Observable<BaseResponse<UserToPayOrderResultBean>> allDoPay(RequestBody body);

        /**
         * Unlike most calls here, this one and getUserAccountData emit their bean directly instead
         * of inside a BaseResponse wrapper.
         */
        Observable<RechargeFree> getServiceChargeData(RequestBody body);

        Observable<BaseResponse<String>> rechargeQuota(RequestBody body);
        Observable<BUserAccountBean> getUserAccountData();
        Observable<BaseResponse<BUserAccountBalanceBean>> getAccountBalance();
        Observable<BaseResponse<String>> checkPwd(RequestBody body);
        Observable<BaseResponse<UserPayResultStatusBean>> verifyPaymentResults(String orderSn);


    }
    abstract class BUserPayPresenter extends BasePresenter<BUserPayView, BUserPayModel>{
        /**
         * Takes currency code, order money, first-pay value and platform id. The model's
         * getPaymentChanneslType declares only pageSource, so these extra values do not appear in
         * its signature.
         */
        public abstract void getPaymentChanneslType(int pageSource ,String currencyCode, BigDecimal orderMoney, BigDecimal firstPayValue, Long platId);

        public abstract void allDoPay(UserPayParamsBean userPayParamsBean);
        /**
         * Amount types differ between methods: Double here, Integer for rechargeQuota and
         * BigDecimal for getPaymentChanneslType.
         */
        public abstract void getServiceChargeData(Double amount);
        public abstract void rechargeQuota(Integer amount);
        public abstract void getUserAccountData();
        public abstract void getAmountBalance();
        public abstract void checkPwd(String pwd);
        public abstract void verifyPaymentResults(String orderSn);


    }
    interface  BUserPayView{
        void responseCreateOrderSuccess(UserToPayOrderResultBean resultBean);
        void responseCreateOrderFail(String msg);
        void responseServiceChargeValue(RechargeFree rechargeFree);
        void responsePayTypes( List<BUserPayChannelBean> bUserPayChannelBeans);
        void onRechargeQuota(boolean isSuccess,String msg);
        void responseAccountData(BUserAccountBean data);
        void onLoadView(boolean isDialog ,String msg);
        void onToLoginPageView();
        void responsePaySuccess(boolean isSuccess);
        /**
         * Carries the success flag, the balance bean and a message in one callback, rather than in
         * separate success and failure methods.
         */
        void onAccountBalance(boolean isSuccess,BUserAccountBalanceBean data ,String msg);
        void checkPwdResult(boolean isSuccess, String msg);

    }


}
