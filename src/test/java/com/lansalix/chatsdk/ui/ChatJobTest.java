package com.lansalix.chatsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.chatsdk.ChatSDK;
import com.lansalix.chatsdk.R;
import com.lansalix.chatsdk.data.model.ChatParamBean;
import com.lansalix.stub.backend.StandInBackend;
import com.ralmetro.mvp.ui.activity.MarketMainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 87: from the market's "My" page a user opens the service chat, sends a text, and the
 * service's answer shows under it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private StandInBackend backend;
    private final List<ActivityController<ChatActivity>> chats = new java.util.ArrayList<>();

    @Before
    public void startBackend() {
        backend = StandInBackend.start();
        // The SDK is set up once per process, on the first chat: start from scratch against this stand-in.
        ChatSDK.release(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        for (ActivityController<ChatActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
        StandInBackend.stop();
    }

    @Test
    public void aTextReachesTheServiceAndItsAnswerShows() {
        ChatActivity screen = open(chats);
        String userId = userId(screen);

        ((EditText) screen.findViewById(R.id.etMessage)).setText("我的订单什么时候发货？");
        screen.findViewById(R.id.btnMore).performClick();

        RecyclerView messages = screen.findViewById(R.id.rvMessages);
        waitFor(() -> shows(messages, "您好，已收到：我的订单什么时候发货？"));
        assertTrue(shows(messages, "我的订单什么时候发货？"));
        List<JsonObject> kept = backend.store.copy("chatMessages", userId);
        assertEquals("我的订单什么时候发货？", kept.get(0).get("content").getAsString());
        assertEquals("", ((EditText) screen.findViewById(R.id.etMessage)).getText().toString());
    }

    /**
     * The market's "My" tab, its service button tapped: the chat screen it starts (kept in opened,
     * to be closed after the test), once the client has answered the server's first heartbeat.
     */
    static ChatActivity open(List<ActivityController<ChatActivity>> opened) {
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        main.findViewById(com.lansalix.www.R.id.mCardUserRB).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.lansalix.www.R.id.mMarketKeFuBtn).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        opened.add(chat);
        String userId = userId(chat.get());
        StandInBackend backend = StandInBackend.running();
        waitFor(() -> !backend.store.list("chatHeartbeats", userId).isEmpty());
        return chat.get();
    }

    static String userId(ChatActivity screen) {
        return ((ChatParamBean) screen.getIntent().getSerializableExtra("extra_chat_param_bean")).getUserId();
    }

    /** True when a row of the list shows exactly this text. */
    static boolean shows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return find(list, text) != null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 30 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Delayed main-thread work (a debounce, a coroutine's delay) comes due as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
