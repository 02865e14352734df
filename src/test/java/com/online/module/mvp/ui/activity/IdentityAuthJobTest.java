package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Real-name authentication with the ID card: from 我的's 去认证 the user taps the two
 * photo slots by their words and picks each photo from the album; with one photo the screen asks
 * for the other and sends nothing; with both the photos are uploaded, the authentication is filed
 * with their addresses, and the screen closes; 设置 then reads the name it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthJobTest extends OnlineSession.SignedInTest {

    @Test
    public void fileTheIdCardWithBothPhotos() throws Exception {
        // 我的 offers 去认证 beside the user's name; a finger on it opens the authentication.
        MainActivity main = OnlineSession.open(MainActivity.class, a -> MainActivity.startMainTab(a, 0, MainActivity.TAB_ACCOUNT));
        await(() -> OnlineSession.findText(main.getWindow().getDecorView(), "去认证") != null);
        OnlineSession.tap(main, "去认证");
        Activity auth = OnlineSession.next(main, BUserIdentityAuthActivity.class);
        await(() -> backend.last("GET", "api/user/certInfo") != null);

        pick(auth, "身份证正面（人像面）", "front.jpg");
        OnlineSession.tap(auth, "提交");
        OnlineSession.idle();
        assertEquals("请上传证件照片", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.m_content_msg_txt)).getText().toString());
        assertNull(backend.last("POST", "api/common/uploadImages"));

        Thread.sleep(2100); // the sheet's buttons take one tap in 2 s (real time)
        pick(auth, "身份证反面（国徽面）", "back.jpg");
        OnlineSession.tap(auth, "提交");
        until(auth::isFinishing);
        assertTrue(auth.isFinishing());
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        assertEquals("1", demo.extra.get("certType").getAsString());
        assertEquals(2, demo.extra.getAsJsonArray("certImages").size());
        assertTrue(demo.extra.getAsJsonArray("certImages").get(0).getAsString().startsWith(backend.url() + "/uploads/"));
        assertFalse(backend.last("POST", "api/common/uploadImages").body.isEmpty());

        // 我的's 设置 then reads the name the authentication stored after its status.
        main.findViewById(R.id.m_tool_set_btn).performClick();
        Activity settings = OnlineSession.next(main, SetActivity.class);
        String name = "（" + demo.extra.get("trueName").getAsString() + ")";
        await(() -> SignedIn.rowValue(settings, R.id.m_authentication_layout).endsWith(name));
        assertTrue(SignedIn.rowValue(settings, R.id.m_authentication_layout).endsWith(name));
    }

    @Test
    public void fileFromSettingsRowAndTheRowReadsUnderReview() throws Exception {
        ActivityController<SetActivity> settings = Robolectric.buildActivity(SetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetActivity.class).putExtra("AUTH_STATUS_KEY", "UNAUTHORIZED")).setup();
        OnlineSession.tap(settings.get(), "实名认证");
        Activity auth = OnlineSession.next(settings.get(), BUserIdentityAuthActivity.class);
        pick(auth, "身份证正面（人像面）", "front.jpg");
        Thread.sleep(2100); // the sheet's buttons take one tap in 2 s (real time)
        pick(auth, "身份证反面（国徽面）", "back.jpg");
        OnlineSession.tap(auth, "提交");
        until(auth::isFinishing);
        settings.pause().stop().restart().start().resume(); // back on 设置, which reloads the account
        await(() -> SignedIn.rowValue(settings.get(), R.id.m_authentication_layout).contains("（"));
        assertEquals("审核中（" + demo.extra.get("trueName").getAsString() + ")", SignedIn.rowValue(settings.get(), R.id.m_authentication_layout));
    }

    /** Taps the photo slot, chooses the album in the sheet and returns a picture from it. */
    private static void pick(Activity auth, String slot, String name) throws IOException {
        OnlineSession.tap(auth, slot);
        OnlineSession.tap(auth, "从相册选择");
        Intent picker = shadowOf(auth).getNextStartedActivityForResult().intent;
        File photo = new File(auth.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        OnlineSession.idle();
    }
}
