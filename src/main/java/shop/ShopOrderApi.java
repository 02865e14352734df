/*
 * The order list and add-to-cart calls take raw Maps and getOrderStatus takes none; all three
 * return raw Observables.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface ShopOrderApi extends BaseModel {
    Observable getOrderList(Map params);
    Observable addShoppingToCar(Map params);
    Observable getOrderStatus();

}
