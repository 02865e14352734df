package com.syvazo.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;
import com.syvazo.bean.CardDetailBean;
import com.syvazo.bean.CardSpecialBean;
import com.syvazo.mvp.ui.adapter.CardHomeRecommendAdapter;
import com.syvazo.mvp.ui.adapter.CardHomeSpecialAdapter;
import com.syvazo.mvp.ui.activity.CardNoticeListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card home: the card area's home tab shows the notices bar, the specials feed and,
 * on its second tab, the fixed-price lots, dearest first; "more" lists every notice.
 */
@RunWith(RobolectricTestRunner.class)
public class CardHomeJobTest extends OnlineSession.BackendTest {

    @Test
    public void theHomeShowsNoticesSpecialsAndFixedPriceLots() {
        MainActivity main = CardJobs.openCardTab(0);

        await(main, () -> shows(main, "公告 卡圈交易规则更新") && shows(main, "周末卡牌专场"));
        assertNotNull(backend.last("GET", "index/index"));

        ((ViewPager2) main.findViewById(R.id.m_view_pager)).setCurrentItem(1, false);
        await(main, () -> shows(main, "一口价 游戏王 黑魔导"));
        assertTrue(shows(main, "最新") && shows(main, "最热"));
        assertEquals("1000", backend.last("GET", "search").param("specialId"));

        OnlineSession.tap(main, "更多公告 ›");
        CardNoticeListActivity notices = CardJobs.open(CardNoticeListActivity.class);
        await(() -> shows(notices, "春节期间发货安排") && shows(notices, "本周卡牌专场预告"));
    }

    /** Leaving the home tab for 分类 and coming back leaves one specials page, not the old one beside a new one. */
    @Test
    public void backOnTheHomeTabItsPagesAreNotDoubled() {
        MainActivity main = CardJobs.openCardTab(0);
        await(main, () -> shows(main, "周末卡牌专场"));
        main.findViewById(R.id.mCardCategoryRB).performClick();
        CardJobs.idle();
        main.findViewById(R.id.mCardHomeRB).performClick();
        await(main, () -> shows(main, "周末卡牌专场"));
        assertEquals(1, specialsPages(main.getSupportFragmentManager()));
    }

    /** The specials pages added in the manager and its children's managers. */
    private static int specialsPages(androidx.fragment.app.FragmentManager manager) {
        int count = 0;
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            count += (f instanceof CardHomeSpecialFragment && f.isAdded() ? 1 : 0) + specialsPages(f.getChildFragmentManager());
        }
        return count;
    }

    /** The home's special and recommended-lot cards each make their row from their own layout. */
    @Test
    public void theSpecialAndRecommendCardsMakeTheirRows() {
        CardSpecialBean special = new CardSpecialBean();
        special.setSpecialName("周末卡牌专场");
        CardHomeSpecialAdapter specials = new CardHomeSpecialAdapter();
        specials.setList(List.of(special));
        assertTrue(OnlineSession.texts(firstRow(specials)).contains("周末卡牌专场"));
        CardDetailBean lot = new CardDetailBean();
        lot.setAuctionName("游戏王 黑魔导");
        CardHomeRecommendAdapter lots = new CardHomeRecommendAdapter();
        lots.setList(List.of(lot));
        assertTrue(OnlineSession.texts(firstRow(lots)).contains("游戏王 黑魔导"));
    }

    /** A recommended lot whose sale is over shows its closing price, not the price it was listed at. */
    @Test
    public void anEndedRecommendedLotShowsItsEndPrice() {
        CardDetailBean lot = new CardDetailBean();
        lot.setStatus(2);
        lot.setPrice(100.0);
        lot.setEndPrice(350.5);
        CardHomeRecommendAdapter lots = new CardHomeRecommendAdapter();
        lots.setList(List.of(lot));
        assertEquals("350.5", ((ZPriceLayout) firstRow(lots).findViewById(R.id.price)).getPriceValue());
    }

    /** The first row a list of the adapter shows on a screen. */
    private static View firstRow(RecyclerView.Adapter<?> adapter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        return OnlineSession.row(list, 0);
    }
}
