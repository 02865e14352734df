package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Browse a card special: the card home's specials feed opens a special on its own page,
 * titled with its name, whose first tab counts and lists the special's lots only; its second tab
 * asks for the special's hot lots.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CardSpecialBrowseJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = CardJobs.start();
    }

    @After
    public void tearDown() {
        CardJobs.stop();
    }

    @Test
    public void aSpecialOfTheHomeFeedListsItsOwnLots() {
        MainActivity main = CardJobs.openCardTab(0);
        await(main, () -> shows(main, "周末卡牌专场"));
        // The feed row's "to the special" link, as a user taps it.
        OnlineSession.tap(main, "进入专场 ›");

        CardBuySpecialDetailListActivity special = CardJobs.open(CardBuySpecialDetailListActivity.class);
        await(special, () -> shows(special, "全部(4)") && shows(special, "精选(2)") && shows(special, "球星卡 2023 签名版"));
        assertEquals("501", backend.last("GET", "search/specialDetail").param("id"));
        assertFalse(shows(special, "一口价 游戏王 黑魔导"));
        await(special, () -> CardJobs.texts(special).contains("周末卡牌专场"));

        ((ViewPager2) special.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        await(special, () -> backend.calls().stream().anyMatch(c -> c.path.equals("search")
                && "1".equals(c.param("isHot", "")) && "501".equals(c.param("specialId", ""))));
    }

    /** The special's filter (the drawer 筛选 opens) sorts its lots by price, highest first. */
    @Test
    public void theFilterSortsASpecialsLotsByPrice() {
        CardBuySpecialDetailListActivity special = openSpecialsFilter();
        OnlineSession.tap(special, "价格高的");
        OnlineSession.tap(special, "确定");
        await(special, () -> backend.calls().stream().anyMatch(c -> c.path.equals("search") && "price-desc".equals(c.param("sorts", ""))));
    }

    /** A category group of eight in the filter shows six; 显示更多分类 shows all eight, 收起 six again. */
    @Test
    public void showMoreOpensAndClosesALongCategoryGroup() {
        CardBuySpecialDetailListActivity special = openSpecialsFilter();
        await(special, () -> shows(special, "默认排序")); // the special's search answered (no categories)
        java.util.List<com.online.module.bean.BHomeSearchFilterBean> categories = new java.util.ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            com.online.module.bean.BHomeSearchFilterBean category = new com.online.module.bean.BHomeSearchFilterBean();
            category.setId(String.valueOf(i));
            category.setName("分类" + i);
            categories.add(category);
        }
        special.responseCategorys(categories); // as a search with eight categories gives them
        await(special, () -> shows(special, "分类6"));
        assertFalse(shows(special, "分类7"));
        android.view.View more = ((android.view.View) OnlineSession.findText(special.getWindow().getDecorView(), "分类1")
                .getParent().getParent()).findViewById(R.id.m_show_more_btn);
        OnlineSession.onScreen(more, "显示更多分类");
        OnlineSession.touchAt(more, more.getWidth() / 2f, more.getHeight() / 2f);
        await(special, () -> shows(special, "分类8") && shows(special, "收起"));
        OnlineSession.onScreen(more, "收起");
        OnlineSession.touchAt(more, more.getWidth() / 2f, more.getHeight() / 2f);
        await(special, () -> !shows(special, "分类7"));
    }

    /** Opens special 501 and, through 筛选, its filter drawer. */
    private static CardBuySpecialDetailListActivity openSpecialsFilter() {
        CardBuySpecialDetailListActivity.Companion.start(org.robolectric.RuntimeEnvironment.getApplication(), "501");
        CardBuySpecialDetailListActivity special = CardJobs.open(CardBuySpecialDetailListActivity.class);
        await(special, () -> shows(special, "球星卡 2023 签名版"));
        OnlineSession.tap(special, "筛选");
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout)
                ((android.view.ViewGroup) special.findViewById(android.R.id.content)).getChildAt(0);
        OnlineSession.slideDrawer(drawer, true);
        org.junit.Assert.assertTrue(drawer.isDrawerOpen(android.view.Gravity.RIGHT));
        return special;
    }
}
