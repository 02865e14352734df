// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a request that carries a body.
package com.lzy.okgo.request.base;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json;charset=utf-8");
    public static final MediaType MEDIA_TYPE_PLAIN = MediaType.get("text/plain;charset=utf-8");

    protected RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        requestBody = RequestBody.create(json == null ? "" : json, MEDIA_TYPE_JSON);
        return (R) this;
    }

    public R upJson(org.json.JSONObject json) {
        return upJson(json == null ? null : json.toString());
    }

    @SuppressWarnings("unchecked")
    public R upString(String text) {
        requestBody = RequestBody.create(text == null ? "" : text, MEDIA_TYPE_PLAIN);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody body) {
        requestBody = body;
        return (R) this;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        // OkGo builds this body from params(), which this stub does not have, so with no body set
        // it sends an empty form, or no body at all for DELETE.
        return "DELETE".equals(getMethod()) ? null : new FormBody.Builder().build();
    }
}
