package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardStatisticsApi extends BaseModel {

    /**
     * Raw Observables throughout, so each subscriber casts the emitted value.
     */
    Observable<BaseResponse> queryStats(String id, int page);

    Observable<BaseResponse> queryStatsList(Map<String, ?> params);

    Observable<BaseResponse> queryStatsItem(String code);

    Observable<BaseResponse> queryStatsTypes();

}
