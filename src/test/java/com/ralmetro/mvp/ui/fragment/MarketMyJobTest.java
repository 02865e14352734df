package com.ralmetro.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity;
import com.online.module.mvp.ui.activity.BUserLoginActivity;
import com.ralmetro.mvp.ui.activity.MarketMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The market's "My" tab (its host, MarketMainActivity, is a first-commit orphan: opened
 * bare) shows the signed-in user's trade quota, balance, how many items they follow and where their
 * identity check stands (a submitted certificate is under review); the balance row opens the balance screen, the follow row the H5 follow list.
 * A guest's tap on 我的 asks for the sign-in first (the user center and identity check answer a
 * guest unauthorized).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketMyJobTest extends OnlineSession.SignedInTest {

    @Test
    public void theMyTabShowsQuotaAndFollowsAndOpensBalanceAndFollowList() {
        Store.User demo = backend.store.userByLogin(Store.DEMO_LOGIN);
        demo.extra.addProperty("balance", "1234.5");
        demo.extra.addProperty("certNO", "310101199001011234");
        JsonObject follow = new JsonObject();
        follow.addProperty("auctionId", "8002");
        backend.store.add("marketAttention", Store.DEMO_LOGIN, follow);
        // A market order left unpaid and an offer made: 待支付 and 议价中 each read 1.
        backend.store.add("marketOrders", Store.DEMO_LOGIN, OnlineSession.json("orderId", "MK1", "auctionId", "8003", "status", "UNPAID"));
        backend.store.add("marketOffers", OnlineSession.json("auctionId", "8002", "bargainId", "B8002", "status", 0, "offerBy", Store.DEMO_LOGIN));
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        main.findViewById(R.id.mCardUserRB).performClick();
        OnlineSession.idle();

        TextView quota = main.findViewById(R.id.mBindingAndFollowTxt);
        await(() -> "5000".equals(quota.getText().toString()));
        // The toolbar's ground, see-through at the top, keeps its alpha to itself: a white ground elsewhere stays opaque.
        assertEquals(0, main.findViewById(R.id.mAccountToolbar).getBackground().getAlpha());
        assertEquals(255, main.getDrawable(R.color.white_bg).getAlpha());
        assertNotNull(backend.last("GET", "useraccounts/market/usercenter"));
        TextView followCount = (TextView) OnlineSession.findText(main.findViewById(R.id.mAccountFollowLayout), "1");
        // The count's badge is tall enough for its digit.
        assertTrue(followCount.getTextSize() <= followCount.getHeight());
        assertNotNull(OnlineSession.findText(main.findViewById(R.id.mAccountDZFLayout), "1"));
        assertNotNull(OnlineSession.findText(main.findViewById(R.id.mAccountYJZLayout), "1"));
        assertEquals("1234.50", ((TextView) main.findViewById(R.id.mBargainingTxt)).getText().toString());
        assertEquals("审核中", ((TextView) main.findViewById(R.id.mAuthenticationTxt)).getText().toString());
        assertFalse(main.findViewById(R.id.mAuthenticationBtn).isEnabled());

        OnlineSession.tap(main, "账户余额");
        Intent balance = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BUserAccountBalanceActivity.class.getName(), balance.getComponent().getClassName());
        OnlineSession.tap(main.findViewById(R.id.mAccountFollowLayout), "关注");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.market.example/market/index.html#/pages/my/user/follow", web.getStringExtra("url"));

        // The toolbar's chat icon, 客服 over it, opens the market's service chat.
        OnlineSession.tap(main.findViewById(R.id.mAccountToolbar), "客服");
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.lansalix.chatsdk.ui.ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void aGuestsMyTapAsksForTheSignInNotTheUserCenter() {
        OnlineSession.signOut();
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        OnlineSession.clearStarted();
        OnlineSession.findText(main.findViewById(R.id.mCardMainRG), "我的").performClick();
        OnlineSession.idle();

        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BUserLoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertNull(backend.last("GET", "useraccounts/market/usercenter"));
    }
}
