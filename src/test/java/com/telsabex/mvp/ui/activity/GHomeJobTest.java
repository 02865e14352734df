package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.texts;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.StartApp;
import com.lansalix.www.mui.activity.MallCartActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;
import com.online.module.OnlineSession;
import com.telsabex.mvp.ui.fragment.GCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lighthouse home (opened as the "lighthouse" deep link opens it) shows the goods the
 * stand-in recommends and its hot categories (a category lists its goods, 更多热门分类 brings the
 * same home back on its category tab, which lists the category tree); adding one to the cart
 * counts it on the cart button; 更多限时特惠 opens the time-limited discounts.
 */
@RunWith(RobolectricTestRunner.class)
public class GHomeJobTest extends SignedIn {

    @Test
    public void homeShowsTheGoodsAddsOneToTheCartAndTheCategoryTabListsTheTree() throws Exception {
        // the phone's part (StartApp) brings up what the app starts, as the manifest's launch modes say
        StartApp phone = new StartApp();
        GHomeActivity.start(RuntimeEnvironment.getApplication());
        GHomeActivity screen = (GHomeActivity) phone.settle();

        View home = screen.findViewById(R.id.m_recycler_view);
        waitFor(() -> shows(home, "黄铜香炉"));
        // The toolbar's ground, see-through at the top, keeps its alpha to itself: a white ground elsewhere stays opaque.
        assertEquals(0, screen.findViewById(R.id.m_account_toolbar).getBackground().getAlpha());
        assertEquals(255, screen.getDrawable(R.color.white_bg).getAlpha());
        assertTrue(shows(home, "手工紫砂杯"));

        // The hot categories (the tree's second level): 杯盏 lists its goods, 更多热门分类 opens the category tab.
        assertTrue(shows(home, "杯盏") && shows(home, "摆件"));
        OnlineSession.tap(home, "杯盏");
        Intent hot = shadowOf(screen).getNextStartedActivity();
        assertEquals(GSearchResultActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("1", hot.getStringExtra("GSR_CATEGORY_IDS"));

        // (the good's row, which takes the tap that opens the good; its cart button is tapped by its word)
        OnlineSession.tap(OnlineSession.tappable(home, "手工紫砂杯"), "加入购物车");
        waitFor(() -> backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7001") != null);
        waitFor(() -> "1".equals(OnlineSession.text(screen.getWindow().getDecorView(), R.id.m_num_txt)));
        OnlineSession.tap(screen, "购物车");
        assertEquals(MallCartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // 更多限时特惠 opens the time-limited discounts (type 0)
        OnlineSession.tap(home, "更多限时特惠");
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(GHomeLimitDiscountActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(0, more.getIntExtra("from_type_key", -1));

        // 更多热门分类 brings this lighthouse home (singleTask) back on its 分类 tab, with no second one
        OnlineSession.tap(home, "更多热门分类");
        assertEquals(screen, phone.settle());
        assertNull(phone.below(screen));
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.mTablayout)).getSelectedTabPosition());
        waitFor(() -> {
            // the pager scrolls to the tab's page over a few frames: let the main looper's clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return category(screen) != null && OnlineSession.findText(category(screen), "茶器") != null;
        });
        assertTrue(texts(category(screen)).contains("摆件"));
        assertEquals("GET", backend.last("GET", "lighthouse/categoryTree").method);
    }

    /** A points good (type 6) among the time-limited discounts shows its points, not its cash price. */
    @Test
    public void aPointsGoodOnTheDiscountGridShowsItsPoints() throws Exception {
        JsonObject good = backend.store.find("products", "productNo", "P7002");
        good.addProperty("productType", "6");
        good.addProperty("saleScore", 300);
        StartApp phone = new StartApp();
        GHomeActivity.start(RuntimeEnvironment.getApplication());
        GHomeActivity screen = (GHomeActivity) phone.settle();

        AdapterView<?> grid = screen.findViewById(R.id.m_limit_gridview);
        waitFor(() -> grid.getChildCount() > 0 && shows(grid, "景德镇茶具套装"));
        assertTrue(texts(grid.getChildAt(0).findViewById(R.id.tv_price_item)).contains("300"));
    }

    /** The header keeps its height each time the window gains focus again (as on coming back from another screen). */
    @Test
    public void theHeaderKeepsItsHeightWhenTheWindowGainsFocusAgain() throws Exception {
        StartApp phone = new StartApp();
        GHomeActivity.start(RuntimeEnvironment.getApplication());
        GHomeActivity screen = (GHomeActivity) phone.settle();
        View appBar = screen.findViewById(R.id.collection_find_appbar);
        int height = appBar.getHeight();

        for (int i = 0; i < 2; i++) {
            screen.onWindowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(height, appBar.getHeight());
    }

    private static View category(GHomeActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof GCategoryFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
