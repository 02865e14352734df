/*
 * Implements HomeApi with stateless remote calls against the root base URL, looked up per call
 * through HttpResource.getBaseUrl with the HTTP key of BaseHttpKey.ROOT_KEY. Each method gets a
 * MallApi client from RetrofitClientFactory, forwards its map or id to one endpoint, and returns
 * that Observable composed with RxSchedulerTransformer.transformer(); nothing is cached, so the
 * calls are independent and may run in any order.
 */
package mall;

import com.online.module.bean.base.BaseHttpKey;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.HomeApi;

/**
 * 数据仓库
 */
public class MallCommerceRemote implements HomeApi {

    public static MallCommerceRemote create() {
        return new MallCommerceRemote();
    }

    @Override
    public Observable getRecommendList(Map params) {

        // The base URL is looked up again on every call rather than stored in a field.
        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getRecommendList(params)
                .compose(RxSchedulerTransformer.transformer());

    }

    @Override
    public Observable getHomeLayout() {

        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getHomeLayout()
                .compose(RxSchedulerTransformer.transformer());

    }

    @Override
    public Observable addShoppingToCar(Map cart) {

        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()))
                .addShoppingToCar(cart)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getShopInfo(String id) {
        // The shop id is forwarded to the receiveCoupon endpoint.
        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                BaseHttpKey.ROOT_KEY.getHttpKey()))
                .receiveCoupon(id)
                .compose(RxSchedulerTransformer.transformer());
    }


    @Override
    public Observable getRecommendPage(Map params) {
        // The parameter map goes to the getHotProducts endpoint.
        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                        BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getHotProducts(params)
                .compose(RxSchedulerTransformer.transformer());

    }

}
