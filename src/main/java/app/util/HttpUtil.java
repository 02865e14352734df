/*
 * Sends blocking OkHttp requests to the address a UrlHelper describes and returns the raw
 * Response. Each request carries the same headers: authorization; device, app and user ids; OS
 * info; a random nonce; the current timestamp; and, when available, an MD5 signature over the
 * nonce, the timestamp and a fixed suffix. get builds these headers itself, while delete, post,
 * postForm, patch and put take them from buildRequestBuilder and then set their method and body.
 * All calls run on the caller's thread through one shared client, and the caller owns the returned
 * Response and must close it.
 */
package app.util;

import android.util.Log;

import app.util2.DeviceUtils;

import com.lansalix.www.bean.UrlHelper;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.jalraren.imageselector.utils.MD5Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpUtil {
    private static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType markdownType = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final MediaType formType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static OkHttpClient client = new OkHttpClient();

    static {
        // Static initializers run in source order, so this replaces the default client from the
        // field initializer, and every request uses a 60 s connect timeout and 30 s read and write
        // timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        client = builder.build();
    }

    private static final MediaType imageType = MediaType.parse("image");

    public static boolean isSuccessCode(int value) {
        // True only for 2xx statuses, 200 through 299.
        return value >= 200 && value < 300;
    }

    /**
     * Encodes each entry as key=value with UTF-8 URL encoding and appends & after every pair, the
     * last one included: {a:1, b:2} gives a=1&b=2&, in map iteration order. An empty map gives an
     * empty body.
     */
    private static byte[] encodeForm(Map<String, String> params) {
        StringBuilder result = new StringBuilder();

        try {

            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                result.append(URLEncoder.encode(key, "utf-8"));
                result.append('=');
                result.append(URLEncoder.encode(value, "utf-8"));
                result.append('&');
            }

            return result.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this path is not reached in practice.
            throw new RuntimeException("Encoding not supported: utf-8", e);
        }
    }

    // 日志中不输出 Authorization 的值
    private static String headersForLog(Request request) {
        // Works on a copy of the headers, so the request that is sent keeps its Authorization
        // value.
        return request.headers().newBuilder().removeAll("Authorization").build().toString();
    }

    public static Response get(UrlHelper url) throws IOException {
        Log.d("HttpUtil", "Get url : " + (url.getHttpUrl()));

        // A fresh nonce and timestamp on each request make each signature different; both values
        // are sent next to the signature.
        String nonce = UUID.randomUUID().toString();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = MD5Utils.md5(nonce+timestamp+"SIGN_SALT_PLACEHOLDER");
        Request.Builder builder = new Request.Builder()
                .url(url.getHttpUrl());

        builder.addHeader("Authorization", url.getAuthori());
        builder.addHeader("X-Zhao-DeviceId", url.getDeviceId());
        builder.addHeader("X-Zhao-AppId", url.appId);

        builder.addHeader("X-Zhao-UserId", BaseApplication.userId);


        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("X-Zhao-OSInfo", DeviceUtils.getDeviceTokenJson());
        builder.addHeader("charset","utf-8");
        builder.addHeader("X-Zhao-Nonce",nonce);
        builder.addHeader("X-Zhao-Timestamp",timestamp);
        if (sign!=null){
            builder.addHeader("X-Zhao-Sign",sign);
        }
        Request request = builder.build();

        // Logs the header values by hand with the authorization masked as ***. The nonce,
        // timestamp and signature are left out of this log.
        Logger.log("HttpUtil", "Authorization:" +
                "***" + "\n" +
                "X-Zhao-DeviceId:" +
                url.getDeviceId() + "\n" +
                "X-Zhao-AppId:" +
                url.appId + "\n" +
                "X-Zhao-UserId:" +
                BaseApplication.userId + "\n" +
                "Content-Type:" + "application/json" + "\n" +
                "X-Zhao-OSInfo:" +
                DeviceUtils.getDeviceTokenJson() + "\n" +"charset:"+"utf-8"
        );
        // execute blocks until the response headers arrive, or throws IOException on a timeout or
        // network failure.
        return client.newCall(request).execute();
    }

    public static Response delete(UrlHelper url) throws IOException {
        Log.d("HttpUtil", "delete url : " + (url.getHttpUrl()));

        // buildRequestBuilder creates a new nonce, timestamp and signature on each call, so each
        // request is signed separately.
        Request.Builder builder = buildRequestBuilder(url);
        builder.delete();
        Request request = builder.build();

        Logger.log("HttpUtil", headersForLog(request));
        return client.newCall(request).execute();
    }

    /**
     * Adds the same headers as get, with charset added last.
     */
    private static Request.Builder buildRequestBuilder(UrlHelper url) {

        String nonce = UUID.randomUUID().toString();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = MD5Utils.md5(nonce+timestamp+"SIGN_SALT_PLACEHOLDER");

        Request.Builder builder = new Request.Builder()
                .url(url.getHttpUrl());

        builder.addHeader("Authorization", url.getAuthori());
        builder.addHeader("X-Zhao-DeviceId", url.getDeviceId());
        builder.addHeader("X-Zhao-AppId", url.appId);
        builder.addHeader("X-Zhao-UserId", BaseApplication.userId);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("X-Zhao-OSInfo", DeviceUtils.getDeviceTokenJson());
        builder.addHeader("X-Zhao-Nonce",nonce);
        builder.addHeader("X-Zhao-Timestamp",timestamp);
        if (sign!=null){
            builder.addHeader("X-Zhao-Sign",sign);
        }
        builder.addHeader("charset","utf-8");

        return builder;
    }

    public static Response post(UrlHelper url, String value) throws IOException {
        Log.d("HttpUtil", "Post url : " + (url.getHttpUrl()));
        Log.d("HttpUtil", "Post json : " + value);

        // value is sent as given under the JSON media type, so callers serialize it first.
        RequestBody requestBody = RequestBody.create(jsonType, value);
        Request.Builder builder = buildRequestBuilder(url);
        builder.post(requestBody);

        Request request = builder.build();
        Logger.log("HttpUtil", headersForLog(request));
        return client.newCall(request).execute();
    }

    public static Response postForm(UrlHelper url, Map params) throws IOException {
        Log.d("HttpUtil", "Post url : " + (url.getHttpUrl()));
        // params goes through encodeForm, so its keys and values must be strings.
        RequestBody formBody = RequestBody.create(formType, encodeForm(params));
        Request.Builder builder = buildRequestBuilder(url);
        builder.post(formBody);

        Request request = builder.build();
        Logger.log("HttpUtil", headersForLog(request));
        return client.newCall(request).execute();
    }

    /**
     * PATCH, like PUT below, follows post step by step and differs only in the method set on the
     * builder.
     */
    public static Response patch(UrlHelper url, String value) throws IOException {
        Log.d("HttpUtil", "Patch url : " + (url.getHttpUrl()));
        Log.d("HttpUtil", "Patch json : " + value);

        RequestBody requestBody = RequestBody.create(jsonType, value);
        Request.Builder builder = buildRequestBuilder(url);
        builder.patch(requestBody);

        Request request = builder.build();
        Logger.log("HttpUtil", headersForLog(request));
        return client.newCall(request).execute();
    }

    public static Response put(UrlHelper url, String value) throws IOException {
        Log.d("HttpUtil", "Put url : " + (url.getHttpUrl()));
        Log.d("HttpUtil", "Put json : " + value);

        RequestBody requestBody = RequestBody.create(jsonType, value);
        Request.Builder builder = buildRequestBuilder(url);
        builder.put(requestBody);

        Request request = builder.build();
        Logger.log("HttpUtil", headersForLog(request));
        return client.newCall(request).execute();
    }

}
