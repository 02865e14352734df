package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33, consignment settlements: the pending and settled tabs each list their settlement; a
 * row's 结算方式 opens the settlement method, and tapping the settled one opens its details with
 * its lots.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementsJobTest extends OnlineSession.BackendTest {

    private String settledId;

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        settlement("1", "宣德炉");
        settledId = settlement("2", "田黄印章");
    }

    private String settlement(String status, String lotName) {
        JsonObject lot = json("auctionId", "A" + lotName.length(), "auctionNo", "0088", "auctionName", lotName,
                "quantity", 1, "acInital", 5000.0);
        JsonArray lots = new JsonArray();
        lots.add(lot);
        JsonObject s = json("sourceType", 0, "status", status, "amount", 4500.0, "num", 1,
                "createdAt", "2026-12-01T10:00:00Z", "fCheckDate", "2026-12-05T10:00:00Z");
        s.add("firsThreeAuctions", lots.deepCopy());
        s.add("lots", lots);
        return backend.store.add("settlement", Store.DEMO_LOGIN, s).get("id").getAsString();
    }

    @Test
    public void listsPendingAndSettledAndOpensASettlement() throws Exception {
        Activity settlements = OnlineSession.open(BUserEntrustedSettlementActivity.class,
                BUserEntrustedSettlementActivity::jumpBUserEntrustedSettlementActivity);
        ViewPager pager = settlements.findViewById(R.id.m_buser_view_pager);

        // On the first tab (全部), a row's 结算方式 opens the settlement method.
        RecyclerView all = page(pager, 0);
        until(() -> all.getAdapter().getItemCount() > 0);
        OnlineSession.tap(OnlineSession.row(all, 0), "结算方式");
        OnlineSession.next(settlements, BUserSettlementMethodActivity.class);

        RecyclerView pending = page(pager, 1);
        until(() -> pending.getAdapter().getItemCount() > 0);
        assertEquals(OnlineSession.calls(backend), "结算中", text(pending, R.id.m_status_value_txt));

        pager.setCurrentItem(2);
        OnlineSession.idle();
        RecyclerView settled = page(pager, 2);
        until(() -> settled.getAdapter().getItemCount() > 0);
        assertEquals("已结算", text(settled, R.id.m_status_value_txt));
        assertEquals("竞买结算   " + settledId, text(settled, R.id.m_logistics_code_txt));
        OnlineSession.row(settled, 0).performClick();
        Activity details = OnlineSession.next(settlements, BUserSettlementOrderDetailsActivity.class);
        until(() -> OnlineSession.screenText(details).contains("田黄印章"));
        assertNotNull(backend.last("GET", "api/user/settlement/" + settledId));
        assertTrue(OnlineSession.screenText(details), OnlineSession.screenText(details).contains("田黄印章"));
        // The hammer total (结标总额) is the lots' 5000.00, of which 500.00 is deducted.
        String shown = OnlineSession.screenText(details);
        assertTrue(shown, shown.contains("结标总额") && shown.contains("5000.00") && shown.contains("- 500.00"));
    }

    private static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.m_recycler_view);
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) OnlineSession.row(list, 0).findViewById(id)).getText().toString();
    }
}
