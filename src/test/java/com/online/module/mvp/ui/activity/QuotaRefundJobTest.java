package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bidding quota: the refund screen shows the refundable quota (the quota less what the
 * user's leading bids hold); more than that is refused
 * on the screen; a refund within it reaches the backend, turns into balance (1/50) and closes. A
 * recharge paid from the balance raises the quota.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaRefundJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        demo.extra.addProperty("quota", "500");
    }

    @Test
    public void refundWithinTheRefundableQuota() {
        // The user leads lot 9002 at 300 (as a bid sets the lot's price).
        backend.store.add("bids", OnlineSession.json("auctionId", "9002", "userId", Store.DEMO_LOGIN, "nickname", "演示用户",
                "price", 300.0, "time", "2026-12-14 10:00:00"));
        backend.store.find("lots", "id", "9002").addProperty("price", 300.0);
        Activity refund = OnlineSession.open(BUserAmountRefundActivity.class, BUserAmountRefundActivity::jumpActivity);
        TextView refundable = refund.findViewById(R.id.txt_can_refund_price);
        await(() -> "200".equals(refundable.getText().toString()));
        assertEquals("200", refundable.getText().toString());

        EditText amount = ((ZInputPriceLayout) refund.findViewById(R.id.m_input_price_layout)).getEditedView();
        TextView note = refund.findViewById(R.id.account_price);
        TextView send = ((AppHeaderLayoutView) refund.findViewById(R.id.head_layout)).getOtherBtn();
        amount.setText("300");
        await(() -> note.getText().toString().contains("超过"));
        assertEquals("输入额度超过可退额度", note.getText().toString());
        assertFalse(send.isEnabled());

        amount.setText("100");
        await(() -> note.getText().toString().startsWith("账户余额"));
        assertEquals("账户余额+\u30002.00", note.getText().toString());
        assertTrue(send.isEnabled());
        OnlineSession.tap(refund.getWindow().getDecorView(), "退款");
        await(refund::isFinishing);

        assertEquals("100", backend.last("POST", "api/user/quota/refund").param("quantity"));
        assertEquals("400", demo.extra.get("quota").getAsString());
        assertEquals("2.00", demo.extra.get("balance").getAsString());
    }

    /** A lot the user leads holds quota: the quota screen shows it with 占用明细, which lists the lot. */
    @Test
    public void aLeadingBidHoldsQuotaShownInTheDetail() {
        backend.store.add("bids", OnlineSession.json("auctionId", "9002", "userId", Store.DEMO_LOGIN, "nickname", "演示用户",
                "price", 300.0, "time", "2026-12-14 10:00:00"));
        Activity quota = OnlineSession.open(BUserBiddingQuotaActivity.class, BUserBiddingQuotaActivity::jumpActivity);
        await(() -> quota.findViewById(R.id.tv_more_fq).getVisibility() == View.VISIBLE);
        OnlineSession.tap(quota.getWindow().getDecorView(), "占用明细");
        Activity detail = OnlineSession.next(quota, BUserQuotaOccupancyDetailsActivity.class);
        await(() -> OnlineSession.screenText(detail).contains("民国银元一枚"));
        assertTrue(OnlineSession.screenText(detail), OnlineSession.screenText(detail).contains("民国银元一枚"));
    }

    /** From the quota screen's 充值, 500 paid from the balance (500 / 50 = 10.00) with the pay password raises the quota. */
    @Test
    public void rechargeFromTheBalanceRaisesTheQuota() {
        demo.extra.addProperty("balance", "100.00");
        Activity quota = OnlineSession.open(BUserBiddingQuotaActivity.class, BUserBiddingQuotaActivity::jumpActivity);
        await(() -> "500".equals(OnlineSession.text(quota, R.id.txt_balance)));
        // The quota reads under its word.
        assertEquals("竞买额度 500", String.join(" ", OnlineSession.texts(quota.findViewById(R.id.app_bar)).subList(0, 2)));
        OnlineSession.tap(quota.getWindow().getDecorView(), "充值");
        Activity recharge = OnlineSession.next(quota, UserRechargeQuotaActivity.class);
        ((ZInputPriceLayout) recharge.findViewById(R.id.m_input_price_layout)).getEditedView().setText("500");
        OnlineSession.idle();
        OnlineSession.tap(recharge.getWindow().getDecorView(), "充值");
        Activity cashier = OnlineSession.next(recharge, BUserRechargeOrderPayActivity.class);
        await(() -> OnlineSession.screenText(cashier).contains("余额支付"));
        OnlineSession.tap(OnlineSession.payChannel(cashier, "余额支付"), "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        // The pay password's close reads 关闭 and closes it; the channel asks again
        OnlineSession.tap(password.getWindow().getDecorView(), "关闭");
        assertFalse(password.isShowing());
        OnlineSession.tap(OnlineSession.payChannel(cashier, "余额支付"), "余额支付");
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        await(() -> backend.last("POST", "api/user/quota/recharge") != null && !password.isShowing());

        assertEquals("1000", demo.extra.get("quota").getAsString());
        assertEquals("90.00", demo.extra.get("balance").getAsString());
    }
}
