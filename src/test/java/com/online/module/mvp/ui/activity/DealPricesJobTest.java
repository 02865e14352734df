package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Latest deal prices: the screen lists the latest stamp deals, a tab per hot category with
 * its highest deals; choosing coins lists the latest coin deals.
 */
@RunWith(RobolectricTestRunner.class)
public class DealPricesJobTest extends OnlineSession.BackendTest {

    @Test
    public void latestAndHighestDeals() {
        BHomeTransactionPriceActivity prices = OnlineSession.open(BHomeTransactionPriceActivity.class,
                BHomeTransactionPriceActivity::jumpBHomeTransactionPriceActivity);
        // one look at the screen once the deals and the category tabs have all come in
        String[] shown = {""};
        await(() -> (shown[0] = screenText(prices)).contains("纪念封一枚") && shown[0].contains("庚申猴票")
                && shown[0].contains("邮品") && shown[0].contains("钱币")
                && backend.calls().stream().anyMatch(c -> c.path.equals("api/deal/hotDeal"))); // asked once the tabs are in
        assertTrue(shown[0], shown[0].contains("纪念封一枚") && shown[0].contains("邮品") && shown[0].contains("钱币"));
        assertEquals("STAMP", backend.last("GET", "api/deal/newDeal").param("categoryEnum"));
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("api/deal/hotDeal") && "100".equals(c.param("categories"))));

        OnlineSession.findText(prices.findViewById(R.id.m_radio_group), "钱币").performClick();
        // (the hot deals' coin tab may show these already: the latest deals' request is awaited too)
        await(() -> (shown[0] = screenText(prices)).contains("光绪元宝") && shown[0].contains("袁大头三年")
                && "COIN".equals(backend.last("GET", "api/deal/newDeal").param("categoryEnum")));
        assertEquals("COIN", backend.last("GET", "api/deal/newDeal").param("categoryEnum"));
        assertTrue(shown[0], shown[0].contains("光绪元宝") && shown[0].contains("袁大头三年"));

        // 搜索 on the deal prices searches the deals: a word finds the deal, not the lots.
        OnlineSession.tap(prices, "搜索");
        BHomeSearchActivity search = OnlineSession.next(prices, BHomeSearchActivity.class);
        EditText field = search.findViewById(R.id.m_searcch_et);
        field.setText("猴");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BHomeSearchResultActivity results = OnlineSession.next(search, BHomeSearchResultActivity.class);
        await(() -> screenText(results).contains("庚申猴票"));
        assertEquals("3", backend.last("GET", "api/search/v2").param("stage"));
        assertTrue(screenText(results), screenText(results).contains("庚申猴票"));
        // The member offer at the list's foot shows its agreement box.
        OnlineSession.onScreen(results.findViewById(R.id.mCheckedBtn), "开通即认可");
    }

    /** A banner of one deal shows that deal's details (bid count, counter) beside it. */
    @Test
    public void aSingleBannerDealShowsItsDetails() {
        synchronized (backend.store) {
            backend.store.list("deals").removeIf(d -> !"9501".equals(d.get("id").getAsString()));
        }
        BHomeTransactionPriceActivity prices = OnlineSession.open(BHomeTransactionPriceActivity.class,
                BHomeTransactionPriceActivity::jumpBHomeTransactionPriceActivity);
        TextView counter = prices.findViewById(R.id.m_banner_count_txt);
        await(() -> backend.last("GET", "api/deal/banner") != null && "1 / 1".equals(counter.getText().toString()));
        assertEquals("1 / 1", counter.getText().toString());
        assertEquals("5次出价", ((TextView) prices.findViewById(R.id.m_bidding_count_txt)).getText().toString());
    }
}
