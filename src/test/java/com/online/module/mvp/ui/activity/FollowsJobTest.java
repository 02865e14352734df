package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.FilterActivity;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * My follows: the lots tab lists the followed lot with its state and bids, and unfollowing
 * it removes the row and the follow; the goods tab lists the followed good, its cart button puts one
 * in the cart, and unfollowing it takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FollowsJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        JsonObject lot = json("id", "9001");
        backend.store.add("attention", Store.DEMO_LOGIN, lot);
        JsonObject good = json("productNo", "P7001");
        backend.store.add("mallAttention", Store.DEMO_LOGIN, good);
    }

    @Test
    public void unfollowALotAndPutAFollowedGoodInTheCart() {
        Activity follows = OnlineSession.open(BUserFollowActivity.class, BUserFollowActivity::jumpBUserFollowActivity);

        RecyclerView lots = follows.findViewById(R.id.m_recycler_view);
        until(() -> row(lots) != null);
        JsonObject onSale = backend.store.find("lots", "id", "9001");
        String lotName = onSale.get("title").getAsString();
        assertEquals(lotName, ((TextView) row(lots).findViewById(R.id.m_collect_name_txt)).getText().toString());
        // The lot, on sale, reads so with its countdown and its bids (not 预展).
        assertEquals("竞买", ((TextView) row(lots).findViewById(R.id.m_state_txt)).getText().toString());
        assertEquals(View.VISIBLE, row(lots).findViewById(R.id.m_end_time_txt).getVisibility());
        assertEquals(onSale.get("popularity").getAsInt() + " 出价", ((TextView) row(lots).findViewById(R.id.m_times_txt)).getText().toString());
        OnlineSession.tap(row(lots), "取消关注");
        until(() -> lots.getAdapter().getItemCount() == 0);
        assertNotNull(backend.last("DELETE", "auction/9001/@attention"));
        assertTrue(backend.store.list("attention", Store.DEMO_LOGIN).isEmpty());

        OnlineSession.tap(follows, "商城关注");
        ViewPager pager = follows.findViewById(R.id.m_view_pager);
        assertEquals(1, pager.getCurrentItem());
        // (the pager slides to the page as it is drawn: its scrolling is run here)
        until(() -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        });
        RecyclerView goods = follows.findViewById(R.id.m_mall_recycler_view);
        until(() -> row(goods) != null);
        assertEquals("手工紫砂杯", ((TextView) row(goods).findViewById(R.id.m_collect_name_txt)).getText().toString());
        OnlineSession.tap(row(goods), "加入购物车");
        until(() -> !backend.store.list("cart", Store.DEMO_LOGIN).isEmpty());
        JsonObject line = backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7001");
        assertEquals(1, line.get("quantity").getAsInt());

        // Unfollowing the good takes it off the list.
        OnlineSession.tap(row(goods), "取消关注");
        until(() -> !OnlineSession.texts(goods).contains("手工紫砂杯"));
        assertFalse(OnlineSession.texts(goods).contains("手工紫砂杯"));
        assertTrue(backend.store.list("mallAttention", Store.DEMO_LOGIN).isEmpty());
    }

    @Test
    public void filterPutsTheDearestFollowedLotFirst() {
        // 筛选 → 价格高的 → 确定: the followed lots (100, 300, 700) read the dearest first.
        backend.store.add("attention", Store.DEMO_LOGIN, json("id", "9003"));
        backend.store.add("attention", Store.DEMO_LOGIN, json("id", "9007"));
        Activity follows = OnlineSession.open(BUserFollowActivity.class, BUserFollowActivity::jumpBUserFollowActivity);
        RecyclerView lots = follows.findViewById(R.id.m_recycler_view);
        until(() -> lots.getAdapter() != null && lots.getAdapter().getItemCount() == 3);
        OnlineSession.tap(follows, "筛选");
        ShadowActivity.IntentForResult ask = shadowOf(follows).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(FilterActivity.class, ask.intent).setup().get();
        OnlineSession.tap(filter, "价格高的");
        OnlineSession.tap(filter, "确定");
        shadowOf(follows).receiveResult(ask.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        until(() -> row(lots) != null && OnlineSession.texts(row(lots)).contains("700"));
        assertTrue(OnlineSession.texts(row(lots)).toString(), OnlineSession.texts(row(lots)).contains("700"));
    }

    /** The first row the list shows as laid out, or null. */
    private static View row(RecyclerView list) {
        return list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : OnlineSession.row(list, 0);
    }
}
