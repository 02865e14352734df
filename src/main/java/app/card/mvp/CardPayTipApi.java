/*
 * Declares one no-argument request that emits a BUserRechargePayTipBean inside BaseResponse
 * through an RxJava Observable.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserRechargePayTipBean;
import io.reactivex.rxjava3.core.Observable;

public interface CardPayTipApi extends BaseModel {

    Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip();

}
