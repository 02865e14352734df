package app.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.BankAccount;
import com.lansalix.www.bean.BankResponse;
import com.lansalix.www.bean.UrlHelper;

import java.io.IOException;
import java.util.List;

import app.util.HttpUtil;
import okhttp3.Response;

/**
 * The user's bank accounts ({@code bank/@finance}). Synchronous; run it off the main thread.
 * netCode is 200 with the accounts, 402 when the network failed, 400 for any other answer.
 */
public class BankClient {

    public static final int CODE_OK = 200;
    public static final int CODE_SERVER_ERROR = 400;
    public static final int CODE_NETWORK_ERROR = 402;

    private final MyApp app;

    public BankClient(MyApp app) {
        this.app = app;
    }

    /**
     * @param userPath the path under the "user" address
     * @param rootPath the same resource under the "root" address, used when "user" is not configured
     */
    public BankResponse fetchBankAccounts(String userPath, String rootPath) {
        BankResponse result = new BankResponse();
        UrlHelper url = HttpResource.getResource("user").isEmpty()
                ? new UrlHelper(app, "root", rootPath, "GET")
                : new UrlHelper(app, "user", userPath, "GET");
        try (Response response = HttpUtil.get(url)) {
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful() || body == null) {
                result.setNetCode(CODE_SERVER_ERROR);
                result.setErrInfo(body);
                return result;
            }
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("data")) {
                json = json.getAsJsonObject().get("data");
            }
            List<BankAccount> banks = new Gson().fromJson(json, new TypeToken<List<BankAccount>>() { }.getType());
            result.setBanks(banks);
            result.setNetCode(CODE_OK);
        } catch (IOException e) {
            e.printStackTrace();
            result.setNetCode(CODE_NETWORK_ERROR);
        } catch (RuntimeException e) {
            e.printStackTrace();
            result.setNetCode(CODE_SERVER_ERROR);
        }
        return result;
    }
}
