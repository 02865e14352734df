/*
 * Signs the demo user in on the sign-in screen before each test, then drives the account-cancel
 * screen against the stub backend. Each test builds the screen from a plain intent and waits, by
 * reflection, for its mBaseResponse field to be filled before tapping anything. confirmWith taps
 * confirm, types a password into the dialog and confirms there. The outcome is read from toasts,
 * dialog text, BaseApplication.isLogin and the "offAccount" key in the account's extra data in the
 * store.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Cancel the account: the signed-in user ticks "I have read", confirms with the login
 * password and is signed out; the account signs in no more. The rules: without the tick nothing
 * opens; a wrong password keeps the account.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        // Signing in through the screen sets BaseApplication.isLogin, which the tests check later.
        OnlineSession.signInOnScreen(Store.DEMO_USER, Store.DEMO_PASSWORD);
    }

    /**
     * The read tick must already be set, or no dialog opens and the assert below fails; the dialog
     * is returned to the caller.
     */
    private static Dialog confirmWith(Activity off, String password) {
        OnlineSession.tap(off, "确认注销");
        OnlineSession.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.mLoginPwdEt)).setText(password);
        // This 确认注销 is searched in the dialog's own window, so the screen's button with the same
        // text is not tapped again.
        OnlineSession.tap(dialog.getWindow().getDecorView(), "确认注销");
        return dialog;
    }

    @Test
    public void anAccountWithMoneyLeftIsNotCancelled() {
        // A balance in the account's extra data makes the backend's check refuse the cancellation.
        backend.store.findAccount(Store.DEMO_USER).extra.addProperty("balance", "100.00");
        Activity off = Robolectric.buildActivity(BUserOffAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BUserOffAccountActivity.class)).setup().get();
        await(() -> ReflectionHelpers.getField(off, "mBaseResponse") != null); // the account check's answer, kept for 确认注销
        // Tapping the long reminder text toggles the read tick.
        OnlineSession.tap(off, "注销提醒：注销后该账号将无法再登录，账户中的资料与记录将无法找回；账户尚有余额时请先提现。我已认真阅读以上注销提醒");
        OnlineSession.tap(off, "确认注销");
        OnlineSession.idle();
        // The backend's reason shows in a prompt; no password is asked for.
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("账户尚有余额，请提现后再注销"));
        // The refused account stays signed in.
        assertTrue(BaseApplication.isLogin);
    }

    @Test
    public void cancelTheAccountAfterTheReadTickAndThePassword() {
        // As the security settings open it (jumpActivity with the class).
        Activity off = Robolectric.buildActivity(BUserOffAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BUserOffAccountActivity.class)).setup().get();
        await(() -> ReflectionHelpers.getField(off, "mBaseResponse") != null);

        // Not ticked: a prompt, no confirmation.
        OnlineSession.tap(off, "确认注销");
        // Without the tick, a toast is shown at once and no dialog opens.
        assertEquals("请认真阅读注销提醒，并勾选我已阅读框", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        OnlineSession.tap(off, "注销提醒：注销后该账号将无法再登录，账户中的资料与记录将无法找回；账户尚有余额时请先提现。我已认真阅读以上注销提醒");
        // The started-activity queue is emptied so the check below sees only the start caused by
        // the successful cancel.
        OnlineSession.clearStarted();

        // A wrong password: refused, still signed in.
        confirmWith(off, "Wrong1234");
        // The backend answers asynchronously, so the test waits for its toast.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(BaseApplication.isLogin);
        // The store marks an account with "offAccount" only once it is cancelled, so its absence
        // shows the wrong password changed nothing.
        assertFalse(backend.store.findAccount(Store.DEMO_USER).extra.has("offAccount"));

        confirmWith(off, Store.DEMO_PASSWORD);
        await(() -> !BaseApplication.isLogin);
        assertFalse(BaseApplication.isLogin);
        assertTrue(backend.store.findAccount(Store.DEMO_USER).extra.has("offAccount"));
        // After signing out, the screen starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());

        // The cancelled account signs in no more.
        ShadowToast.reset();
        Activity login = OnlineSession.openSignIn();
        ((EditText) login.findViewById(R.id.m_login_account_et)).setText(Store.DEMO_USER);
        ((EditText) login.findViewById(R.id.m_login_pwd_et)).setText(Store.DEMO_PASSWORD);
        // The checkbox on the sign-in screen is clicked before 登录 is tapped.
        login.findViewById(R.id.m_checked_btn).performClick();
        OnlineSession.tap(login, "登录");
        // The refusal arrives as a dialog after the backend answers.
        await(() -> OnlineSession.dialogText() != null && OnlineSession.dialogText().contains("该账号已注销"));
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("该账号已注销"));
        assertFalse(BaseApplication.isLogin);
    }
}
