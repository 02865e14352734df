package app.util;

import com.lansalix.www.mui.bean.MallResultData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's envelope {@code {"status", "detail", "data"}} from a response body. The data is
 * kept as JSON text for the caller to parse; a body that is not a JSON object gives null.
 */
public final class ResultParser {

    private ResultParser() {
    }

    public static MallResultData<String> parse(String body) {
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            MallResultData<String> result = new MallResultData<>();
            result.setStatus(json.isNull("status") ? null : json.optString("status"));
            result.setDetail(json.isNull("detail") ? null : json.optString("detail"));
            result.setData(json.isNull("data") ? null : json.opt("data").toString());
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static MallResultData<String> parseResult(String body) {
        return parse(body);
    }
}
