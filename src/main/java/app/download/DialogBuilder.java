package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The download client's interceptor: wraps each response body so that reading it reports the
 * progress to the download listener.
 */
public class DialogBuilder implements Interceptor {

    private final DownloadListener listener;

    public DialogBuilder(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }
}
