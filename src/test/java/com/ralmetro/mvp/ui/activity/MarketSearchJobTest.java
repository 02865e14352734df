/*
 * Runs the market search flow as a guest, with BackendSettingTest.App as the application. The
 * search screen's search key starts the result screen, which is then built from that intent and
 * queries market/query. The tests check a single match with its q and page params, and the empty
 * view when nothing matches. They also check a price range typed into the filter sheet, which goes
 * out as a comma-joined price param and leaves only the items in range.
 */
package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import com.lansalix.stub.backend.Call;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.ralmetro.bean.MarketsDetailBean;
import com.ralmetro.mvp.ui.adapter.MarketsHomeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Search the market from its search screen; the result screen lists what matches, and its
 * filter's price range keeps only the items within it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarketSearchJobTest extends MarketSession.Guest {

    @Test
    public void aTypedNameOpensTheResultsWithTheMatchingItems() {
        MarketSearchResultActivity result = search("长城");

        RecyclerView list = result.findViewById(R.id.mRecyclerView);
        // getChildCount counts laid-out rows, not adapter items; with one match the two agree.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("1980年长城币", ((TextView) list.getChildAt(0).findViewById(R.id.mCollectNameTxt)).getText().toString());
        Call call = backend.last("POST", "market/query");
        assertEquals("长城", call.param("q"));
        // Paging starts at 1, not 0.
        assertEquals("1", call.param("page"));
    }

    @Test
    public void aNameNothingMatchesShowsTheEmptyView() {
        MarketSearchResultActivity result = search("不存在的藏品");

        // With no match the empty view becomes visible and the adapter holds zero items; both must
        // hold.
        waitFor(() -> result.findViewById(R.id.mEmptyView).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aPriceRangeKeepsOnlyTheItemsWithinIt() {
        // Empty strings for all three arguments open the results without search text, and the
        // unfiltered list is expected to hold five items.
        MarketSearchResultActivity.launcher.start(RuntimeEnvironment.getApplication(), "", "", "");
        MarketSearchResultActivity result = Robolectric.buildActivity(MarketSearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = result.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        OnlineSession.tap(result, "筛选");
        // The sheet is found by its fragment tag and its root view used directly; its range fields
        // sit inside the groups list, so hinted finds them by hint text.
        View sheet = result.getSupportFragmentManager().findFragmentByTag("MarketSearchFilterBottomFragment").requireView();
        RecyclerView groups = sheet.findViewById(R.id.mRightRecyclerView);
        // Waiting for the 最低价 field means the groups have been bound before anything is typed.
        waitFor(() -> hinted(groups, "最低价") != null);
        // The sheet has its own opaque ground over the results.
        assertEquals(PixelFormat.OPAQUE, sheet.getBackground().getOpacity());
        // Its close reads 关闭; a group of several choices reads 全选 over them.
        assertTrue(OnlineSession.texts(sheet).containsAll(java.util.Arrays.asList("关闭", "全选")));
        hinted(groups, "最低价").setText("400");
        hinted(groups, "最高价").setText("2000");
        OnlineSession.tap(sheet, "确定");

        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The range goes out as min,max: 400 and 2000 give 400,2000, and three of the five items
        // fall inside it.
        assertEquals("400,2000", backend.last("POST", "market/query").param("price"));
        for (MarketsDetailBean item : ((MarketsHomeAdapter) list.getAdapter()).getData()) {
            // Each remaining item's buy price must lie in the inclusive range 400..2000, and the
            // item's name is the failure message.
            assertTrue(item.getAuctionName(), item.getBuyPrice() >= 400 && item.getBuyPrice() <= 2000);
        }
    }

    /** The field under v whose hint is this text, or null. */
    private static EditText hinted(View v, String hint) {
        // The view itself is checked before its children, so the first match in depth-first child
        // order wins.
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        // The loop runs only for a ViewGroup; for any other view the instanceof test ends it at
        // once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText hit = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Types the text on the search screen, presses the keyboard's search key, and opens the screen it starts. */
    private static MarketSearchResultActivity search(String text) {
        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.m_searcch_et);
        box.setText(text);
        // Calling onEditorAction directly with IME_ACTION_SEARCH acts as the keyboard's search
        // key. The screen must start the result activity during this call for
        // getNextStartedActivity to find it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarketSearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MarketSearchResultActivity.class, next).setup().get();
    }
}
