package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BHomeSearchResultModel;
import com.online.module.mvp.model.BUserLoginModel;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A sign-in with the seeded account through the tree's login model, and a list through the auction
 * search model, against the stand-in. (The card-service half waits in src/test/pending:
 * StandInCardSearchTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class StandInLoginTest {

    private StandInBackend backend;

    @Before
    public void startBackendAndSaveItsConfig() throws Exception {
        backend = StandInBackend.start();
        String url = BackendHost.map("https://resource.app-vendor.example/issue_ssl_index.json");
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("mobile").entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                prefs.putString(e.getKey(), e.getValue().getAsString());
            }
        }
        prefs.commit();
        HttpResource.loadConfig();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInWithTheSeededAccountThroughTheLoginModel() {
        BUserLoginModel model = BUserLoginModel.newInstance();

        BaseResponse<BUserLoginMsgBean> ok = (BaseResponse<BUserLoginMsgBean>) await(model.loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"demo\",\"password\":\"" + PwdEncryptor.encrypt("Demo1234") + "\"}")), false);
        assertTrue(HttpUtils.isSuccessFlag(ok.getStatus()));
        assertEquals("10001", ok.getData().getLogin());
        assertEquals("app10001", ok.getData().getId());

        Throwable wrong = (Throwable) await(model.loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"demo\",\"password\":\"" + PwdEncryptor.encrypt("wrong") + "\"}")), true);
        assertEquals(400, ApiErrorParser.parse(wrong).getCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void auctionSearchListThroughItsModel() {
        BaseResponse<BHomeSearchResultParentBean> lots = (BaseResponse<BHomeSearchResultParentBean>) await(
                BHomeSearchResultModel.newInstance().getSearchResultData(Collections.singletonMap("q", "青花")), false);
        assertEquals("清代青花瓷瓶", lots.getData().getList().get(0).getTitle());
    }

    /** Runs the main looper until the call ends; returns its value, or its error when one is expected. */
    private static Object await(Observable<?> call, boolean expectError) {
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.subscribe(value::set, error::set);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (value.get() == null && error.get() == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (expectError) {
            return error.get();
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return value.get();
    }
}
