package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the login password: the signed-in user types the old and the new password; the
 * new one is saved and the user goes back to the main screen. The rules: a new password like the
 * old one or one that breaks the password rule is refused on the screen, a wrong old password by
 * the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPasswordJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInOnScreen(Store.DEMO_USER, Store.DEMO_PASSWORD);
    }

    /** As the security settings open it (jumpActivity with the class). */
    private static Activity openChangePassword() {
        return Robolectric.buildActivity(BUserResetLoginPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BUserResetLoginPwdActivity.class)).setup().get();
    }

    private static void submit(Activity a, String oldPassword, String newPassword) {
        // The first field takes the old password, the second the new one.
        ((EditText) a.findViewById(R.id.m_new_pwd_et)).setText(oldPassword);
        ((EditText) a.findViewById(R.id.m_confirm_pwd_et)).setText(newPassword);
        OnlineSession.tap(a, "确认");
        OnlineSession.idle();
    }

    @Test
    public void changeTheLoginPassword() {
        Activity change = openChangePassword();
        // 显示 on the first field shows its password.
        OnlineSession.tap(change, "显示");
        assertFalse(((EditText) change.findViewById(R.id.m_new_pwd_et)).getTransformationMethod() instanceof PasswordTransformationMethod);
        submit(change, Store.DEMO_PASSWORD, "Fresh2024");
        await(() -> shadowOf(change).peekNextStartedActivity() != null);

        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.passwordMatches(backend.store.findAccount(Store.DEMO_USER), "Fresh2024"));
        // The main screen, with the login gate over it (the last started comes first here).
        assertEquals(BUserLoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newPasswordRulesAndAWrongOldPassword() {
        Activity change = openChangePassword();
        OnlineSession.clearStarted();
        submit(change, Store.DEMO_PASSWORD, Store.DEMO_PASSWORD);
        assertEquals("新密码不能与原密码相同，请重新输入", ShadowToast.getTextOfLatestToast());
        submit(change, Store.DEMO_PASSWORD, "12345678");
        assertEquals("密码为6-20位字母和数字", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "api/auth/modifyPwd"));

        submit(change, "Wrong1234", "Fresh2024");
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.passwordMatches(backend.store.findAccount(Store.DEMO_USER), Store.DEMO_PASSWORD));
        assertNull(shadowOf(change).getNextStartedActivity());
    }
}
