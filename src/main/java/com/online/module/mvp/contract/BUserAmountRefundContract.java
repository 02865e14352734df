/*
 * Declares the MVP contract for refunding bidding quota. The view receives the quota, a refund
 * result with a message, and market user center data. The model's three requests each wrap their
 * result in a BaseResponse, and the abstract presenter offers one method per request.
 */
package com.online.module.mvp.contract;

import com.ralmetro.bean.MarketUserCenterBean;
import com.online.module.bean.BUserQuotaBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserAmountRefundContract {
    interface BUserAmountRefundView {

        /**
         * Carries refresh and type arguments although the presenter's getBiddingQuota takes none,
         * so those values are supplied by the presenter, not by its caller.
         */
        void onBiddingQuota(boolean isRefresh,String type,BUserQuotaBean mBUserQuotaBean);

        void onRefundResult(boolean isSuccess, String msg);

        void responseMarketUserCenter(MarketUserCenterBean marketUserCenterBean);
    }


    interface BUserAmountRefundModel extends BaseModel {
        Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter();
        Observable<BaseResponse<BUserQuotaBean>> getBiddingQuota();
        Observable<BaseResponse<String>> refundBiddingQuota(RequestBody body);
    }

    abstract class BUserAmountRefundPresenter extends BasePresenter<BUserAmountRefundView, BUserAmountRefundModel> {
        public abstract void getBiddingQuota();
        /**
         * Takes the quota id as a boxed Integer, whereas the model's refundBiddingQuota expects a
         * RequestBody, so the id travels inside that body.
         */
        public abstract void refundBiddingQuota(Integer id);
        public abstract void getMarketUserCenter();
    }
}
