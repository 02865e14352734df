package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.widget.EditText;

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
 * Job 15, write a letter: with no text the letter is not sent; a lot enquiry to the buying side
 * reaches that side's inbox and the writer's outbox, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteLetterJobTest extends OnlineSession.SignedInTest {

    @Test
    public void anEmptyLetterStaysAndAnEnquiryIsSent() {
        Activity write = Robolectric.buildActivity(WriteEmailActivity.class).setup().get();
        write.findViewById(R.id.m_custom_service_btn).performClick();
        OnlineSession.idle();
        assertEquals("请输入信的内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "user/messages/insert"));

        write.findViewById(R.id.rbt_ask).performClick();
        write.findViewById(R.id.mBuyRB).performClick();
        ((EditText) write.findViewById(R.id.m_rich_editor)).setText("这件瓷瓶还能出价吗");
        write.findViewById(R.id.m_custom_service_btn).performClick();
        await(write::isFinishing);

        assertTrue(write.isFinishing());
        assertEquals("已发送成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.store.list("mail", Store.DEMO_LOGIN).stream()
                .filter(m -> "outbox".equals(m.get("box").getAsString())).findFirst().get();
        assertEquals("藏品咨询", sent.get("subject").getAsString());
        assertEquals("这件瓷瓶还能出价吗", Html.fromHtml(sent.get("content").getAsString()).toString().trim());
        assertFalse(backend.store.list("mail", "6").isEmpty()); // the buying side's inbox
        assertEquals("1", backend.last("POST", "user/messages/insert").param("msgFromType"));
    }
}
