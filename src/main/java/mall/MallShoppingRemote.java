/*
 * Implements ShopOrderApi with three stateless remote calls. getOrderList sends its parameter map
 * to the searchProducts endpoint on the search-derived base URL, cut before "search/";
 * addShoppingToCar and getOrderStatus use the root base URL from BaseHttpKey.ROOT_KEY. Every
 * method obtains a MallApi client through RetrofitClientFactory and composes
 * RxSchedulerTransformer.transformer() onto the returned Observable.
 */
package mall;

import android.text.TextUtils;

import com.online.module.bean.base.BaseHttpKey;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.ShopOrderApi;

/**
 * 购物
 */
public class MallShoppingRemote implements ShopOrderApi {

    public static MallShoppingRemote create() {

        return new MallShoppingRemote();
    }

    @Override
    public Observable getOrderList(Map params) {

        // Same trimming as the other search calls: "a/b/search/" becomes "a/b/", and a non-empty
        // URL lacking "search/" makes substring throw.
        String targetUrl = HttpResource.getBaseUrl("search");

        if (!TextUtils.isEmpty(targetUrl)) {

            int searchIndex = targetUrl.indexOf("search/");

            targetUrl = targetUrl.substring(0, searchIndex);

        }
        return RetrofitClientFactory.create(MallApi.class, targetUrl)
                .searchProducts(params)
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
    public Observable getOrderStatus() {


        // getOrderStatus is served by the getShopCart endpoint.
        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                        BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getShopCart()
                .compose(RxSchedulerTransformer.transformer());

    }
}
