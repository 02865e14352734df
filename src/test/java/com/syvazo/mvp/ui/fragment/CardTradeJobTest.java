package com.syvazo.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My card bids and follows: the card area's trade tab lists the lots the user bid on,
 * leading or outbid, and on its second tab the lots the user follows; a guest sees neither.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTradeJobTest extends OnlineSession.BackendTest {

    @Test
    public void theTradeTabListsMyBidsAndFollows() {
        OnlineSession.signInDemo();
        // The demo user's 60 is the only bid on 6001, so that row should read 领先.
        bid("6001", Store.DEMO_LOGIN, "演示用户", 60);
        bid("6002", Store.DEMO_LOGIN, "演示用户", 110);
        // This later, higher bid on 6002 makes 10002 the leader at 120, so the demo user's 110 on
        // 6002 reads 出局.
        bid("6002", "10002", "买家二号", 120);
        JsonObject follow = new JsonObject();
        follow.addProperty("sourceId", "6004");
        backend.store.add("cardAttention", Store.DEMO_LOGIN, follow);

        MainActivity main = CardJobs.openCardTab(3);
        await(main, () -> shows(main, "球星卡 2023 签名版") && shows(main, "宝可梦 闪卡 皮卡丘"));
        List<String> shown = CardJobs.texts(main);
        // The shown texts are the failure message, so a failed run prints what the screen held.
        assertTrue(shown.toString(), shown.contains("领先") && shown.contains("出局"));

        ((TabLayout) main.findViewById(R.id.mBtradeTableLayout)).getTabAt(1).select();
        await(main, () -> shows(main, "NBA 新秀卡 PSA10"));
    }

    @Test
    public void aGuestSeesNoBids() {
        // No sign-in here, so the tab opens as a guest.
        MainActivity main = CardJobs.openCardTab(3);
        CardJobs.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mTouristMainLayout).getVisibility());
        assertFalse(backend.calls().stream().anyMatch(c -> c.path.equals("auctions/transactin")));
    }

    /** A bid as the stand-in records it; the lot's leader is the last bidder. */
    private void bid(String lot, String user, String name, double price) {
        JsonObject b = new JsonObject();
        b.addProperty("auctionId", lot);
        b.addProperty("userId", user);
        b.addProperty("nickname", name);
        b.addProperty("price", price);
        b.addProperty("createdAt", "2026-12-14 10:00:00");
        backend.store.add("cardBids", b);
        // Each call overwrites the lot's price and leader, so the last call for a lot wins.
        JsonObject card = backend.store.find("cards", "id", lot);
        card.addProperty("price", price);
        card.addProperty("leader", user);
        card.addProperty("leaderName", name);
    }
}
