package app.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.AddNameResponse;
import com.lansalix.www.bean.Name;
import com.lansalix.www.bean.NameResponse;
import com.lansalix.www.bean.UrlHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.util.HttpUtil;
import okhttp3.Response;

/**
 * The user's bid nicknames ({@code user/{id}/@nickname}): list, delete, set the default. Calls are
 * synchronous; run them off the main thread.
 */
public class UserNameClient {

    private final MyApp app;

    public UserNameClient(MyApp app) {
        this.app = app;
    }

    /** The nicknames (a JSON array) and the HTTP status; 0 when the request failed. */
    public NameResponse getNames(UrlHelper url) {
        NameResponse result = new NameResponse();
        try (Response response = HttpUtil.get(url)) {
            result.setNetCode(response.code());
            String body = response.body() == null ? null : response.body().string();
            if (response.isSuccessful() && body != null) {
                List<Name> names = new Gson().fromJson(body, new TypeToken<List<Name>>() { }.getType());
                result.setList(names);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /** Deletes the nickname with the given id; code is the HTTP status, message the server's. */
    public AddNameResponse deleteName(UrlHelper url, String id) {
        AddNameResponse result = new AddNameResponse();
        try (Response response = HttpUtil.delete(url)) {
            result.setCode(response.code());
            String body = response.body() == null ? null : response.body().string();
            result.setMessage(messageOf(body));
        } catch (Exception e) {
            e.printStackTrace();
            result.setMessage("网络请求失败，请稍后再试");
        }
        return result;
    }

    /** Makes the name the default; returns the server's JSON answer, which carries "code". */
    public String setDefaultName(Name name, UrlHelper url) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", name.getId());
            json.put("nickname", name.getNickname());
            json.put("is_default", name.getIs_default());
            json.put("oldName", name.getOldName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try (Response response = HttpUtil.patch(url, json.toString())) {
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String messageOf(String body) {
        if (body == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            String message = json.optString("message");
            return message.isEmpty() ? json.optString("detail") : message;
        } catch (JSONException e) {
            return body;
        }
    }
}
