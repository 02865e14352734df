package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.PixelFormat;
import android.view.View;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A seller's shop page: its header names the seller, its first tab lists the seller's lots
 * in auction, its second tab the seller's specials.
 */
@RunWith(RobolectricTestRunner.class)
public class CardMerchantJobTest extends OnlineSession.BackendTest {

    @Test
    public void theShopShowsTheSellerItsLotsAndSpecials() {
        // Another seller's lot stays off this shop.
        backend.store.find("cards", "id", "6004").addProperty("userId", "10001");
        // The lot page's shop bar: 进店, once the lot's answer (its name) is in: 进店 reads its seller.
        CardDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), "6001");
        CardDetailActivity lot = CardJobs.open(CardDetailActivity.class);
        await(lot, () -> shows(lot, "球星卡 2023 签名版") && shows(lot, "进店") && shows(lot, "客服"));
        OnlineSession.tap(lot, "进店");
        CardMerchantStoresPageActivity shop = CardJobs.open(CardMerchantStoresPageActivity.class);

        await(shop, () -> shows(shop, "买家二号") && shows(shop, "球星卡 2023 签名版"));
        assertFalse(shows(shop, "NBA 新秀卡 PSA10"));
        assertEquals("10002", backend.last("GET", "search").param("userId"));
        // The filter radios: 一口价 lists the seller's fixed-price lots.
        OnlineSession.tap(shop, "一口价");
        await(shop, () -> shows(shop, "一口价 宝可梦 喷火龙") && !shows(shop, "球星卡 2023 签名版"));
        // 筛选 opens the drawer, its words on its own opaque ground over the shop's header.
        OnlineSession.tap(shop, "筛选");
        View drawer = (View) shop.findViewById(R.id.m_filter_e_list_view).getParent();
        assertEquals(PixelFormat.OPAQUE, drawer.getBackground().getOpacity());
        OnlineSession.tap(shop, "确定");

        OnlineSession.tap(shop, "专场");
        await(shop, () -> shows(shop, "周末卡牌专场"));
        assertEquals("10002", backend.last("GET", "search/specialList").param("userId"));
    }
}
