package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller ships (the publish centre's orders tab opens an order to ship; the tracking
 * number is entered and the order shows shipped), and the buyer receives (a shipped order's
 * receipt is confirmed). The tracking form wants a number.
 */
@RunWith(RobolectricTestRunner.class)
public class CardShipJobTest extends SignedIn {

    @Test
    public void theSellerShipsAnOrderWithItsTrackingNumber() {
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 1);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        await(centre, () -> shows(centre, "一口价 游戏王 黑魔导"));
        ((RecyclerView) centre.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick();

        CardOrderDetailActivity order = CardJobs.open(CardOrderDetailActivity.class);
        await(order, () -> shows(order, "待发货") && shows(order, "填写物流单号"));
        // The seller sees the goods amount the buyer paid for.
        assertEquals("商品金额120.00", String.join("", OnlineSession.texts(order.findViewById(R.id.mPayMaountLabout))));
        // The seller's remark: 添加订单备注, typed, 确定.
        OnlineSession.tap(order, "添加订单备注");
        ((TextView) order.getWindow().getDecorView().findViewById(R.id.mRemarkEdit)).setText("周一发货");
        OnlineSession.tap(order, "确定");
        await(() -> "周一发货".equals(backend.store.find("cardShipments", "id", "S2").get("saleRemark").getAsString()));

        OnlineSession.tap(order, "填写物流单号");
        TextView number = order.getWindow().getDecorView().findViewById(R.id.mLogisticsNoEdit);
        ((TextView) order.getWindow().getDecorView().findViewById(R.id.mLogisticsNameEdit)).setText("顺丰速运");
        OnlineSession.tap(order, "确定");
        assertEquals("填写物流信息", ShadowToast.getTextOfLatestToast());

        number.setText("SF1234567890");
        try {
            Thread.sleep(2100); // the OK button lets one tap through every 2 s
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        OnlineSession.tap(order, "确定");
        JsonObject shipped = backend.store.find("cardShipments", "id", "S2");
        await(() -> shipped.get("status").getAsInt() == 6);
        assertEquals("SF1234567890", shipped.get("trackNumber").getAsString());
        assertEquals("顺丰速运", shipped.get("trackType").getAsString());
    }

    /**
     * The seller's sale orders: the search words and a special narrow the list; the 全部专场 popup keeps 重置 in the
     * window, and after a special is picked, 重置 unmarks it and 确定 lists every special again.
     */
    @Test
    public void theSpecialFilterKeepsItsResetInTheWindow() {
        backend.store.add("cardSpecials", OnlineSession.json("id", "601", "specialName", "周日专场", "userId", "10001"));
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 1);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        await(centre, () -> shows(centre, "全部专场") && shows(centre, "SNS2"));
        TextView words = centre.findViewById(R.id.mSearchValueEt);
        words.setText("不存在的藏品");
        await(centre, () -> "不存在的藏品".equals(backend.last("GET", "shipments/sale/list").param("key", "")) && !shows(centre, "SNS2"));
        words.setText("黑魔导");
        await(centre, () -> "黑魔导".equals(backend.last("GET", "shipments/sale/list").param("key", "")) && shows(centre, "SNS2"));
        OnlineSession.tap(centre, "全部专场");
        OnlineSession.tap(centre, "周日专场");
        await(() -> "601".equals(backend.last("GET", "shipments/sale/list").param("specialsId", "")));
        await(centre, () -> !shows(centre, "SNS2")); // 周日专场 has no sold card

        OnlineSession.tap(centre, "周日专场"); // the filter now reads the special's name
        RecyclerView specials = centre.getWindow().getDecorView().findViewById(R.id.mFileRecyclerView);
        // The popup clears its container: its words stand on its own white ground
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((android.view.View) specials.getParent().getParent()).getBackground()).getColor());
        OnlineSession.tap(centre, "重置");
        TextView special = OnlineSession.row(specials, 0).findViewById(R.id.mSelectTitleTxt);
        assertEquals(ContextCompat.getColor(centre, com.lansalix.ylxcommonlib.R.color.flag_color_282828), special.getCurrentTextColor());
        OnlineSession.tap(centre, "确定");
        await(centre, () -> backend.last("GET", "shipments/sale/list").param("specialsId", "").isEmpty() && shows(centre, "SNS2"));
    }

    @Test
    public void theBuyerConfirmsReceiptOfAShippedOrder() {
        CardOrderDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), "S1", true);
        CardOrderDetailActivity order = CardJobs.open(CardOrderDetailActivity.class);
        await(order, () -> shows(order, "已发货") && shows(order, "游戏王 青眼白龙"));
        // The bought card's price, as dealt.
        assertTrue(String.join("", OnlineSession.texts(order.findViewById(R.id.mCardPricelayout))).contains("120"));

        OnlineSession.tap(order, "确认收货");
        await(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, backend.store.find("cardShipments", "id", "S1").get("status").getAsInt());
    }

    /** The buyer's list: the order page's awaiting-receipt tab lists the buyer's shipped order; a tap opens it. */
    @Test
    public void theShippedOrderIsListedOnItsTabAndOpens() {
        CardOrderPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 2, null);
        CardOrderPageActivity orders = CardJobs.open(CardOrderPageActivity.class);
        await(orders, () -> shows(orders, "游戏王 青眼白龙"));
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("shipments/list") && "6".equals(c.param("status", ""))));
        for (RecyclerView list : CardJobs.lists(orders)) {
            if (list.getChildCount() > 0 && OnlineSession.findText(list, "游戏王 青眼白龙") != null) {
                list.getChildAt(0).performClick();
            }
        }
        CardOrderDetailActivity order = CardJobs.open(CardOrderDetailActivity.class);
        await(order, () -> shows(order, "已发货") && shows(order, "游戏王 青眼白龙"));
    }
}
