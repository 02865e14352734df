package app.market;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.card.api.MarketUserCenterView;
import app.net.BackendSettingTest;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.ralmetro.bean.MarketHelpMsgBean;
import com.ralmetro.bean.MarketUserCenterBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What the market's "My" page rests on (MarketUserCenterPresenter against the stand-in): the signed-in
 * user's center with what they follow counted, the help rows of a tab, and a guest sent back to
 * sign in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarketUserCenterPresenterTest {

    private StandInBackend backend;
    /**
     * Each center answer is added here, so a size of 1 means the one request was answered.
     */
    private final List<MarketUserCenterBean> centers = new ArrayList<>();
    /**
     * Rows from every showTabData call are added together.
     */
    private final List<MarketHelpMsgBean> rows = new ArrayList<>();
    private MarketUserCenterPresenter presenter;

    @Before
    public void attach() {
        backend = StandInBackend.start();
        presenter = MarketUserCenterPresenter.Companion.create();
        presenter.attachMV(presenter.getModel(), new MarketUserCenterView() {
            public void responseMarketUserCenter(MarketUserCenterBean bean) { centers.add(bean); }
            public void showTabData(ArrayList<MarketHelpMsgBean> list) { rows.addAll(list); }
        });
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        BaseApplication.userId = "";
        BaseApplication.isLogin = false;
    }

    @Test
    public void theSignedInUsersCenterCountsWhatTheyFollowAndATabListsItsHelpRows() {
        // The follow record is stored under the same user before the request, so the center should
        // count it.
        BaseApplication.userId = Store.DEMO_LOGIN;
        JsonObject follow = new JsonObject();
        follow.addProperty("auctionId", "8002");
        backend.store.add("marketAttention", Store.DEMO_LOGIN, follow);

        presenter.getMarketUserCenter();
        waitFor(() -> centers.size() == 1);
        assertEquals(Store.DEMO_LOGIN, centers.get(0).getUserId());
        assertEquals(1, centers.get(0).getAttentionCount());

        presenter.loadTabData("2");
        waitFor(() -> rows.size() == 2);
        assertEquals("2", rows.get(0).getType());
        assertEquals("2", backend.last("GET", "market/index").param("type"));
    }

    @Test
    public void aGuestIsToldToSignInAgainAndGetsNoCenter() {
        // isLogin is true but this test sets no userId; the toast and the flag turned back to
        // false are what the test waits for and checks.
        BaseApplication.isLogin = true;

        presenter.getMarketUserCenter();
        // A guest gets no view callback, so the wait is on the toast text instead.
        waitFor(() -> "登录状态已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(BaseApplication.isLogin);
        assertTrue(centers.isEmpty());
    }
}
