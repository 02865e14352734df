package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Balance and bills: the balance screen shows the balance, the withdrawal in process, the
 * cards and the bills; "income" shows only the money that came in; recharging an amount opens the
 * cashier for that amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BalanceJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        // Stored as "1234.5", shown as "1234.50".
        demo.extra.addProperty("balance", "1234.5");
        // The frozen amount is shown as the withdrawal-in-process notice, "200.00" after two
        // spaces.
        demo.extra.addProperty("frozen", "200");
        JsonObject card = json("name", "张三", "bankNo", "6222020200112233445");
        // One stored card is why the card button reads "银行卡 1".
        backend.store.add("bankcard", Store.DEMO_LOGIN, card);
        // Direction value 0 is income; its 300.0 is shown with a plus sign as "+300.00".
        bill("RECHARGE", "充值", "INCOME", 0, 300.0);
        // Direction value 1 is expenditure; its 50.0 is shown as "-50.00".
        bill("CASH_OUT", "提现", "EXPENDITURE", 1, 50.0);
    }

    @Test
    public void balanceBillsByDirectionThenRechargeOpensTheCashier() {
        Activity balance = OnlineSession.open(BUserAccountBalanceActivity.class,
                BUserAccountBalanceActivity::jumpFundsActivity);
        RecyclerView bills = balance.findViewById(R.id.bill_list);
        // The balance and the bills come by two requests; either may reach the screen first.
        await(() -> bills.getAdapter().getItemCount() == 2 && !text(balance, R.id.txt_balance).isEmpty());
        assertEquals("1234.50", text(balance, R.id.txt_balance));
        assertEquals("提现处理中  200.00", text(balance, R.id.txt_withdraw_notice));
        assertEquals("银行卡 1", text(balance, R.id.btn_add_card));
        // Row 0 holds the expenditure bill, even though it was stored second.
        assertEquals("-50.00", text(row(bills, 0), R.id.bill_price));

        // The 收入 filter sends a new bills request, so the list drops from 2 rows to 1.
        OnlineSession.tap(balance.getWindow().getDecorView(), "收入");
        await(() -> bills.getAdapter().getItemCount() == 1);
        // last() returns the newest bills request, which is the one the tap sent.
        assertEquals("INCOME", backend.last("GET", "api/user/account/bills").param("direction"));
        assertEquals("+300.00", text(row(bills, 0), R.id.bill_price));

        OnlineSession.tap(balance.getWindow().getDecorView(), "充值");
        Intent rechargeIntent = shadowOf(balance).getNextStartedActivity();
        // setup() runs create, start and resume, so the form's views exist before they are looked
        // up.
        Activity recharge = Robolectric.buildActivity(BUserRechargeBalanceActivity.class, rechargeIntent).setup().get();
        EditText amount = ((ZInputPriceLayout) recharge.findViewById(R.id.m_input_price_layout)).getEditedView();
        amount.setText("100");
        // Lets the work posted by the text change run before the button is tapped.
        OnlineSession.idle();
        // The recharge form's own button carries the same 充值 label.
        OnlineSession.tap(recharge.getWindow().getDecorView(), "充值");
        Intent cashierIntent = shadowOf(recharge).getNextStartedActivity();
        assertNotNull(cashierIntent);
        Activity cashier = Robolectric.buildActivity(BUserRechargeOrderPayActivity.class, cashierIntent).setup().get();
        // Waits until the cashier has asked for its pay tip, meaning its loading has run; the
        // "100" typed earlier then shows as "100.00".
        await(() -> backend.last("GET", "user/3_3/pay/getPayTip") != null);
        assertEquals("100.00", text(cashier, R.id.m_pay_price_txt));
    }

    /**
     * Builds one bill in the shape the bills endpoint returns and stores it under the demo login.
     * The same billType object sits both at the top level and inside financeType.
     */
    private void bill(String type, String title, String direction, int value, double amount) {
        JsonObject b = new JsonObject();
        JsonObject billType = json("name", type, "descr", title);
        b.add("billType", billType);
        JsonObject dir = json("name", direction, "value", value);
        b.add("direction", dir);
        JsonObject status = json("name", "VALID", "descr", "有效");
        b.add("status", status);
        JsonObject finance = json("descr", title);
        finance.add("billType", billType);
        b.add("financeType", finance);
        b.addProperty("amount", amount);
        b.addProperty("financeDate", "2026-12-01 10:00:00");
        backend.store.add("bills", Store.DEMO_LOGIN, b);
    }
}
