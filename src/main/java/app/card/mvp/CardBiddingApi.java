/*
 * Declares five bidding requests as RxJava Observables that differ in how results are wrapped. The
 * id and paged queries return an untyped BaseResponse; the rest carry typed payloads.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BHomeSearchFilterBean;
import java.util.ArrayList;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBiddingApi extends BaseModel {

    Observable<BaseResponse> queryBidding(String id);

    Observable<BaseResponse> queryBiddingPage(String id, int page);

    /**
     * Takes a parameter map and emits a CardSearchBaseListBean of CardDetailBean.
     */
    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> submitBidding(Map<String, ?> params);

    Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> queryBiddingStatus();

    /**
     * Emits the detail as a plain String payload inside BaseResponse.
     */
    Observable<BaseResponse<String>> queryBiddingDetail(String id);

}
