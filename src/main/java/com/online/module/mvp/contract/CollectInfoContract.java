/*
 * Declares the contract for an auction item detail screen. It covers loading the detail, adding
 * and cancelling attention, bidding, bid history and rules, user refresh, nickname lookup, server
 * time and bid reminders. Model calls return RxJava Observables of plain beans or BaseResponse
 * wrappers. Presenter methods take ids and prices as Strings and report through one view callback
 * per flow. The isRefash flag given to getAuctionDetail reappears in responseCollectInfoData, so
 * the view can tell which call mode produced the data.
 */
package com.online.module.mvp.contract;

import com.m7.elveto.chat.emotion.Emotion;
import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BBiddingStepBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserNickNameBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.lansalix.www.AuctionSkuInfoBean;
import com.lansalix.www.bean.BiddAuction;
import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface CollectInfoContract {
    interface CollectInfoModel extends BaseModel {
        Observable<CollectInfo> getAuctionDetail(String id, String pin);
        /**
         * Both attention calls use the raw BaseResponse type with no type argument, so any payload
         * is untyped.
         */
        Observable<BaseResponse> selfSupportCancelAttention(String auctionId);
        Observable<BaseResponse> selfAddAttention(String auctionId);
        Observable<BaseResponse>getSearchNameById(String auctionId);
        /**
         * Returns a list of AppBiddingBean, while the view receives a single BBiddingStepBean, so
         * the implementation has to derive the step bean from that list.
         */
        Observable<List<AppBiddingBean>> getBiddingRuleData();
        /**
         * Paging values arrive as a map of Integers. The presenter's getBiddingHistoryData takes
         * only the auction id, so the page values must be held by the presenter.
         */
        Observable<BaseListResponse<History>> getBiddingHistoryData(  String auctionId, Map<String, Integer> map);
        /**
         * The presenter's biddingPrice takes skuId, price and an isManual flag separately;
         * whatever is sent has to be packed into this RequestBody.
         */
        Observable<BiddAuction>buyBidding(String auctionId, RequestBody requestBody);
        Observable<BUserBean> getUserRefresED(String userId);
        Observable<List<BUserNickNameBean>> getNickName(String userId);
        Observable<AppServiceTimeBean>getServiceTime();

        //添加拍卖 竞价通知
        Observable<BTradeRemindBean> tradeUpdateBidRemind(@Body RequestBody body);
    }

    interface CollectInfoView {
        void responseCollectInfoData(CollectInfo collectInfo, boolean isRefash);
        void responseCancelState(boolean state, String msg);
        void responseAddAttentionState(boolean state, String msg);
        void responseSearchName( String userId );
        void responseBiddingStepValue( BBiddingStepBean biddingStepBean );
        void responseBiddingHistoryData(History history );
        void responseBiddingPriceData(BiddAuction biddAuction );
        void responseFailToLogin( );
        void responseUserData(BUserBean userBean );
        /**
         * Failure is reported as an int errorCode rather than a message string, unlike
         * responseCancelState and responseAddAttentionState.
         */
        void responseUpdateFail(int errorCode);
        void responseUpdateSuccess(int position);
        void responseUserNameList( List<BUserNickNameBean> userNickNameBeans);
    }

    abstract class CollectInfoPresenter extends BasePresenter<CollectInfoView, CollectInfoModel> {
        public abstract void getAuctionDetail(String id, String pin, boolean isRefash);
        public abstract void selfAddAttention(String auctionId );
        public abstract void selfSupportCancelAttention(String auctionId );
        public abstract void getSearchNameById(String auctionId );
        public abstract void getBiddingRuleData( );
        public abstract void
        getBiddingHistoryData( String auctionId );
        /**
         * Price arrives as a String, so any numeric parsing or checking is left to the
         * implementation.
         */
        public abstract void biddingPrice( String skuId, String auctionId, String price, boolean isManual );
        public abstract void getNickName( );
        public abstract void getServiceTime( );
        public abstract void getUserRefresED();
        /**
         * The only method here that returns a value directly: it builds a list of chat Emotion
         * objects from the sku info instead of reporting through the view.
         */
        public abstract List<Emotion> getBaikeData(AuctionSkuInfoBean auctionSkuInfo);

        /**
         * Takes a BTradeRemindParamsBean, while the model's tradeUpdateBidRemind takes a
         * RequestBody, so the bean has to be converted into a body first.
         */
        public abstract void addAuctionBidRemind(BTradeRemindParamsBean paramsBean ,boolean isRefash);
    }
}
