package com.lansalix.www.ui.trade;

import static com.online.module.OnlineSession.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Won and not-won lots: of the closed lots the demo user bid on, the one it led is listed
 * as won and opens the lot; the one another bidder took is listed as not won; a search that
 * matches nothing clears the list and shows the empty page's word.
 */
@RunWith(RobolectricTestRunner.class)
public class WonLotsJobTest extends SignedIn {

    @Before
    public void signIn() {
        bid("9001", Store.DEMO_LOGIN, 150);
        bid("9002", Store.DEMO_LOGIN, 250);
        bid("9002", "10002", 300);
        bid("9003", Store.DEMO_LOGIN, 400);
        // 9001 and 9002 have closed; 9003 is still on sale.
        backend.store.find("lots", "id", "9001").addProperty("status", "3");
        backend.store.find("lots", "id", "9002").addProperty("status", "3");
    }

    private void bid(String lot, String user, double price) {
        JsonObject b = json("auctionId", lot, "userId", user, "nickname", user, "price", price,
                "time", "2026-12-01 10:00:00");
        backend.store.add("bids", b);
        backend.store.find("lots", "id", lot).addProperty("price", price);
    }

    @Test
    public void wonAndNotWonLots() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ZyAlreadyGetActivity.start(host);
        Activity won = Robolectric.buildActivity(ZyAlreadyGetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SignedIn.awaitMain(() -> names(won).size() == 1);
        assertEquals("已得标的", ((TextView) won.findViewById(R.id.m_center_title)).getText().toString());
        assertEquals("[清代青花瓷瓶]", names(won).toString());

        OnlineSession.tap(won, "清代青花瓷瓶");
        Intent lot = shadowOf(won).getNextStartedActivityForResult().intent;
        assertEquals(CollectInfoActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals("9001", lot.getStringExtra("id"));

        ZyAlreadyGetActivity.startFromNotGet(host, true);
        Activity lost = Robolectric.buildActivity(ZyAlreadyGetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SignedIn.awaitMain(() -> names(lost).size() == 1);
        assertEquals("未得标的", ((TextView) lost.findViewById(R.id.m_center_title)).getText().toString());
        assertEquals("[民国银元一枚]", names(lost).toString());

        // A search that matches none of them: the stand-in is asked with the query, the old rows
        // are gone and the empty page says so.
        EditText search = lost.findViewById(R.id.mSearchEt);
        search.setText("宋代");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitMain(() -> lost.findViewById(R.id.mNoRedPacket).getVisibility() == View.VISIBLE);
        assertEquals("宋代", backend.last("GET", "user/order/getUserDontWinByBid").param("query"));
        assertEquals(View.VISIBLE, lost.findViewById(R.id.mNoRedPacket).getVisibility());
        assertEquals("[]", names(lost).toString());
        assertNotNull(OnlineSession.findText(lost.getWindow().getDecorView(), "暂无数据"));
    }

    private static List<String> names(Activity screen) {
        return OnlineSession.itemTexts(screen.findViewById(R.id.m_list_view), R.id.m_collect_name_txt);
    }
}
