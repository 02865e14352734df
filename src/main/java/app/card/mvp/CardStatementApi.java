package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardStatementApi extends BaseModel {

    /**
     * Raw params map, so its keys are not checked at compile time.
     */
    Observable queryHistory(Map params);

}
