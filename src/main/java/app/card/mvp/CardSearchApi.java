package app.card.mvp;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

/**
 * Both calls return a raw Observable; subscribers must cast the emitted items themselves.
 */
public interface CardSearchApi extends BaseModel {
    Observable queryCardSearch(String name);
    Observable queryCardFilter(Map params);
}
