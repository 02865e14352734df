/*
 * Declares the contract for a recharge order payment screen. It loads the same kind of pay tip as
 * the balance recharge contract and also requests the order payment fee. The view receives loading
 * state, the tip, the fee bean, or a failure message for the fee request.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserRechargePayTipBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface BUserRechargeOrderPayContract {

    interface BUserRechargeOrderPayModel extends BaseModel{
        Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip();
        Observable<BaseResponse<BUserPayFreeBean>> getOrderPayValue(Map<String,String> map);
    }

    abstract class BUserRechargeOrderPayPresenter extends BasePresenter<BUserRechargeOrderPayView, BUserRechargeOrderPayModel>{
        public abstract void getPayTip();
        /**
         * Takes a PayAndExpressBean, while the model's getOrderPayValue takes a Map of strings.
         */
        public abstract void getOrderPayValue(PayAndExpressBean payAndExpressBean);
    }

    interface BUserRechargeOrderPayView{
        void onShowLoading(boolean isDialogLoading);
        void responsePayTip(BUserRechargePayTipBean data);
        void responseOrderPayFee(BUserPayFreeBean payFreeBean);
        /**
         * A failed fee request reports only a message, and getPayTip declares no failure callback
         * at all.
         */
        void onGetOderPayFeeFailed(String msg);
    }
}
