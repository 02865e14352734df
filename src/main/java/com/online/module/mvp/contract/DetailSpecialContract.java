/*
 * Declares the contract for a special-topic detail screen with a paged search-result list,
 * per-item attention toggling, and recommend-size and total counts. The model's getSpecialData
 * returns a BHomeSearchResultParentBean, but the view's list callbacks take
 * BHomeSearchResultDetailBean items. The presenter therefore has to unpack the parent bean into
 * detail items. Attention methods take the row position alongside the auction id, and the result
 * callbacks carry a position back.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeSearchParamsBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.SpecialDetailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface DetailSpecialContract {
    interface DetailSpecialModel extends BaseModel {
        /**
         * Returns SpecialDetailBean without a BaseResponse wrapper, unlike getSpecialData.
         */
        Observable<SpecialDetailBean> getSpecialById( String specialId);
        Observable<BaseResponse<BHomeSearchResultParentBean>> getSpecialData(Map<String,String>map);
        /**
         * The model's attention calls take only the auction id; the position is kept on the
         * presenter side and reappears in responseCancelState or responseAddAttentionState.
         */
        Observable<BaseResponse> selfSupportCancelAttention(String auctionId );
        Observable<BaseResponse> selfAddAttention( String auctionId );
    }

    interface DetailSpecialView extends ListDataView<BHomeSearchResultDetailBean> {
        void responseCancelState( boolean state, String msg, int position);
        void responseAddAttentionState( boolean state, String msg, int position);
        void responseSpecialDetail(SpecialDetailBean specialDetailBean );
        void responseRecommendSize(int size );
        void responseListTotal( int size );
        void setRadioGroupEnable( boolean state );
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List<BHomeSearchResultDetailBean> list);
    }

    abstract class DetailSpecialPresenter extends BasePresenter<DetailSpecialView, DetailSpecialModel> {
        public abstract void getSpecialById(String specialId);
        public abstract void selfSupportCancelAttention( String auctionId, int position );
        public abstract void selfAddAttention( String auctionId ,int position);
        public abstract void getSpecialRecommendSize( String specialId );
        /**
         * Takes a BHomeSearchParamsBean that has to be turned into the string map the model's
         * getSpecialData expects.
         */
        public abstract void getSpecialData(BHomeSearchParamsBean homeSearchParamsBean);
    }
}
