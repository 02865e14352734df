/*
 * Model contract that returns untyped Observables for a price list and a price history, each
 * queried by a parameter map.
 */
package app.recognition;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface PriceApi extends BaseModel {
    Observable getPriceList(Map data);
    Observable getPriceHistory(Map data);
}
