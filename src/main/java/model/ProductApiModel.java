package model;

import java.util.Map;

import api.PriceApi;
import io.reactivex.rxjava3.core.Observable;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * The done-deal list of one SKU on the AI price service: its attribute tags, and a page of deals
 * filtered by the given parameters. Answers arrive on the main thread.
 */
public class ProductApiModel implements app.recognition.ProductApi {

    public static ProductApiModel newInstance() {
        return new ProductApiModel();
    }

    @Override
    public Observable fetchProductInfo(String productId) {
        return RetrofitClientFactory.create(PriceApi.class, PriceApiModel.BASE_URL)
                .getAttrs(productId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable fetchProductList(String skus, Map productParams) {
        return RetrofitClientFactory.create(PriceApi.class, PriceApiModel.BASE_URL)
                .getPriceDetail(skus, productParams)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
