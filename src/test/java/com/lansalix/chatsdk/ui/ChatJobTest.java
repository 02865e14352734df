package com.lansalix.chatsdk.ui;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansalix.chatsdk.R;
import com.online.module.OnlineSession;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the service tab's chat button a user opens the service chat, sends a text (the
 * service's answer shows under it) and a photo (uploaded, sent, opens in the preview); asking for a
 * person when none is on duty opens the leave-message form (an empty message is refused); an ended
 * session asks for a rating (none chosen is refused) and the rating reaches the service. Leaving
 * with 返回 asks for a rating once an agent has answered, and closes the chat when nothing is to rate.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest extends ChatScreens {

    @Test
    public void aTextReachesTheServiceAndItsAnswerShows() {
        ChatActivity screen = open();
        String userId = userId(screen);

        ((EditText) screen.findViewById(R.id.etMessage)).setText("我的订单什么时候发货？");
        OnlineSession.tap(screen, "发送/更多");

        RecyclerView messages = screen.findViewById(R.id.rvMessages);
        waitFor(() -> shows(messages, "您好，已收到：我的订单什么时候发货？"));
        assertTrue(shows(messages, "我的订单什么时候发货？"));
        List<JsonObject> kept = backend.store.copy("chatMessages", userId);
        assertEquals("我的订单什么时候发货？", kept.get(0).get("content").getAsString());
        assertEquals("", ((EditText) screen.findViewById(R.id.etMessage)).getText().toString());

        // The agent has answered: leaving asks for a rating of the session.
        OnlineSession.tap(screen, "返回");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("请对本次服务进行评价"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void inVoiceModeThePlusOpensThePanelAndSendsNoHiddenDraft() {
        ChatActivity screen = open();
        ((EditText) screen.findViewById(R.id.etMessage)).setText("还没写完");
        OnlineSession.tap(screen, "语音");
        OnlineSession.tap(screen, "发送/更多");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutMorePanel).getVisibility());
        // the draft stays, unsent, for when the user comes back to typing
        assertEquals("还没写完", ((EditText) screen.findViewById(R.id.etMessage)).getText().toString());
    }

    @Test
    public void aPickedPhotoIsUploadedSentAndOpensInThePreview() throws Exception {
        ChatActivity screen = open();
        String userId = userId(screen);
        OnlineSession.tap(screen, "发送/更多");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutMorePanel).getVisibility());
        OnlineSession.tap(screen, "相册");
        android.net.Uri photo = android.net.Uri.parse("content://chat.picked/coin.jpg");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(photo));

        waitFor(() -> backend.store.list("chatMessages", userId).size() == 2);
        String url = backend.store.copy("chatMessages", userId).get(0).get("content").getAsString();
        assertEquals(backend.url() + "/uploads/", url.substring(0, url.lastIndexOf('/') + 1));
        org.junit.Assert.assertNotNull(backend.last("POST", "api/upload/image"));
        try (okhttp3.Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, got.code()); // the sent photo can be fetched back
        }

        // Tapping the photo previews it: the uploaded address, or the local copy when its row was
        // drawn before the upload finished.
        RecyclerView messages = screen.findViewById(R.id.rvMessages);
        android.content.Intent preview = tapPhoto(screen, messages);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        String shown = preview.getStringExtra("image_url");
        assertTrue(shown, url.equals(shown) || shown.contains("/chat_files/files/image_"));
    }

    @Test
    public void aPickedFileIsSentAndItsBubbleReadsItsName() throws Exception {
        ChatActivity screen = open();
        // Without the permission 文件 asks for it first, on the dialog's own opaque ground.
        OnlineSession.tap(screen, "发送/更多");
        OnlineSession.tap(screen, "文件");
        View asks = ShadowDialog.getLatestDialog().findViewById(R.id.m_one_btn_dialog_layout);
        assertEquals(PixelFormat.OPAQUE, asks.getBackground().getOpacity());
        OnlineSession.clickDialogText("取消");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        OnlineSession.tap(screen, "发送/更多");
        OnlineSession.tap(screen, "文件");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(com.ralmetro.mvp.ui.activity.PickedFiles.pick("拍卖清单.pdf")));

        waitFor(() -> backend.last("POST", "api/upload/file") != null && shows(screen.findViewById(R.id.rvMessages), "拍卖清单.pdf"));
        String url = backend.store.copy("chatMessages", userId(screen)).get(0).get("content").getAsString();
        try (okhttp3.Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, got.code()); // the sent file, served at the url its name is read from
        }
    }

    private static android.content.Intent tapPhoto(ChatActivity screen, RecyclerView messages) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what was started before
        }
        waitFor(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                View v = messages.getChildAt(i).findViewById(R.id.ivImage);
                if (v != null && v.isShown() && v.hasOnClickListeners()) {
                    v.performClick();
                    return true;
                }
            }
            return false;
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void askingForAPersonWithNoneOnDutyOpensTheLeaveMessageFormWhichNeedsText() {
        ChatActivity screen = open();
        ((EditText) screen.findViewById(R.id.etMessage)).setText("转人工");
        OnlineSession.tap(screen, "发送/更多");

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog form = ShadowDialog.getLatestDialog();
        OnlineSession.findText(form.getWindow().getDecorView(), "提交留言").performClick();
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        ((EditText) form.findViewById(R.id.etMessage)).setText("请明天上午回电");
        OnlineSession.findText(form.getWindow().getDecorView(), "提交留言").performClick();
        assertFalse(form.isShowing());
        RecyclerView messages = screen.findViewById(R.id.rvMessages);
        waitFor(() -> shows(messages, "留言已提交，客服上线后会尽快联系您"));
        JsonObject left = backend.store.copy("chat-leaveMsg", userId(screen)).get(0);
        assertEquals("请明天上午回电", left.get("content").getAsString());

        // No agent has answered: 返回 closes the chat without asking for a rating.
        OnlineSession.tap(screen, "返回");
        waitFor(screen::isFinishing);
    }

    @Test
    public void anEndedSessionAsksForARatingThatMustBeChosenAndReachesTheService() throws Exception {
        ChatActivity screen = open();
        String userId = userId(screen);
        // the rating choices the screen loads on opening are in before the session ends
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(screen, "appraiseConfigs")).isEmpty());
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/api/agent/session/close?userId=" + userId)
                .post(RequestBody.create(new byte[0])).build()).execute().close();

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog rating = ShadowDialog.getLatestDialog();
        OnlineSession.findText(rating.getWindow().getDecorView(), "提交评价").performClick();
        assertEquals("请选择满意度", ShadowToast.getTextOfLatestToast());

        RadioGroup choices = rating.findViewById(R.id.rgRating);
        choices.check(choices.getChildAt(1).getId());
        ((EditText) rating.findViewById(R.id.etComment)).setText("很耐心");
        OnlineSession.findText(rating.getWindow().getDecorView(), "提交评价").performClick();

        waitFor(() -> !backend.store.list("chat-appraise", userId).isEmpty());
        JsonObject sent = backend.store.copy("chat-appraise", userId).get(0);
        assertEquals("很耐心", sent.get("proposal").getAsString());
        JsonObject appraise = sent.get("appraise").isJsonObject() ? sent.getAsJsonObject("appraise")
                : JsonParser.parseString(sent.get("appraise").getAsString()).getAsJsonObject();
        assertEquals("满意", appraise.get("satisfaction").getAsString());
        assertEquals("k1", appraise.get("appraiseKey").getAsString());
        waitFor(screen::isFinishing);
    }
}
