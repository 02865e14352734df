/*
 * Declares four card lookups as RxJava Observables. Lookups by id, and by id with page, return an
 * untyped BaseResponse; the lookup by name emits CardAuctionDetailBean and the lookup by code
 * emits a String.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardAuctionDetailBean;
import io.reactivex.rxjava3.core.Observable;

public interface CardSpecialApi extends BaseModel {

    Observable<BaseResponse> queryCardInfo(String id);

    Observable<BaseResponse<CardAuctionDetailBean>> queryCardByName(String params);

    Observable<BaseResponse<String>> queryCardByCode(String CardCode);

    Observable<BaseResponse> queryCardPage(String id, int page);
}
