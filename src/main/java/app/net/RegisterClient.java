package app.net;

import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.bean.Vphone;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.HttpUtil;
import okhttp3.Response;

/**
 * Registration checks. {@link #validateEmail(String)} asks the server to send the verification
 * mail ({@code POST user/{id}/@validation}); the answer's HTTP status is netCode (0 when the
 * request failed) and its body strResponse. Synchronous; run it off the main thread.
 */
public class RegisterClient {

    private final MyApp app;

    public RegisterClient(MyApp app) {
        this.app = app;
    }

    public Vphone validateEmail(String email) {
        Vphone result = new Vphone();
        JSONObject json = new JSONObject();
        try {
            json.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UrlHelper url = new UrlHelper(app, "user", BaseApplication.userId + "/@validation", "POST");
        try (Response response = HttpUtil.post(url, json.toString())) {
            result.setNetCode(response.code());
            result.setStrResponse(response.body() == null ? null : response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
