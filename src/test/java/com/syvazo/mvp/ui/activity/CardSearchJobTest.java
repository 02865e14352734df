package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Card search: a search from the search screen opens the results, auctions on the default
 * tab and fixed-price lots on the buy tab; a signed-in user follows a lot from its row (关注); a result
 * opens its lot.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSearchJobTest extends OnlineSession.BackendTest {

    @Test
    public void searchShowsAuctionsThenFixedPriceLotsAndOpensALot() {
        CardJobs.signIn();
        // From the card area's home (as its links open it), by its search box.
        com.lansalix.www.ui.MainActivity main = CardJobs.openCardTab(0);
        OnlineSession.tap(main, "搜索");
        CardSearchActivity search = CardJobs.open(CardSearchActivity.class);
        EditText box = search.findViewById(R.id.m_searcch_et);
        box.setText("宝可梦");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        CardSearchResultActivity results = CardJobs.open(CardSearchResultActivity.class);
        await(results, () -> shows(results, "宝可梦 闪卡 皮卡丘"));
        assertFalse(shows(results, "一口价 宝可梦 喷火龙"));
        assertFalse(shows(results, "游戏王 青眼白龙"));
        assertEquals("宝可梦", backend.last("GET", "search").param("q"));
        // A signed-in user follows an auction from its row (关注).
        OnlineSession.tap(results, "关注");
        await(() -> backend.store.find("cardAttention", com.lansalix.stub.backend.Store.DEMO_LOGIN, "sourceId",
                backend.store.find("cards", "auctionName", "宝可梦 闪卡 皮卡丘").get("id").getAsString()) != null);

        OnlineSession.tap(results, "一口价");
        await(results, () -> shows(results, "一口价 宝可梦 喷火龙") && !shows(results, "宝可梦 闪卡 皮卡丘"));
        // A fixed-price row's 立即购买 orders the lot and opens its order page.
        OnlineSession.tap(results, "立即购买");
        CardJobs.open(CardOrderPageActivity.class);
        org.junit.Assert.assertNotNull(backend.last("POST", "user/orders/buy/6101"));

        RecyclerView list = results.findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        CardJobs.open(CardBuyDetailActivity.class);
    }
}
