package com.lansalix.www;

import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.fragment.MainServerFragment;
import com.dalvario.mvp.ui.activity.AiCameraActivity;
import com.online.module.mvp.ui.activity.BHomeNoviceZoneActivity;
import com.online.module.mvp.ui.activity.BHomeTransactionPriceActivity;
import com.online.module.mvp.ui.activity.BMallMainActivity;
import com.online.module.mvp.ui.activity.BUserLoginActivity;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.online.module.mvp.ui.fragment.AccountFragment;
import com.online.module.mvp.ui.fragment.BHomeFragment;
import com.online.module.mvp.ui.fragment.BTradeFragment;
import com.syvazo.mvp.ui.fragment.CardCategoryFragment;
import com.syvazo.mvp.ui.fragment.CardHomeFragment;
import com.syvazo.mvp.ui.fragment.CardTradeFragment;
import com.syvazo.mvp.ui.fragment.CardUserFragment;
import com.telsabex.mvp.ui.activity.GHomeActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.subscribe.ChannelSubscribeFragment;
import util.SpUtils;

/** The start: launcher to the main screen's tabs, and an appzy:// link to the screen it names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest {

    private final StartApp phone = new StartApp();
    private StandInBackend backend;

    @Before
    public void backendOn() {
        backend = StandInBackend.start();
    }

    @After
    public void backendOff() {
        OnlineSession.signOut();
        BaseApplication.marketMode = false;
        StandInBackend.stop();
    }

    @Test
    public void firstLaunchAcceptsPrivacyThenEachAuctionTabShowsItsData() throws Exception {
        Activity main = phone.launch(StartApp.launcher());

        assertEquals(MainActivity.class, main.getClass());
        assertTrue((Boolean) SpUtils.get(main, "SPLASH_ACT_INSTALL_KEY", false));
        assertNotNull(backend.last("GET", "issue_ssl_index.json"));
        assertShowsHuntWithLots(main);

        // the auction area's tabs, tapped: each shows what the stand-in serves
        tapTab(main, R.id.rbtn_subscribe, ChannelSubscribeFragment.class, "清代青花瓷瓶");
        tapTab(main, R.id.rbtn_collect, MainServerFragment.class, "如何参与竞拍？");
        // the account tab asks a signed-out user to sign in first; signed in, it shows the account
        ((RadioButton) main.findViewById(R.id.rbtn_account)).performClick();
        Activity login = phone.settle();
        assertEquals(BUserLoginActivity.class, login.getClass());
        login.findViewById(R.id.m_to_other_btn).performClick();
        Activity form = phone.settle();
        ((EditText) form.findViewById(R.id.m_login_account_et)).setText(Store.DEMO_USER);
        ((EditText) form.findViewById(R.id.m_login_pwd_et)).setText(Store.DEMO_PASSWORD);
        form.findViewById(R.id.m_checked_btn).performClick();
        form.findViewById(R.id.m_login_btn).performClick();
        until(() -> BaseApplication.isLogin);
        assertEquals(main, phone.settle());
        assertEquals(AccountFragment.class, shownTab(main).getClass());
        assertShows(shownTab(main), "演示用户");
        // the trade tab lists the lots the user bid on
        bid("bids", "9002", "time");
        tapTab(main, R.id.rbtn_trade, BTradeFragment.class, "民国银元一枚");
        // signed in after the guest page was shown, the user's list has the room under the tabs
        View lists = main.findViewById(R.id.m_btrade_view_pager);
        assertTrue(lists.getHeight() + " px", lists.getHeight() > main.getWindow().getDecorView().getHeight() / 2);
    }

    @Test
    public void signedInTheCardAreaShowsEachTabsDataThenTheAuctionAreaComesBack() throws Exception {
        backend = SignedIn.start();
        bid("cardBids", "6001", "createdAt");
        // A user who sells no cards: the publish tab shows the settle-in page (a seller's opens the publish centre).
        backend.store.userByLogin(Store.DEMO_LOGIN).extra.remove("isCard");
        privacyAndGuideDone();
        Activity main = phone.launch(StartApp.launcher());

        // the card area, each of its tabs through startMainTab on the open main screen
        Class<?>[] cardTabs = {CardHomeFragment.class, CardCategoryFragment.class, CardCategoryFragment.class,
                CardTradeFragment.class, CardUserFragment.class};
        String[] shows = {"周末卡牌专场", "#/category", "#/activity/card/settled", "球星卡 2023 签名版", "演示用户"};
        for (int tab = 0; tab < cardTabs.length; tab++) {
            MainActivity.startMainTab(main, MainActivity.MODE_CARD, tab);
            assertEquals(main, phone.settle());
            Fragment page = shownChild(shownTab(main));
            assertEquals(cardTabs[tab], page.getClass());
            assertShows(page, shows[tab]);
        }
        assertEquals(View.GONE, ((View) main.findViewById(R.id.rg_tab).getParent()).getVisibility());
        MainActivity.startMainTab(main, 0, 0);
        assertEquals(main, phone.settle());
        assertEquals(BHomeFragment.class, shownTab(main).getClass());
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.rg_tab).getParent()).getVisibility());
    }

    @Test
    public void laterLaunchGoesStraightToTheHuntTab() throws Exception {
        privacyAndGuideDone();

        Activity main = phone.launch(StartApp.launcher());

        assertEquals(MainActivity.class, main.getClass());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertShowsHuntWithLots(main);

        // a tap on the carousel's first slide opens its special
        Banner banner = main.findViewById(R.id.m_banner_view);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem())
                .itemView.performClick();
        Activity special = phone.settle();
        assertEquals(DetailSpecialActivity.class, special.getClass());
        assertEquals("801", special.getIntent().getStringExtra("specialId"));
    }

    /** The home's category grid leads into each area: a tap on a row's title lands on that area's screen. */
    @Test
    public void theHomeGridLeadsIntoEachArea() throws Exception {
        privacyAndGuideDone();
        Activity main = phone.launch(StartApp.launcher());
        assertShowsHuntWithLots(main);
        String[] titles = {"商城", "灯塔", "新手专区", "成交价", "AI识别"};
        Class<?>[] lands = {BMallMainActivity.class, GHomeActivity.class, BHomeNoviceZoneActivity.class,
                BHomeTransactionPriceActivity.class, AiCameraActivity.class};
        for (int i = 0; i < titles.length; i++) {
            OnlineSession.tap(main, titles[i]);
            Activity area = phone.settle();
            assertEquals(titles[i], lands[i], area.getClass());
            // the user looks at it a moment (its delayed first steps run), then goes back
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            area.finish();
            assertEquals(main, phone.settle());
        }
        // the card area opens on the main screen
        OnlineSession.tap(main, "卡圈");
        assertEquals(main, phone.settle());
        assertEquals(CardHomeFragment.class, shownChild(shownTab(main)).getClass());
    }

    @Test
    public void signedInUsersRecommendedLotsFollowTheirSubscribedChannels() throws Exception {
        backend = SignedIn.start();
        JsonObject channel = new JsonObject();
        channel.addProperty("catagoryId", "101");
        backend.store.add("subscribe", BaseApplication.userId, channel);
        privacyAndGuideDone();

        Activity main = phone.launch(StartApp.launcher());

        until(() -> StartApp.visibleTexts(main).contains("清代青花瓷瓶"));
        assertNotNull(backend.last("GET", "subscribe/getUserCategories"));
        assertTrue(StartApp.visibleTexts(main).contains("清代青花瓷瓶"));
        boolean byChannel = false;
        for (Call call : backend.calls()) {
            byChannel |= call.path.equals("search/v2") && "101".equals(call.query.get("collection"));
        }
        assertTrue(byChannel);
    }

    @Test
    public void appzyLinkOpensItsScreenOverTheMainScreen() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "SPLASH_ACT_INSTALL_KEY", true);

        Activity top = phone.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("appzy://special?id=801")));

        assertEquals(DetailSpecialActivity.class, top.getClass());
        assertEquals("801", top.getIntent().getStringExtra("specialId"));
        assertEquals(MainActivity.class, phone.below(top).getClass());
        until(() -> StartApp.visibleTexts(top).contains("瓷器杂项专场"));
        assertTrue(StartApp.visibleTexts(top).toString(), StartApp.visibleTexts(top).contains("瓷器杂项专场"));
    }

    /** What the first launch leaves: privacy consent stored, the guide seen. */
    private static void privacyAndGuideDone() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "SPLASH_ACT_INSTALL_KEY", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("flag", true).commit();
    }

    /** The demo user's bid on a lot, as the stand-in records it (the table and its time field differ by area). */
    private void bid(String table, String lot, String timeField) {
        JsonObject bid = new JsonObject();
        bid.addProperty("auctionId", lot);
        bid.addProperty("userId", Store.DEMO_LOGIN);
        bid.addProperty("nickname", "演示用户");
        bid.addProperty("price", 300.0);
        bid.addProperty(timeField, "2026-12-14 10:00:00");
        backend.store.add(table, bid);
    }

    /** The hunt tab (the auction home) shows the stand-in's carousel, its first announcement (公告, as the notices screen lists it) and recommended lots. */
    private void assertShowsHuntWithLots(Activity main) {
        assertEquals(BHomeFragment.class, shownTab(main).getClass());
        until(() -> StartApp.visibleTexts(main).contains("公告 置顶：平台服务协议更新")
                && StartApp.visibleTexts(main).contains("清代青花瓷瓶"));
        assertEquals(2, ((Banner) main.findViewById(R.id.m_banner_view)).getRealCount());
        assertTrue(StartApp.visibleTexts(main).toString(), StartApp.visibleTexts(main).contains("公告 置顶：平台服务协议更新"));
        assertTrue(StartApp.visibleTexts(main).toString(), StartApp.visibleTexts(main).contains("清代青花瓷瓶"));
    }

    /** Taps a tab of the auction area's bar; it shows that tab's page, with the given text from the stand-in. */
    private void tapTab(Activity main, int id, Class<?> page, String text) throws Exception {
        ((RadioButton) main.findViewById(id)).performClick();
        phone.settle();
        assertEquals(page, shownTab(main).getClass());
        assertShows(shownTab(main), text);
    }

    /** The page comes to show the text from the stand-in. */
    private static void assertShows(Fragment page, String text) {
        until(() -> shows(page.getView(), text));
        assertTrue(text + " " + StartApp.visibleTexts(page.getView()), shows(page.getView(), text));
    }

    /** The view shows the text, or holds a web page whose address ends with it. */
    private static boolean shows(View view, String text) {
        if (view instanceof WebView) {
            return String.valueOf(((WebView) view).getUrl()).endsWith(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return view.isShown() && StartApp.visibleTexts(view).contains(text);
    }

    private static Fragment shownTab(Activity main) {
        return shown(((FragmentActivity) main).getSupportFragmentManager().getFragments());
    }

    private static Fragment shownChild(Fragment parent) {
        return shown(parent.getChildFragmentManager().getFragments());
    }

    private static Fragment shown(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && fragment.getView().isShown()) {
                return fragment;
            }
        }
        return null;
    }
}
