package app.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardDetailBean;
import com.syvazo.bean.CardSearchBaseListBean;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.cardservice.CardDetailServiceImpl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The card search list through the card service, against the stand-in (split from
 * StandInLoginTest). Pending: cardapi.CardApi declares its query maps as Map<String, ?>, which
 * Retrofit refuses at run time ("Parameter type must not include a type variable or wildcard").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class StandInCardSearchTest {

    @Before
    public void startBackendAndSaveItsConfig() throws Exception {
        StandInBackend.start();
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
    public void cardSearchListThroughTheCardService() throws InterruptedException {
        AtomicReference<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> cards = new AtomicReference<>();
        CardDetailServiceImpl.Companion.create().querySpecialList(Collections.singletonMap("keyword", "皮卡丘"))
                .subscribe(cards::set, e -> {
                    throw new AssertionError(e);
                });
        for (int i = 0; i < 500 && cards.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("宝可梦 闪卡 皮卡丘", cards.get().getData().getList().get(0).getAuctionName());
    }
}
