/*
 * Declares wallet and bidding requests as RxJava Observables, some with typed BaseResponse
 * payloads and some untyped. Queries take no argument, a string key, or a wallet id with a page;
 * the two submissions take a prebuilt okhttp RequestBody and both emit CardBiddingSocketBean.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserNickNameBean;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.syvazo.bean.CardAuctionDetailBean;
import com.syvazo.bean.CardBiddingSocketBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CardWalletApi extends BaseModel {

    Observable<BaseResponse<List<AppBiddingBean>>> queryWallet();

    Observable<BaseResponse<CardAuctionDetailBean>> queryWalletByKey(String params);

    Observable<BaseResponse> queryWalletPage(String walletId, int page);

    Observable<BaseResponse<CardBiddingSocketBean>> submitWalletRequest(RequestBody body);

    Observable<BaseResponse<CardBiddingSocketBean>> submitWalletForm(RequestBody body);


    Observable<BaseResponse<String>> getServiceTimes();

    /**
     * Emits the nickname list directly, without a BaseResponse wrapper, so callers read it without
     * unwrapping a response.
     */
    Observable<List<BUserNickNameBean>>  getNickName(String nickName);


}
