package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardStatisticsApi extends BaseModel {

    /**
     * Raw Observables throughout, so each subscriber casts the emitted value.
     */
    Observable queryStats(String id, int page);

    Observable queryStatsList(Map params);

    Observable queryStatsItem(String code);

    Observable queryStatsTypes();

}
