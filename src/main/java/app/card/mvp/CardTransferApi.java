/*
 * Declares transfer requests as RxJava Observables: a lookup by card code, a parameter-map query
 * that emits CardSpecialDetailBean, and two writes that take a prebuilt okhttp RequestBody. Only
 * the parameter-map query has a typed payload; the other three return an untyped BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSpecialDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardTransferApi extends BaseModel {

    Observable<BaseResponse> queryTransfer(String cardCode);

    Observable<BaseResponse<CardSpecialDetailBean>> queryTransferList(Map<String, ?> params);

    Observable<BaseResponse> submitTransfer(RequestBody requestBody);

    /** Saves a special's bidding start and end times (JSON body: id, bidStartTime, bidEndTime). */
    Observable<BaseResponse> updateSpecialTime(RequestBody requestBody);

}
