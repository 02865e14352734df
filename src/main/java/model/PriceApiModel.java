package model;

import java.util.Map;

import api.PriceApi;
import io.reactivex.rxjava3.core.Observable;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * The price screen's requests on the AI price service: the filter groups (sort, grade, category)
 * and one SKU's price detail. Answers arrive on the main thread.
 */
public class PriceApiModel implements app.recognition.PriceApi {

    /** The AI price service's host; the backend setting (app.net.BackendHost) maps it like any other. */
    public static final String BASE_URL = "https://ai.example/";

    public static PriceApiModel newInstance() {
        return new PriceApiModel();
    }

    @Override
    public Observable getPriceList(Map data) {
        return RetrofitClientFactory.create(PriceApi.class, BASE_URL)
                .getFilterList(data)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable getPriceHistory(Map data) {
        return RetrofitClientFactory.create(PriceApi.class, BASE_URL)
                .getSkuPriceDetail(data)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
