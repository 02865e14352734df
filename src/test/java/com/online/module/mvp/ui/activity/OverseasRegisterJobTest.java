package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Register an overseas account: from the sign-in screen the user opens the email
 * registration, types email and password, ticks the agreement and is registered and signed in;
 * then the checks the screen makes before sending (agreement, email, password rule) and the
 * backend's refusal of an email already taken.
 */
@RunWith(RobolectricTestRunner.class)
public class OverseasRegisterJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signOut();
        // The home tab asks the backend whether overseas registration is offered (getAbroad); the
        // sign-in screen shows its entry once it is.
        BaseApplication.isPrivacyAccepted = false;
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_HUNT);
        Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        await(() -> BaseApplication.isPrivacyAccepted);
        assertTrue(BaseApplication.isPrivacyAccepted);
    }

    private static BOverseasRegisterActivity openRegister() {
        Activity login = OnlineSession.openSignIn();
        OnlineSession.tap(login, "海外用户注册"); // the sign-in screen offers it (getAbroad answers true)
        OnlineSession.idle();
        return OnlineSession.next(login, BOverseasRegisterActivity.class);
    }

    private static void fill(Activity a, String email, String password) {
        ((EditText) a.findViewById(R.id.mInputEmailEt)).setText(email);
        ((EditText) a.findViewById(R.id.mLoginPwdEt)).setText(password);
        OnlineSession.idle();
    }

    @Test
    public void registerWithEmailAndPassword() {
        BOverseasRegisterActivity register = openRegister();
        fill(register, "new.user@mail.example", "Abc12345");
        OnlineSession.tap(register, "我已阅读并同意");
        OnlineSession.tap(register, "注册");
        await(() -> BaseApplication.isLogin);

        Store.User created = backend.store.findAccount("new.user@mail.example");
        assertNotNull(created);
        assertTrue(Store.passwordMatches(created, "Abc12345"));
        assertEquals(created.login, BaseApplication.userId);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerInputRulesAndTakenEmail() throws Exception {
        BOverseasRegisterActivity register = openRegister();
        // Both fields are needed before the button works.
        fill(register, "bad-email", "");
        assertFalse(register.findViewById(R.id.mRegisterBtn).isEnabled());
        fill(register, "bad-email", "Abc12345");
        assertTrue(register.findViewById(R.id.mRegisterBtn).isEnabled());

        // Agreement not ticked, then a wrong email, then a password without digits: a prompt each,
        // nothing sent. (The button lets one tap through every 2 s.)
        OnlineSession.tap(register, "注册");
        assertEquals("请先同意用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        OnlineSession.tap(register, "我已阅读并同意");
        Thread.sleep(2100);
        OnlineSession.tap(register, "注册");
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        fill(register, "taken@mail.example", "abcdefgh");
        Thread.sleep(2100);
        OnlineSession.tap(register, "注册");
        assertEquals("密码为6-20位字母和数字", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "api/auth/registerHk"));

        // An email already registered: the backend refuses and the user stays signed out.
        backend.store.register("taken@mail.example", "", "taken@mail.example", "Abc12345");
        fill(register, "taken@mail.example", "Abc12345");
        Thread.sleep(2100);
        OnlineSession.tap(register, "注册");
        await(() -> OnlineSession.dialogText() != null && OnlineSession.dialogText().contains("该邮箱已注册"));
        assertEquals("taken@mail.example", backend.last("POST", "api/auth/registerHk").param("email"));
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("该邮箱已注册"));
        assertFalse(BaseApplication.isLogin);
        assertFalse(register.isFinishing());
    }
}
