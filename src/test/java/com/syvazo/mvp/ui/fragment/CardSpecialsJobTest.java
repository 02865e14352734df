package com.syvazo.mvp.ui.fragment;

import static com.syvazo.CardJobs.await;
import static com.syvazo.CardJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;
import com.syvazo.mvp.ui.activity.CardCreateSpecialActivity;
import com.syvazo.mvp.ui.activity.CardPageActivity;
import com.syvazo.mvp.ui.activity.CardSpecialListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * A seller's specials: the publish centre's specials tab lists the seller's open specials
 * (not the ended ones); a special opens on its own page with its state. A new special, its name,
 * summary and banner photo filled in, is created and shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CardSpecialsJobTest extends SignedIn {

    private void special(String name, int status) {
        JsonObject sp = new JsonObject();
        sp.addProperty("specialName", name);
        sp.addProperty("userId", Store.DEMO_LOGIN);
        sp.addProperty("status", status);
        sp.addProperty("summary", name);
        sp.addProperty("totalNum", 0);
        backend.store.add("cardSpecials", sp);
    }

    /** The publish centre on its specials tab. */
    private static CardPageActivity specialsTab() {
        CardPageActivity.launcher.start(RuntimeEnvironment.getApplication(), 0);
        CardPageActivity centre = CardJobs.open(CardPageActivity.class);
        await(() -> centre.findViewById(R.id.mViewPager) != null);
        ((ViewPager2) centre.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        return centre;
    }

    @Test
    public void theSellersOpenSpecialsListAndOpen() {
        special("周日新人专场", 0);
        special("上周收官专场", 4);
        CardPageActivity centre = specialsTab();
        await(centre, () -> shows(centre, "周日新人专场"));
        assertFalse(shows(centre, "上周收官专场"));

        RecyclerView list = null;
        for (RecyclerView candidate : CardJobs.lists(centre)) {
            list = candidate.getAdapter().getItemCount() == 1 && candidate.isShown() ? candidate : list;
        }
        list.getChildAt(0).performClick();
        CardSpecialListActivity page = CardJobs.open(CardSpecialListActivity.class);
        await(page, () -> shows(page, "周日新人专场") && shows(page, "专场筹备中"));
        // Its header reads 返回 and the bar 创建藏品, which opens the lot form.
        OnlineSession.tap(page, "创建藏品");
        assertEquals(com.syvazo.mvp.ui.activity.CardCreateCardActivity.class.getName(), CardJobs.started());
        OnlineSession.tap(page, "返回");
        assertTrue(page.isFinishing());
    }

    /**
     * An ended special (the third tab) opens its deal list, whose tabs count its cards: all, sold and unsold; an overdue
     * unpaid deal is closed from it.
     */
    @Test
    public void anEndedSpecialsTabsCountItsCards() {
        special("上周收官专场", 4);
        String id = backend.store.find("cardSpecials", "specialName", "上周收官专场").get("id").getAsString();
        for (String[] card : new String[][] {{"6001", "1"}, {"6002", "2"}, {"6003", "3"}}) {
            backend.store.find("cards", "id", card[0]).addProperty("specialId", id);
            backend.store.find("cards", "id", card[0]).addProperty("status", Integer.parseInt(card[1]));
        }
        // The sold card, won by the user, is paid for.
        backend.store.find("cards", "id", "6002").addProperty("leader", Store.DEMO_LOGIN);
        JsonObject paid = new JsonObject();
        paid.addProperty("auctionId", "6002");
        paid.addProperty("status", 1);
        backend.store.add("cardOrders", Store.DEMO_LOGIN, paid);
        CardPageActivity centre = specialsTab();
        ((ViewPager2) centre.findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        await(centre, () -> shows(centre, "上周收官专场"));
        OnlineSession.tap(centre, "上周收官专场");
        com.syvazo.mvp.ui.activity.CardSpecialDealListActivity deals = CardJobs.open(com.syvazo.mvp.ui.activity.CardSpecialDealListActivity.class);
        await(deals, () -> shows(deals, "全部(3)") && shows(deals, "已成交(1)") && shows(deals, "流拍(1)"));
        // 已支付 lists only the paid card.
        RecyclerView all = OnlineSession.list(deals.getWindow().getDecorView(), com.syvazo.mvp.ui.adapter.CardSpecialDealAdapter.class);
        // The list's own load-more, sent while its first page was on the way, is answered before the filter is tapped.
        await(deals, () -> all.getAdapter().getItemCount() == 3 && noRequestOnItsWay());
        OnlineSession.tap((View) all.getParent().getParent(), "已支付");
        await(deals, () -> all.getAdapter().getItemCount() == 1);
        assertTrue(OnlineSession.texts(all).contains("宝可梦 闪卡 皮卡丘"));
        assertTrue(OnlineSession.texts(all).contains("100")); // its hammer price, ¥ 100.00
        // 帮助 shows the special's card: its name and where it ships from.
        OnlineSession.tap(deals, "帮助");
        await(deals, () -> shows(deals, "发货地："));

        // The seeded ended special: an unpaid deal within its pay time counts down, an overdue one can be closed.
        OnlineSession.tap(centre, "上月球星卡专场");
        com.syvazo.mvp.ui.activity.CardSpecialDealListActivity sold = CardJobs.open(com.syvazo.mvp.ui.activity.CardSpecialDealListActivity.class);
        await(sold, () -> shows(sold, "剩余支付时间：1天23小时") && shows(sold, "支付已超期，该订单最晚将于1天23小时后自动关闭"));
        // The pages beside the shown one load too (off screen, to its right): wait for the shown page's own row.
        await(sold, () -> OnlineSession.findText(sold.getWindow().getDecorView(), "关闭订单") != null);
        OnlineSession.tap(sold, "关闭订单");
        OnlineSession.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        RecyclerView rows = OnlineSession.list(sold.getWindow().getDecorView(), com.syvazo.mvp.ui.adapter.CardSpecialDealAdapter.class);
        await(sold, () -> OnlineSession.texts(rows).contains("已关闭") && !OnlineSession.texts(rows).contains("关闭订单"));
        assertEquals(4, backend.store.find("cardOrders", "10002", "auctionNo", "C6202").get("status").getAsInt());
    }

    /** No call of the app's Retrofit client is running (the client is the factory's, which keeps it to itself). */
    private static boolean noRequestOnItsWay() {
        try {
            java.lang.reflect.Method client = network.RetrofitClientFactory.class.getDeclaredMethod("client");
            client.setAccessible(true);
            return ((okhttp3.OkHttpClient) client.invoke(null)).dispatcher().runningCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aNewSpecialIsCreatedAndListed() throws Exception {
        CardPageActivity centre = specialsTab();
        await(centre, () -> !CardJobs.texts(centre).isEmpty() && shown(centre.getWindow().getDecorView(), R.id.mCreateSpecialBtn) != null);
        OnlineSession.tap(centre, "新建专场");
        ShadowActivity.IntentForResult create = shadowOf(centre).peekNextStartedActivityForResult();
        CardCreateSpecialActivity form = CardJobs.open(CardCreateSpecialActivity.class);

        ((EditText) form.findViewById(R.id.mSpecialNameEdit)).setText("新春球星卡专场");
        ((EditText) form.findViewById(R.id.mSpecialDesrEdit)).setText("新春特供，签名卡为主。");
        // The banner: a photo from the album, uploaded.
        OnlineSession.tap(form, "上传图片");
        View album = OnlineSession.findText(form.getWindow().getDecorView(), "从相册选择");
        assertNotNull(album);
        album.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File photo = new File(form.getCacheDir(), "banner.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        CheckedTextView save = form.findViewById(R.id.mCreateSpecialBtn);
        await(form, save::isChecked);

        // The form's button (its header reads the same words).
        OnlineSession.findText(form.findViewById(R.id.mBtnLayout), "新建专场").performClick();
        await(form, form::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = backend.store.find("cardSpecials", "specialName", "新春球星卡专场");
        assertEquals(Store.DEMO_LOGIN, made.get("userId").getAsString());
        assertEquals("新春特供，签名卡为主。", made.get("summary").getAsString());
        assertTrue(made.get("bannerPicUrl").getAsString().endsWith(".jpg"));

        shadowOf(centre).receiveResult(create.intent, shadowOf(form).getResultCode(), null);
        await(centre, () -> shows(centre, "新春球星卡专场"));
    }

    /** The shown view of the id (the centre's tabs each hold their own). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
