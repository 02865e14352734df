package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.ylxcommonlib.helper.throwable.ExceptionHandle;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import java.net.ConnectException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ResultParser;
import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import io.reactivex.rxjava3.core.Observable;
import network.RetrofitClientFactory;
import okhttp3.ResponseBody;
import retrofit2.http.GET;

/**
 * How a failed call reaches the screens (ApiErrorParser: HTTP status + the server's error body)
 * and how hand-parsed bodies are read (ResultParser: status, detail, data as text).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class ResponseParsingTest {

    interface Api {
        @GET("mallorder/getCustomerShopCart?isMall=true")
        Observable<ResponseBody> cart();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void apiErrorParserGivesTheStatusAndTheServersMessage() throws Exception {
        StandInBackend.start();
        Api api = RetrofitClientFactory.create(Api.class, "https://cardservice.example/");

        ExceptionBean guest = ApiErrorParser.parse(failureOf(api.cart()));
        assertTrue(HttpUtils.isAuthError(guest.getCode()));
        // The fail message is the whole JSON error body; extractErrorDetail pulls out just its
        // message field.
        assertEquals("请先登录", new JSONObject(guest.getFailMsg()).getString("message"));
        assertEquals("请先登录", HttpUtils.extractErrorDetail(guest.getFailMsg()));

        ConnectException offline = new ConnectException("refused");
        // parse yields null for an error that carries no HTTP response, while parseException still
        // maps it to a code.
        assertNull(ApiErrorParser.parse(offline));
        assertEquals(ExceptionHandle.NETWORK_ERROR, ApiErrorParser.parseException(offline).getCode());
    }

    @Test
    public void resultParserReadsStatusDetailAndDataText() {
        MallResultData<String> ok = ResultParser.parse("{\"status\":\"SUCCESS\",\"detail\":\"\",\"data\":{\"code\":\"SUCCESS\",\"sumQuantity\":2}}");
        assertTrue(HttpUtils.isSuccessFlag(ok.getStatus()));
        // data comes back as the JSON text of the data object, not as a typed bean.
        assertTrue(ok.getData().contains("\"sumQuantity\":2"));

        MallResultData<String> error = ResultParser.parse("{\"status\":\"FAIL\",\"detail\":\"商品不存在\"}");
        assertEquals("商品不存在", error.getDetail());
        // A body with no data field gives null data.
        assertNull(error.getData());

        assertNull(ResultParser.parse("<html>502</html>"));
    }

    /**
     * Blocks on the call and returns what it threw; if it emits a value instead, fail throws, so
     * the return after it is never reached.
     */
    private static Throwable failureOf(Observable<?> call) {
        try {
            call.blockingFirst();
        } catch (Throwable t) {
            return t;
        }
        fail("the call succeeded");
        return null;
    }
}
