/*
 * Implements MallApi as a set of independent remote calls: each method obtains an
 * app.mall.network.MallApi client from RetrofitClientFactory, passes its argument unchanged to one
 * endpoint, and returns the resulting Observable after composing
 * RxSchedulerTransformer.transformer(). No state is kept between calls, so the methods can be
 * called in any order. All methods but getMallFilter use HttpResource.getResource("root") as the
 * base URL; getMallFilter instead derives its base from the "search" URL by cutting it before
 * "search/".
 */
package mall;

import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import app.net.HttpResource;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import shop.MallApi;

/**
 * 商城账户
 */
public class MallAccountRemote implements MallApi {

    public static MallAccountRemote create() {
        return new MallAccountRemote();
    }

    @Override
    public Observable getMallDetail(String id) {


        // The endpoint called here is attentionProduct; across this class override names and
        // endpoint names do not match one to one, so trace a request by the endpoint it invokes.
        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .attentionProduct(id)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getMallCoupon(String id) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .getMallDeal(id)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable createMallOrder(RequestBody order) {
        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .createOrder(order)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable addShoppingToCar(Map street) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .addShoppingToCar(street)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable cancelAttentionCollectionn(String id) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .cancelAttentionCollectionn(id)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getMallDeal(String productId) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .getMallDetail(productId)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getMallCategories() {


        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .getShopCart()
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getMallItem(String product) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .receiveCoupon(product)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable getMallBrand(String brandId) {

        return RetrofitClientFactory.create(app.mall.network.MallApi.class, HttpResource.getResource("root"))
                .getMallCoupons(brandId)
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 使用搜索域名
     *
     * @param productNo
     * @param categoryId
     * @return
     */
    @Override
    public Observable getMallFilter(String productNo, String categoryId) {

       // Uses the search base URL rather than root; trimming happens only for a non-empty value,
       // so a null or empty URL reaches the factory as it is.
       String targetUrl = HttpResource.getBaseUrl("search");

        if (!TextUtils.isEmpty(targetUrl)) {

            // A non-empty URL must contain "search/"; otherwise indexOf returns -1 and
            // substring(0, -1) throws StringIndexOutOfBoundsException.
            int searchIndex = targetUrl.indexOf("search/");

            // Keeps everything before the first "search/", e.g. "a/b/search/x" becomes "a/b/", so
            // the MallApi paths resolve against the parent of the search path.
            targetUrl = targetUrl.substring(0, searchIndex);

        }
        // productNo and categoryId are passed to getGuessYouLove in that order.
        return RetrofitClientFactory.create(app.mall.network.MallApi.class, targetUrl)
                .getGuessYouLove(productNo,categoryId)
                .compose(RxSchedulerTransformer.transformer());
    }


}
