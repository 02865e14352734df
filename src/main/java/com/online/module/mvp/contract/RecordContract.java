/*
 * Declares the contract for a paged bidding-history list of one auction. The presenter takes only
 * the auction id, while the model also takes a map of Integer paging values, so paging state lives
 * in the presenter. Results reach a raw ListDataView, with responseFinish as an extra callback.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface RecordContract {
    interface RecordModel extends BaseModel {
        /**
         * Same signature as getBiddingHistoryData in CollectInfoModel, returning a
         * BaseListResponse of History entries.
         */
        Observable<BaseListResponse<History>> getBiddingHistoryData(  String auctionId, Map<String, Integer> pagePutBean);
    }

    interface RecordView extends ListDataView {
        void responseFinish( );
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List list);
    }

    abstract class RecordPresenter extends  BasePresenter<RecordView, RecordModel> {
        public abstract void getBiddingHistoryData( String auctionId );
    }
}
