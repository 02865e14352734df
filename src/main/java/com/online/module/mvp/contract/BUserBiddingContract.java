/*
 * Declares a minimal MVP contract for corner mark data: the abstract presenter's single method
 * matches the model's single request, which wraps a BTradeCornerMarkBean in a BaseResponse, and
 * the view has one callback that takes that bean unwrapped.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BTradeCornerMarkBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserBiddingContract {
    interface BUserBiddingView {
        void responseTradeCornerMarkValues(BTradeCornerMarkBean bTradeCornerMarkBean);
    }


    interface BUserBiddingModel extends BaseModel {
        Observable<BaseResponse<BTradeCornerMarkBean>> getTradeCornerMarkData();
    }

    abstract class BUserBiddingPresenter extends BasePresenter<BUserBiddingView, BUserBiddingModel> {
        public abstract void getTradeCornerMarkData();
    }
}
