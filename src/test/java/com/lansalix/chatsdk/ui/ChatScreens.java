package com.lansalix.chatsdk.ui;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.chatsdk.ChatSDK;
import com.lansalix.chatsdk.data.model.ChatParamBean;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The chat tests' start and end: the stand-in on (its config saved) and the chat SDK released (it is set up once
 * per process, on the first chat: each case starts from scratch against this stand-in); the chat
 * screens a case opened are closed after it.
 */
public abstract class ChatScreens extends OnlineSession.BackendTest {

    protected final List<ActivityController<ChatActivity>> chats = new ArrayList<>();

    @Before
    public void releaseChatSdk() {
        ChatSDK.release(RuntimeEnvironment.getApplication());
        // The uploader (one per process) keeps the address of the first case's stand-in.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.lansalix.chatsdk.network.FileUploadManager.class, "INSTANCE", null);
    }

    @After
    public void closeChats() {
        for (ActivityController<ChatActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
    }

    /**
     * The main screen's service tab, its chat button tapped: the chat screen it starts (closed after
     * the case), once the client has answered the server's first heartbeat.
     */
    ChatActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.startMainTab(app, MainActivity.MODE_AUCTION, MainActivity.TAB_COLLECT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        OnlineSession.tap(main, "客服");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        chats.add(chat);
        String userId = userId(chat.get());
        waitFor(() -> !backend.store.list("chatHeartbeats", userId).isEmpty());
        return chat.get();
    }

    static String userId(ChatActivity screen) {
        return ((ChatParamBean) screen.getIntent().getSerializableExtra("extra_chat_param_bean")).getUserId();
    }

    /** True when a row of the list, as laid out, shows exactly this text. */
    static boolean shows(RecyclerView list, String text) {
        return OnlineSession.texts(list).contains(text);
    }
}
