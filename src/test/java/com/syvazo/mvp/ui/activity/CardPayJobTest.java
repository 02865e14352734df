package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

/**
 * Pay a card order: the order page opened on a new order has it selected; next leads to the
 * delivery screen (the first address, the seller's express service), then the order confirmation
 * and the pay screen. Paid through a third-party channel the order stays unpaid (the status check
 * says so, the pay screen stays); paid from the balance with the pay password it is paid at once.
 * The order page will not go on without a lot chosen, nor the delivery screen without a delivery
 * method.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPayJobTest extends SignedIn {

    private String line;

    @Before
    public void anAddressAndAnUnpaidOrder() {
        // An address as the address screens keep it.
        backend.store.add("address", Store.DEMO_LOGIN, OnlineSession.json("receiver", "张三", "mobile", "13800000001",
                "country_id", "40", "province_id", "11", "city_id", "1101", "address", "文一路 1 号", "is_default", 1));
        // The order a fixed-price buy makes.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "CO1");
        order.addProperty("auctionId", "6101");
        order.addProperty("auctionName", "一口价 宝可梦 喷火龙");
        order.addProperty("saleUserId", "10002");
        order.addProperty("saleUserName", "买家二号");
        order.addProperty("totalAmount", 120.0);
        order.addProperty("status", 0);
        line = backend.store.add("cardOrders", Store.DEMO_LOGIN, order).get("id").getAsString();
    }

    private CardDeliveryMethodActivity toDelivery() {
        CardOrderPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0, line);
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        await(orders, () -> shows(orders, "一口价 宝可梦 喷火龙"));
        OnlineSession.tap(orders, "去支付");
        return CardJobs.open(CardDeliveryMethodActivity.class);
    }

    /** Through delivery and confirmation to the pay screen, its channels shown. */
    private CardUserRechargeOrderPayActivity toPayment() {
        return toPayment(confirm -> { });
    }

    /** As toPayment(), doing what onConfirm does on 确认订单 before 提交订单. */
    private CardUserRechargeOrderPayActivity toPayment(Consumer<CardUserOrderConfirmActivity> onConfirm) {
        CardDeliveryMethodActivity delivery = toDelivery();
        // The first address and the seller's express service (顺丰速运, 12) are chosen.
        await(delivery, () -> shows(delivery, "张三") && shows(delivery, "顺丰速运"));
        assertTrue(shows(delivery, "13800000001") && shows(delivery, "文一路 1 号"));
        assertEquals("10002", backend.last("GET", "freights/fee").param("userId"));

        OnlineSession.tap(delivery, "下一步");
        CardUserOrderConfirmActivity confirm = CardJobs.open(CardUserOrderConfirmActivity.class);
        await(confirm, () -> shows(confirm, "一口价 宝可梦 喷火龙"));
        assertTrue(shows(confirm, "物流费") && shows(confirm, "藏品金额") && shows(confirm, "顺丰速运"));
        onConfirm.accept(confirm);
        OnlineSession.tap(confirm, "提交订单");
        CardUserRechargeOrderPayActivity pay = CardJobs.open(CardUserRechargeOrderPayActivity.class);
        await(pay, () -> shows(pay, "余额支付") && shows(pay, "云闪付"));
        return pay;
    }

    /** 余额支付, the pay password typed and confirmed. */
    private static void payFromBalance(CardUserRechargeOrderPayActivity pay) {
        tapChannel(pay, "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        password.findViewById(R.id.m_ok_btn).performClick();
    }

    /** Taps the pay channel row that shows the name. */
    private static void tapChannel(CardUserRechargeOrderPayActivity pay, String name) {
        RecyclerView channels = pay.findViewById(R.id.pay_type_recycler);
        for (int i = 0; i < channels.getAdapter().getItemCount(); i++) {
            TextView title = OnlineSession.row(channels, i).findViewById(R.id.m_user_balance_pay_title_txt);
            if (name.equals(title.getText().toString())) {
                OnlineSession.row(channels, i).performClick();
                CardJobs.idle();
                return;
            }
        }
        throw new AssertionError("no channel " + name);
    }

    @Test
    public void anOrderGoesThroughDeliveryAndConfirmationToAPaymentThatStaysUnpaid() {
        CardUserRechargeOrderPayActivity pay = toPayment();
        assertTrue(shows(pay, "132.00"));
        // No points are asked: no "+ 积分" after the amount.
        assertNull(OnlineSession.findText(pay.getWindow().getDecorView(), "积分"));
        tapChannel(pay, "云闪付");
        // "Processing" shows until the payment's answer has reached the screen (on loopback it may be in already).
        Dialog processing = ShadowDialog.getLatestDialog();
        View message = (View) processing.findViewById(R.id.tv_message).getParent();
        // 正在处理中… reads on the dialog's own opaque ground (its window is transparent).
        assertEquals(PixelFormat.OPAQUE, message.getBackground().getOpacity());
        await(() -> !processing.isShowing());
        assertEquals(line, backend.last("POST", "payments/orderPay").param("orderIds"));
        assertEquals("uac.appOrder", backend.last("POST", "payments/orderPay").param("msgType"));
        // Back from the cashier: the payment's status is asked for, and it is unpaid.
        ReflectionHelpers.callInstanceMethod(pay.getSupportFragmentManager().getFragments().get(0), "onResume");
        await(() -> backend.last("GET", "payments/getPayStatus") != null);
        CardJobs.idle();

        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertTrue(shows(pay, "132.00"));
        assertEquals(0, backend.store.find("cardOrders", Store.DEMO_LOGIN, "id", line).get("status").getAsInt());
        String paymentId = backend.last("GET", "payments/getPayStatus").param("paymentId");
        assertEquals("UNPAID", backend.store.find("cardPayments", Store.DEMO_LOGIN, "paymentId", paymentId).get("status").getAsString());
    }

    /** 确认订单 takes the coupon the order reaches (满2000减200 of the demo user's): the charge is 200 less. */
    @Test
    public void aCouponOnTheConfirmationLowersTheCharge() {
        backend.store.find("cardOrders", Store.DEMO_LOGIN, "id", line).addProperty("totalAmount", 2100.0);
        assertTrue(shows(toPayment(confirm -> await(confirm, () -> shows(confirm, "满2000减200"))), "1912.00"));
    }

    /** A coupon unticked on 确认订单 is not sent with the payment and stays unused. */
    @Test
    public void anUntickedCouponIsNotUsedUp() {
        backend.store.find("cardOrders", Store.DEMO_LOGIN, "id", line).addProperty("totalAmount", 2100.0);
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("balance", "5000.00");
        CardUserRechargeOrderPayActivity pay = toPayment(confirm -> {
            await(confirm, () -> shows(confirm, "满2000减200"));
            OnlineSession.tap(confirm, "使用优惠券");
        });
        assertTrue(shows(pay, "2112.00"));
        payFromBalance(pay);
        await(() -> backend.last("POST", "payments/orderPay") != null);
        assertEquals("", backend.last("POST", "payments/orderPay").param("couponId", ""));
        assertEquals(0, backend.store.find("cardCoupons", Store.DEMO_LOGIN, "couponId", "CC2000").get("status").getAsInt());
    }

    @Test
    public void theBalancePaysTheOrderAtOnce() {
        Store.User demo = backend.store.userByLogin(Store.DEMO_LOGIN);
        demo.extra.addProperty("balance", "500.00");
        CardUserRechargeOrderPayActivity pay = toPayment();
        tapChannel(pay, "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        password.findViewById(R.id.m_ok_btn).performClick();

        CardPaySuccessPageActivity done = CardJobs.open(CardPaySuccessPageActivity.class);
        await(done, () -> shows(done, "支付成功"));
        assertEquals("balanceorder", backend.last("POST", "payments/orderPay").param("busType"));
        assertEquals("368.00", demo.extra.get("balance").getAsString());
        assertEquals(1, backend.store.find("cardOrders", Store.DEMO_LOGIN, "id", line).get("status").getAsInt());
    }

    /** The order just paid is a shipment the buyer finds under 待发货 (where back from the pay result leads). */
    @Test
    public void aPaidOrderIsListedUnderToBeShipped() {
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("balance", "500.00");
        CardUserRechargeOrderPayActivity pay = toPayment();
        payFromBalance(pay);
        CardPaySuccessPageActivity done = CardJobs.open(CardPaySuccessPageActivity.class);
        await(done, () -> shows(done, "支付成功") && shows(done, "继续逛逛"));

        done.onBackPressed();
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        OnlineSession.tap(orders, "待发货");
        await(orders, () -> shows(orders, "一口价 宝可梦 喷火龙"));
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("shipments/list") && "2".equals(c.param("status", ""))));
        // Its shipment's line, a fixed-price card, opens the card's buy page.
        OnlineSession.tap(orders, "一口价 宝可梦 喷火龙");
        CardOrderDetailActivity shipment = CardJobs.open(CardOrderDetailActivity.class);
        await(shipment, () -> shows(shipment, "一口价 宝可梦 喷火龙"));
        OnlineSession.tap(shipment, "一口价 宝可梦 喷火龙");
        assertEquals(CardBuyDetailActivity.class.getName(), CardJobs.started());
    }

    @Test
    public void deliveryWaitsForAnExpressService() {
        backend.store.remove("cardFreights", "userId", "10002");
        CardDeliveryMethodActivity delivery = toDelivery();
        await(() -> backend.last("GET", "freights/fee") != null);
        CardJobs.idle();
        OnlineSession.tap(delivery, "下一步");
        assertEquals("店铺暂未配置发货方式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, CardJobs.started());
    }

    @Test
    public void theOrderPageWaitsForALotToPay() {
        CardOrderPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0, null);
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        await(orders, () -> shows(orders, "一口价 宝可梦 喷火龙"));
        OnlineSession.tap(orders, "去支付");
        assertEquals("请选择支付的拍品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, CardJobs.started());
        // The lot's mark 选择 chooses it; the group's 全选, in sight above its lots, then clears and chooses them all.
        OnlineSession.tap(orders, "选择");
        assertTrue(OnlineSession.findText(orders.getWindow().getDecorView(), "全选") != null);
        OnlineSession.tap(orders, "全选");
        OnlineSession.tap(orders, "去支付");
        assertEquals(null, CardJobs.started());
        OnlineSession.tap(orders, "全选");
        OnlineSession.tap(orders, "去支付");
        CardJobs.open(CardDeliveryMethodActivity.class);
    }
}
