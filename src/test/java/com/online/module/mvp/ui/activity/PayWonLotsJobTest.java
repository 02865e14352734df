package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.next;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.screenText;
import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.payChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.account.PaymentSuccessActivity;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;
import com.online.module.OnlineSession;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.mvp.ui.fragment.BUserWaitPayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Pay for won lots: the won lot waits on the "to pay" tab; chosen, kept at the house,
 * confirmed and paid from the balance with the pay password, the success screen shows, the amount
 * leaves the balance and the lot moves on to delivery. A balance short of the amount can't pay, and a
 * third-party channel leaves the lot unpaid. A coupon taken on the order confirm lowers what is paid.
 * 中国邮政EMS chosen with nothing typed insures 0 for no fee, with no error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PayWonLotsJobTest extends OnlineSession.BackendTest {

    private JsonObject lot;

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        demo.extra.addProperty("balance", "500.00");
        lot = new JsonObject();
        lot.addProperty("stage", "pay");
        lot.addProperty("orderId", "O70001");
        lot.addProperty("auctionId", "A70001");
        lot.addProperty("auctionNo", "70001");
        lot.addProperty("auctionName", "清代青花小碗");
        lot.addProperty("totalAmount", 120.0);
        lot.addProperty("auctionNum", 1);
        lot.addProperty("isPoint", 0);
        lot.addProperty("from", "示例商城");
        lot.addProperty("payLimitDate", "2099-01-01 20:00:00");
        backend.store.add("order", Store.DEMO_LOGIN, lot);
    }

    @Test
    public void payTheWonLotFromTheBalance() {
        Activity pay = openPayScreen("清代青花小碗", "120.00");
        payFromTheBalance(pay);
        Activity success = next(pay, PaymentSuccessActivity.class);
        assertTrue(screenText(success), screenText(success).contains("支付成功") && screenText(success).contains("返回首页"));
        assertEquals("380.00", demo.extra.get("balance").getAsString());
        assertEquals("deliver", lot.get("stage").getAsString());
        assertEquals("190", lot.get("logisticType").getAsString());
    }

    /** A balance short of the amount is refused on the screen; a card channel leaves the lot unpaid. */
    @Test
    public void aShortBalanceIsRefusedAndTheCardChannelLeavesTheLotUnpaid() {
        demo.extra.addProperty("balance", "100.00");
        Activity pay = openPayScreen("清代青花小碗", "120.00");
        OnlineSession.tap(payChannel(pay, "余额支付"), "余额支付");
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("余额不足，请使用其他方式支付"));
        assertNull(backend.last("POST", "user/3_3/pay/doPay"));

        OnlineSession.tap(payChannel(pay, "云闪付"), "云闪付");
        until(() -> backend.last("POST", "user/3_3/pay/doPay") != null && !ShadowDialog.getLatestDialog().isShowing()); // 正在处理中 gone: answered
        assertEquals("UNIONPAY", backend.last("POST", "user/3_3/pay/doPay").param("payType"));
        assertEquals("UNPAID", backend.store.list("payments", Store.DEMO_LOGIN).get(0).get("status").getAsString());
        assertEquals("pay", lot.get("stage").getAsString());
        assertEquals("100.00", demo.extra.get("balance").getAsString());
        assertFalse(pay.isFinishing());
    }

    /** A wrong pay password, the password sheet closed, then 云闪付: its unpaid payment is not shown as paid. */
    @Test
    public void aWrongPasswordThenTheCardChannelIsNotShownAsPaid() {
        Activity pay = openPayScreen("清代青花小碗", "120.00");
        OnlineSession.tap(payChannel(pay, "余额支付"), "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("000000");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        until(() -> OnlineSession.texts(password.getWindow().getDecorView()).contains("支付密码错误，请重新输入"));
        OnlineSession.tap(password.getWindow().getDecorView(), "关闭");
        OnlineSession.tap(payChannel(pay, "云闪付"), "云闪付");
        until(() -> "UNIONPAY".equals(backend.last("POST", "user/3_3/pay/doPay").param("payType")) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("pay", lot.get("stage").getAsString());
        assertFalse(pay.isFinishing());
    }

    /** The user's coupon the lot reaches, taken on the order confirm: the balance pays the rest and the coupon is used. */
    @Test
    public void aCouponTakenOnTheConfirmLowersWhatTheBalancePays() {
        JsonObject coupon = json("showName", "满 100 减 20", "totalPrice", 100.0, "favorablePrice", 20.0, "status", 0);
        backend.store.add("userCoupons", Store.DEMO_LOGIN, coupon);
        payFromTheBalance(openPayScreen("满 100 减 20", "100.00"));
        assertEquals("400.00", demo.extra.get("balance").getAsString());
        assertEquals(1, coupon.get("status").getAsInt());
    }

    /**
     * With nothing typed, 中国邮政EMS sends its default insured value 0: its fee reads ¥0.00, with no error dialog. A value
     * typed after is priced (¥5.00 for 1000), which only its later answer shows, so the first answer has landed by then.
     */
    @Test
    public void emsWithNothingTypedInsuresNothingForNoFee() {
        Activity delivery = openDelivery();
        until(() -> screenText(delivery).contains("中国邮政EMS"));
        tap(delivery, "中国邮政EMS");
        until(() -> backend.last("GET", "api/user/logistic/queryKeepFee") != null);
        assertEquals("0", backend.last("GET", "api/user/logistic/queryKeepFee").param("insuredPrice"));
        assertTrue(screenText(delivery), screenText(delivery).contains("保价费\n¥0.00\n保价金额\n0\n"));
        OnlineSession.type(delivery, R.id.txt_keep_price, "1000");
        until(() -> screenText(delivery).contains("保价费\n¥5.00"));
        assertNull(OnlineSession.dialogText(), OnlineSession.dialogText());
    }

    /** Offered no 预约上门, 暂存 then 柜台现付 (which allows only 预约上门): no carrier stays chosen, so 下一步 waits. */
    @Test
    public void counterPayWithNoVisitOfferedKeepsNoCarrier() {
        BUserChoseLogisticsActivity delivery = (BUserChoseLogisticsActivity) openDelivery();
        until(() -> screenText(delivery).contains("暂存"));
        BUserDispatchInfoBean info = new Gson().fromJson("{\"logisticType\":[{\"id\":182,\"name\":\"中国邮政EMS\"},{\"id\":190,"
                + "\"name\":\"暂存\"}],\"payTypes\":{\"ONLINE\":\"在线支付\",\"COUNTER\":\"柜台现付\"}}", BUserDispatchInfoBean.class);
        delivery.onDisPatchInfoSuccess(info, ReflectionHelpers.<BUserDispatchGroupBean>callInstanceMethod(
                ReflectionHelpers.callInstanceMethod(delivery, "getMPresenter"), "initConfig",
                ClassParameter.from(BUserDispatchInfoBean.class, info), ClassParameter.from(int.class, 0)));
        until(() -> !screenText(delivery).contains("预约上门"));
        tap(delivery, "暂存");
        tap(delivery, "柜台现付");
        assertFalse(delivery.findViewById(R.id.bottom_btn).isEnabled());
    }

    /** The lot's own box, ticked alone (not 全选), lets 去结算 go on to the delivery screen. */
    @Test
    public void theLotTickedAloneGoesOnToDelivery() {
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 0));
        Fragment waitPay = deal.getSupportFragmentManager().getFragments().get(0);
        RecyclerView merchants = waitPay.getView().findViewById(R.id.group_list);
        until(() -> merchants.getAdapter().getItemCount() == 1);
        View box = row(row(merchants, 0).findViewById(R.id.child_list), 0).findViewById(R.id.iv_check);
        OnlineSession.touchAt(box, box.getWidth() / 2f, box.getHeight() / 2f);
        assertTrue(waitPay.getView().findViewById(R.id.tv_next).isEnabled());
        OnlineSession.tap(waitPay.getView(), "去结算");
        next(deal, BUserChoseLogisticsActivity.class);
    }

    /** The cashier's 手续费说明 opens its tip wide enough for its words. */
    @Test
    public void theFeeTipIsWideEnoughForItsWords() {
        Activity pay = openPayScreen("清代青花小碗", "120.00");
        OnlineSession.tap(pay, "手续费说明");
        TextView tip = pay.getWindow().getDecorView().findViewById(R.id.m_content_txt);
        assertTrue(tip.getWidth() + " px", tip.getWidth() >= tip.getTextSize() * tip.length());
        // Its words stand on the tip's own opaque ground (its container is transparent).
        assertEquals(PixelFormat.OPAQUE, ((View) tip.getParent()).getBackground().getOpacity());
    }

    /** Pays on the pay screen from the balance with the pay password, until the lot is paid and the screen leaves. */
    private void payFromTheBalance(Activity pay) {
        OnlineSession.tap(payChannel(pay, "余额支付"), "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        until(() -> "deliver".equals(lot.get("stage").getAsString()) && pay.isFinishing());
    }

    /**
     * From the "to pay" tab, the lot chosen and kept at the house, through the order confirm (once it
     * shows the text) to the pay screen, once it shows the amount.
     */
    private Activity openPayScreen(String confirmShows, String amount) {
        Activity delivery = openDelivery();
        until(() -> screenText(delivery).contains("暂存"));
        tap(delivery, "暂存");
        OnlineSession.tap(delivery.getWindow().getDecorView(), "下一步");

        Activity confirm = next(delivery, BUserOrderConfirmActivity.class);
        until(() -> screenText(confirm).contains("清代青花小碗") && screenText(confirm).contains(confirmShows));
        assertTrue(screenText(confirm), screenText(confirm).contains("共 1 项\n清代青花小碗\n")); // the shop's head, then its lot
        OnlineSession.tap(confirm.getWindow().getDecorView(), "去付款");

        Activity pay = next(confirm, BUserRechargeOrderPayActivity.class);
        RecyclerView channels = pay.findViewById(R.id.pay_type_recycler);
        until(() -> channels.getAdapter().getItemCount() == 4 && screenText(pay).contains(amount));
        assertTrue(screenText(pay), screenText(pay).contains(amount));
        return pay;
    }

    /** From the "to pay" tab, the lot chosen, to the delivery screen (its carriers not yet shown). */
    private Activity openDelivery() {
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 0));
        Fragment waitPay = deal.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitPay instanceof BUserWaitPayFragment);
        RecyclerView merchants = waitPay.getView().findViewById(R.id.group_list);
        until(() -> merchants.getAdapter().getItemCount() == 1);
        RecyclerView lots = row(merchants, 0).findViewById(R.id.child_list);
        assertEquals("清代青花小碗", ((TextView) row(lots, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("支付截止", ((TextView) row(lots, 0).findViewById(R.id.m_overdue_txt)).getText().toString());
        OnlineSession.tap(waitPay.getView(), "全选"); // the word lies over the select-all box
        OnlineSession.tap(waitPay.getView(), "去结算");
        return next(deal, BUserChoseLogisticsActivity.class);
    }

    /** Taps the choice that shows the text on the delivery screen (an item of a flow layout's line). */
    public static void tap(Activity a, String text) {
        View v = OnlineSession.findText(a.getWindow().getDecorView(), text);
        while (!(v.getParent().getParent() instanceof ZFlowLayout)) {
            v = (View) v.getParent();
        }
        v.performClick();
        OnlineSession.idle();
    }
}
