package com.lansalix.www.ui.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.widget.EditText;
import android.widget.TextView;

import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A lot and a bid: opened as the program opens a lot (CollectInfoActivity.launch with its
 * id), the screen shows the stand-in's lot; the signed-in user bids and sees the new price, the
 * lead and the next minimum; a bid under the price step is refused with its minimum; the user
 * follows the lot and sets a bid reminder; the header's and the stepper's words do what they say.
 */
@RunWith(RobolectricTestRunner.class)
public class LotBidJobTest extends SignedIn {

    private static Activity open(String lotId) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectInfoActivity.launch(host, lotId);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CollectInfoActivity.class.getName(), next.getComponent().getClassName());
        return opened(Robolectric.buildActivity(CollectInfoActivity.class, next), "110");
    }

    /**
     * Waits for the lot and the price steps; the field then offers the minimum bid. Steps that came
     * after the lot apply from the next time the user returns to the screen.
     */
    static Activity opened(ActivityController<? extends Activity> controller, String minimum) throws Exception {
        Activity screen = controller.setup().get();
        SignedIn.awaitMain(() -> bidField(screen) != null && screen.getSharedPreferences("share_data", 0).contains("bidding_step_key"));
        if (!minimum.equals(bidField(screen).getText().toString())) {
            controller.pause().resume();
        }
        SignedIn.awaitMain(() -> minimum.equals(bidField(screen).getText().toString()));
        return screen;
    }

    @Test
    public void showTheLotAndBid() throws Exception {
        demo.extra.addProperty("quota", "5000");
        Activity screen = open("9001");
        assertEquals("清代青花瓷瓶", text(screen, R.id.tv_collect_name));
        assertEquals("#A9001", text(screen, R.id.collect_info));
        assertEquals("竞价", text(screen, R.id.tv_zshou_status));
        assertEquals("100.00", price(screen));

        bidField(screen).setText("150");
        com.online.module.OnlineSession.findText(screen.getWindow().getDecorView(), "出价").performClick();
        SignedIn.awaitMain(() -> "领先".equals(text(screen, R.id.tv_zshou_status)));

        Call bid = backend.last("PUT", "bidding/9001");
        assertNotNull(bid);
        assertEquals("150", bid.param("price"));
        assertEquals("领先", text(screen, R.id.tv_zshou_status));
        assertEquals("150.00", price(screen));
        assertEquals("160", bidField(screen).getText().toString());
        assertEquals("竞买额度 5000", text(screen, R.id.tv_zshou_edou)); // the bid's answer keeps the quota shown
        assertEquals(150.0, backend.store.find("lots", "id", "9001").get("price").getAsDouble(), 0);

        // The bid history, reached by its word, lists the user's bid.
        com.online.module.OnlineSession.tap(screen, "出价记录");
        Activity history = com.online.module.OnlineSession.next(screen, RecordActivity.class);
        SignedIn.awaitMain(() -> com.online.module.OnlineSession.screenText(history).contains("150"));
        assertTrue(com.online.module.OnlineSession.screenText(history), com.online.module.OnlineSession.screenText(history).contains("150"));
    }

    @Test
    public void aLotWithoutAFeeThresholdOpens() throws Exception {
        backend.store.find("lots", "id", "9001").remove("buyServiceFeeThreshold");
        Activity screen = open("9001");
        assertEquals("清代青花瓷瓶", text(screen, R.id.tv_collect_name));
        assertEquals("100.00", price(screen));
    }

    @Test
    public void aBidUnderTheStepIsRefusedWithItsMinimum() throws Exception {
        Activity screen = open("9001");
        // Under the step the screen itself refuses and puts the minimum back.
        bidField(screen).setText("105");
        screen.findViewById(R.id.tv_zshou_bid).performClick();
        SignedIn.idle();
        assertEquals("出价不能低于110", ShadowToast.getTextOfLatestToast());
        assertEquals("110", bidField(screen).getText().toString());
        assertNull(backend.last("PUT", "bidding/9001"));
        // Empty: the minimum is filled in, nothing is sent.
        bidField(screen).setText("");
        screen.findViewById(R.id.tv_zshou_bid).performClick();
        assertEquals("110", bidField(screen).getText().toString());
        assertNull(backend.last("PUT", "bidding/9001"));
        // Someone else bid meanwhile: the stand-in refuses the stale amount and the field takes
        // its minimum.
        backend.store.find("lots", "id", "9001").addProperty("price", 200.0);
        bidField(screen).setText("110");
        screen.findViewById(R.id.tv_zshou_bid).performClick();
        SignedIn.awaitMain(() -> "210".equals(bidField(screen).getText().toString()));
        assertEquals("出价需不低于 210", ShadowToast.getTextOfLatestToast());
        assertEquals("210", bidField(screen).getText().toString());
        assertEquals("竞价", text(screen, R.id.tv_zshou_status));
    }

    @Test
    public void followTheLotAndSetABidReminder() throws Exception {
        Activity screen = open("9001");
        com.online.module.OnlineSession.tap(screen, "关注");
        SignedIn.awaitMain(() -> backend.store.find("attention", Store.DEMO_LOGIN, "id", "9001") != null);
        assertNotNull(backend.store.find("attention", Store.DEMO_LOGIN, "id", "9001"));

        com.online.module.OnlineSession.tap(screen, "出价提醒");
        SignedIn.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", backend.last("POST", "auctionBidRemind/addAuctionBidRemind").param("status"));
        assertNotNull(backend.store.find("bidRemind", Store.DEMO_LOGIN, "auctionId", "9001"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // 已开启开拍提醒 reads on the message's own opaque ground (its window is transparent).
        android.view.View message = (android.view.View) ShadowDialog.getLatestDialog().findViewById(R.id.m_msg_center_txt).getParent();
        assertEquals(PixelFormat.OPAQUE, message.getBackground().getOpacity());
    }

    @Test
    public void theHeaderAndStepperWordsAct() throws Exception {
        Activity screen = open("9001");
        // 加价/减价 step the bid from the minimum.
        com.online.module.OnlineSession.tap(screen, "加价");
        assertEquals("120", bidField(screen).getText().toString());
        com.online.module.OnlineSession.tap(screen, "减价");
        assertEquals("110", bidField(screen).getText().toString());
        // 分享 opens the share sheet, which reads its channels and closes on 取消.
        com.online.module.OnlineSession.tap(screen, "分享");
        SignedIn.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String word : new String[] {"微信好友", "朋友圈", "微博", "取消"}) {
            assertNotNull(word, com.online.module.OnlineSession.findText(sheet, word));
        }
        com.online.module.OnlineSession.clickDialogText("取消");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // 待付款 opens the orders waiting for payment.
        com.online.module.OnlineSession.tap(screen, "待付款");
        assertEquals(com.online.module.mvp.ui.activity.BUserWaitDealActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    static EditText bidField(Activity screen) {
        SignedIn.idle();
        return screen.findViewById(R.id.tv_zshou_cjia);
    }

    private static String price(Activity screen) {
        return ((ZPriceLayout) screen.findViewById(R.id.tv_price)).getPriceValue();
    }

    private static String text(Activity screen, int id) {
        SignedIn.idle();
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
