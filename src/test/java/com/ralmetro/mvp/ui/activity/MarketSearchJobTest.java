package com.ralmetro.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 79: search the market from its search screen; the result screen lists what matches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarketSearchJobTest {

    private StandInBackend backend;

    @Before
    public void startBackend() {
        backend = StandInBackend.start();
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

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

    private static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
