package com.lansalix.www.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.ui.activity.BUserBankCardListActivity;
import com.online.module.mvp.ui.activity.BUserOffAccountActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The security hub: opened from the settings screen, it shows that a pay password exists
 * and the user's receiving account from the stand-in; the pay-password row goes to the
 * phone-code flow (the user has a phone), the account row to the bank cards and the last row to
 * cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobTest extends SignedIn {

    @Before
    public void saveAccount() {
        SignedIn.saveBank(backend, "6222001234");
    }

    @Test
    public void showPayPasswordAndAccountAndOpenEachRow() throws Exception {
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        OnlineSession.tap(settings, "账户与安全");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingSecurityActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SettingSecurityActivity.class, next).setup().get();
        SignedIn.awaitMain(() -> "修改".equals(SignedIn.rowValue(screen, R.id.m_pay_pwd_layout)));
        assertEquals("修改", SignedIn.rowValue(screen, R.id.m_pay_pwd_layout));
        assertEquals("张三 示例银行(6222001234)", SignedIn.rowValue(screen, R.id.m_account_layout));
        // Its header: 返回 (its word drawn in the back button) and the title.
        assertTrue(OnlineSession.screenText(screen).startsWith("返回\n账户与安全\n"));

        OnlineSession.tap(screen, "支付密码");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(BUserRetrievePasswordActivity.class.getName(), pay.getComponent().getClassName());
        BUserLoginParamBean param = pay.getParcelableExtra("BUSER_LONG_PARAM_BEAN");
        assertEquals(5, (int) param.getFromType());
        assertEquals(Store.DEMO_MOBILE, param.getMobilePhone());

        OnlineSession.tap(screen, "银行卡");
        assertEquals(BUserBankCardListActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        OnlineSession.tap(screen, "注销账户");
        assertEquals(BUserOffAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        OnlineSession.tap(screen, "返回");
        assertTrue(screen.isFinishing());
    }
}
