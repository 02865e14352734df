/*
 * Declares four unbinding requests: a parameter-map query and a parameter-map submission, plus a
 * code query and a code submission that each take one String.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUnbindApi extends BaseModel {

    /**
     * Returns an untyped BaseResponse, while submitUnbind emits CardDetailBean items in a list
     * response.
     */
    Observable<BaseResponse> queryUnbind(Map<String, ?> params);

    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> submitUnbind(Map<String, ?> Params);


    Observable<BaseResponse> queryUnbindCode(String params);

    Observable<BaseResponse> submitUnbindCode(String params);

}
