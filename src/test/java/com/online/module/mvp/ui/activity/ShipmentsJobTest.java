/*
 * These Robolectric tests drive the wait-deal screen against a backend store that holds one seeded
 * order at the receive stage. The first test follows a dispatched order from the awaiting-receipt
 * tab into its details and confirms receipt there. It then hands the details' result back to the
 * list and checks that the finished tab shows the order. The second test blanks the tracking
 * number, so the row offers a shipping reminder that can be sent once and stays off when the
 * screen is reopened. Both tests edit and read the returned order object directly, and they expect
 * the backend to serve those changes.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.fragment.BUserTradeFinishFragment;
import com.online.module.mvp.ui.fragment.BUserWaitReceiverFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shipments: the awaiting-receipt tab lists a dispatched lot; its details show the carrier
 * and tracking number; confirming receipt there finishes the trade, which the finished tab then
 * lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ShipmentsJobTest extends OnlineSession.BackendTest {

    /**
     * The order as the store returned it. The tests read its stage and remindAt and change its
     * carrierNumber in place.
     */
    private JsonObject order;

    @Before
    public void setUp() {
        // Each test starts signed in as the demo user, and the order is stored under that user's
        // login.
        OnlineSession.signInDemo();
        // With a tracking number the order counts as sent out. The reminder test clears the number
        // afterwards.
        order = seed("SF1234567890");
    }

    /** A won lot dispatched under LG20261201; sent out when it has a tracking number. */
    private JsonObject seed(String trackingNumber) {
        // The postage and the carrier plus tracking number are the values the details screen must
        // show later, in the footer's 运费 line and in the tracking line.
        JsonObject o = json("id", "770001", "auctionName", "清乾隆粉彩花卉盘", "price", 1200, "from", "示例拍卖",
                "image", backend.url() + "/img/770001.jpg", "stage", "receive", "logisticId", "LG20261201",
                "carrier", "顺丰速运", "carrierNumber", trackingNumber, "sendAt", "2026-12-14 08:00:00", "postage", "20.00");
        // The order is stored under the demo login that setUp signs in as.
        return backend.store.add("order", Store.DEMO_LOGIN, o);
    }

    @Test
    public void trackConfirmReceiptThenSeeTheTradeFinished() {
        // The argument 2 opens the deal screen on its third page, the awaiting-receipt tab, which
        // the next line checks.
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 2));
        assertEquals(2, ((ViewPager) deal.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView rows = waitingRows(deal);
        String shown = OnlineSession.screenText(deal);
        assertTrue(shown, shown.contains("发货单  LG20261201") && shown.contains("清乾隆粉彩花卉盘") && shown.contains("已发货"));
        // The confirm-receipt button shows because the order has a tracking number. The reminder
        // test checks that it is hidden once the number is blank.
        assertEquals(View.VISIBLE, OnlineSession.row(rows, 0).findViewById(R.id.btn_ok).getVisibility());

        OnlineSession.row(rows, 0).performClick();
        // The row starts the details screen for a result. The captured intent is used to build
        // that screen and later to send its result back.
        ShadowActivity.IntentForResult opened = shadowOf(deal).getNextStartedActivityForResult();
        assertEquals(BUserOrderDetailsActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Robolectric records started activities without running them, so the details screen is
        // built from the captured intent.
        Activity details = Robolectric.buildActivity(BUserOrderDetailsActivity.class, opened.intent).setup().get();
        // The tracking line arrives after the screen is built, so the test waits for it before
        // reading the text.
        until(() -> OnlineSession.screenText(details).contains("顺丰速运 SF1234567890 运输中"));
        assertTrue(OnlineSession.screenText(details).contains("顺丰速运 SF1234567890 运输中"));
        // The status comes first, then the tracking line under its title.
        String head = OnlineSession.screenText(details);
        // (?s) lets .* span line breaks. The pattern requires the status, then one or more breaks,
        // then the title with the tracking line directly under it.
        assertTrue(head, head.matches("(?s).*已发货\\n+物流信息\\n顺丰速运 SF1234567890 运输中.*"));
        // The lot's line shows its lot number.
        assertTrue(OnlineSession.screenText(details), OnlineSession.screenText(details).contains("#770001"));
        // The order's figures read under their titles (its footer, scrolled to as a finger would).
        RecyclerView lines = details.findViewById(R.id.m_orders_recycler_view);
        // Scrolling to the last adapter position brings the footer row into the layout so its text
        // can be read.
        lines.scrollToPosition(lines.getAdapter().getItemCount() - 1);
        String footer = OnlineSession.screenText(details);
        // The indexOf comparison checks that the payment total appears above the order number.
        assertTrue(footer, footer.contains("物流方式\n顺丰速运") && footer.contains("订单编号\nLG20261201") && footer.contains("发货时间\n")
                && footer.indexOf("支付总计") < footer.indexOf("订单编号") && footer.contains("运费\n20.00"));

        View confirm = OnlineSession.findText(details.getWindow().getDecorView(), "确认收货");
        // This confirms that the 确认收货 text belongs to the details screen's own confirm button.
        assertEquals(details.findViewById(R.id.btn_confirm), confirm);
        OnlineSession.tap(details, "确认收货");
        // String.valueOf turns a null dialog text into the string "null", so the wait does not
        // throw before a dialog appears.
        until(() -> String.valueOf(OnlineSession.dialogText()).contains("确认收货成功"));
        assertEquals("finish", order.get("stage").getAsString());
        // The receipt request carries the logistic id, not the order id 770001.
        assertEquals("LG20261201", backend.last("GET", "api/user/logistic/receipt").param("logisticId"));
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        OnlineSession.idle();
        assertTrue(details.isFinishing());

        // Robolectric does not deliver activity results on its own. This line passes the details'
        // result code and intent to the deal screen as if the user had returned from it.
        shadowOf(deal).receiveResult(opened.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        OnlineSession.idle();
        // After the result arrives, the awaiting-receipt list reloads and no longer holds the
        // order.
        until(() -> rows.getAdapter().getItemCount() == 0);
        // The deal screen starts another deal screen, which opens on page 3, the finished tab.
        FragmentActivity finished = OnlineSession.next(deal, BUserWaitDealActivity.class);
        assertEquals(3, ((ViewPager) finished.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment done = OnlineSession.fragment(finished, BUserTradeFinishFragment.class);
        RecyclerView doneRows = done.getView().findViewById(R.id.mListView);
        until(() -> doneRows.getAdapter().getItemCount() == 1);
        shown = OnlineSession.screenText(finished);
        assertTrue(shown, shown.contains("发货单  LG20261201") && shown.contains("交易完成"));
    }

    @Test
    public void remindAShipmentNotYetSentOutOnceADay() {
        // A blank tracking number means the order is not yet sent out. The row then shows 待发货 and
        // a reminder instead of confirm receipt.
        order.addProperty("carrierNumber", "");
        // A plain activity acts as the launcher, so the deal screen is started through its jump
        // helper and picked up with next.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        BUserWaitDealActivity.jumpActivity(account, 2);
        FragmentActivity deal = OnlineSession.next(account, BUserWaitDealActivity.class);
        RecyclerView rows = waitingRows(deal);
        assertTrue(OnlineSession.screenText(deal).contains("待发货"));
        TextView remind = OnlineSession.row(rows, 0).findViewById(R.id.btn_remind);
        assertEquals(View.GONE, OnlineSession.row(rows, 0).findViewById(R.id.btn_ok).getVisibility());
        assertEquals("提醒发货", remind.getText().toString());
        assertEquals(View.VISIBLE, OnlineSession.row(rows, 0).findViewById(R.id.btn_cancel).getVisibility()); // 取消发货

        remind.performClick();
        until(() -> String.valueOf(OnlineSession.dialogText()).contains("今天已提醒成功"));
        assertTrue(OnlineSession.dialogText().contains("今天已提醒成功，我们尽快为您安排发货"));
        // The reminder is recorded on the order as remindAt.
        assertTrue(order.has("remindAt"));
        assertFalse(OnlineSession.row(rows, 0).findViewById(R.id.btn_remind).isEnabled());
        // Opened again the same day, the screen keeps the reminder off: one a day.
        BUserWaitDealActivity.jumpActivity(account, 2);
        // A second, freshly opened deal screen must also show the reminder disabled, so the limit
        // holds beyond the row that was tapped.
        RecyclerView again = waitingRows(OnlineSession.next(account, BUserWaitDealActivity.class));
        assertFalse(OnlineSession.row(again, 0).findViewById(R.id.btn_remind).isEnabled());
    }

    /** The awaiting-receipt tab's list once it shows its one shipment. */
    private static RecyclerView waitingRows(FragmentActivity deal) {
        // The awaiting-receipt fragment is found by its class, and its lv_other_pay list holds the
        // shipments.
        RecyclerView rows = OnlineSession.fragment(deal, BUserWaitReceiverFragment.class).getView().findViewById(R.id.lv_other_pay);
        // Every test seeds exactly one order, so a count of one means the list has loaded. Any
        // other count keeps this waiting.
        until(() -> rows.getAdapter().getItemCount() == 1);
        return rows;
    }
}
