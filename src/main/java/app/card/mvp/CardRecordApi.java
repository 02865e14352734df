package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardRecordApi extends BaseModel {

    Observable querySpecialTabs();

    Observable querySpecialList(Map params);

    /**
     * Looks up a single item by idCode, unlike the map-driven list query.
     */
    Observable querySpecial(String idCode);
}
