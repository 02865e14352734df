package com.syvazo.mvp.ui.activity;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.widgets.CardInputItemLayout;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publish a fixed-price card: from the seller's publish centre the seller creates a lot
 * (name, grade, description, price) and lists it; it shows in the seller's list, and is taken down
 * from there. The form's checks:
 * listing waits for name, grade and description, and a name under 10 characters is refused (the
 * lot can still be listed once the name is mended).
 */
@RunWith(RobolectricTestRunner.class)
public class CardPublishJobTest extends SignedIn {

    /** The publish centre, its fixed-price tab, and the new-lot form opened from it. */
    private CardCreateCardActivity openForm(CardPageActivity[] centre) {
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        centre[0] = CardJobs.open(CardPageActivity.class);
        await(() -> centre[0].findViewById(R.id.mCreateSpecialBtn) != null);
        // The list loads on opening and again when its search box's first (empty) text passes the
        // 300 ms debounce; a finger comes after both, or that second answer may land on a later tab.
        await(() -> backend.calls().stream().filter(c -> c.path.equals("specials/priceAuctionList")).count() >= 2);
        OnlineSession.tap(centre[0], "新建一口价藏品");
        return CardJobs.open(CardCreateCardActivity.class);
    }

    /** A seller reaches publishing from the card user centre's 我的店铺 and lists a lot by the form's words. */
    @Test
    public void theShopOfTheUserCentreLeadsToPublishing() {
        com.lansalix.www.ui.MainActivity main = CardJobs.openCardTab(4);
        await(main, () -> shows(main, "我的店铺"));
        OnlineSession.tap(main, "我的店铺");
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        await(centre, () -> shows(centre, "新建一口价藏品"));
        OnlineSession.tap(centre, "新建一口价藏品");
        CardCreateCardActivity form = CardJobs.open(CardCreateCardActivity.class);
        fill(form, "宝可梦 喷火龙 闪卡 初版", "PSA 10", "全新未拆", "888");
        OnlineSession.tap(form, "上架");
        await(form, () -> form.isFinishing());
        assertEquals(888.0, backend.store.find("cards", "auctionName", "宝可梦 喷火龙 闪卡 初版").get("buyPrice").getAsDouble(), 0);
    }

    private static void fill(CardCreateCardActivity form, String name, String grade, String desc, String price) {
        ((EditText) form.findViewById(R.id.mCardNameEdit)).setText(name);
        ((CardInputItemLayout) form.findViewById(R.id.mCardScoreLayout)).editText.setText(grade);
        ((EditText) form.findViewById(R.id.mCharacterDescEdit)).setText(desc);
        ((CardInputItemLayout) form.findViewById(R.id.mCardInitPriceLayout)).editText.setText(price);
        CardJobs.idle();
    }

    @Test
    public void aListedLotShowsInTheSellersList() {
        JsonObject draft = backend.store.copy("cards").get(0).deepCopy();
        draft.addProperty("id", "7401");
        draft.addProperty("auctionName", "游戏王 真红眼黑龙 草稿");
        draft.addProperty("auctionType", 1);
        draft.addProperty("userId", com.lansalix.stub.backend.Store.DEMO_LOGIN);
        draft.addProperty("status", 0);
        backend.store.add("cards", draft);
        CardPageActivity[] centre = new CardPageActivity[1];
        CardCreateCardActivity form = openForm(centre);
        fill(form, "宝可梦 喷火龙 闪卡 初版", "PSA 10", "全新未拆", "888");
        OnlineSession.tap(form, "上架");
        await(form, () -> form.isFinishing());

        JsonObject lot = backend.store.find("cards", "auctionName", "宝可梦 喷火龙 闪卡 初版");
        assertEquals(888.0, lot.get("buyPrice").getAsDouble(), 0);
        assertEquals(1, lot.get("auctionType").getAsInt());
        assertEquals("1000", lot.get("specialId").getAsString());
        // The form hands its result back to the publish centre, whose list reloads.
        shadowOf(centre[0]).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(centre[0], () -> shows(centre[0], "宝可梦 喷火龙 闪卡 初版") && shows(centre[0], "已上架"));
        // 已上架 leaves the draft out; 全部 lists it with the listed lot.
        OnlineSession.tap(centre[0], "已上架");
        await(centre[0], () -> !shows(centre[0], "游戏王 真红眼黑龙 草稿"));
        OnlineSession.tap(centre[0], "全部");
        await(centre[0], () -> shows(centre[0], "游戏王 真红眼黑龙 草稿") && shows(centre[0], "宝可梦 喷火龙 闪卡 初版"));

        // The seller takes it down again (下架, confirmed).
        View row = null;
        for (RecyclerView list : CardJobs.lists(centre[0])) {
            row = list.getAdapter() instanceof com.syvazo.mvp.ui.adapter.CardPublishBuyListAdapter ? list.getChildAt(0) : row;
        }
        OnlineSession.tap(centre[0], "下架");
        ShadowDialog.getLatestDialog().findViewById(R.id.m_ok_btn).performClick();
        await(() -> lot.get("status").getAsInt() == 4);
        assertEquals(lot.get("id").getAsString(), backend.last("GET", "specials/downAuction").param("auctionId"));
    }

    @Test
    public void theFormWaitsForItsFieldsAndRefusesAShortName() {
        CardCreateCardActivity form = openForm(new CardPageActivity[1]);
        View list = form.findViewById(R.id.mToExamineBtn);
        fill(form, "喷火龙", "PSA 10", "", "888");
        assertFalse(list.isClickable());

        fill(form, "喷火龙", "PSA 10", "全新未拆", "888");
        assertTrue(list.isClickable());
        list.performClick();
        CardJobs.idle();
        assertEquals("藏品名称最少10个字", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "specials/addPriceAuction"));
        assertFalse(form.isFinishing());

        // A longer name then lists the lot.
        fill(form, "宝可梦 喷火龙 闪卡 初版", "PSA 10", "全新未拆", "888");
        list.performClick();
        await(form, () -> form.isFinishing());
        assertEquals("宝可梦 喷火龙 闪卡 初版", backend.last("POST", "specials/addPriceAuction").param("auctionName"));
    }
}
