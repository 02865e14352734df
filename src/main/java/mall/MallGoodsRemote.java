/*
 * Implements CategoryApi with a single stateless call: getCategoryTree gets a MallApi client on
 * the root base URL from HttpResource and BaseHttpKey.ROOT_KEY, requests the getShopCart endpoint,
 * and returns that Observable with RxSchedulerTransformer.transformer() composed.
 */
package mall;

import com.online.module.bean.base.BaseHttpKey;

import io.reactivex.rxjava3.core.Observable;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.CategoryApi;

/**
 * 商品信息
 */
public class MallGoodsRemote implements CategoryApi {

    public static MallGoodsRemote create() {
        return new MallGoodsRemote();
    }

    @Override
    public Observable getCategoryTree() {
        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl(
                        BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getShopCart()
                .compose(RxSchedulerTransformer.transformer());

    }
}
