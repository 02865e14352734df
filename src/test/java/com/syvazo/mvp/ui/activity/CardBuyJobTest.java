package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Buy a fixed-price card: the lot's page shows its fixed price; following it and buying it
 * reach the stand-in, and the buy opens the card order page on the new unpaid order.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBuyJobTest extends SignedIn {

    @Test
    public void followAndBuyAFixedPriceLot() {
        CardBuyDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), "6101");
        CardBuyDetailActivity lot = CardJobs.open(CardBuyDetailActivity.class);
        await(() -> shows(lot, "一口价 宝可梦 喷火龙"));
        assertEquals(true, shows(lot, "一口价"));
        assertTrue(shows(lot, "品级：PSA 9") && shows(lot, "运费：顺丰速运 ¥12"));
        // 运费 opens the seller's freights: its row reads the fee over the region it covers.
        OnlineSession.tap(lot, "运费：顺丰速运 ¥12");
        androidx.fragment.app.Fragment sheet = lot.getSupportFragmentManager().findFragmentByTag("home_chronological_fragment");
        await(() -> OnlineSession.texts(sheet.requireView()).contains("中国"));
        assertEquals("[运费, 关闭, 顺丰速运 ¥12, 中国]", OnlineSession.texts(sheet.requireView()).toString());
        // Its words stand on the sheet's own opaque ground, not on the lot's page.
        assertEquals(PixelFormat.OPAQUE, sheet.requireView().getBackground().getOpacity());

        OnlineSession.tap(lot, "关注");
        await(() -> backend.store.find("cardAttention", Store.DEMO_LOGIN, "sourceId", "6101") != null);

        OnlineSession.tap(lot, "立即购买");
        await(() -> !backend.store.copy("cardOrders", Store.DEMO_LOGIN).isEmpty());
        List<JsonObject> orders = backend.store.copy("cardOrders", Store.DEMO_LOGIN);
        assertEquals("6101", orders.get(0).get("auctionId").getAsString());
        assertEquals(0, orders.get(0).get("status").getAsInt());
        assertNotNull(CardJobs.open(CardOrderPageActivity.class));

        // A one-off lot is ordered once: buying it again is refused with the reason.
        OnlineSession.tap(lot, "立即购买");
        await(() -> "该拍品已售出".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.store.copy("cardOrders", Store.DEMO_LOGIN).size());
    }
}
