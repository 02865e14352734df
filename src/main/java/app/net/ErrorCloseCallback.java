package app.net;

import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * The text callback the screens give OkGo. On an error it logs what failed and closes the raw
 * response, so a failed call never keeps its connection; subclasses call {@code super.onError}
 * and then react.
 */
public abstract class ErrorCloseCallback extends StringCallback {

    private static final String TAG = "ErrorCloseCallback";

    public ErrorCloseCallback() {
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (response == null) {
            return;
        }
        Log.w(TAG, "request failed: " + response.code() + " " + response.message());
        okhttp3.Response raw = response.getRawResponse();
        if (raw != null && raw.body() != null) {
            raw.close();
        }
    }
}
