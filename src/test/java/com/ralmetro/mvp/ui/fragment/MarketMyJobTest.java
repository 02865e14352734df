package com.ralmetro.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity;
import com.ralmetro.mvp.ui.activity.MarketMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 84: the market's "My" tab (its host, MarketMainActivity, is a first-commit orphan: opened
 * bare) shows the signed-in user's trade quota, how many items they follow and the way to verify
 * their identity; the balance row opens the balance screen, the follow row the H5 follow list.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketMyJobTest extends OnlineSession.SignedInTest {

    @Test
    public void theMyTabShowsQuotaAndFollowsAndOpensBalanceAndFollowList() {
        JsonObject follow = new JsonObject();
        follow.addProperty("auctionId", "8002");
        backend.store.add("marketAttention", Store.DEMO_LOGIN, follow);
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        main.findViewById(R.id.mCardUserRB).performClick();
        OnlineSession.idle();

        TextView quota = main.findViewById(R.id.mBindingAndFollowTxt);
        await(() -> "5000".equals(quota.getText().toString()));
        assertNotNull(backend.last("GET", "useraccounts/market/usercenter"));
        assertNotNull(OnlineSession.findText(main.findViewById(R.id.mAccountFollowLayout), "1"));
        assertEquals("去认证", ((TextView) main.findViewById(R.id.mAuthenticationTxt)).getText().toString());

        main.findViewById(R.id.mCardAccountLayout).performClick();
        Intent balance = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BUserAccountBalanceActivity.class.getName(), balance.getComponent().getClassName());
        main.findViewById(R.id.mAccountFollowLayout).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.market.example/market/index.html#/pages/my/user/follow", web.getStringExtra("url"));
    }
}
