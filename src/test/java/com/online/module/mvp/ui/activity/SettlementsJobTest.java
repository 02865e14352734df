package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Consignment settlements: the pending and settled tabs each list their settlement; a
 * row's 结算方式 opens the settlement method, and tapping the settled one opens its details with
 * its lots, each lot's 扣款明细 naming what was deducted; a settlement's return-fee bill on the balance
 * screen opens its return-fee detail with the amount given back and its lots.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementsJobTest extends OnlineSession.BackendTest {

    private String settledId;

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        settlement("1", "宣德炉");
        settledId = settlement("2", "田黄印章");
    }

    private String settlement(String status, String lotName) {
        JsonObject lot = json("auctionId", "A" + lotName.length(), "auctionNo", "0088", "auctionName", lotName,
                "quantity", 1, "acInital", 5000.0);
        JsonArray lots = new JsonArray();
        lots.add(lot);
        JsonObject s = json("sourceType", 0, "status", status, "amount", 4500.0, "num", 1,
                "createdAt", "2026-12-01T10:00:00Z", "fCheckDate", "2026-12-05T10:00:00Z");
        s.add("firsThreeAuctions", lots.deepCopy());
        s.add("lots", lots);
        return backend.store.add("settlement", Store.DEMO_LOGIN, s).get("id").getAsString();
    }

    @Test
    public void listsPendingAndSettledAndOpensASettlement() throws Exception {
        Activity settlements = OnlineSession.open(BUserEntrustedSettlementActivity.class,
                BUserEntrustedSettlementActivity::jumpBUserEntrustedSettlementActivity);
        ViewPager pager = settlements.findViewById(R.id.m_buser_view_pager);

        // On the first tab (全部), a row's 结算方式 opens the settlement method.
        RecyclerView all = page(pager, 0);
        until(() -> all.getAdapter().getItemCount() > 0);
        OnlineSession.tap(OnlineSession.row(all, 0), "结算方式");
        Activity method = OnlineSession.next(settlements, BUserSettlementMethodActivity.class);
        // Each way has room and its word: 账户余额, and 添加银行卡 opens the cards to add one.
        OnlineSession.tap(method, "账户余额");
        OnlineSession.tap(method, "添加银行卡");
        OnlineSession.next(method, BUserBankCardListActivity.class);

        RecyclerView pending = page(pager, 1);
        until(() -> pending.getAdapter().getItemCount() > 0);
        assertEquals(OnlineSession.calls(backend), "结算中", text(pending, R.id.m_status_value_txt));

        pager.setCurrentItem(2);
        OnlineSession.idle();
        RecyclerView settled = page(pager, 2);
        until(() -> settled.getAdapter().getItemCount() > 0);
        assertEquals("已结算", text(settled, R.id.m_status_value_txt));
        assertEquals("竞买结算   " + settledId, text(settled, R.id.m_logistics_code_txt));
        OnlineSession.row(settled, 0).performClick();
        Activity details = OnlineSession.next(settlements, BUserSettlementOrderDetailsActivity.class);
        until(() -> OnlineSession.screenText(details).contains("田黄印章"));
        assertNotNull(backend.last("GET", "api/user/settlement/" + settledId));
        assertTrue(OnlineSession.screenText(details), OnlineSession.screenText(details).contains("田黄印章"));
        // The hammer total (结标总额) is the lots' 5000.00, of which 500.00 is deducted.
        String shown = OnlineSession.screenText(details);
        assertTrue(shown, shown.contains("结标总额") && shown.contains("5000.00") && shown.contains("- 500.00"));
        // The lot's 扣款明细 names what was deducted: the same 500.00.
        OnlineSession.tap(details, "扣款明细");
        String deducted = OnlineSession.dialogText();
        assertTrue(deducted, deducted.startsWith("扣款明细\n") && deducted.contains("委托费\n- 500.00") && deducted.contains("扣款合计\n- 500.00"));
    }

    /** A settlement bill of finance type 18 on the balance screen opens its return-fee detail, which lists its lots. */
    @Test
    public void aReturnFeeBillOpensItsDetailWithItsLots() {
        JsonObject billType = json("name", "SETTLEMENT", "descr", "结算");
        JsonObject finance = json("descr", "退回手续费", "value", 18);
        finance.add("billType", billType);
        JsonObject bill = json("amount", 500.0, "financeDate", "2026-12-05 10:00:00", "sourceId", settledId);
        bill.add("billType", billType);
        bill.add("direction", json("name", "INCOME", "value", 0));
        bill.add("status", json("name", "VALID", "descr", "有效"));
        bill.add("financeType", finance);
        backend.store.add("bills", Store.DEMO_LOGIN, bill);

        Activity balance = OnlineSession.open(BUserAccountBalanceActivity.class, BUserAccountBalanceActivity::jumpFundsActivity);
        until(() -> OnlineSession.findText(balance.getWindow().getDecorView(), "退回手续费") != null);
        OnlineSession.tap(balance, "退回手续费");
        Activity detail = OnlineSession.next(balance, BUserSettlementReturnFeeDetailsActivity.class);
        until(() -> OnlineSession.screenText(detail).contains("田黄印章"));
        String shown = OnlineSession.screenText(detail);
        assertTrue(shown, shown.contains("结算返佣明细") && shown.contains("竞买　已结算") && shown.contains("共 1 项"));
        // The 500.00 the bill gave back: the detail's total and the lot's 返佣金额.
        assertTrue(shown, shown.contains("返佣总额\n¥ \n500\n.00") && shown.contains("返佣金额：500.00"));
    }

    private static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.m_recycler_view);
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) OnlineSession.row(list, 0).findViewById(id)).getText().toString();
    }
}
