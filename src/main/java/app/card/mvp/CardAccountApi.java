package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardAccountApi extends BaseModel {


    /**
     * Raw params map, so its keys and values are not type-checked.
     */
    Observable<BaseResponse> queryAccountInfo(Map<String, ?> params);

}
