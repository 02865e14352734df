package com.syvazo.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity;
import com.syvazo.mvp.ui.activity.CardQuotaOccupancyDetailsActivity;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;
import com.syvazo.mvp.ui.activity.UserNotWinningTheBidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card user centre: the card area's user tab shows the user's balance and counts the
 * lots the user follows, is bidding on and won, from the user's card account; the won count opens the won lots.
 */
@RunWith(RobolectricTestRunner.class)
public class CardUserJobTest extends SignedIn {

    @Test
    public void theUserTabCountsFollowsAndBids() {
        for (String lot : new String[] {"6001", "6002"}) {
            JsonObject bid = new JsonObject();
            bid.addProperty("auctionId", lot);
            bid.addProperty("userId", Store.DEMO_LOGIN);
            bid.addProperty("price", 100.0);
            backend.store.add("cardBids", bid);
        }
        // An ended lot the user won.
        JsonObject won = new JsonObject();
        won.addProperty("auctionId", "6004");
        won.addProperty("userId", Store.DEMO_LOGIN);
        won.addProperty("price", 300.0);
        backend.store.add("cardBids", won);
        backend.store.find("cards", "id", "6004").addProperty("status", 2);
        backend.store.find("cards", "id", "6004").addProperty("leader", Store.DEMO_LOGIN);
        JsonObject follow = new JsonObject();
        follow.addProperty("sourceId", "6003");
        backend.store.add("cardAttention", Store.DEMO_LOGIN, follow);
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("balance", "520");

        MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> "2".equals(text(main, R.id.mCardBiddingTxt)));
        // The toolbar's ground, see-through at the top, keeps its alpha to itself: a white ground elsewhere stays opaque.
        assertEquals(0, main.findViewById(R.id.mAccountToolbar).getBackground().getAlpha());
        assertEquals(255, main.getDrawable(R.color.white_bg).getAlpha());
        // 账户余额 is the user's balance, as 我的余额 reads it.
        assertEquals("520.00", text(main, R.id.mAccountBanlanceTxt));
        assertEquals("1", text(main, R.id.mCardFollowTxt));
        assertEquals("1", text(main, R.id.mCardWinningBidTxt));
        assertEquals("0", text(main, R.id.mCardNotWinningBidTxt));

        // 出价 opens my bids, the header first and its 结标时间 sort on screen.
        OnlineSession.tap(main, "出价");
        com.syvazo.mvp.ui.activity.CardUserBiddingActivity bids = CardJobs.open(com.syvazo.mvp.ui.activity.CardUserBiddingActivity.class);
        await(bids, () -> shows(bids, "我的出价") && shows(bids, "球星卡 2023 签名版"));
        OnlineSession.tap(bids, "结标时间");

        OnlineSession.tap(main, "已得标");
        UserNotWinningTheBidActivity lots = CardJobs.open(UserNotWinningTheBidActivity.class);
        await(lots, () -> CardJobs.shows(lots, "NBA 新秀卡 PSA10"));
    }

    /** The card area's 我的 badge counts the card orders waiting on the user: one to pay and the parcel sent to the user (S1). */
    @Test
    public void theUserBadgeCountsOrdersWaiting() {
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("status", 0);
        backend.store.add("cardOrders", Store.DEMO_LOGIN, unpaid);
        MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> "2".equals(text(main, R.id.mCardUserTxt)) && main.findViewById(R.id.mCardUserTxt).isShown());
    }

    /** The menu (orders, coupons, the seller's shop) is still there after another tab and back. */
    @Test
    public void theMenuShowsAgainAfterAnotherTab() {
        MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> shows(main, "我的订单") && shows(main, "我的店铺"));
        OnlineSession.tap(main, "首页");
        com.online.module.OnlineSession.settle(() -> shows(main, "周末卡牌专场"));
        OnlineSession.tap(main, "我的");
        await(main, () -> shows(main, "我的订单") && shows(main, "优惠券") && shows(main, "我的店铺"));
    }

    /** A finger on the word 设置 beside the header's square opens 设置. */
    @Test
    public void theWordSettingOpensSettings() {
        MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> shows(main, "设置"));
        OnlineSession.tap(main, "设置");
        CardJobs.open(com.lansalix.www.ui.setting.SetActivity.class);
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
    /** The bidding quota from the user tab: 1000 less what the lot the user leads holds, which the held-quota detail lists. */
    @Test
    public void theQuotaShowsWhatTheLedLotsHold() {
        backend.store.find("cards", "id", "6002").addProperty("leader", Store.DEMO_LOGIN);
        backend.store.find("cards", "id", "6002").addProperty("price", 300.0);
        // The user keeps a proxy ceiling on it: its row reads 代理占用.
        backend.store.find("cards", "id", "6002").addProperty("proxy", 400.0);

        MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> "0".equals(text(main, R.id.mCardBiddingTxt)));
        OnlineSession.tap(main, "出价配额");
        BUserBiddingQuotaActivity quota = CardJobs.open(BUserBiddingQuotaActivity.class);
        await(quota, () -> "300".equals(((TextView) quota.findViewById(R.id.txt_fade_price)).getText().toString()));
        assertEquals("700", ((TextView) quota.findViewById(R.id.txt_balance)).getText().toString());

        quota.findViewById(R.id.btn_take_up_detail).performClick();
        CardQuotaOccupancyDetailsActivity held = CardJobs.open(CardQuotaOccupancyDetailsActivity.class);
        await(held, () -> CardJobs.shows(held, "宝可梦 闪卡 皮卡丘") && CardJobs.shows(held, "代理占用"));
    }
}
