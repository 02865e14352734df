package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUnbindApi extends BaseModel {

    Observable queryUnbind(Map params);

    /**
     * Raw map, so its entry key and value types are unchecked here.
     */
    Observable submitUnbind(Map Params);


    Observable queryUnbindCode(String params);

    Observable submitUnbindCode(String params);

}
