package com.lansalix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.fragment.MainServerFragment;
import com.online.module.mvp.ui.activity.BUserLoginActivity;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.online.module.mvp.ui.fragment.BHomeFragment;
import com.online.module.mvp.ui.fragment.BTradeFragment;
import com.syvazo.mvp.ui.fragment.CardCategoryFragment;
import com.syvazo.mvp.ui.fragment.CardHomeFragment;
import com.syvazo.mvp.ui.fragment.CardTradeFragment;
import com.syvazo.mvp.ui.fragment.MallCardFragment;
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
        StandInBackend.stop();
    }

    @Test
    public void firstLaunchAcceptsPrivacyThenReachesEveryTabOfBothAreas() throws Exception {
        Activity main = phone.launch(StartApp.launcher());

        assertEquals(MainActivity.class, main.getClass());
        assertTrue((Boolean) SpUtils.get(main, "SPLASH_ACT_INSTALL_KEY", false));
        assertNotNull(backend.last("GET", "issue_ssl_index.json"));
        assertShowsHuntWithLots(main);

        // the auction area's tabs, tapped
        int[] ids = {R.id.rbtn_subscribe, R.id.rbtn_collect, R.id.rbtn_trade};
        Class<?>[] tabs = {ChannelSubscribeFragment.class, MainServerFragment.class, BTradeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            ((RadioButton) main.findViewById(ids[i])).performClick();
            phone.settle();
            assertEquals(tabs[i], shownTab(main).getClass());
        }
        // the account tab asks a signed-out user to sign in first
        ((RadioButton) main.findViewById(R.id.rbtn_account)).performClick();
        assertEquals(BUserLoginActivity.class, phone.settle().getClass());
        phone.top().finish();
        assertEquals(main, phone.settle());
        assertEquals(BTradeFragment.class, shownTab(main).getClass());

        // the card area, each of its tabs through startMainTab
        Class<?>[] cardTabs = {CardHomeFragment.class, CardCategoryFragment.class, CardCategoryFragment.class,
                CardTradeFragment.class};
        for (int tab = 0; tab < cardTabs.length; tab++) {
            MainActivity.startMainTab(main, 1, tab);
            assertEquals(main, phone.settle());
            MallCardFragment card = (MallCardFragment) shownTab(main);
            assertEquals(cardTabs[tab], shownChild(card).getClass());
        }
        // its user tab, like the account tab, asks a signed-out user to sign in
        MainActivity.startMainTab(main, 1, 4);
        assertEquals(BUserLoginActivity.class, phone.settle().getClass());
        phone.top().finish();
        assertEquals(main, phone.settle());
        assertEquals(View.GONE, ((View) main.findViewById(R.id.rg_tab).getParent()).getVisibility());
        MainActivity.startMainTab(main, 0, 0);
        assertEquals(main, phone.settle());
        assertEquals(BHomeFragment.class, shownTab(main).getClass());
    }

    @Test
    public void laterLaunchGoesStraightToTheHuntTab() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), "SPLASH_ACT_INSTALL_KEY", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("flag", true).commit();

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

    @Test
    public void signedInUsersRecommendedLotsFollowTheirSubscribedChannels() throws Exception {
        backend = SignedIn.start();
        JsonObject channel = new JsonObject();
        channel.addProperty("catagoryId", "101");
        backend.store.add("subscribe", BaseApplication.userId, channel);
        SpUtils.put(RuntimeEnvironment.getApplication(), "SPLASH_ACT_INSTALL_KEY", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putBoolean("flag", true).commit();

        Activity main = phone.launch(StartApp.launcher());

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
    }

    /** Job 7: the hunt tab (the auction home) shows the stand-in's carousel, headline and recommended lots. */
    private void assertShowsHuntWithLots(Activity main) {
        assertEquals(BHomeFragment.class, shownTab(main).getClass());
        assertEquals(2, ((Banner) main.findViewById(R.id.m_banner_view)).getRealCount());
        assertTrue(StartApp.visibleTexts(main).toString(), StartApp.visibleTexts(main).contains("头条 平台公告：本周专场预告"));
        assertTrue(StartApp.visibleTexts(main).toString(), StartApp.visibleTexts(main).contains("清代青花瓷瓶"));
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
