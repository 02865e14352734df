/*
 * Drives the chat screen against the backend that ChatScreens starts and checks what lands in its
 * chatMessages store under the screen's user id. The first case goes from an item detail page
 * through its header into the chat and expects the first stored message to be a product card with
 * that item's id and name, read only after the first chat message has shown. The second opens the
 * chat from the main screen, sends the first emoji of the panel and expects its code as the stored
 * content.
 */
package com.lansalix.chatsdk.ui;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.chatsdk.R;
import com.lansalix.chatsdk.utils.EmojiManager;
import com.online.module.OnlineSession;
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the service chat rests on: a chat opened from an item page sends the item as a card once the history
 * has come; an emoji goes out as its code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends ChatScreens {

    @Test
    public void aChatOpenedFromAnItemPageSendsTheItemAsAProductCardOnceTheHistoryHasCome() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launcher only records a start intent for item 8002; the next line builds the detail
        // page from the intent Robolectric recorded.
        MarketCollectionDetailActivity.launcher.start(app, "8002", false);
        MarketCollectionDetailActivity item = Robolectric.buildActivity(MarketCollectionDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = item.findViewById(com.lansalix.www.R.id.mCollectNameTxt);
        // The name appears only once the page has loaded the item, and the card asserted at the
        // end must carry this same name.
        waitFor(() -> "生肖猴票整版".equals(name.getText().toString()));
        item.findViewById(com.lansalix.www.R.id.mHeaderLayout).performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Added so the base class pauses, stops and destroys it after the case.
        chats.add(chat);
        String userId = userId(chat.get());

        RecyclerView messages = chat.get().findViewById(R.id.rvMessages);
        waitFor(() -> shows(messages, "您好，请问有什么可以帮您？"));
        // The card goes out after the history, so it is read only once the first message shows and
        // the store is non-empty.
        waitFor(() -> !backend.store.list("chatMessages", userId).isEmpty());
        JsonObject card = backend.store.copy("chatMessages", userId).get(0);
        assertEquals("productCard", card.get("contentType").getAsString());
        assertEquals("8002", card.getAsJsonObject("card").get("productId").getAsString());
        assertEquals("生肖猴票整版", card.getAsJsonObject("card").get("productName").getAsString());
    }

    @Test
    public void anEmojiFromThePanelIsSentAsItsCode() {
        ChatActivity screen = open();
        String code = EmojiManager.INSTANCE.loadEmojis(screen).get(0).getCode();

        OnlineSession.tap(screen, "表情");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutEmojiPanel).getVisibility());
        RecyclerView panel = screen.findViewById(R.id.rvEmoji);
        // The panel fills after the tap, so clicking before a child is laid out and shown would
        // hit nothing.
        waitFor(() -> panel.getChildCount() > 0 && panel.getChildAt(0).isShown());
        panel.getChildAt(0).performClick();
        OnlineSession.tap(screen, "发送/更多");

        // Two messages must be stored before index 0 is checked for the emoji code.
        waitFor(() -> backend.store.list("chatMessages", userId(screen)).size() == 2);
        assertEquals(code, backend.store.copy("chatMessages", userId(screen)).get(0).get("content").getAsString());
    }


}
