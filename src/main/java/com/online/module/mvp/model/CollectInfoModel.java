/*
 * Issues the requests for auction detail and bidding: the detail itself, bidding history and
 * rules, placing a bid, bid reminders, user and name lookups, server time, and follow or unfollow.
 * Each method builds an AppServiceApi client through RetrofitClientFactory for a base URL taken
 * from HttpResource, calls one endpoint, and composes RxSchedulerTransformer.applySchedulers()
 * onto the result. The class has no fields, so calls share no state and need no particular order.
 */
package com.online.module.mvp.model;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserNickNameBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.CollectInfoContract;
import com.lansalix.www.bean.BiddAuction;
import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

import okhttp3.RequestBody;

public class CollectInfoModel implements CollectInfoContract.CollectInfoModel {

    /**
     * Returns a new instance on every call; that is harmless because the object holds no state.
     */
    public static CollectInfoModel newInstance() {
        return new CollectInfoModel();
    }

    @Override
    public Observable<CollectInfo> getAuctionDetail(String plate, String id) {
        // Most calls here use the BaseHttpKey.ROOT_KEY base URL, while history, bid placement and
        // bidding rules use BIDDING_KEY. Moving a call from one key to the other sends it to
        // whichever host that key maps to.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getAuctionDetail(plate, id).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseListResponse<History>> getBiddingHistoryData(String id, Map<String, Integer> params) {
        // The params map is forwarded unchanged, and its keys and any paging values are not
        // checked here. RecordModel makes the same call.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BIDDING_KEY.getHttpKey()))
                .getBiddingHistoryData(id, params).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<List<BUserNickNameBean>> getNickName(String param) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getNickName(param).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserBean> getUserRefresED(String param) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserRefresED(param).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BTradeRemindBean> tradeUpdateBidRemind(RequestBody body) {
        // Unlike its neighbours, this passes the literal "root" instead of
        // BaseHttpKey.ROOT_KEY.getHttpKey(). The two reach the same host only while that enum key
        // equals "root".
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .tradeUpdateBidRemind(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BiddAuction> buyBidding(String id, RequestBody body) {
        // The id and request body go to the endpoint unchanged, and this layer does no validation
        // of the bid.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BIDDING_KEY.getHttpKey()))
                .buyBidding(id, body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<List<AppBiddingBean>> getBiddingRuleData() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BIDDING_KEY.getHttpKey()))
                .getBiddingRuleData().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<AppServiceTimeBean> getServiceTime() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getServiceTime().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getSearchNameById(String param) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSearchNameById(param).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfAddAttention(String id) {
        // Follow and unfollow take the same id and the same base URL. DetailSpecialModel repeats
        // this pair, so a host change must be made in both.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfAddAttention(id).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfSupportCancelAttention(String id) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfSupportCancelAttention(id).compose(RxSchedulerTransformer.applySchedulers());
    }
}
