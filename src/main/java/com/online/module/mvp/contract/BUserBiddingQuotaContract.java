/*
 * Declares the MVP contract for a bidding quota screen with a paged bill history. The view
 * receives the quota, card account quota data and pages of bills, with separate callbacks for
 * empty, exhausted and failed bill loads. The model's three requests wrap their results in
 * BaseResponse, and the abstract presenter has one method per request.
 */
package com.online.module.mvp.contract;

import com.syvazo.bean.CardBiddingQuotaBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserQuotaBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserBiddingQuotaContract {
    interface BUserBiddingQuotaView {
        //请求数据
        void onBiddingQuota(boolean refresh, String total, BUserQuotaBean quotaBean);

        void responseCardAccountData(CardBiddingQuotaBean cardBiddingQuotaBean);

        /**
         * Unlike the account balance contract, this bill callback has no total or hasMore flag, so
         * the end of the list is signalled only through onNoMoreBills.
         */
        void onBiddingBills(boolean refresh, int page, List<BUserAccountBillBean> datas);

        void onBiddingBillsEmpty();

        void onNoMoreBills();

        void onLoadBillsFailed(String msg);

    }


    interface BUserBiddingQuotaModel extends BaseModel {
        Observable<BaseResponse<BUserQuotaBean>> getBiddingQuota();

        Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getBiddingBills(Map<String, String> paramsMap);

        Observable<BaseResponse<CardBiddingQuotaBean>> getUseableQuotas();
    }

    abstract class BUserBiddingQuotaPresenter extends BasePresenter<BUserBiddingQuotaView, BUserBiddingQuotaModel> {
        public abstract void getBiddingQuota();

        /**
         * The page is a String here, matching the string values of the model's parameter map,
         * while the view's onBiddingBills reports it back as an int.
         */
        public abstract void getBiddingBills(boolean refresh, String page);

        public abstract void getUseableQuotas();
    }
}
