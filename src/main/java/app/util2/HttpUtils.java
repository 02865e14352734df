/*
 * Classifies HTTP and server status codes, builds JSON request bodies, and turns an error response
 * body into a message to show.
 */
package app.util2;

import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpUtils {

    public static final int HTTP_AUTH_FAILED_CODE = 401;
    public static final int HTTP_AUTH_FAILED_CODE2 = 403;

    public static boolean isAuthError(int httpCode) {
        if (HTTP_AUTH_FAILED_CODE == httpCode || HTTP_AUTH_FAILED_CODE2 == httpCode) {
            return true;
        }
        return false;
    }


    public static boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    public static boolean isSuccessFlag(String code) {
        if ("SUCCESS".equalsIgnoreCase(code)) {
            return true;
        }
        return false;

    }

    /**
     * Null becomes "/" alone.
     */
    public static String appendSlash(String f) {
        if (f == null) {
          f = "";
        }
        return f + "/";
    }

    /**
     * Empty bodies and bodies containing "Exception" or "<html>" show a toast and return a generic
     * failure text. Otherwise the JSON "detail" field is returned with any "：null" removed, a
     * blank detail falls back to the generic text, and a body that is not JSON or lacks detail is
     * returned unchanged.
     */
    public static String extractErrorDetail(String errorBody) {
        if (TextUtils.isEmpty(errorBody) || errorBody.contains("Exception") || errorBody.contains("<html>")) {
            ToastUtils.show("网络请求失败，请稍后再试");
            return "请求失败";
        }
        String errorTip;
        try {
            JSONObject errorJson = new JSONObject(errorBody);
            errorTip = errorJson.getString("detail");
            errorTip = errorTip.replace("：null", "");
            if (!TextUtils.isEmpty(errorTip)) {
                return errorTip;
            }
            errorTip = "请求失败";
        } catch (JSONException e) {
            return errorBody;
        }
        return errorTip;
    }
    public static RequestBody buildJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * A numeric code succeeds when it is 2xx; a null code does not.
     */
    public static boolean isSuccess(Integer code) {
        return code != null && isSuccessCode(code);
    }

    /**
     * A status succeeds when it is "SUCCESS" (any case) or a 2xx number such as "200".
     */
    public static boolean isSuccess(String status) {
        // Numeric text is trimmed first, so " 204 " counts, while null or non-numeric text returns
        // false.
        if (isSuccessFlag(status)) {
            return true;
        }
        try {
            return status != null && isSuccessCode(Integer.parseInt(status.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isSuccessStatus(String status) {
        return isSuccessFlag(status);
    }

    public static RequestBody createJsonBody(String json) {
        return buildJsonBody(json);
    }
}
