package com.lansalix.www.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.ui.activity.BUserBankCardListActivity;
import com.online.module.mvp.ui.activity.BUserOffAccountActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 50, the security hub: opened from the settings screen, it shows that a pay password exists
 * and the user's receiving account from the stand-in; the pay-password row goes to the
 * phone-code flow (the user has a phone), the account row to the bank cards and the last row to
 * cancelling the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobTest {

    private StandInBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = SignedIn.start();
        JsonObject bank = new JsonObject();
        bank.addProperty("name", "张三");
        bank.addProperty("bankName", "示例银行");
        bank.addProperty("bankNo", "6222001234");
        bank.addProperty("isDefault", "1");
        backend.store.add("bank", Store.DEMO_LOGIN, bank);
    }

    @After
    public void tearDown() {
        SignedIn.stop();
    }

    @Test
    public void showPayPasswordAndAccountAndOpenEachRow() throws Exception {
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.m_security_layout).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingSecurityActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(SettingSecurityActivity.class, next).setup().get();
        SignedIn.awaitMain(() -> "修改".equals(second(screen, R.id.m_pay_pwd_layout)));
        assertEquals("修改", second(screen, R.id.m_pay_pwd_layout));
        assertEquals("张三 示例银行(6222001234)", second(screen, R.id.m_account_layout));

        screen.findViewById(R.id.m_pay_pwd_layout).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(BUserRetrievePasswordActivity.class.getName(), pay.getComponent().getClassName());
        BUserLoginParamBean param = pay.getParcelableExtra("BUSER_LONG_PARAM_BEAN");
        assertEquals(5, (int) param.getFromType());
        assertEquals(Store.DEMO_MOBILE, param.getMobilePhone());

        screen.findViewById(R.id.m_account_layout).performClick();
        assertEquals(BUserBankCardListActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        screen.findViewById(R.id.m_off_account_layout).performClick();
        assertEquals(BUserOffAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String second(Activity screen, int row) {
        SignedIn.idle();
        return ((TextView) screen.findViewById(row).findViewById(R.id.m_second_title_txt)).getText().toString();
    }
}
