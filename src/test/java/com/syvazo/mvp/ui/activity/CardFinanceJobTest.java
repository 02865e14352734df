package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Seller finance: the publish centre's seller tab shows the seller's balance; it opens the
 * bill list, income and outgoings, and its outgoings filter.
 */
@RunWith(RobolectricTestRunner.class)
public class CardFinanceJobTest extends SignedIn {

    @Test
    public void theSellerSeesBalanceAndBills() {
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        OnlineSession.tap(centre, "卖家中心");
        await(centre, () -> centre.findViewById(R.id.mSaleYETxt) != null
                && ((TextView) centre.findViewById(R.id.mSaleYETxt)).getText().toString().contains("134"));

        OnlineSession.tap(centre, "货款余额");
        CardFinancialManagementActivity bills = CardJobs.open(CardFinancialManagementActivity.class);
        await(bills, () -> shows(bills, "货款收入") && shows(bills, "提现") && shows(bills, "#CO9001"));
        // The sale's row opens its statement: each figure under its title, the lot with its number.
        OnlineSession.tap(bills, "#CO9001");
        CardStatementDetailsActivity statement = CardJobs.open(CardStatementDetailsActivity.class);
        await(statement, () -> shows(statement, "#P6102"));
        assertTrue(CardJobs.texts(statement).toString(), String.join("\n", CardJobs.texts(statement))
                .contains("成交金额\n234.00\n结算金额\n234.00\n藏品明细\n共 1 项"));
    }

    /** The seller's margin: the seller tab and its margin screen read the gold margin the seller paid in, and list it as income. */
    @Test
    public void theMarginRowListsTheMarginPaidIn() {
        JsonObject paid = new JsonObject();
        for (String[] kv : new String[][] {{"paymentId", "G1"}, {"amount", "200"}, {"status", "PAID"}, {"createTime", "2026-12-14 10:00:00"}}) {
            paid.addProperty(kv[0], kv[1]);
        }
        backend.store.add("goldRecharges", Store.DEMO_LOGIN, paid);
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        OnlineSession.tap(centre, "卖家中心");
        await(centre, () -> centre.findViewById(R.id.mSaleQuotaTxt) != null
                && "200.00".equals(((TextView) centre.findViewById(R.id.mSaleQuotaTxt)).getText().toString()));
        OnlineSession.tap(centre, "保证金");

        CardMarginManagementActivity margins = CardJobs.open(CardMarginManagementActivity.class);
        await(margins, () -> shows(margins, "保证金充值") && shows(margins, "+ 200") && shows(margins, "2026-12-14 10:00:00")
                && "200.00".equals(((TextView) margins.findViewById(R.id.mBalanceTxt)).getText().toString()));
        // The margin paid in is income: 支出 lists it not, 收入 does.
        OnlineSession.tap(margins, "支出");
        await(margins, () -> !shows(margins, "保证金充值"));
        OnlineSession.tap(margins, "收入");
        await(margins, () -> shows(margins, "保证金充值") && shows(margins, "+ 200"));
    }

    /** The seller's bills: 交易类型 opens the trade-type picker, and the type picked reloads the bills with it. */
    @Test
    public void theBillsReloadWithThePickedTradeType() {
        CardFinancialManagementActivity.Companion.start(RuntimeEnvironment.getApplication());
        CardFinancialManagementActivity bills = CardJobs.open(CardFinancialManagementActivity.class);
        pickFirstTradeType(bills, "usersalebills/list");
    }

    /** The seller's margin: the trade type picked in 交易类型 reloads the margin list with it. */
    @Test
    public void theMarginsReloadWithThePickedTradeType() {
        CardMarginManagementActivity.Companion.start(RuntimeEnvironment.getApplication());
        CardMarginManagementActivity margins = CardJobs.open(CardMarginManagementActivity.class);
        pickFirstTradeType(margins, "companymargins");
    }

    private void pickFirstTradeType(android.app.Activity screen, String path) {
        // The filters stay disabled while a page loads.
        await(screen, () -> backend.last("GET", path) != null && screen.findViewById(R.id.mTradeTypeBtn).isEnabled());
        OnlineSession.tap(screen, "交易类型");
        View decor = screen.getWindow().getDecorView();
        await(screen, () -> decor.findViewById(com.bigkoo.pickerview.R.id.btnSubmit) != null);
        decor.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).performClick();
        // 结算, the first type, is asked for as SETTLEMENT (the tap's own reload, unfiltered, may be recorded after it).
        await(screen, () -> backend.calls().stream().anyMatch(c -> c.path.equals(path) && "SETTLEMENT".equals(c.param("billCode"))));
    }
}
