/*
 * Builds the notices screen straight from an Intent and polls until its list holds three rows. It
 * then checks that the announcements were fetched and that the pinned item is on the first row.
 * The test takes the headline from the backend store and finds its row by title. Tapping it must
 * start WebActivity at that headline's id.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Read announcements: the home tab's "more" opens the notices screen, which lists the
 * announcements and headlines (the pinned one first); tapping a headline opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest extends OnlineSession.BackendTest {

    @Test
    public void listsTheAnnouncementsAndOpensAHeadline() {
        Activity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)).setup().get();
        RecyclerView list = notices.findViewById(R.id.m_recycler_view);
        // The adapter is checked for null first, since the list may have none yet when polling
        // starts.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The backend's recorded calls serve as the failure message.
        assertNotNull(OnlineSession.calls(backend), backend.last("GET", "api/cms/announcements/online/all"));
        assertEquals(3, list.getAdapter().getItemCount());
        // endsWith rather than equals lets text ahead of the title pass.
        assertTrue(((TextView) OnlineSession.row(list, 0).findViewById(R.id.notice_content)).getText().toString()
                .endsWith("置顶：平台服务协议更新"));

        JsonObject headline = backend.store.find("announcement", "anType", "2");
        // Stays -1 when no row's text equals the title; if several match, the last one wins.
        int at = -1;
        for (int i = 0; i < 3; i++) {
            if (((TextView) OnlineSession.row(list, i).findViewById(R.id.notice_content)).getText().toString()
                    .equals(headline.get("title").getAsString())) {
                at = i;
            }
        }
        OnlineSession.row(list, at); // laid out
        OnlineSession.tap(notices, headline.get("title").getAsString());
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The extra must end with "#/topline/" followed by the stored id, for example
        // "#/topline/5" for id 5.
        assertTrue(page.getStringExtra("url").endsWith("#/topline/" + headline.get("id").getAsString()));
    }
}
