/*
 * Declares the contract for loading the user's account together with its balance. The presenter
 * takes no arguments, and the view receives one combined BUserAccountAndBalanceBean.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAccountAndBalanceBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserSettlementMethodContract {
    interface BUserSettlementMethodModel extends BaseModel{

        Observable<BaseResponse<BUserAccountAndBalanceBean>> getUserAccountAndBalanceData();
    }

    abstract class  BUserSettlementMethodPresenter extends BasePresenter<BUserSettlementMethodView, BUserSettlementMethodModel>{
        public abstract void getUserAccountAndBalanceData();
    }

    interface BUserSettlementMethodView{
        void responseUserAccountAndBalanceData(BUserAccountAndBalanceBean data );
    }
}
