package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBalanceApi extends BaseModel {

    /**
     * The page is a primitive int, and the map variant carries its own params.
     */
    Observable queryBalance(String id, int page);

    Observable queryBalanceList(Map params);

}
