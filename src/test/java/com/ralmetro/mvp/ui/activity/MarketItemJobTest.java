/*
 * Drives the market item detail screen under Robolectric against the signed-in session's backend.
 * It opens item 8002 through the same launcher the lists use and waits for the detail to fill the
 * name and content. It then toggles follow twice, checking both the icon drawable and the
 * backend's marketAttention rows. Finally it checks that share shows a dialog, and that search,
 * sell and service each start the expected activity, with the chat carrying the item's id and
 * name. Every step works on the one screen built by open, so the checks depend on the order of the
 * taps.
 */
package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansalix.chatsdk.data.model.ChatParamBean;
import com.lansalix.chatsdk.ui.ChatActivity;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A market item's page shows the listing; the buyer follows and unfollows it, shares it and asks service about it. */
@RunWith(RobolectricTestRunner.class)
public class MarketItemJobTest extends OnlineSession.SignedInTest {

    @Test
    public void theItemShowsItsListingAndIsFollowedUnfollowedAndTakenToService() {
        // The waits below only end if the backend returns this item, so the id passed here must be
        // one the backend knows.
        MarketCollectionDetailActivity screen = open("8002");
        TextView name = screen.findViewById(R.id.mCollectNameTxt);

        // The detail arrives asynchronously; the name text appearing is what shows the answer came
        // back, and only then is the request inspected.
        waitFor(() -> "生肖猴票整版".equals(name.getText().toString()));
        assertEquals("生肖猴票整版，品相完好。", ((TextView) screen.findViewById(R.id.mCollectContentTxt)).getText().toString());
        // backend.last returns the latest matching call, so this checks the id the screen actually
        // sent, not just the one handed to open.
        assertEquals("8002", backend.last("GET", "market/card/detail").param("id"));

        ImageView follow = screen.findViewById(R.id.mCouponImg);
        // The first tap follows: the icon turns to the attention drawable and one marketAttention
        // row keyed by this item id appears for the demo login; get(0) relies on that list having
        // been empty before.
        OnlineSession.tap(screen, "关注");
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.attention);
        assertEquals("8002", backend.store.list("marketAttention", Store.DEMO_LOGIN).get(0).get("auctionId").getAsString());
        // A second tap on the same label unfollows, so both the icon and the store go back:
        // attention to unattention, one row to zero.
        OnlineSession.tap(screen, "关注");
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.unattention);
        assertEquals(0, backend.store.list("marketAttention", Store.DEMO_LOGIN).size());
        assertEquals("8002", backend.last("GET", "market/card/usage").param("id"));

        // The tap is looked for only inside the header layout, so only a 分享 in the header counts.
        OnlineSession.tap(screen.findViewById(R.id.mHeaderLayout), "分享");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_wxhy));
        // The share dialog is dismissed before the next taps so it no longer sits over the screen.
        ShadowDialog.getLatestDialog().dismiss();

        // 搜同款 searches the market for the item's name; 我要卖 opens the publish form with it.
        OnlineSession.tap(screen, "搜同款");
        // getNextStartedActivity takes the queued intent off the queue, so each button's intent is
        // read straight after its own tap; reading later would return an earlier intent.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketSearchResultActivity.class.getName(), search.getComponent().getClassName());
        OnlineSession.tap(screen, "我要卖");
        assertEquals(MarketPublishCollectionActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The header's 客服 opens the service chat with the item as a product card.
        OnlineSession.tap(screen, "客服");
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets its parameters as a Serializable extra under extra_chat_param_bean; its
        // info bean must hold the same id and name the page showed.
        ChatParamBean param = (ChatParamBean) chat.getSerializableExtra("extra_chat_param_bean");
        assertEquals("8002", param.getInfoBean().getProductId());
        assertEquals("生肖猴票整版", param.getInfoBean().getProductName());
    }

    /** Opens the page as the market's lists do, with the item's id. */
    static MarketCollectionDetailActivity open(String itemId) {
        Application app = RuntimeEnvironment.getApplication();
        // launcher.start only queues an intent on the application's shadow; the screen exists only
        // once buildActivity runs that intent through setup.
        MarketCollectionDetailActivity.launcher.start(app, itemId, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MarketCollectionDetailActivity.class, intent).setup().get();
    }
}
