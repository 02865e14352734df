package app.market;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.card.api.MarketSearchResultView;
import app.net.BackendSettingTest;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.ralmetro.bean.MarketsDetailBean;
import com.ralmetro.bean.params.MarketSearchParamBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the market search's result list rests on (SearchFilterPresenter against the stand-in): the filters
 * reach the search, pages advance only after a non-empty page, and no match shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class SearchFilterPresenterTest {

    private StandInBackend backend;
    /**
     * Callback order as words, e.g. "[clear, data]" for a first page with results.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Names accumulate across all pages of a test, so two searches show both pages' lots together.
     */
    private final List<String> names = new ArrayList<>();
    private SearchFilterPresenter presenter;

    @Before
    public void attach() {
        backend = StandInBackend.start();
        presenter = SearchFilterPresenter.Companion.create();
        presenter.attachMV(presenter.getModel(), new MarketSearchResultView() {
            public void onRefreshBeforeClear() { events.add("clear"); }
            public void onEmptyView() { events.add("empty"); }
            public void onLoadingEnd() { events.add("end"); }
            public void updateData(List<MarketsDetailBean> list) {
                events.add("data");
                for (MarketsDetailBean b : list) names.add(b.getAuctionName());
            }
            public void onLoadingFail() { events.add("fail"); }
            public void showCategoriesAndShops(List<?> categorys, List<?> shopNames) { events.add("aggregations"); }
            public void updateAttention(int position, int isAttention, int code, String failMsg) { }
        });
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    @Test
    public void categoryPriceAndSortReachTheSearchAndNarrowTheList() {
        MarketSearchParamBean params = new MarketSearchParamBean();
        params.setCategoryId("31");
        params.setPrice("300,1000");
        params.setSorts("buyPrice-desc");

        search(params);

        // A first page clears the list before delivering data; no "end" follows because the page
        // was not empty.
        assertEquals("[clear, data]", events.toString());
        assertEquals("[1980年长城币]", names.toString());
        Call call = backend.last("POST", "market/query");
        assertEquals("31", call.param("categoryId"));
        assertEquals("300,1000", call.param("price"));
        assertEquals("buyPrice-desc", call.param("sorts"));
        // No keyword was set, so the query carries no q parameter at all.
        assertNull(call.param("q"));
    }

    @Test
    public void theNextPageIsAskedOnlyAfterANonEmptyPageAndAnEmptyOneEndsLoading() {
        MarketSearchParamBean params = new MarketSearchParamBean();
        params.setUserId("20002");

        search(params);
        // This second call asks for page 2, which comes back empty: it adds "end" and no second
        // "clear".
        search(params);

        assertEquals("[clear, data, end]", events.toString());
        assertEquals("[熊猫金币1盎司, 第四套人民币大全套]", names.toString());
        assertEquals("2", backend.last("POST", "market/query").param("page"));

        // onRefresh resets paging, so the next search asks for page 1 again.
        presenter.onRefresh();
        search(params);
        assertEquals("1", backend.last("POST", "market/query").param("page"));
    }

    @Test
    public void aSearchNothingMatchesShowsTheEmptyViewAndAFailedOneEndsLoading() {
        MarketSearchParamBean params = new MarketSearchParamBean();
        params.setQ("不存在的藏品");
        search(params);
        assertEquals("[clear, empty]", events.toString());

        // With the backend stopped the request fails, and the presenter reports only "fail", with
        // no "clear" before it.
        StandInBackend.stop();
        events.clear();
        search(params);
        assertEquals("[fail]", events.toString());
    }

    private void search(MarketSearchParamBean params) {
        int before = events.size();
        presenter.loadSearchResults(params);
        // Waits past the "clear" that precedes results, so the helper returns only after a data,
        // empty, end or fail callback.
        waitFor(() -> events.size() > before && !"clear".equals(events.get(events.size() - 1)));
    }
}
