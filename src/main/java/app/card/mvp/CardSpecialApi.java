package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

public interface CardSpecialApi extends BaseModel {

    Observable queryCardInfo(String id);

    Observable queryCardByName(String params);

    /**
     * Looks up by code, unlike queryCardInfo, which takes an id.
     */
    Observable queryCardByCode(String CardCode);

    Observable queryCardPage(String id, int page);
}
