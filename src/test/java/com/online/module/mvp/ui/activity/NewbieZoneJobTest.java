package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.screenText;
import static com.online.module.OnlineSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.adapter.BHomeNoviceZoneBiddingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The newbie zone: the signed-in user's newbie tasks show how far the user has come (lots
 * bid on, lots followed), the zone lists lots, and its goods tab lists goods.
 */
@RunWith(RobolectricTestRunner.class)
public class NewbieZoneJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
    }

    @Test
    public void tasksLotsAndGoods() {
        // one lot bid on, two followed
        JsonObject bid = json("auctionId", "9002", "userId", Store.DEMO_LOGIN, "price", 300.0);
        backend.store.add("bids", bid);
        for (String lot : new String[] {"9003", "9004"}) {
            JsonObject follow = json("id", lot);
            backend.store.add("attention", Store.DEMO_LOGIN, follow);
        }

        BHomeNoviceZoneActivity zone = OnlineSession.open(BHomeNoviceZoneActivity.class,
                BHomeNoviceZoneActivity::jumpBHomeNoviceZoneActivity);
        settle(() -> screenText(zone).contains("出价3个藏品") && screenText(zone).contains("清代青花瓷瓶"));
        String shown = screenText(zone);
        assertTrue(shown, shown.contains("已完成 1/3") && shown.contains("关注3个藏品") && shown.contains("已完成 2/3"));

        OnlineSession.findText(zone.getWindow().getDecorView(), "礼品").performClick();
        settle(() -> screenText(zone).contains("手工紫砂杯"));
        assertEquals("1", backend.last("GET", "api/newbie/products").param("type"));
        assertTrue(screenText(zone).contains("和田玉吊坠"));
        // The tab asks once, and its goods are listed once each.
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("api/newbie/products")).count());
        java.util.List<String> listed = new java.util.ArrayList<>();
        ((BHomeNoviceZoneBiddingAdapter) ((androidx.recyclerview.widget.RecyclerView) zone.findViewById(R.id.m_recycler_view))
                .getAdapter()).getData().forEach(good -> listed.add(good.getTitle()));
        assertEquals(new java.util.ArrayList<>(new java.util.LinkedHashSet<>(listed)), listed);
        assertEquals(backend.store.copy("products").stream().filter(p -> "1".equals(p.get("categoryId").getAsString())).count(),
                listed.size());

        // A good goes to the cart from the list as laid out on the phone.
        androidx.recyclerview.widget.RecyclerView list = zone.findViewById(R.id.m_recycler_view);
        OnlineSession.tap(OnlineSession.row(list, 1), "加入购物车");
        settle(() -> !backend.store.list("cart", Store.DEMO_LOGIN).isEmpty());
        assertEquals(1, backend.store.list("cart", Store.DEMO_LOGIN).size());
    }
}
