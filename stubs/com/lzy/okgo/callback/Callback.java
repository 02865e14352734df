// Stand-in for OkGo (com.lzy.okgo), which no registry serves: what a request reports to. Every
// method but convertResponse runs on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** Turns the HTTP answer into the body; runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
