/*
 * Most calls take a String url. createMallOrder takes an OkHttp RequestBody, addShoppingToCar a
 * raw Map, getMallFilter a url plus keyWords, and getMallCategories nothing. Every method returns
 * a raw Observable, so subscribers receive Object items and must cast them.
 */
package shop;

import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;

public interface MallApi extends BaseModel {
    Observable getMallDetail(String url);
    Observable getMallCoupon(String url);
    Observable createMallOrder(RequestBody body);
    Observable addShoppingToCar(Map params);
    Observable cancelAttentionCollectionn(String url);
    Observable getMallDeal(String url);
    Observable getMallCategories();
    Observable getMallItem(String url);
    Observable getMallBrand(String url);
    Observable getMallFilter( String url, String keyWords);
}
