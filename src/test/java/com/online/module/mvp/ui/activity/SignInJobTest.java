package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.idle;
import static com.online.module.OnlineSession.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import onekeylogin.OneKeyLoginHelper;

/**
 * Sign in: the login gate opens the sign-in screen (no one-key login here), the user
 * switches to the account form, types account and password, ticks the agreement and signs in
 * against the stand-in; the rules the screen checks before sending anything.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends OnlineSession.BackendTest {

    @Before
    public void signedOut() {
        OnlineSession.signOut();
    }

    /** Opens the sign-in screen the way the program does: through the login gate (the phone form). */
    private Activity openPhoneForm() {
        return OnlineSession.open(BUserLoginActivity.class, OneKeyLoginHelper::startLogin);
    }

    /** The account + password form. */
    private Activity openSignIn() {
        Activity phoneForm = openPhoneForm();
        // "Account login" reopens the screen on the account + password form and closes this one.
        OnlineSession.tap(phoneForm, "账号密码登录");
        idle();
        assertTrue(phoneForm.isFinishing());
        return Robolectric.buildActivity(BUserLoginActivity.class, shadowOf(phoneForm).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void signInWithAccountAndPassword() throws Exception {
        Activity login = openSignIn();
        type(login, R.id.m_login_account_et, Store.DEMO_USER);
        type(login, R.id.m_login_pwd_et, Store.DEMO_PASSWORD);
        SignedIn.touch(login, R.id.m_bottom_allow_txt, "同意"); // the tick's words
        OnlineSession.tap(login, "登录");
        await(() -> BaseApplication.isLogin);

        Call call = backend.last("POST", "api/auth");
        assertNotNull(call);
        assertEquals(Store.DEMO_USER, call.param("username"));
        assertTrue(BaseApplication.isLogin);
        assertEquals(Store.DEMO_LOGIN, BaseApplication.userId);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInWithPhoneAndSmsCode() {
        Activity login = openPhoneForm();
        type(login, R.id.m_user_phone_et, Store.DEMO_MOBILE);
        SignedIn.touch(login, R.id.m_bottom_allow_txt, "同意"); // the tick's words
        OnlineSession.tap(login, "获取验证码");
        OnlineSession.await(() -> backend.last("GET", "api/auth/sendCaptcha/" + Store.DEMO_MOBILE) != null);
        type(login, R.id.m_user_verification_code_et, Store.SMS_CODE);
        OnlineSession.tap(login, "登录");
        OnlineSession.await(() -> BaseApplication.isLogin);

        assertEquals(Store.SMS_CODE, backend.last("POST", "api/auth/mobileLogin").param("validationCode"));
        assertEquals(Store.DEMO_LOGIN, BaseApplication.userId);
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneFormRules() throws Exception {
        Activity login = openPhoneForm();
        // No tick, then no phone, then a malformed phone: a prompt each, no code asked for. (The
        // button lets one tap through every 2 s.)
        OnlineSession.tap(login, "获取验证码");
        assertEquals("请先同意用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        SignedIn.touch(login, R.id.m_bottom_allow_txt, "同意"); // the tick's words
        Thread.sleep(2100);
        OnlineSession.tap(login, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.m_user_phone_et, "12345");
        Thread.sleep(2100);
        OnlineSession.tap(login, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.calls().stream().noneMatch(c -> c.path.startsWith("api/auth/sendCaptcha")));

        // A wrong code: the backend refuses with its reason, the user stays signed out.
        type(login, R.id.m_user_phone_et, Store.DEMO_MOBILE);
        type(login, R.id.m_user_verification_code_et, "000000");
        OnlineSession.tap(login, "登录");
        await(() -> OnlineSession.dialogText() != null && OnlineSession.dialogText().contains("验证码错误"));
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("验证码错误"));
        assertEquals("000000", backend.last("POST", "api/auth/mobileLogin").param("validationCode"));
        assertFalse(BaseApplication.isLogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void signInInputRules() throws Exception {
        Activity login = openSignIn();
        // Empty account or password: the sign-in button stays off.
        type(login, R.id.m_login_account_et, Store.DEMO_USER);
        assertFalse(login.findViewById(R.id.m_login_btn).isEnabled());
        type(login, R.id.m_login_pwd_et, "wrong-password");
        assertTrue(login.findViewById(R.id.m_login_btn).isEnabled());

        // Agreement not ticked: a prompt, nothing sent.
        OnlineSession.tap(login, "登录");
        idle();
        assertEquals("需勾选同意才可登录", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "api/auth"));

        // Wrong password: the stand-in refuses and the screen shows its reason; the user stays
        // signed out on this screen. (The button lets one tap through every 2 s.)
        Thread.sleep(2100);
        SignedIn.touch(login, R.id.m_bottom_allow_txt, "同意"); // the tick's words
        OnlineSession.tap(login, "登录");
        await(() -> OnlineSession.dialogText() != null && OnlineSession.dialogText().contains("账号或密码错误"));
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("账号或密码错误"));
        assertFalse(BaseApplication.isLogin);
        assertFalse(login.isFinishing());
    }
}
