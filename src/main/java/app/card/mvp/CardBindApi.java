package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBindApi extends BaseModel {

    Observable queryBind(Map params);

    Observable queryBindCode(String params);

    /**
     * Submission takes a plain String, unlike queryBind, which takes a params map.
     */
    Observable submitBind(String params);

}
