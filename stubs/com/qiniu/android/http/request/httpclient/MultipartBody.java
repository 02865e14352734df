// Stand-in for Qiniu's MultipartBody (com.qiniu.android.http.request.httpclient), which no registry
// serves in this form: the multipart/form-data type the code hands to OkHttp's MultipartBody.Builder.
package com.qiniu.android.http.request.httpclient;

import okhttp3.MediaType;

public final class MultipartBody {

    public static final MediaType FORM = MediaType.get("multipart/form-data");

    private MultipartBody() {
    }
}
