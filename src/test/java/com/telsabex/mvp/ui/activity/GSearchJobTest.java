package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import app.net.HttpResource;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.telsabex.MallJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lighthouse search screen shows the hot words the stand-in serves; a typed word opens
 * the lighthouse goods the search answers for it (platform LIGHTHOUSE: the mall's goods, not auction lots); the
 * filter drawer (筛选) narrows the results to a typed price range and to a price chip, and offers the categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class GSearchJobTest {

    private StandInBackend backend;

    @Before
    public void startBackend() {
        backend = StandInBackend.start();
        // the search address as the served resource config gives it (the app trims it before "search/")
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("search", "http://search.example.com/search/").commit();
        HttpResource.loadConfig();
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    @Test
    public void hotWordsShowAndATypedWordListsTheMatchingGoods() {
        GSearchActivity search = Robolectric.buildActivity(GSearchActivity.class).setup().get();
        waitFor(() -> search.findViewById(R.id.m_hot_label_layout).getVisibility() == View.VISIBLE);

        EditText box = search.findViewById(R.id.m_searcch_et);
        box.setText("紫砂");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("紫砂", next.getStringExtra("GSR_SEARCH_VALUES"));

        GSearchResultActivity results = Robolectric.buildActivity(GSearchResultActivity.class, next).setup().get();
        RecyclerView list = results.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("紫砂", backend.last("GET", "api/search/v2").param("q"));
        assertEquals("LIGHTHOUSE", backend.last("GET", "api/search/v2").param("platform"));
        OnlineSession.idle();
        assertEquals("手工紫砂杯", ((TextView) list.getChildAt(0).findViewById(R.id.m_name_txt)).getText().toString());
        // 购物车, the word in the header's cart button, opens the cart (or, signed out, the login)
        OnlineSession.tap(results, "购物车");
        assertNotNull(shadowOf(results).getNextStartedActivity());
    }

    /** 筛选 opens the filter drawer; a typed price range (no price chip chosen), then a chip, reaches the search and narrows the goods. */
    @Test
    public void theFilterDrawerNarrowsTheGoodsToATypedPriceRange() {
        GSearchResultActivity results = OnlineSession.open(GSearchResultActivity.class,
                a -> GSearchResultActivity.startBySearchValues(a, "", "", ""));
        RecyclerView list = results.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        OnlineSession.findText(results.getWindow().getDecorView(), "筛选").performClick();
        DrawerLayout drawer = results.findViewById(R.id.m_drawer_layout);
        OnlineSession.slideDrawer(drawer, true);
        assertTrue(drawer.isDrawerOpen(results.findViewById(R.id.m_filter_layout)));
        OnlineSession.type(results, R.id.m_minprice_txt, "100");
        OnlineSession.type(results, R.id.m_maxprice_txt, "300");
        OnlineSession.findText(results.findViewById(R.id.m_filter_layout), "确定").performClick();

        waitFor(() -> MallJob.texts(list).contains("和田玉吊坠") && !MallJob.texts(list).contains("手工紫砂杯"));
        assertEquals("100.0", backend.last("GET", "api/search/v2").param("minPrice"));
        assertEquals("300.0", backend.last("GET", "api/search/v2").param("maxPrice"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(MallJob.texts(list).contains("黄铜香炉"));
        OnlineSession.slideDrawer(drawer, false);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        // Again, a finger on the 常用价格 chip 200-500 (which wipes the typed range): the goods narrow to it.
        OnlineSession.tap(results, "筛选");
        OnlineSession.slideDrawer(drawer, true);
        View filter = results.findViewById(R.id.m_filter_layout);
        assertTrue(MallJob.texts(filter).toString(), MallJob.texts(filter).containsAll(java.util.List.of("杯盏", "摆件"))); // 分类
        OnlineSession.tap(filter, "200-500");
        OnlineSession.tap(filter, "确定");
        waitFor(() -> MallJob.texts(list).contains("黄铜香炉") && !MallJob.texts(list).contains("景德镇茶具套装"));
        assertEquals("200.0", backend.last("GET", "api/search/v2").param("minPrice"));
        assertEquals("500.0", backend.last("GET", "api/search/v2").param("maxPrice"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** A lone "." typed as the lowest price (the decimal keyboard allows it): 确定 leaves the goods as they were, no crash. */
    @Test
    public void aLoneDotTypedAsAPriceLeavesTheGoodsAsTheyWere() {
        GSearchResultActivity results = OnlineSession.open(GSearchResultActivity.class,
                a -> GSearchResultActivity.startBySearchValues(a, "", "", ""));
        RecyclerView list = results.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        OnlineSession.tap(results, "筛选");
        OnlineSession.slideDrawer(results.findViewById(R.id.m_drawer_layout), true);
        OnlineSession.type(results, R.id.m_minprice_txt, ".");
        OnlineSession.findText(results.findViewById(R.id.m_filter_layout), "确定").performClick();
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
