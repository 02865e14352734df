package app.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.telsabex.bean.GHomeRecommendBean;
import com.telsabex.bean.GHomeShopCartBean;

import java.util.HashMap;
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

import io.reactivex.rxjava3.core.Observable;
import mall.MallAccountRemote;
import mall.MallCommerceRemote;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * With the setting on, the tree's own models reach the stand-in through the factory, on the
 * addresses of the resource config it serves, and get its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class StandInModelsTest {

    private StandInBackend backend;

    @Before
    public void startBackendAndSaveItsConfig() throws Exception {
        backend = StandInBackend.start();
        // the resource JSON SplashActivity loads, saved as engine.JparseResource saves "mobile"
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
        BaseApplication.userId = "";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mallRecommendListThroughTheMallModel() {
        Map<String, String> query = new HashMap<>();
        query.put("page", "1");
        query.put("perPage", "3");

        BaseResponse<BaseListResponse<GHomeRecommendBean>> page = (BaseResponse<BaseListResponse<GHomeRecommendBean>>)
                await(MallCommerceRemote.create().getRecommendList(query));

        assertEquals(3, page.getData().getList().size());
        assertEquals(Integer.valueOf(4), page.getData().getTotal());
        assertEquals("手工紫砂杯", page.getData().getList().get(0).getName());
        assertEquals(88.0, page.getData().getList().get(0).getBuyAmount(), 0.001);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cartLineAddedThroughTheMallModelShowsInTheCart() {
        BaseApplication.userId = "10001";
        Map<String, String> line = new HashMap<>();
        line.put("productNo", "P7002");
        line.put("quantity", "2");
        line.put("operatorType", "INCREMENT");

        BaseResponse<GHomeShopCartBean> added = (BaseResponse<GHomeShopCartBean>)
                await(MallCommerceRemote.create().addShoppingToCar(line));
        BaseResponse<GHomeShopCartBean> cart = (BaseResponse<GHomeShopCartBean>)
                await(MallAccountRemote.create().getMallCategories());

        assertEquals("SUCCESS", added.getData().getCode());
        assertEquals(Integer.valueOf(2), cart.getData().getSumQuantity());
        assertEquals("10001", backend.last("GET", "mallorder/modifyShops").header("X-Zhao-UserId"));
    }

    /** Subscribes, runs the main looper until the call (delivered on the main thread) ends, and returns its value. */
    private static Object await(Observable<?> call) {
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
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return value.get();
    }
}
