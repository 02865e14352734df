/*
 * The two recommendation calls take a String map and emit a BaseListResponse of
 * GHomeRecommendBean. The layout, add-to-cart and shop-info calls return raw Observables whose
 * items subscribers must cast.
 */
package shop;

import com.telsabex.bean.GHomeRecommendBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.QueryMap;

public interface HomeApi extends BaseModel {
    Observable<BaseResponse<BaseListResponse<GHomeRecommendBean>>> getRecommendList(@QueryMap Map<String, String> params);
    Observable getHomeLayout();
    Observable addShoppingToCar(Map params);
    Observable getShopInfo(String shopId);
    Observable<BaseResponse<BaseListResponse<GHomeRecommendBean>>> getRecommendPage(@QueryMap Map<String, String> params);
}
