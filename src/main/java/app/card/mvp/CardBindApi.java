/*
 * Declares three binding requests: a parameter-map query that emits CardDetailBean items in a list
 * response, and two calls taking a String that return an untyped BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBindApi extends BaseModel {

    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryBind(Map<String, ?> params);

    /**
     * This call and submitBind take their parameters as one String rather than as a map.
     */
    Observable<BaseResponse> queryBindCode(String params);

    Observable<BaseResponse> submitBind(String params);

}
