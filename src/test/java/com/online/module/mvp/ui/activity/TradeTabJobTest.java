package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.screenText;
import static com.online.module.OnlineSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.mvp.ui.adapter.BTradeUserAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12, the trade tab: the signed-in user's bidding tab lists the lots the user bid on or
 * follows; a guest sees the guest layout and no list is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTabJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = OnlineSession.startBackend();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    private static Activity openTrade() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BTradeActivity.jumpBTradeActivity(home, 0);
        return OnlineSession.next(home, BTradeActivity.class);
    }

    @Test
    public void theBiddingTabListsMyLots() {
        OnlineSession.signInDemo();
        JsonObject bid = new JsonObject(); // the user bid on lot 9002 (民国银元一枚)
        bid.addProperty("auctionId", "9002");
        bid.addProperty("userId", Store.DEMO_LOGIN);
        bid.addProperty("nickname", "演示用户");
        bid.addProperty("price", 300.0);
        bid.addProperty("time", "2026-12-14 10:00:00");
        backend.store.add("bids", bid);
        JsonObject follow = new JsonObject(); // and follows lot 9005 (明代紫砂壶)
        follow.addProperty("id", "9005");
        backend.store.add("attention", Store.DEMO_LOGIN, follow);

        Activity trade = openTrade();
        settle(() -> myLots(trade).contains("民国银元一枚"));
        String shown = myLots(trade);
        assertTrue(shown + OnlineSession.calls(backend), shown.contains("民国银元一枚") && shown.contains("明代紫砂壶"));
        assertFalse(shown.contains("宋代铜镜"));
        assertTrue(screenText(trade).contains("民国银元一枚"));

        // A bid reminder set on the first lot reaches the backend.
        RecyclerView list = firstList(trade.getWindow().getDecorView());
        String lot = ((BTradeUserAdapter) list.getAdapter()).getData().get(0).getId();
        OnlineSession.row(list, 0).findViewById(R.id.m_tourist_remind_txt).performClick();
        settle(() -> !backend.store.list("bidRemind", Store.DEMO_LOGIN).isEmpty());
        assertEquals(lot, backend.store.list("bidRemind", Store.DEMO_LOGIN).get(0).get("auctionId").getAsString());
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("user/" + Store.DEMO_LOGIN + "/@trade")
                && "1".equals(c.param("type"))));
    }

    /** The names in the tabs' lists of the user's lots (not the recommendations under them). */
    private static String myLots(Activity trade) {
        StringBuilder out = new StringBuilder();
        collect(trade.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BTradeUserAdapter) {
            for (BTradeCollectionDetailBean lot : ((BTradeUserAdapter) ((RecyclerView) v).getAdapter()).getData()) {
                out.append(lot.getName()).append('\n');
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BTradeUserAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
