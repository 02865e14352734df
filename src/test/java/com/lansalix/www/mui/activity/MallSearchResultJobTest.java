package com.lansalix.www.mui.activity;

import static com.online.module.OnlineSession.text;
import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.telsabex.MallJob;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy search results (opened as the search page opens them) list the goods on sale
 * whose name holds the word, 筛选 opens the filter drawer, and a tap opens the good's detail; the legacy detail (nothing in the
 * tree starts it: opened with the extras it reads) shows the good, and following it reaches the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearchResultJobTest extends SignedIn {

    @Test
    public void aWordListsItsGoodsAndTheLegacyDetailShowsAndFollowsOne() {
        MallSearchResultActivity results = OnlineSession.open(MallSearchResultActivity.class,
                search -> MallSearchResultActivity.startSearchResult(search, "紫砂", "", false));
        View list = results.findViewById(R.id.m_view_pager);
        waitFor(() -> shows(list, "手工紫砂杯"));
        assertFalse(shows(list, "和田玉吊坠"));
        assertEquals("紫砂", backend.last("GET", "mall/search").param("name"));
        // A list row's follow reads 关注, and a finger on it follows the good
        OnlineSession.tap(MallJob.row(list, "手工紫砂杯"), "关注");
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") != null);
        // 筛选 opens the filter as the end drawer (the layout had none: openDrawer threw)
        OnlineSession.tap(list, "筛选");
        DrawerLayout drawer = results.findViewById(R.id.m_drawer_layout);
        OnlineSession.slideDrawer(drawer, true);
        assertTrue(drawer.isDrawerOpen(results.findViewById(R.id.m_filter_framelayout)));
        View row = MallJob.row(list, "手工紫砂杯");
        ((android.widget.AdapterView<?>) row.getParent()).performItemClick(row, 0, 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(GMallDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P7001", detail.getStringExtra("MALL_DETAIL_ID"));

        MallDetailsActivity legacy = Robolectric.buildActivity(MallDetailsActivity.class,
                new Intent(results, MallDetailsActivity.class).putExtra("mall_productNo", "P7002")).setup().get();
        waitFor(() -> "景德镇茶具套装".equals(text(legacy.getWindow().getDecorView(), R.id.collection_name_txt)));
        OnlineSession.tap(legacy, "关注");
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7002") != null);
        // The buy dialog's + and - show their signs beside the count, and a finger on them moves it; 关闭 closes it
        OnlineSession.tap(legacy, "立即购买");
        View buy = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Its window is transparent: the dialog's words stand on its own white ground
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) buy.findViewById(R.id.m_buy_layout).getBackground()).getColor());
        OnlineSession.tap(buy, "+");
        assertEquals("2", text(buy, R.id.dialog_buy_num_txt));
        OnlineSession.tap(buy, "-");
        assertEquals("1", text(buy, R.id.dialog_buy_num_txt));
        OnlineSession.tap(buy, "关闭");
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A search the network fails (the phone offline) doesn't stop the next: sorting, once online, lists the goods. */
    @Test
    public void aFailedSearchLetsTheNextListTheGoods() {
        System.setProperty(app.net.BackendHost.PROPERTY, "http://127.0.0.1:1");
        MallSearchResultActivity results = OnlineSession.open(MallSearchResultActivity.class,
                search -> MallSearchResultActivity.startSearchResult(search, "紫砂", "", false));
        View list = results.findViewById(R.id.m_view_pager);
        waitFor(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        System.setProperty(app.net.BackendHost.PROPERTY, backend.url());
        OnlineSession.tap(list, "时间");
        waitFor(() -> shows(list, "手工紫砂杯"));
    }

    /** The filter holds the specials and categories the search answers; a price range typed in it narrows the list. */
    @Test
    public void aTypedPriceRangeNarrowsTheList() {
        MallSearchResultActivity results = OnlineSession.open(MallSearchResultActivity.class,
                search -> MallSearchResultActivity.startSearchResult(search, "", "", false));
        View list = results.findViewById(R.id.m_view_pager);
        waitFor(() -> shows(list, "手工紫砂杯") && shows(list, "黄铜香炉"));
        OnlineSession.tap(list, "筛选");
        DrawerLayout drawer = results.findViewById(R.id.m_drawer_layout);
        OnlineSession.slideDrawer(drawer, true);
        View filter = results.findViewById(R.id.m_filter_framelayout);
        assertTrue(MallJob.texts(filter).toString(), MallJob.texts(filter).containsAll(java.util.List.of("紫砂茶器专场", "杯盏")));
        OnlineSession.type(results, R.id.m_from_price_txt, "100");
        OnlineSession.type(results, R.id.m_to_price_txt, "300");
        OnlineSession.tap(filter, "确定");
        waitFor(() -> shows(list, "和田玉吊坠") && !shows(list, "手工紫砂杯"));
        assertTrue(shows(list, "景德镇茶具套装"));
        assertFalse(shows(list, "黄铜香炉"));
        assertEquals("300", backend.last("GET", "mall/search").param("maxPrice"));
    }
}
