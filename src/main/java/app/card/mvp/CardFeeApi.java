package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardFeeApi extends BaseModel {

    /**
     * Raw params map, so its key and value types are unchecked.
     */
    Observable queryList(Map params);

}
