package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardRecordApi extends BaseModel {

    Observable<BaseResponse> querySpecialTabs();

    Observable<BaseResponse> querySpecialList(Map<String, ?> params);

    /**
     * Looks up a single item by idCode, unlike the map-driven list query.
     */
    Observable<BaseResponse> querySpecial(String idCode);
}
