/*
 * Declares a minimal contract for fetching a pay tip: the presenter's getPayTip takes no
 * arguments, the model returns it as an Observable of BaseResponse, and the view receives the
 * BUserRechargePayTipBean through responsePayTip.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserRechargePayTipBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserRechargeBalanceContract {

    interface BUserRechargeBalanceModel extends BaseModel{
        Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip();
    }

    abstract class BUserRechargeBalancePresenter extends BasePresenter<BUserRechargeBalanceView, BUserRechargeBalanceModel>{
        public abstract void getPayTip();
    }

    interface BUserRechargeBalanceView{
        void responsePayTip(BUserRechargePayTipBean data);
    }
}
