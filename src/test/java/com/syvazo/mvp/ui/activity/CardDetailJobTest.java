package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Bid on a card auction: the lot's detail offers its current price; the signed-in user's
 * bid reaches the stand-in and the screen shows the user leading; the bid steps the screen keeps;
 * the server's refusals (outbid meanwhile, over the quota).
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetailJobTest extends SignedIn {

    private static CardDetailActivity openLot(String id) {
        CardDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), id);
        CardDetailActivity lot = CardJobs.open(CardDetailActivity.class);
        await(() -> shows(lot, "出 价") && price(lot).length() > 0);
        return lot;
    }

    private static String price(CardDetailActivity lot) {
        return ((EditText) lot.findViewById(R.id.mPriceEdit)).getText().toString();
    }

    private static String button(CardDetailActivity lot) {
        return ((TextView) lot.findViewById(R.id.mBiddingBtn)).getText().toString();
    }

    @Test
    public void aBidAtTheOfferedPriceLeadsTheLot() {
        CardDetailActivity lot = openLot("6001");
        assertEquals("球星卡 2023 签名版", ((TextView) lot.findViewById(R.id.mCardNameTxt)).getText().toString());
        // Nobody leads yet: the first bid may be the current price.
        assertEquals("50", price(lot));
        assertTrue(shows(lot, "可用额度：1000"));

        OnlineSession.tap(lot, "出 价");
        await(() -> "代 理".equals(button(lot)));

        assertEquals("50", backend.last("POST", "bidding/bid").param("price"));
        assertEquals(Store.DEMO_LOGIN, backend.store.find("cards", "id", "6001").get("leader").getAsString());
        assertEquals("领先", ((TextView) lot.findViewById(R.id.mCardBidStatusTxt)).getText().toString());
        // The lot now holds 50 of the user's quota.
        await(lot, () -> shows(lot, "可用额度：950"));

        // 关注 follows the lot.
        OnlineSession.tap(lot, "关注");
        await(() -> backend.store.find("cardAttention", Store.DEMO_LOGIN, "sourceId", "6001") != null);
    }

    @Test
    public void bidStepsOnceAnotherUserLeads() {
        // A lot seen before: the screen keeps the step table it loaded then (10 below 1000).
        openLot("6001");
        await(() -> !"".equals(SpUtils.get(RuntimeEnvironment.getApplication(), "CARD_BIDDING_STEP_KEY", "")));
        // Another bidder leads at 200: the least bid is one step (10) above.
        backend.store.find("cards", "id", "6002").addProperty("leader", "10002");
        backend.store.find("cards", "id", "6002").addProperty("leaderName", "买家二号");
        backend.store.find("cards", "id", "6002").addProperty("price", 200.0);
        CardDetailActivity lot = openLot("6002");
        await(lot, () -> "210".equals(price(lot)));
        assertEquals("买***", ((TextView) lot.findViewById(R.id.mBiddingUserTxt)).getText().toString());

        // "+" raises by a step; a typed bid below the least is refused on the screen, unsent.
        OnlineSession.tap(lot, "加价");
        assertEquals("220", price(lot));
        ((EditText) lot.findViewById(R.id.mPriceEdit)).setText("205");
        lot.findViewById(R.id.mBiddingBtn).performClick();
        assertEquals("出价不能低于210", ShadowToast.getTextOfLatestToast());
        assertEquals("210", price(lot));
        assertNull(backend.last("POST", "bidding/bid"));

        // "-" never goes below the least bid.
        OnlineSession.tap(lot, "减价");
        assertEquals("210", price(lot));

        lot.findViewById(R.id.mBiddingBtn).performClick();
        await(() -> "代 理".equals(button(lot)));
        assertNotNull(backend.last("POST", "bidding/bid"));
        assertEquals(210.0, backend.store.find("cards", "id", "6002").get("price").getAsDouble(), 0);
    }

    @Test
    public void aRefusedBidShowsTheServersReason() {
        CardDetailActivity lot = openLot("6003");
        assertEquals("150", price(lot));
        // Meanwhile another bidder leads at 160: the screen's 150 is refused with the least bid.
        backend.store.find("cards", "id", "6003").addProperty("leader", "10002");
        backend.store.find("cards", "id", "6003").addProperty("price", 160.0);
        lot.findViewById(R.id.mBiddingBtn).performClick();
        await(() -> "出价不能低于170".equals(ShadowToast.getTextOfLatestToast()));

        // A bid over the user's quota opens the top-up dialog.
        ((EditText) lot.findViewById(R.id.mPriceEdit)).setText("1500");
        lot.findViewById(R.id.mBiddingBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(160.0, backend.store.find("cards", "id", "6003").get("price").getAsDouble(), 0);
    }
    /** The leader's further bid is a proxy; cancelling it withdraws that bid: the lot keeps the user's first bid and price. */
    @Test
    public void aCancelledProxyBidIsWithdrawn() {
        CardDetailActivity lot = openLot("6004");
        lot.findViewById(R.id.mBiddingBtn).performClick();
        await(() -> "代 理".equals(button(lot)));
        // the leader's ceiling, typed one step (10) above its bid of 200, as the pushed price may not have come in yet
        ((EditText) lot.findViewById(R.id.mPriceEdit)).setText("210");
        lot.findViewById(R.id.mBiddingBtn).performClick();
        await(lot, () -> "取消代理".equals(button(lot)));
        assertEquals(2, bids("6004"));
        // Opened again, the lot still reads the proxy held.
        CardDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), "6004");
        CardDetailActivity again = CardJobs.open(CardDetailActivity.class);
        await(again, () -> "取消代理".equals(button(again)));
        assertEquals("代理", ((TextView) again.findViewById(R.id.mCardBidStatusTxt)).getText().toString());

        lot.findViewById(R.id.mBiddingBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "代 理".equals(button(lot)));
        assertEquals(1, bids("6004"));
        assertEquals(200.0, backend.store.find("cards", "id", "6004").get("price").getAsDouble(), 0);
        assertEquals("领先", ((TextView) lot.findViewById(R.id.mCardBidStatusTxt)).getText().toString());
    }

    private long bids(String lot) {
        return backend.store.copy("cardBids").stream().filter(b -> b.get("auctionId").getAsString().equals(lot)).count();
    }
}
