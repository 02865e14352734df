package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.stub.backend.Call;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lighthouse results' branches: a category picked on the category tab searches
 * by category (no word) and lists that category's goods; a word that matches nothing shows the
 * empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class GSearchRulesTest extends OnlineSession.BackendTest {

    @Test
    public void aCategoryListsItsGoodsWithoutAWord() {
        RecyclerView list = open("2", "摆件");
        waitFor(() -> shows(list, "黄铜香炉"));
        assertFalse(shows(list, "手工紫砂杯"));
        Call sent = backend.last("GET", "api/search/v2");
        assertEquals("2", sent.param("categoryId"));
        assertNull(sent.param("q"));
    }

    @Test
    public void aWordMatchingNothingShowsTheEmptyPage() {
        RecyclerView list = open(null, "无此物");
        waitFor(() -> list.getChildCount() == 1 && ((ViewGroup) list.getChildAt(0)).getChildAt(0) instanceof EmptyPageView);
        assertEquals("无此物", backend.last("GET", "api/search/v2").param("q"));
    }

    /** Opens the results as the category tab and the search page open them. */
    private static RecyclerView open(String categoryId, String word) {
        GSearchResultActivity results = OnlineSession.open(GSearchResultActivity.class,
                from -> GSearchResultActivity.startBySearchValues(from, categoryId, null, word));
        return results.findViewById(R.id.m_recycler_view);
    }
}
