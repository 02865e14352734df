/*
 * Gathers device and app details into JSON payloads and builds a signed request header, with OS
 * detection through reflection and free-storage checks alongside. Build values, the app version
 * and the Android ID are cached in static fields after the first non-empty read. The auth header
 * joins BaseApplication.appId with an HMAC-SHA1, keyed with BaseApplication.appKey and
 * Base64-encoded, over the date, the URL path and the Android ID.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import codec.Base64Utils;
import com.lansalix.ylxcommonlib.base.BaseApplication;

public abstract class DeviceUtils {
    /**
     * Each getter refills its cached field only while that field is empty, so the first non-empty
     * read is kept for the rest of the process.
     */
    private static String model;
    private static String brand = "";
    private static String appVersion = "";
    private static String osVersion = "";
    private static String androidId = "";

    /**
     * Returns Base64 of a JSON object with keys os, osVersion, deviceId, appVersion, make and
     * model; a JSONException keeps the keys already added.
     */
    public static String getDeviceInfoJson() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("os", "ANDROID");
            deviceInfo.put("osVersion", getOsVersion());
            deviceInfo.put("deviceId", BaseApplication.ownerKey);
            deviceInfo.put("appVersion", getAppVersion(BaseApplication.getAppContext()));
            deviceInfo.put("make", getBrand());
            deviceInfo.put("model", getModel());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String deviceBase64 = Base64Utils.encodeToString(deviceInfo.toString());
        return deviceBase64;
    }
    /**
     * Strips every character outside printable ASCII (0x20 to 0x7E), so mixed-script text keeps
     * only its ASCII part; null, empty or fully stripped input becomes "unknown".
     */
    private static String sanitizeAscii(String s) {
        if (TextUtils.isEmpty(s)) return "unknown";
        String cleaned = s.replaceAll("[^\\x20-\\x7E]", "");
        return TextUtils.isEmpty(cleaned) ? "unknown" : cleaned;
    }
    /**
     * Plain JSON, not Base64, with short key names (osv, appVer, deviceToken) and ASCII-only make
     * and model.
     */
    public static String getDeviceTokenJson() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("os", "android");
            deviceInfo.put("osv", getOsVersion());
            deviceInfo.put("deviceToken", BaseApplication.ownerKey);
            deviceInfo.put("appVer", getAppVersion(BaseApplication.getAppContext()));          
            deviceInfo.put("make", sanitizeAscii(getBrand()));
            deviceInfo.put("model", sanitizeAscii(getModel()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceInfo.toString();
    }

    /**
     * A null context returns "0.0.0" without caching; if the lookup fails the field stays empty
     * and the next call retries.
     */
    public static String getAppVersion(Context context) {
        if (TextUtils.isEmpty(appVersion)) {
            if (context == null) {
                return "0.0.0";
            }
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appVersion;
    }

    public static String getOsVersion() {
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = android.os.Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    /**
     * Cached after the first non-empty read, and every call logs the value through
     * LogUtils.logInfo.
     */
    public static String getAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        LogUtils.logInfo("=========>>deviceUtils androidId: " + androidId);
        return androidId;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = android.os.Build.MODEL;
        }
        return model;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = android.os.Build.BRAND;
        }
        return brand;

    }

    /**
     * Calls a static getOsBrand through reflection; a missing class or method, a null result or
     * any other Throwable returns false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyVersion() {
        return getSystemProperty("hw_sc.build.platform.version", "");
    }

    /**
     * 获取系统信息
     */
    public static String getSystemVersion() {
        return isHarmonyOs() ? getHarmonyVersion() : getOsVersion();
    }

    /**
     * 获取系统名称
     */
    public static String getOsName() {
        return isHarmonyOs() ? "HarmonyOs" : "Android";
    }

    /**
     * Calls the hidden SystemProperties.get(String) through reflection; an empty result or any
     * failure falls back to defaultValue.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            value = (String) get.invoke(c, propName);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return value;
    }

    /**
     * 获取当前内存卡剩余空间
     */
    public static long getAvailableBytes(String path) {
        // Free bytes available on the filesystem holding path, computed as block size times
        // available blocks.
        final StatFs stat = new StatFs(path);
        final long blockSize = stat.getBlockSize();
        final long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    /**
     * 检查内存卡剩余空间是否不足 5M
     *
     * @return true表示剩余空间不足
     */
    public static boolean isStorageLow() {
        // 5,242,880 bytes is 5 × 1024 × 1024.
        return 5242880L > getExternalAvailableBytes();
    }

    public static long getExternalAvailableBytes() {
        return getAvailableBytes(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /**
     * @param date 请求日期
     * @param path 请求路径
     * @return 请求头签名
     */
    public static String buildAuthHeader(String date, String path) {


        // The path argument is handed on as a URL and buildSignPayload signs only its path part;
        // the result is a fixed scheme prefix, the app id, a colon and the signature.
        StringBuilder sb = new StringBuilder();
        sb.append("ACME ");
        sb.append(BaseApplication.appId);
        sb.append(":");
        sb.append(hmacSha1Base64(BaseApplication.appKey, buildSignPayload(date, path)));

        return sb.toString();
    }
    // 从完整url中截取域名之后、查询参数之前的路径
    private static String extractPath(String url) {
        try {
            String[] parts = url.split("//");
            if (parts.length > 1) {
                String rest = parts[1];
                int start = rest.indexOf("/");
                int end = rest.indexOf("?");
                String path = rest.substring(start == -1 ? 0 : start, end == -1 ? rest.length() : end);
                LogUtils.logInfo("==========加密path>>" + path);
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins four lines with newlines: the date, an empty line, the URL path and the Android ID.
     * The empty line is part of the signed text, so removing it changes every signature.
     */
    private static String buildSignPayload(String date, String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(date);
        sb.append("\n");
        sb.append("\n");
        sb.append(extractPath(url));
        sb.append("\n");
        sb.append(DeviceUtils.getAndroidId());
        return sb.toString();
    }

    /**
     * HMAC-SHA1 keyed with the UTF-8 bytes of key, returned as Base64 text; any failure, including
     * a null key or data, returns null.
     */
    private static String hmacSha1Base64(String key, String data) {
        try {
            // Get the raw bytes first
            byte[] keyBytes = key.getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HMACSHA1");
            Mac mac = Mac.getInstance("HMACSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes("UTF-8"));
            // Convert to base64
            byte[] result = Base64Utils.encode(rawHmac);
            return new String(result).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** True unless the storage is low (see {@link #isStorageLow}). */
    public static boolean hasEnoughStorage() {
        return !isStorageLow();
    }
}
