package com.lansalix.www.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.lansalix.www.app.MyApp;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lzy.okgo.model.HttpHeaders;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.net.BackendHost;
import app.net.HttpResource;
import app.util2.DeviceUtils;

/**
 * One request's address and headers. The address is the value saved under the resource key
 * ("root", "user", "pub", …) joined with the path; a null key takes the path as an absolute URL.
 * The result passes through {@link BackendHost#map(String)}. The headers are those
 * {@code app.util.HttpUtil} sends.
 */
public class UrlHelper {

    /** Keys that are not in the resource JSON but name a fixed host. */
    private static final String CARD_BASE_URL_KEY = "card_base_url";
    private static final String CARD_BASE_URL = "https://cardservice.example/";

    public String appId;

    private final String key;
    private final String path;
    private final String method;
    private final boolean hostOnly;
    private final String date;

    public UrlHelper(MyApp app, String key, String path, String method) {
        this(app, key, path, method, false);
    }

    /**
     * @param hostOnly keep only the scheme and host of the key's address, so a path such as
     *                 "mall/search?…" under the "search" key lands at that host's root
     */
    public UrlHelper(MyApp app, String key, String path, String method, boolean hostOnly) {
        this.key = key;
        this.path = path == null ? "" : path;
        this.method = method;
        this.hostOnly = hostOnly;
        this.appId = BaseApplication.appId == null ? "" : BaseApplication.appId;
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.date = format.format(new Date());
    }

    public String getMethod() {
        return method;
    }

    public String getHttpUrl() {
        if (key == null) {
            return BackendHost.map(path);
        }
        String base = CARD_BASE_URL_KEY.equals(key) ? CARD_BASE_URL : HttpResource.getResource(key);
        if (hostOnly) {
            int hostStart = base.indexOf("://");
            int pathStart = hostStart < 0 ? -1 : base.indexOf('/', hostStart + 3);
            if (pathStart > 0) {
                base = base.substring(0, pathStart);
            }
        }
        String url;
        if (path.isEmpty() || path.startsWith("?")) {
            url = base + path;
        } else if (base.endsWith("/") && path.startsWith("/")) {
            url = base + path.substring(1);
        } else if (base.endsWith("/") || path.startsWith("/")) {
            url = base + path;
        } else {
            url = base + "/" + path;
        }
        return BackendHost.map(url);
    }

    /** The signed Authorization value: "ACME appId:signature" over this request's date and path. */
    public String getAuthori() {
        String authori = DeviceUtils.buildAuthHeader(date, getHttpUrl());
        return authori == null ? "" : authori;
    }

    public String getDeviceId() {
        String id = DeviceUtils.getAndroidId();
        return id == null ? "" : id;
    }

    /** The same headers app.util.HttpUtil sends, for OkGo's {@code headers(…)}. */
    public HttpHeaders getHttpHeaderMap() {
        String nonce = UUID.randomUUID().toString();
        String timestamp = String.valueOf(System.currentTimeMillis());
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", getAuthori());
        headers.put("X-Zhao-DeviceId", getDeviceId());
        headers.put("X-Zhao-AppId", appId);
        headers.put("X-Zhao-UserId", BaseApplication.userId);
        headers.put("Content-Type", "application/json");
        headers.put("X-Zhao-OSInfo", DeviceUtils.getDeviceTokenJson());
        headers.put("charset", "utf-8");
        headers.put("X-Zhao-Nonce", nonce);
        headers.put("X-Zhao-Timestamp", timestamp);
        headers.put("X-Zhao-Sign", md5(nonce + timestamp + "SIGN_SALT_PLACEHOLDER"));
        return headers;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether the page is on the base address's origin (scheme, host and port). False when either
     * is empty or the base names no host.
     */
    public static boolean isSameOrigin(String baseUrl, String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(baseUrl);
        return !TextUtils.isEmpty(base.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }
}
