/*
 * Declares one account query. It takes a parameter map and returns an RxJava Observable of
 * CardDetailBean items in a list response inside BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardAccountApi extends BaseModel {


    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryAccountInfo(Map<String, ?> params);

}
