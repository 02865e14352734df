package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.screenText;
import static com.online.module.OnlineSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Message center and system messages: opened by the service tab's 消息, the center (titled
 * 消息中心) shows the system messages' row with its unread count and the activity messages; the
 * system messages open in their list, which reads them, so back in the center the count is gone;
 * tapping an activity message reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
    }

    private static View row(Activity a, int position) {
        return OnlineSession.row(a.findViewById(R.id.m_recycler_view), position);
    }

    @Test
    public void readTheSystemMessagesFromTheCenter() {
        // From the service tab's 消息.
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_COLLECT);
        MainActivity service = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        OnlineSession.tap(service, "消息");
        ActivityController<BMessageCenterActivity> center = Robolectric.buildActivity(BMessageCenterActivity.class,
                shadowOf(service).getNextStartedActivity()).setup();
        settle(() -> screenText(center.get()).contains("新人专享福利"));
        assertTrue(OnlineSession.calls(backend), screenText(center.get()).contains("新人专享福利"));
        assertTrue(screenText(center.get()).contains("消息中心"));
        // Rows: mall mail, system messages (2 unread), then the activity message.
        View systemRow = row(center.get(), 1);
        assertEquals("2", ((TextView) systemRow.findViewById(R.id.m_msg_count_txt)).getText().toString());
        // The mall mail row: the inbox's unread welcome mail.
        assertEquals("1", ((TextView) row(center.get(), 0).findViewById(R.id.m_msg_count_txt)).getText().toString());
        assertTrue(screenText(center.get()).contains("欢迎使用"));
        assertTrue(screenText(center.get()).contains("您的出价已被超越"));

        OnlineSession.tap(center.get(), "系统消息");
        BMessageSysMsgActivity messages = OnlineSession.next(center.get(), BMessageSysMsgActivity.class);
        settle(() -> screenText(messages).contains("您关注的专场将于今晚八点开拍。"));
        assertTrue(screenText(messages).contains("您关注的拍品已有更高出价。"));
        assertTrue(screenText(messages).contains("系统通知"));

        // Back in the center: reloaded, nothing unread.
        center.pause().resume();
        settle(() -> row(center.get(), 1).findViewById(R.id.m_msg_count_txt).getVisibility() != View.VISIBLE);
        assertTrue(row(center.get(), 1).findViewById(R.id.m_msg_count_txt).getVisibility() != View.VISIBLE);

        // An activity message: read on tap, and the backend told.
        OnlineSession.tap(center.get(), "新人专享福利");
        settle(() -> "YES".equals(activityMessage().get("hasRead").getAsString()));
        assertEquals(OnlineSession.calls(backend), "YES", activityMessage().get("hasRead").getAsString());
    }

    private JsonObject activityMessage() {
        List<JsonObject> list = backend.store.list("actmsg", Store.DEMO_LOGIN);
        return list.get(0);
    }
}
