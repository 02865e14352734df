package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import com.lansalix.stub.backend.Call;
import com.lansalix.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 79: search the market from its search screen; the result screen lists what matches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarketSearchJobTest extends MarketSession.Guest {

    @Test
    public void aTypedNameOpensTheResultsWithTheMatchingItems() {
        MarketSearchResultActivity result = search("长城");

        RecyclerView list = result.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("1980年长城币", ((TextView) list.getChildAt(0).findViewById(R.id.mCollectNameTxt)).getText().toString());
        Call call = backend.last("POST", "market/query");
        assertEquals("长城", call.param("q"));
        assertEquals("1", call.param("page"));
    }

    @Test
    public void aNameNothingMatchesShowsTheEmptyView() {
        MarketSearchResultActivity result = search("不存在的藏品");

        waitFor(() -> result.findViewById(R.id.mEmptyView).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) result.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    /** Types the text on the search screen, presses the keyboard's search key, and opens the screen it starts. */
    private static MarketSearchResultActivity search(String text) {
        MarketSearchActivity screen = Robolectric.buildActivity(MarketSearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.m_searcch_et);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarketSearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MarketSearchResultActivity.class, next).setup().get();
    }
}
