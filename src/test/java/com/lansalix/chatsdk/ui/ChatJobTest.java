package com.lansalix.chatsdk.ui;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.chatsdk.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 87: from the market's "My" page a user opens the service chat, sends a text, and the
 * service's answer shows under it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest extends ChatScreens {

    @Test
    public void aTextReachesTheServiceAndItsAnswerShows() {
        ChatActivity screen = open();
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
}
