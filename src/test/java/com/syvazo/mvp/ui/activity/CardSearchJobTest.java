package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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
 * opens its lot. The category tab's H5 page takes the photo picked for its upload.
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

    @Test
    public void aPhotoPickedForTheCategoryPagesUploadReachesThePage() throws Exception {
        com.lansalix.www.ui.MainActivity main = CardJobs.openCardTab(1);
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) main.findViewById(R.id.mWebviewFramelayout)).getChildAt(0);
        java.util.concurrent.atomic.AtomicReference<android.net.Uri[]> given = new java.util.concurrent.atomic.AtomicReference<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, given::set, null);
        OnlineSession.idle();

        // The photo sheet's album, and a picture returned from it.
        main.getWindow().getDecorView().findViewById(R.id.btn_open_photo).performClick();
        OnlineSession.idle();
        android.content.Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        String photo = new java.io.File(main.getCacheDir(), "card.jpg").getAbsolutePath();
        shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(java.util.List.of(photo))));
        OnlineSession.idle();
        assertEquals("[file://" + photo + "]", java.util.Arrays.toString(given.get()));

        // Backing out of the camera tells the page that nothing was chosen.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        OnlineSession.forgetFileProviderRoots();
        given.set(new android.net.Uri[0]);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, given::set, null);
        main.getWindow().getDecorView().findViewById(R.id.btn_take_photo).performClick();
        OnlineSession.idle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(null, given.get());
    }
}
