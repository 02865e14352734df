/*
 * Declares a paged loading contract for frozen bidding quota records. The view has separate
 * callbacks for failure, empty data, loaded data with a total, and the end of data.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface BUserQuotaOcDetailContract {
    interface BUserQuotaOcDetailModel extends BaseModel{
        /**
         * Takes a single params String rather than a Map, unlike most list calls in this package.
         */
        Observable<BaseResponse<BaseListResponse<BUserBiddingQuotaFrozenBean>>> getBidingQuotaFrozens(String params);
    }

    abstract class BUserQuotaOcDetailPresenter extends BasePresenter<BUserQuotaOcDetailView, BUserQuotaOcDetailModel>{
        /**
         * The flag is passed back through onLoadQuotaFrozens, so the view can tell the first page
         * from later ones.
         */
        public abstract void getBidingQuotaFrozens(boolean isFirstLoad);
    }

    interface BUserQuotaOcDetailView{
        void onLoadFailed(String msg);
        void onEmptyData();
        void onLoadQuotaFrozens(boolean isFirstLoad, List<BUserBiddingQuotaFrozenBean> data, int total);
        void onNoMoreData();
    }
}
