/*
 * Model contract that returns untyped Observables for one product by id and for a product list
 * selected by skus and a parameter map.
 */
package app.recognition;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface ProductApi extends BaseModel {
    public Observable fetchProductInfo(String productId);
    public Observable fetchProductList(String skus, Map productParams);
}
