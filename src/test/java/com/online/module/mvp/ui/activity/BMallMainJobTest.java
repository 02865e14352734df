package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.telsabex.MallJob;

import app.net.HttpResource;
import app.util.DeepLinkHandler;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fixed-price mall (opened as its deep link opens it) shows the recommended goods on
 * its home tab (首页 checked); the cart tab (购物车) lists the user's cart; 我的 shows the account menu, on
 * every visit; its H5 category link lists the mall's goods of the category.
 */
@RunWith(RobolectricTestRunner.class)
public class BMallMainJobTest {

    private StandInBackend backend;

    @Before
    public void start() {
        backend = MallJob.start(true);
    }

    @After
    public void stop() {
        MallJob.stop();
    }

    @Test
    public void homeShowsTheGoodsAndTheCartTabTheCart() {
        JsonObject line = json("productNo", "P7004", "quantity", 1);
        backend.store.add("cart", Store.DEMO_LOGIN, line);
        BMallMainActivity mall = OnlineSession.open(BMallMainActivity.class,
                a -> BMallMainActivity.Companion.jumpBMallMainActivity(a, 0));
        View screen = mall.getWindow().getDecorView();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(screen, "手工紫砂杯");
        });
        assertNotNull(backend.last("GET", "mall/index"));
        assertNotNull(backend.last("GET", "mall/search"));

        assertTrue(((RadioButton) OnlineSession.findText(mall.findViewById(R.id.radio_group_rb), "首页")).isChecked());
        View tabs = mall.findViewById(R.id.radio_group_rb);
        OnlineSession.tap(tabs, "购物车");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(screen, "黄铜香炉");
        });

        // 我的 shows the account menu, and again after 首页 (a second visit).
        for (int visit = 0; visit < 2; visit++) {
            OnlineSession.tap(tabs, "首页");
            OnlineSession.tap(tabs, "我的");
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return shows(screen, "我的订单") && shows(screen, "待付款");
            });
        }
    }

    /** A search address whose host does not end in ".com" still sends the home's recommendations to its host. */
    @Test
    public void homeRecommendsWhenTheSearchHostDoesNotEndInCom() {
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("search", "http://search.example/search/").commit();
        HttpResource.loadConfig();
        BMallMainActivity mall = OnlineSession.open(BMallMainActivity.class,
                a -> BMallMainActivity.Companion.jumpBMallMainActivity(a, 0));
        View screen = mall.getWindow().getDecorView();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return backend.last("GET", "mall/search") != null && shows(screen, "手工紫砂杯");
        });
    }

    /** The mall's H5 category link (appzy://mallList, searched with platform=MALL) lists the mall's goods of that category. */
    @Test
    public void theH5CategoryLinkListsTheMallsGoods() {
        BHomeSearchResultActivity results = OnlineSession.open(BHomeSearchResultActivity.class,
                a -> new DeepLinkHandler(a).handleAppzyUri(a, Uri.parse("appzy://mallList?categoryId=1&categoryName=茶器"), false));
        OnlineSession.settle(() -> OnlineSession.screenText(results).contains("和田玉吊坠"));
        String shown = OnlineSession.screenText(results);
        assertTrue(shown, shown.contains("手工紫砂杯") && shown.contains("和田玉吊坠"));
        assertFalse(shown.contains("景德镇茶具套装"));
        assertEquals("MALL", backend.last("GET", "api/search/v2").param("platform"));
    }
}
