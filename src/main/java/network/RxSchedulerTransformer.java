package network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the I/O scheduler and delivers its result on the main thread. The same
 * transformer goes by three names in the models: transformer(), applySchedulers() and create().
 */
public final class RxSchedulerTransformer {

    private RxSchedulerTransformer() {
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return transformer();
    }

    public static <T> ObservableTransformer<T, T> create() {
        return transformer();
    }
}
