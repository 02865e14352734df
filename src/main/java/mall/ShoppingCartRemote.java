/*
 * Implements ShopCartApi with two stateless calls on the base URL HttpResource.getBaseUrl("root"):
 * getCartList sends its map to the getLimitDiscountList endpoint and addShoppingToCar to the
 * addShoppingToCar endpoint, each returning the Observable with
 * RxSchedulerTransformer.transformer() composed.
 */
package mall;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.mall.network.MallApi;
import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.ShopCartApi;

/**
 * 购物车信息
 */
public class ShoppingCartRemote implements ShopCartApi {

    public static ShoppingCartRemote create() {
        return new ShoppingCartRemote();
    }

    @Override
    public Observable getCartList(Map cart) {

        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl("root"))
                .getLimitDiscountList(cart)
                .compose(RxSchedulerTransformer.transformer());

    }

    @Override
    public Observable addShoppingToCar(Map cart) {

        return RetrofitClientFactory.create(MallApi.class, HttpResource.getBaseUrl("root"))
                .addShoppingToCar(cart)
                .compose(RxSchedulerTransformer.transformer());
    }
}
