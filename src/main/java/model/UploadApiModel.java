package model;

import api.PriceApi;
import io.reactivex.rxjava3.core.Observable;
import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;
import okhttp3.MultipartBody;

/**
 * Sends the photos to the AI price service for recognition. The answer arrives on the main thread.
 */
public class UploadApiModel implements app.recognition.UploadApi {

    public static UploadApiModel newInstance() {
        return new UploadApiModel();
    }

    @Override
    public Observable uploadFile(MultipartBody body) {
        return RetrofitClientFactory.create(PriceApi.class, PriceApiModel.BASE_URL)
                .recognize(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
