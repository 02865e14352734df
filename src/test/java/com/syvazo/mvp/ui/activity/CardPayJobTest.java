package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.syvazo.CardJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 70, pay a card order: the order page opened on a new order has it selected; next leads to the
 * delivery screen (the first address, the seller's express service), then the order confirmation
 * and the pay screen. The order page will not go on without a lot chosen, nor the delivery screen
 * without a delivery method.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPayJobTest {

    private StandInBackend backend;
    private String line;

    @Before
    public void setUp() throws Exception {
        backend = CardJobs.start();
        CardJobs.signIn();
        JsonObject address = new JsonObject();
        address.addProperty("receiver", "张三");
        address.addProperty("pn", "13800000001");
        address.addProperty("province", "浙江省");
        address.addProperty("city", "杭州市");
        address.addProperty("detailAddress", "文一路 1 号");
        backend.store.add("address", Store.DEMO_LOGIN, address);
        // The order a fixed-price buy makes (job 68).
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

    @After
    public void tearDown() {
        CardJobs.stop();
    }

    private CardDeliveryMethodActivity toDelivery() {
        CardOrderPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0, line);
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        await(orders, () -> shows(orders, "一口价 宝可梦 喷火龙"));
        orders.findViewById(R.id.mToNextBtn).performClick();
        return CardJobs.open(CardDeliveryMethodActivity.class);
    }

    @Test
    public void anOrderGoesThroughDeliveryAndConfirmationToPayment() {
        CardDeliveryMethodActivity delivery = toDelivery();
        // The first address and the seller's express service (SF, 12) are chosen.
        await(delivery, () -> shows(delivery, "张三") && shows(delivery, "SF"));
        assertEquals("10002", backend.last("GET", "freights/fee").param("userId"));

        delivery.findViewById(R.id.mToNextBtn).performClick();
        CardUserOrderConfirmActivity confirm = CardJobs.open(CardUserOrderConfirmActivity.class);
        await(confirm, () -> shows(confirm, "一口价 宝可梦 喷火龙"));
        confirm.findViewById(R.id.mOkBtn).performClick();
        assertNotNull(CardJobs.open(CardUserRechargeOrderPayActivity.class));
    }

    @Test
    public void deliveryWaitsForAnExpressService() {
        backend.store.remove("cardFreights", "userId", "10002");
        CardDeliveryMethodActivity delivery = toDelivery();
        await(() -> backend.last("GET", "freights/fee") != null);
        CardJobs.idle();
        delivery.findViewById(R.id.mToNextBtn).performClick();
        assertEquals("店铺暂未配置发货方式", ShadowToast.getTextOfLatestToast());
        assertEquals(null, CardJobs.started());
    }

    @Test
    public void theOrderPageWaitsForALotToPay() {
        CardOrderPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0, null);
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        await(orders, () -> shows(orders, "一口价 宝可梦 喷火龙"));
        orders.findViewById(R.id.mToNextBtn).performClick();
        assertEquals("请选择支付的拍品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, CardJobs.started());
    }
}
