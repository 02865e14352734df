/*
 * Declares one history query. It takes a parameter map and emits a CardSpecialDetailBean inside
 * BaseResponse through an RxJava Observable.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSpecialDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardStatementApi extends BaseModel {

    Observable<BaseResponse<CardSpecialDetailBean>> queryHistory(Map<String, ?> params);

}
