package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.adapter.BHomeSearchResultAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8, search lots: the search screen shows the hot words; typing a word brings suggestions;
 * searching opens the results, the lots whose title has the word; a result is followed from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLotsJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = OnlineSession.startBackend();
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    @Test
    public void searchLotsByKeyword() {
        OnlineSession.signInDemo();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BHomeSearchActivity.jumpBHomeSearchActivity(home, 0);
        BHomeSearchActivity search = OnlineSession.next(home, BHomeSearchActivity.class);
        await(() -> screenText(search).contains("紫砂壶"));
        assertTrue(screenText(search).contains("银元"));

        EditText field = search.findViewById(R.id.m_searcch_et);
        field.setText("银");
        ListView suggestions = search.findViewById(R.id.m_result_list_view);
        await(() -> backend.last("GET", "api/search/suggests") != null && suggestions.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals("银", backend.last("GET", "api/search/suggests").param("q"));
        assertEquals(2, suggestions.getAdapter().getCount());

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BHomeSearchResultActivity results = OnlineSession.next(search, BHomeSearchResultActivity.class);
        await(() -> screenText(results).contains("民国银元一枚"));
        assertEquals("银", backend.last("GET", "api/search/v2").param("q"));
        String shown = screenText(results);
        assertTrue(shown, shown.contains("民国银元一枚") && shown.contains("老银手镯"));
        assertFalse(shown.contains("宋代铜镜"));

        // Following the first result (the user is signed in).
        RecyclerView list = resultsList(results.getWindow().getDecorView());
        String lot = ((BHomeSearchResultAdapter) list.getAdapter()).getData().get(0).getId();
        OnlineSession.row(list, 0).findViewById(R.id.m_unfollow_car_btn).performClick();
        await(() -> backend.store.find("attention", Store.DEMO_LOGIN, "id", lot) != null);
        assertEquals("9002", lot);
    }

    private static RecyclerView resultsList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BHomeSearchResultAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = resultsList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
