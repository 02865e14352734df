/*
 * Cart list and add-to-cart calls, each taking a raw Map and returning a raw Observable.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface ShopCartApi extends BaseModel {
    Observable getCartList(Map params);
    Observable addShoppingToCar(Map params);

}
