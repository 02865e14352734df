package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.screenText;
import static com.online.module.OnlineSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.mvp.ui.adapter.BTradeUserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trade tab: the signed-in user's bidding tab lists the lots the user bid on or
 * follows, in the order the sort asks; lots that have ended are on the won (已成交) or not-won
 * (未成交) tab by whose bid was the last, and 我的竞买 names its two tabs by the same lists; a
 * guest sees the guest layout and no list is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTabJobTest extends OnlineSession.BackendTest {

    private static Activity openTrade() {
        return OnlineSession.open(BTradeActivity.class, a -> BTradeActivity.jumpBTradeActivity(a, 0));
    }

    @Test
    public void theBiddingTabListsMyLots() {
        OnlineSession.signInDemo();
        JsonObject bid = json("auctionId", "9002", "userId", Store.DEMO_LOGIN, "nickname", "演示用户", "price", 300.0,
                "time", "2026-12-14 10:00:00"); // the user bid on lot 9002 (民国银元一枚)
        backend.store.add("bids", bid);
        JsonObject follow = json("id", "9005"); // and follows lot 9005 (明代紫砂壶)
        backend.store.add("attention", Store.DEMO_LOGIN, follow);
        backend.store.add("attention", Store.DEMO_LOGIN, json("id", "9001")); // and 9001 (清代青花瓷瓶, 100)
        backend.store.find("lots", "id", "9002").addProperty("price", 550.0); // 9002's current price

        Activity trade = openTrade();
        settle(() -> myLots(trade).contains("民国银元一枚"));
        String shown = myLots(trade);
        assertTrue(shown + OnlineSession.calls(backend), shown.contains("民国银元一枚") && shown.contains("明代紫砂壶"));
        assertFalse(shown.contains("宋代铜镜"));
        assertTrue(screenText(trade).contains("民国银元一枚"));

        // A bid reminder set on the first lot of the bidding tab's list reaches the backend.
        RecyclerView list = OnlineSession.lists(trade.getWindow().getDecorView(), BTradeUserAdapter.class).stream()
                .filter(l -> ((BTradeUserAdapter) l.getAdapter()).getData().stream().anyMatch(b -> "民国银元一枚".equals(b.getName())))
                .findFirst().get();
        String lot = ((BTradeUserAdapter) list.getAdapter()).getData().get(0).getId();
        OnlineSession.tap(OnlineSession.row(list, 0), "出价提醒");
        settle(() -> !backend.store.list("bidRemind", Store.DEMO_LOGIN).isEmpty());
        assertEquals(lot, backend.store.list("bidRemind", Store.DEMO_LOGIN).get(0).get("auctionId").getAsString());
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("user/" + Store.DEMO_LOGIN + "/@trade")
                && "1".equals(c.param("type"))));

        // 价格高的 lists the lots by their current price, the highest first: 550 / 500 / 100 (by their end, 100 / 550 / 500).
        OnlineSession.tap(trade, "结标时间");
        OnlineSession.tap(trade, "价格高的");
        settle(() -> myLots(trade).startsWith("民国银元一枚"));
        assertEquals("民国银元一枚\n明代紫砂壶\n清代青花瓷瓶\n", myLots(trade));
    }

    @Test
    public void closedLotsAreWonOrNotWon() {
        OnlineSession.signInDemo();
        // Lots 9001 (the user's bid the last) and 9003 (outbid by another) have ended.
        for (String[] b : new String[][] {{"9001", Store.DEMO_LOGIN}, {"9003", Store.DEMO_LOGIN}, {"9003", "other"}}) {
            backend.store.add("bids", json("auctionId", b[0], "userId", b[1], "nickname", b[1], "price", 500.0, "time", "2026-12-14 10:00:00"));
            backend.store.find("lots", "id", b[0]).addProperty("endAt", "2026-01-01 20:00:00");
        }
        Activity trade = openTrade();
        settle(() -> screenText(trade).contains("未成交(1)"));
        assertTrue(screenText(trade), screenText(trade).contains("已成交(1)"));
        androidx.viewpager.widget.ViewPager pager = trade.findViewById(R.id.m_btrade_view_pager);
        // 已成交 opens on the won row, in view at the top of its list (the recommendations under it).
        OnlineSession.tap(trade, "已成交(1)");
        settle(() -> myLots(trade).contains("清代青花瓷瓶"));
        RecyclerView won = listOf(trade, "清代青花瓷瓶");
        settle(() -> {
            pager.computeScroll();
            View row = won.getLayoutManager().findViewByPosition(0);
            return row != null && OnlineSession.findText(row, "清代青花瓷瓶") != null;
        });
        assertNotNull(OnlineSession.findText(won.getLayoutManager().findViewByPosition(0), "清代青花瓷瓶"));
        assertEquals(0, ((LinearLayoutManager) won.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

        OnlineSession.tap(trade, "未成交(1)");
        settle(() -> myLots(trade).contains("宋代铜镜"));
        assertTrue(myLots(trade).contains("清代青花瓷瓶\n") && myLots(trade).contains("宋代铜镜\n"));
        assertEquals(2, pager.getCurrentItem());
        // The tab's list starts with its row, and the empty text shows only where a list is empty.
        RecyclerView notWon = listOf(trade, "宋代铜镜");
        // The pager slides to the tab (Robolectric draws no frames, so its scroll is run while waiting).
        settle(() -> {
            pager.computeScroll();
            return OnlineSession.findText(notWon, "宋代铜镜") != null;
        });
        assertEquals(0, ((LinearLayoutManager) notWon.getLayoutManager()).findFirstVisibleItemPosition());
        assertNotNull(OnlineSession.findText(notWon, "宋代铜镜"));
        assertNull(OnlineSession.findText(trade.getWindow().getDecorView(), "暂无竞买中的藏品"));

        // 我的竞买 (from the account tab) reads its header, then its tabs by what they list and the sort.
        Activity mine = OnlineSession.open(BUserBiddingActivity.class, BUserBiddingActivity::jumpBUserBiddingActivity);
        settle(() -> screenText(mine).contains("已成交(1)"));
        for (String word : new String[] {"返回", "我的竞买", "竞买中", "已成交(1)", "结标时间"}) {
            assertNotNull(word, OnlineSession.findText(mine.getWindow().getDecorView(), word));
        }
        OnlineSession.tap(mine, "已成交(1)");
        settle(() -> myLots(mine).contains("清代青花瓷瓶"));
        assertEquals("清代青花瓷瓶\n", myLots(mine));
    }

    /** The tab's list of the user's lots that holds the lot of this name. */
    private static RecyclerView listOf(Activity trade, String name) {
        return OnlineSession.lists(trade.getWindow().getDecorView(), BTradeUserAdapter.class).stream()
                .filter(l -> ((BTradeUserAdapter) l.getAdapter()).getData().stream().anyMatch(b -> name.equals(b.getName())))
                .findFirst().get();
    }

    /** The names in the tabs' lists of the user's lots (not the recommendations under them). */
    private static String myLots(Activity trade) {
        StringBuilder out = new StringBuilder();
        for (RecyclerView list : OnlineSession.lists(trade.getWindow().getDecorView(), BTradeUserAdapter.class)) {
            for (BTradeCollectionDetailBean lot : ((BTradeUserAdapter) list.getAdapter()).getData()) {
                out.append(lot.getName()).append('\n');
            }
        }
        return out.toString();
    }

    @Test
    public void aGuestSeesTheGuestLayout() {
        OnlineSession.signOut();
        Activity trade = openTrade();
        long until = System.currentTimeMillis() + 1500;
        settle(() -> System.currentTimeMillis() > until);
        assertTrue(backend.calls().stream().noneMatch(c -> c.path.endsWith("/@trade")));
        assertFalse(screenText(trade).contains("竞买中"));
    }
}
