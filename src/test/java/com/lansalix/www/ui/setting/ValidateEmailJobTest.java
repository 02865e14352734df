/*
 * Opens ValidateEmailActivity as a signed-in user and drives it by taps. Each check looks at what
 * the screen shows or at which request reached the backend. A send posts the typed address to the
 * user's validation path. The confirm closes the screen once the backend's record says the address
 * is verified; without that flag it shows a failure dialog and the screen stays open.
 */
package com.lansalix.www.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Verify email: from the settings screen's email row (an address not yet verified), the
 * user asks for the mail, follows it, and confirms on the screen, which closes; the address checks
 * before anything is sent, and a confirm before the mail was followed.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidateEmailJobTest extends SignedIn {

    /** As SetActivity opens it for an address that is not verified yet. */
    private Activity open(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidateEmailActivity.class);
        intent.putExtra("isEmailAuth", false);
        intent.putExtra("email", email);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test reads or taps them.
        return Robolectric.buildActivity(ValidateEmailActivity.class, intent).setup().get();
    }

    @Test
    public void sendTheMailFollowItAndConfirm() throws Exception {
        Activity screen = open("demo@example.com");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_hint).getVisibility());
        ((EditText) screen.findViewById(R.id.edit_email)).setText("new@example.com");
        OnlineSession.tap(screen, "发送验证邮件");
        TextView hint = screen.findViewById(R.id.tv_hint_validate);
        // The answer arrives off the main thread, so the test waits for the hint to announce the
        // send before checking anything.
        SignedIn.awaitMain(() -> hint.getText().toString().startsWith("验证邮件已发送到邮箱"));

        Call sent = backend.last("POST", "user/" + Store.DEMO_LOGIN + "/@validation");
        assertNotNull(sent);
        assertEquals("new@example.com", sent.param("email"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_validate).getVisibility());
        assertTrue(hint.getText().toString().startsWith("验证邮件已发送到邮箱"));
        assertFalse(screen.findViewById(R.id.button_validate).isEnabled());

        // Marks the seeded user verified in the backend's store before the confirm tap, so the
        // check that tap makes finds the address verified.
        demo.extra.addProperty("emailVerified", true);
        OnlineSession.tap(screen, "我已完成验证");
        SignedIn.awaitMain(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAddressIsCheckedAndAnUnfollowedMailIsSaid() throws Exception {
        Activity screen = open("");
        EditText edit = screen.findViewById(R.id.edit_email);

        edit.setText("");
        screen.findViewById(R.id.button_validate).performClick();
        assertEquals("请填写邮箱", SignedIn.latestDialogMessage());
        edit.setText("not-an-address");
        screen.findViewById(R.id.button_validate).performClick();
        assertEquals("邮箱地址格式有误", SignedIn.latestDialogMessage());
        // last gives null when no matching request was made, so neither rejected click reached the
        // backend.
        assertNull(backend.last("POST", "user/" + Store.DEMO_LOGIN + "/@validation"));

        // No verified flag is set in this case, so the confirm is refused; its message comes back
        // asynchronously, hence the wait.
        screen.findViewById(R.id.button_ok).performClick();
        SignedIn.awaitMain(() -> SignedIn.latestDialogMessage().startsWith("您认证邮箱未成功"));
        assertEquals("您认证邮箱未成功，请按照提示信息进行认证", SignedIn.latestDialogMessage());
        assertFalse(screen.isFinishing());
    }
}
