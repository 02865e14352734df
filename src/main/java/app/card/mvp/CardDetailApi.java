package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface CardDetailApi extends BaseModel {

    /**
     * Emits untyped items, so the subscriber decides how to cast the detail result.
     */
    Observable<BaseResponse> queryCardDetail(String id);

}
