package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface CardSpecialApi extends BaseModel {

    Observable<BaseResponse> queryCardInfo(String id);

    Observable<BaseResponse> queryCardByName(String params);

    /**
     * Looks up by code, unlike queryCardInfo, which takes an id.
     */
    Observable<BaseResponse> queryCardByCode(String CardCode);

    Observable<BaseResponse> queryCardPage(String id, int page);
}
