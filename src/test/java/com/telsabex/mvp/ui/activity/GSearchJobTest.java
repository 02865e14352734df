package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.layOut;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import app.net.HttpResource;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 61: the lighthouse search screen shows the hot words the stand-in serves; a typed word opens
 * the lighthouse goods the search answers for it (platform LIGHTHOUSE: the mall's goods, not auction lots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class GSearchJobTest {

    private StandInBackend backend;

    @Before
    public void startBackend() {
        backend = StandInBackend.start();
        // the search address as the served resource config gives it (the app trims it before "search/")
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("search", "http://search.example.com/search/").commit();
        HttpResource.loadConfig();
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    @Test
    public void hotWordsShowAndATypedWordListsTheMatchingGoods() {
        GSearchActivity search = Robolectric.buildActivity(GSearchActivity.class).setup().get();
        waitFor(() -> search.findViewById(R.id.m_hot_label_layout).getVisibility() == View.VISIBLE);

        EditText box = search.findViewById(R.id.m_searcch_et);
        box.setText("紫砂");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("紫砂", next.getStringExtra("GSR_SEARCH_VALUES"));

        GSearchResultActivity results = Robolectric.buildActivity(GSearchResultActivity.class, next).setup().get();
        RecyclerView list = results.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("紫砂", backend.last("GET", "api/search/v2").param("q"));
        assertEquals("LIGHTHOUSE", backend.last("GET", "api/search/v2").param("platform"));
        layOut(list);
        assertEquals("手工紫砂杯", ((TextView) list.getChildAt(0).findViewById(R.id.m_name_txt)).getText().toString());
    }
}
