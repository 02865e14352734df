package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdraw: from the balance screen the signed-in user opens the withdraw screen, which
 * shows the balance and the default card; an amount above the balance is cut to the balance; a
 * wrong pay password is refused and keeps the money; the right one sends the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        demo.extra.addProperty("balance", "500.00");
        JsonObject card = json("name", "张三", "bankName", "示例银行", "bankNo", "6222020200112233445", "isDefault", 1);
        backend.store.add("bankcard", Store.DEMO_LOGIN, card);
    }

    @Test
    public void withdrawWithinTheBalanceAfterTheRightPayPassword() {
        Activity draw = OnlineSession.open(BUserDrawMoneyActivity.class, BUserDrawMoneyActivity::jumpBUserDrawMoneyActivity);
        TextView available = draw.findViewById(R.id.m_available_banlance_txt);
        await(() -> available.getText().toString().contains("500.00")
                && backend.last("GET", "user/@accountSeting") != null);
        assertEquals("可用金额：\u00a5500.00", available.getText().toString());
        assertEquals("示例银行 （3445） 张三", ((TextView) draw.findViewById(R.id.m_bank_msg_txt)).getText().toString());

        // More than the balance: the field is cut to the balance.
        EditText amount = ((ZInputPriceLayout) draw.findViewById(R.id.m_input_price_layout)).getEditedView();
        amount.setText("600");
        await(() -> "500.00".equals(amount.getText().toString()));
        assertEquals("500.00", amount.getText().toString());
        amount.setText("200");
        OnlineSession.idle();

        // Wrong pay password: refused, the money stays. (The tap asks for the password once the
        // account's answer, which says a pay password is set, has reached the screen.)
        await(() -> org.robolectric.util.ReflectionHelpers.<Boolean>getField(draw, "existPayPassword"));
        OnlineSession.tap(draw.getWindow().getDecorView(), "提现");
        OnlineSession.idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        ((EditText) pay.findViewById(R.id.m_dialog_edit_txt)).setText("000000");
        OnlineSession.tap(pay.getWindow().getDecorView(), "确定");
        await(() -> backend.last("POST", "user/@confirmRefund") != null
                && pay.findViewById(R.id.m_ok_btn).isEnabled());
        assertEquals("200.0", backend.last("POST", "user/@confirmRefund").param("amount"));
        assertTrue(pay.isShowing());
        assertTrue(OnlineSession.texts(pay.getWindow().getDecorView()).contains("支付密码错误，请重新输入"));
        assertFalse(draw.isFinishing());
        assertEquals("500.00", demo.extra.get("balance").getAsString());

        // The right one: sent, the balance drops and the screen closes.
        ((EditText) pay.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(pay.getWindow().getDecorView(), "确定");
        await(draw::isFinishing);
        assertEquals("申请成功，审核后3个工作日内到账", ShadowToast.getTextOfLatestToast());
        assertEquals("300.00", demo.extra.get("balance").getAsString());
        assertEquals(1, backend.store.list("withdraw", Store.DEMO_LOGIN).size());
        // 我的余额 shows the 200.00 as 提现处理中 until it is paid out.
        Activity balance = OnlineSession.open(BUserAccountBalanceActivity.class, BUserAccountBalanceActivity::jumpFundsActivity);
        await(() -> OnlineSession.screenText(balance).contains("提现处理中  200.00"));
        assertTrue(OnlineSession.screenText(balance), OnlineSession.screenText(balance).contains("提现处理中  200.00"));
    }

    /** From the card seller's tab (from_type 1): the sale income, not the balance, is withdrawn. */
    @Test
    public void withdrawTheCardSaleIncome() {
        Activity draw = OnlineSession.open(BUserDrawMoneyActivity.class, a -> BUserDrawMoneyActivity.jumpBUserDrawMoneyActivity(a, 1));
        TextView available = draw.findViewById(R.id.m_available_banlance_txt);
        TextView bank = draw.findViewById(R.id.m_bank_msg_txt);
        await(() -> available.getText().toString().contains("134.00") && bank.getText().toString().contains("3445")
                && org.robolectric.util.ReflectionHelpers.<Boolean>getField(draw, "existPayPassword"));
        ((ZInputPriceLayout) draw.findViewById(R.id.m_input_price_layout)).getEditedView().setText("100");
        OnlineSession.idle();
        // The title also reads 提现 here: the finger goes on the header's 提现 button.
        OnlineSession.tap(((com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView) draw.findViewById(R.id.m_app_header_view)).getOtherBtn(), "提现");
        OnlineSession.idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(pay.getWindow().getDecorView(), "确定");
        await(draw::isFinishing);
        assertEquals("100.0", backend.last("POST", "withdraws/add").param("amount"));
        assertEquals("500.00", demo.extra.get("balance").getAsString());
    }
}
