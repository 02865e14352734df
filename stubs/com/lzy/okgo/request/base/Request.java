// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a request being built (url, headers,
// tag) that execute() hands on to OkHttp, reporting to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> implements Serializable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String url;
    protected Object tag;
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The HTTP verb. */
    public abstract String getMethod();

    /** The body sent, or null for none. */
    protected abstract RequestBody generateRequestBody();

    public okhttp3.Request generateRequest() {
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            hb.addUnsafeNonAscii(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder()
                .url(url)
                .headers(hb.build())
                .tag(tag)
                .method(getMethod(), generateRequestBody())
                .build();
    }

    /** Sends the request; the callback hears onStart now, then onSuccess or onError, then onFinish. */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(null, callback, Response.<T>error(null, null, e));
            return;
        }
        // The request is sent once and always goes to the network; OkGo can also retry timed-out
        // calls up to retryCount and serve or store responses through its cache modes, which this
        // stub does not do.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(call, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(call, callback, Response.<T>error(call, response,
                            new IOException("HTTP " + code + " " + response.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    deliver(call, callback, Response.success(body, call, response));
                } catch (Throwable t) {
                    deliver(call, callback, Response.<T>error(call, response, t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) {
                    return; // cancelled by tag: nobody waits for it any more
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
