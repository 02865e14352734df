package app.card.mvp;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface CardQueryApi extends BaseModel {
    /**
     * params is a raw Map, so wrong key or value types are not caught at compile time.
     */
    Observable queryCardBills(String bankname,Map params);
}
