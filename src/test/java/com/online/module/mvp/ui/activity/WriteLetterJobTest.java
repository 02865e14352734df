/*
 * Drives the mail screens under Robolectric and checks both what they show and what the backend
 * store holds afterwards. Each test moves through screens in order: one activity is built, a tap
 * starts the next, and OnlineSession.next hands that activity to the following step. Backend
 * answers arrive asynchronously, so every check on the store waits first for a toast or for the
 * screen to finish.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * In-app mail: a mail of the inbox opens with its subject and sender and is replied to;
 * with no text a letter is not sent; a lot enquiry to the buying side reaches that side's inbox and
 * the writer's outbox, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteLetterJobTest extends OnlineSession.SignedInTest {

    @Test
    public void aMailIsReadAndRepliedTo() {
        Activity box = Robolectric.buildActivity(EmailActivity.class).setup().get();
        // The inbox fills from the backend; tapping before the seeded mail's row exists would find
        // nothing to open.
        OnlineSession.settle(() -> OnlineSession.findText(box.getWindow().getDecorView(), "欢迎使用") != null);
        OnlineSession.tap(box, "编辑"); // the list makes room for its delete bar (fragment_email's FrameLayout)
        assertTrue(box.findViewById(R.id.ll_bottom_layout).isShown());
        // The second tap turns edit mode back off before the mail row is tapped.
        OnlineSession.tap(box, "编辑");

        // The mail's id reaches the detail screen, which shows the mail.
        OnlineSession.tap(box, "欢迎使用");
        Activity detail = OnlineSession.next(box, EmailDetailActivity.class);
        // The detail screen shows the subject only after its own load, so this waits;
        // contentEquals compares the CharSequence directly.
        await(() -> "欢迎使用".contentEquals(((TextView) detail.findViewById(R.id.m_re_title_tv)).getText()));
        assertEquals("发件：service", OnlineSession.text(detail, R.id.m_send_person_tv));

        OnlineSession.tap(detail, "回复");
        Activity reply = OnlineSession.next(detail, EmailReWriteActivity.class);
        assertEquals("回复：欢迎使用", OnlineSession.text(reply, R.id.tx_email_head));
        ((EditText) reply.findViewById(R.id.m_rich_editor)).setText("收到，谢谢");
        OnlineSession.tap(reply, "发送");
        // The toast appears only once the send has been answered, so the store checks below run
        // after it.
        await(() -> "已发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已发送成功", ShadowToast.getTextOfLatestToast());
        // The writer's copy is found among the user's mail by its box field being outbox.
        JsonObject sent = backend.store.list("mail", Store.DEMO_LOGIN).stream()
                .filter(m -> "outbox".equals(m.get("box").getAsString())).findFirst().get();
        assertEquals("回复：欢迎使用", sent.get("subject").getAsString());
        assertFalse(backend.store.list("mail", "service").isEmpty()); // customer service's inbox
    }

    @Test
    public void anEmptyLetterStaysAndAnEnquiryIsSent() {
        Activity write = Robolectric.buildActivity(WriteEmailActivity.class).setup().get();
        // The editor is still empty here, so this click is refused with a toast and no insert call
        // is made.
        write.findViewById(R.id.m_custom_service_btn).performClick();
        OnlineSession.idle();
        assertEquals("请输入信的内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "user/messages/insert"));

        OnlineSession.tap(write, "藏品咨询");
        OnlineSession.tap(write, "发给买方客服");
        ((EditText) write.findViewById(R.id.m_rich_editor)).setText("这件瓷瓶还能出价吗");
        OnlineSession.tap(write, "发送");
        // The screen closes only after a successful send, so waiting on it orders the checks that
        // follow.
        await(write::isFinishing);

        assertTrue(write.isFinishing());
        assertEquals("已发送成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.store.list("mail", Store.DEMO_LOGIN).stream()
                .filter(m -> "outbox".equals(m.get("box").getAsString())).findFirst().get();
        assertEquals("藏品咨询", sent.get("subject").getAsString());
        // The rich editor stores HTML; Html.fromHtml and trim reduce it to the typed text for
        // comparison.
        assertEquals("这件瓷瓶还能出价吗", Html.fromHtml(sent.get("content").getAsString()).toString().trim());
        assertFalse(backend.store.list("mail", "6").isEmpty()); // the buying side's inbox
        // Choosing 发给买方客服 sends msgFromType 1 with the letter.
        assertEquals("1", backend.last("POST", "user/messages/insert").param("msgFromType"));
    }
}
