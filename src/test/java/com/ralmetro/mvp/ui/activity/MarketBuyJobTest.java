package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserAddAddressActivity;
import com.syvazo.bean.params.CardToPayParamBean;
import com.syvazo.mvp.ui.activity.CardPaySuccessPageActivity;
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * From an item's page the buyer buys it at its price: the delivery screen takes the
 * buyer's address and the first courier, the order is made and payment opens for its total, which
 * the balance pays. With an empty address book the buyer adds one from the delivery screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketBuyJobTest extends OnlineSession.SignedInTest {

    @Test
    public void buyingAnItemMakesItsOrderAndOpensPaymentForPriceFeeAndFreight() {
        address(backend, "1");
        MarketDeliveryMethodActivity delivery = buyNow("8001", "1980年长城币");
        TextView pay = delivery.findViewById(R.id.mToNextBtn);
        // ¥320, its fee ¥16 (at least 10) and the first courier's ¥20 once the address and its couriers have come.
        waitFor(() -> pay.getText().toString().contains("356"));
        // The fee panel's total reads the same figure; it has no storage fee row.
        String fees = OnlineSession.texts(delivery.findViewById(R.id.mMenuOnlineView)).toString();
        assertTrue(fees, fees.contains("¥ 356.00") && !fees.contains("储存费"));
        assertEquals("A1", backend.last("GET", "market/user/8888888/address/A1").var("addressId"));
        // The couriers show under 选择快递, the first one chosen.
        OnlineSession.onScreen(delivery.findViewById(R.id.mSendTypeLayout), "选择快递");

        OnlineSession.tap(delivery, pay.getText().toString());
        waitFor(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        Intent payment = shadowOf(delivery).getNextStartedActivity();
        assertEquals(CardUserRechargeOrderPayActivity.class.getName(), payment.getComponent().getClassName());
        CardToPayParamBean param = payment.getParcelableExtra("CARD_USER_TO_PAY_PARAM_KEY");
        JsonObject order = backend.store.list("marketOrders", Store.DEMO_LOGIN).get(0);
        assertEquals(order.get("orderId").getAsString(), param.getIds());
        assertEquals("8001", order.get("auctionId").getAsString());
        assertEquals(356.0, param.getPayTotalAmount(), 0.001);
        assertEquals("A1", param.getAddress().getId());

        // Paid from the balance with the pay password: the order is paid and the balance goes down.
        Store.User demo = backend.store.userByLogin(Store.DEMO_LOGIN);
        demo.extra.addProperty("balance", "500.00");
        payFromBalance(payment);
        assertEquals("PAID", order.get("status").getAsString());
        assertEquals("144.00", demo.extra.get("balance").getAsString());
    }

    @Test
    public void aCouponOnTheConfirmationLowersTheChargeAndIsUsedUp() {
        address(backend, "1");
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.addProperty("balance", "9000.00");
        JsonObject twin = backend.store.find("marketItems", "id", "8003").deepCopy();
        twin.addProperty("id", "8009");
        backend.store.add("marketItems", twin);
        MarketDeliveryMethodActivity delivery = buyNow("8003", "熊猫金币1盎司");
        TextView pay = delivery.findViewById(R.id.mToNextBtn);
        // ¥5200, its fee ¥260 and the courier's ¥20, less the coupon the screen takes, the first offered (满5000减500).
        waitFor(() -> pay.getText().toString().contains("4980"));
        OnlineSession.tap(delivery, pay.getText().toString());
        waitFor(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        payFromBalance(shadowOf(delivery).getNextStartedActivity());
        assertEquals(4980.0, Double.parseDouble(backend.last("POST", "payments/orderPay").param("payAmount")), 0.001);
        // Used up: the next such order is offered 满2000减200 alone.
        MarketDeliveryMethodActivity next = buyNow("8009", "熊猫金币1盎司");
        TextView again = next.findViewById(R.id.mToNextBtn);
        waitFor(() -> again.getText().toString().contains("5280"));
        // Unticked, then 确定 on the coupon sheet with none ticked: 确认订单 stays at the full ¥5480.
        OnlineSession.tap(next, "使用优惠券");
        OnlineSession.tap(next, "选择优惠券");
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(!next.isFinishing() && again.getText().toString().contains("5480"));
    }

    /** The cashier of the payment, paid from the balance with the pay password: the pay result opens. */
    private static void payFromBalance(Intent payment) {
        CardUserRechargeOrderPayActivity cashier = Robolectric.buildActivity(CardUserRechargeOrderPayActivity.class, payment).setup().get();
        waitFor(() -> OnlineSession.screenText(cashier).contains("余额支付"));
        OnlineSession.tap(OnlineSession.payChannel(cashier, "余额支付"), "余额支付");
        OnlineSession.idle();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertTrue(OnlineSession.screenText(OnlineSession.next(cashier, CardPaySuccessPageActivity.class)).contains("支付成功"));
    }

    @Test
    public void withAnEmptyAddressBookTheBuyerAddsOneThereAndPays() {
        ActivityController<MarketDeliveryMethodActivity> screen = buying("8001", "1980年长城币");
        MarketDeliveryMethodActivity delivery = screen.get();
        View block = delivery.findViewById(R.id.mAddressLayout);
        // The empty book: the block shows only the word that adds an address.
        waitFor(() -> OnlineSession.findText(block, "添加收货地址") != null);
        assertEquals("[添加收货地址]", OnlineSession.texts(block).toString());
        OnlineSession.tap(block, "添加收货地址");
        screen.pause().stop();
        Activity form = OnlineSession.next(delivery, BUserAddAddressActivity.class);
        OnlineSession.type(form, R.id.address_edit_name, "李四");
        OnlineSession.type(form, R.id.address_edit_phone, "13900000002");
        OnlineSession.pick(form, R.id.address_edit_country, "中国");
        OnlineSession.pick(form, R.id.address_edit_province, "示例省");
        OnlineSession.pick(form, R.id.address_edit_city, "示例市");
        OnlineSession.type(form, R.id.address_edit_detail, "解放路2号");
        OnlineSession.type(form, R.id.address_edit_postcode, "200000");
        OnlineSession.tap(form, "保存");
        waitFor(form::isFinishing);

        // Back on the delivery screen: the new address, its couriers, and payment goes on with it.
        screen.restart().resume();
        TextView pay = delivery.findViewById(R.id.mToNextBtn);
        waitFor(() -> pay.getText().toString().contains("356"));
        assertEquals("[李四, 13900000002, 默认, 中国示例省示例市解放路2号]", OnlineSession.texts(block).toString());
        OnlineSession.tap(delivery, pay.getText().toString());
        waitFor(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        CardToPayParamBean param = shadowOf(delivery).getNextStartedActivity().getParcelableExtra("CARD_USER_TO_PAY_PARAM_KEY");
        assertEquals(backend.store.list("address", Store.DEMO_LOGIN).get(0).get("id").getAsString(), param.getAddress().getId());
    }

    @Test
    public void afterAnOfferBuyingAtThePriceChargesTheFeeThePageShows() {
        address(backend, "1");
        backend.store.add("marketOffers", OnlineSession.json("id", "O1", "auctionId", "8002", "bargainId", "B8002",
                "offerPrice", 1500.0, "status", 0, "actionType", 6, "offerBy", Store.DEMO_LOGIN));
        MarketCollectionDetailActivity item = MarketItemJobTest.open("8002");
        // The page names the fee of buying at the price (¥1680 × 5%), not the offer's; 确定购买 makes the order.
        waitFor(() -> OnlineSession.screenText(item).contains("（含服务费：¥84.00）") && OnlineSession.screenText(item).contains("您的议价"));
        item.findViewById(R.id.mBuyBtn).performClick();
        OnlineSession.idle();
        OnlineSession.clickDialogText("确定购买");
        waitFor(() -> shadowOf(item).peekNextStartedActivity() != null);
        MarketDeliveryMethodActivity delivery = Robolectric.buildActivity(MarketDeliveryMethodActivity.class,
                shadowOf(item).getNextStartedActivity()).setup().get();
        // 确认订单's 服务费 is the page's, and the charge is price, fee and the courier's ¥20.
        TextView pay = delivery.findViewById(R.id.mToNextBtn);
        waitFor(() -> pay.getText().toString().contains("1784"));
        assertEquals("[¥ , 84, .00]", OnlineSession.texts(delivery.findViewById(R.id.mServerFeeTxt)).toString());
    }

    /** The item's page, its buy button tapped: the delivery screen it opens. */
    static MarketDeliveryMethodActivity buyNow(String itemId, String name) {
        return buying(itemId, name).get();
    }

    /** The same, its controller (to leave the screen and come back). */
    static ActivityController<MarketDeliveryMethodActivity> buying(String itemId, String name) {
        MarketCollectionDetailActivity item = MarketItemJobTest.open(itemId);
        waitFor(() -> name.equals(((TextView) item.findViewById(R.id.mCollectNameTxt)).getText().toString()));
        item.findViewById(R.id.mBuyBtn).performClick();
        Intent next = shadowOf(item).getNextStartedActivity();
        assertEquals(MarketDeliveryMethodActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MarketDeliveryMethodActivity.class, next).setup();
    }

    /** An address of the buyer's, as the address screen keeps it; region "1" is the mainland. */
    static void address(StandInBackend backend, String region) {
        backend.store.add("address", Store.DEMO_LOGIN, OnlineSession.json("id", "A1", "receiver", "张三", "mobile", Store.DEMO_MOBILE,
                "province_name", "上海", "city_name", "上海", "address", "人民路1号", "region", region, "is_default", 1));
    }
}
