package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.type;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;
import com.online.module.bean.params.BUserLoginParamBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password: from the sign-in screen's "forgot password" the user asks for an SMS
 * code for the account's phone, passes the code check, sets a new login password (typed twice)
 * and is sent back to sign in; the phone, code and repeat checks on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signOut();
    }

    private static BUserRetrievePasswordActivity openForgotPassword() {
        Activity login = OnlineSession.openSignIn();
        OnlineSession.tap(login, "忘记密码");
        OnlineSession.idle();
        return OnlineSession.next(login, BUserRetrievePasswordActivity.class);
    }

    @Test
    public void resetTheLoginPasswordWithAnSmsCode() throws Exception {
        BUserRetrievePasswordActivity phoneStep = openForgotPassword();
        type(phoneStep, R.id.m_user_phone_et, Store.DEMO_MOBILE);
        OnlineSession.tap(phoneStep, "获取验证码");
        await(() -> backend.last("GET", "api/auth/sendForgetPwdCaptcha/" + Store.DEMO_MOBILE) != null);
        type(phoneStep, R.id.m_user_verification_code_et, Store.SMS_CODE);
        OnlineSession.tap(phoneStep, "下一步");
        await(() -> shadowOf(phoneStep).peekNextStartedActivity() != null);
        assertEquals(Store.SMS_CODE, backend.last("POST", "api/auth/checkForgetPwdCaptcha").param("validationCode"));
        BUserRetrievePasswordActivity passwordStep = OnlineSession.next(phoneStep, BUserRetrievePasswordActivity.class);

        // The two entries differ: refused on the screen, nothing sent.
        type(passwordStep, R.id.m_new_pwd_et, "Fresh2024");
        type(passwordStep, R.id.m_confirm_pwd_et, "Fresh2025");
        OnlineSession.tap(passwordStep, "确认");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "api/auth/modifyLoginPasswordByPhoneCode"));

        type(passwordStep, R.id.m_confirm_pwd_et, "Fresh2024");
        Thread.sleep(2100); // the button lets one tap through every 2 s
        OnlineSession.tap(passwordStep, "确认");
        await(() -> shadowOf(passwordStep).peekNextStartedActivity() != null);
        Store.User demo = backend.store.findAccount(Store.DEMO_USER);
        assertTrue(Store.passwordMatches(demo, "Fresh2024"));
        assertFalse(Store.passwordMatches(demo, Store.DEMO_PASSWORD));
        // Back to the main screen, with sign-in over it (the last started comes first here).
        assertEquals(BUserLoginActivity.class.getName(), shadowOf(passwordStep).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(passwordStep).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setThePayPasswordWithAnSmsCode() throws Exception {
        OnlineSession.signInDemo();
        // As the withdraw screen opens it for a user with a known phone and no pay password yet.
        BUserLoginParamBean bean = new BUserLoginParamBean();
        bean.setAlreadyUpdatePayPwd(false);
        bean.setMobilePhone(Store.DEMO_MOBILE);
        bean.setFromType(5);
        BUserRetrievePasswordActivity codeStep = OnlineSession.open(BUserRetrievePasswordActivity.class,
                a -> BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(a, bean));
        assertEquals("请输入138****0001收到的短信验证码", ((TextView) codeStep.findViewById(R.id.m_phone_desr_txt)).getText().toString());

        OnlineSession.tap(codeStep, "获取验证码");
        await(() -> backend.last("GET", "api/auth/sendForgetPwdCaptcha/" + Store.DEMO_MOBILE) != null);
        type(codeStep, R.id.m_user_verification_code_et, Store.SMS_CODE);
        OnlineSession.tap(codeStep, "下一步");
        await(() -> shadowOf(codeStep).peekNextStartedActivity() != null);
        BUserRetrievePasswordActivity passwordStep = OnlineSession.next(codeStep, BUserRetrievePasswordActivity.class);

        type(passwordStep, R.id.m_new_pwd_et, "654321");
        type(passwordStep, R.id.m_confirm_pwd_et, "654321");
        OnlineSession.tap(passwordStep, "确认");
        await(passwordStep::isFinishing);
        assertEquals("重置支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.md5("654321"), backend.store.findAccount(Store.DEMO_USER).payPasswordMd5);
    }

    @Test
    public void phoneAndCodeRules() throws Exception {
        BUserRetrievePasswordActivity phoneStep = openForgotPassword();
        // No phone, then a malformed one: a prompt, no code asked for.
        OnlineSession.tap(phoneStep, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phoneStep, R.id.m_user_phone_et, "12345");
        Thread.sleep(2100);
        OnlineSession.tap(phoneStep, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.calls().stream().noneMatch(c -> c.path.startsWith("api/auth/sendForgetPwdCaptcha")));

        // A wrong code: the backend refuses with its reason and the screen stays on this step.
        type(phoneStep, R.id.m_user_phone_et, Store.DEMO_MOBILE);
        type(phoneStep, R.id.m_user_verification_code_et, "000000");
        OnlineSession.clearStarted();
        OnlineSession.tap(phoneStep, "下一步");
        await(() -> OnlineSession.dialogText() != null && OnlineSession.dialogText().contains("验证码错误"));
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("验证码错误"));
        assertEquals("000000", backend.last("POST", "api/auth/checkForgetPwdCaptcha").param("validationCode"));
        assertNull(shadowOf(phoneStep).getNextStartedActivity());
    }
}
