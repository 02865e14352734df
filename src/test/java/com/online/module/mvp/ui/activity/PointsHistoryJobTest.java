package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Points history: from the points home the signed-in user opens the history, sees each
 * entry as a gain (+) or a spend (-) newest first, and the time button turns the order round.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsHistoryJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        backend.store.add("scores", Store.DEMO_LOGIN, entry("GET", "SIGN_IN", "每日签到", 20, "2026-12-01 10:00:00", "签到奖励"));
        backend.store.add("scores", Store.DEMO_LOGIN, entry("USE", "EXCHANGE", "积分兑换", 50, "2026-12-03 09:30:00", "兑换优惠券"));
    }

    private static JsonObject entry(String type, String subType, String name, long scores, String at, String remark) {
        return json("type", type, "subType", subType, "subTypeDescr", name, "consumeScores", scores,
                "createdAt", at, "remark", remark);
    }

    @Test
    public void historyShowsGainsAndSpendsAndTurnsRound() {
        Activity history = OnlineSession.open(BUserIntegralDetailsActivity.class,
                BUserIntegralDetailsActivity::jumpBUserIntegralDetailsActivity);
        RecyclerView rows = history.findViewById(R.id.m_recycler_view);
        await(() -> rows.getAdapter().getItemCount() >= 2);
        assertEquals("积分兑换", text(rows, 0, R.id.m_name_txt));
        assertEquals("- 50", text(rows, 0, R.id.m_price_txt));
        assertEquals("兑换优惠券", text(rows, 0, R.id.m_desr_txt));
        assertEquals("每日签到", text(rows, 1, R.id.m_name_txt));
        assertEquals("+ 20", text(rows, 1, R.id.m_price_txt));

        OnlineSession.tap(history, "时间"); // newest first
        await(() -> "desc".equals(backend.last("GET", "api/user/scores/list").param("orderBy")) // its answer taken: page 2 next
                && ReflectionHelpers.<Integer>getField(ReflectionHelpers.callInstanceMethod(history, "getMPresenter"), "mPage") == 2);
        OnlineSession.tap(history, "时间"); // oldest first
        await(() -> "asc".equals(backend.last("GET", "api/user/scores/list").param("orderBy"))
                && rows.getAdapter().getItemCount() >= 2 && layoutAndRead(rows).equals("每日签到"));
        assertEquals("每日签到", text(rows, 0, R.id.m_name_txt));
        assertEquals("积分兑换", text(rows, 1, R.id.m_name_txt));
    }

    @Test
    public void theHomeShowsTheHistorysSumAndTheDetailsAskTheFiltersOnce() {
        // One figure: the points home shows what the history adds up to (20 in, 50 out).
        Activity home = OnlineSession.open(BUserIntegralHomeActivity.class,
                BUserIntegralHomeActivity::jumpBUserIntegralHomeActivity);
        TextView figure = home.findViewById(R.id.m_header_value_txt);
        RecyclerView goods = home.findViewById(R.id.m_recycler_view);
        await(() -> "-30".contentEquals(figure.getText()) && goods.getAdapter().getItemCount() > 1);
        assertEquals("-30", figure.getText().toString());
        assertTrue(OnlineSession.screenText(home), OnlineSession.screenText(home).contains("库存 20"));
        // It opens at its top: the header with the figure and 我的积分 · 查看明细, then the goods.
        OnlineSession.idle();
        assertEquals(0, goods.computeVerticalScrollOffset());
        assertTrue(figure.getGlobalVisibleRect(new android.graphics.Rect()));

        // The details screen asks for its filters once (an empty answer made it ask on every one).
        OnlineSession.tap(home, "我的积分 · 查看明细");
        Activity history = OnlineSession.next(home, BUserIntegralDetailsActivity.class);
        OnlineSession.settle(() -> false);
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("api/user/scores/types")).count());
        OnlineSession.tap(history, "全部类型");
        assertEquals(1, backend.calls().stream().filter(c -> c.path.equals("api/user/scores/types")).count());
    }

    private static String layoutAndRead(RecyclerView rows) {
        return rows.getAdapter().getItemCount() == 0 ? "" : text(rows, 0, R.id.m_name_txt);
    }

    /** The text a row of the list shows, as laid out. */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) OnlineSession.row(rows, position).findViewById(id)).getText().toString();
    }
}
