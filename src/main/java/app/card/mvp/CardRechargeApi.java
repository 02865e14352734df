/*
 * Declares a recharge query built from an order parameter map that emits CardListBCBean. It also
 * declares a submission that takes a prebuilt okhttp RequestBody and returns an untyped
 * BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardListBCBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardRechargeApi extends BaseModel {

    Observable<BaseResponse<CardListBCBean>> queryRecharge(Map<String, ?> orderParams);

    Observable<BaseResponse> submitRecharge(RequestBody body);

}
