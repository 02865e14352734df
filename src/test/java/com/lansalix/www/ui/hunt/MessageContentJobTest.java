/*
 * Opens the system-message content screen twice with the extras a message link carries: once with
 * an id the backend knows and once with one it does not. The known id must be fetched through GET
 * bms/message/{id} and fill the title and body, with the scroll view shown and the empty page
 * gone. The unknown id must swap these and show the empty page with its 暂无消息数据 text. Each wait
 * polls the main thread until the asynchronous answer has been applied.
 */
package com.lansalix.www.ui.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A system message's content: opened with the message id (as a message link opens it),
 * the screen shows the title and text the stand-in keeps for the user; an unknown id shows the
 * empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageContentJobTest extends SignedIn {

    /**
     * Each call builds a fresh screen; title_name is a fixed caption, while msg_id chooses the
     * message.
     */
    private Activity open(String msgId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageContentActivity.class);
        intent.putExtra("title_name", "系统消息");
        intent.putExtra("msg_id", msgId);
        return Robolectric.buildActivity(MessageContentActivity.class, intent).setup().get();
    }

    @Test
    public void aMessageShowsItsTitleAndTextAndAnUnknownOneTheEmptyPage() throws Exception {
        Activity screen = open("M1001");
        TextView title = screen.findViewById(R.id.tv_title);
        // Waits on the title because the content arrives after setup returns.
        SignedIn.awaitMain(() -> "拍卖结果通知".equals(title.getText().toString()));
        assertNotNull(backend.last("GET", "bms/message/M1001"));
        assertEquals("拍卖结果通知", title.getText().toString());
        assertEquals("您参与竞拍的拍品已结束，请在订单中查看结果。", ((TextView) screen.findViewById(R.id.message_content)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mScrollView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.mNoRedPacket).getVisibility());

        Activity unknown = open("M404");
        // Waits for both the recorded request and the hidden scroll view, since the request can be
        // logged before its answer reaches the screen.
        SignedIn.awaitMain(() -> backend.last("GET", "bms/message/M404") != null
                && unknown.findViewById(R.id.mScrollView).getVisibility() == View.GONE);
        assertEquals(View.GONE, unknown.findViewById(R.id.mScrollView).getVisibility());
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.mNoRedPacket).getVisibility());
        assertEquals("暂无消息数据", ((TextView) unknown.findViewById(R.id.mTextView)).getText().toString());
    }
}
