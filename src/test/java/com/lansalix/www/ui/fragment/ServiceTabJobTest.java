package com.lansalix.www.ui.fragment;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lansalix.chatsdk.ui.ChatActivity;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BMessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service tab: it shows the services and the questions (all, then by kind), the
 * signed-in user's unread message count, and opens the message center and the customer-service
 * chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabJobTest extends SignedIn {

    @Test
    public void servicesQuestionsAndUnreadMessages() {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_COLLECT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView unread = main.findViewById(R.id.m_msg_count_txt);
        await(() -> screenText(main).contains("出价后可以撤回吗？") && "4".contentEquals(unread.getText()));
        String shown = screenText(main);
        assertTrue(shown, shown.contains("鉴定服务") && shown.contains("如何委托拍卖藏品？"));
        assertEquals("4", unread.getText().toString()); // two system messages, one activity message and the welcome mail

        OnlineSession.tap(main.findViewById(R.id.m_radio_group), "竞拍"); // the bidding questions
        assertFalse(screenText(main).contains("如何委托拍卖藏品？"));
        assertTrue(screenText(main).contains("如何参与竞拍？"));

        // 消息 opens the message center.
        OnlineSession.tap(main, "消息");
        assertEquals(BMessageCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 客服 opens the chat.
        OnlineSession.tap(main, "客服");
        assertEquals(ChatActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());

        // The top picture opens its advert, the first of the home's (新手指南).
        main.findViewById(R.id.fragment_main_server_top_image).performClick();
        assertEquals("https://h5.example/guide", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }
}
