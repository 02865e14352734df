package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BackendSettingTest;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The market is reached from the main screen by taps (我的 → 我的集市专区 → 首页, and 返回拍卖
 * leads back); its home tab shows the quick categories and the newest listings; a category
 * opens its results; the search box and the categories tab open the H5 category page, which
 * reads the signed-in user while a page off the market's host is not told it, and takes the
 * photo picked for its upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarketHomeJobTest extends MarketSession.Guest {

    @Test
    public void theHomeListsCategoriesAndNewestItemsAndACategoryOpensItsResults() {
        MarketMainActivity screen = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        RecyclerView categories = screen.findViewById(R.id.mQuickCategoryRecyclerView);
        RecyclerView items = screen.findViewById(R.id.mRecyclerView);

        waitFor(() -> categories.getAdapter().getItemCount() == 3 && items.getAdapter().getItemCount() == 5);
        // The publish button's icon sits above its word 发布, which stays readable.
        TextView publish = screen.findViewById(R.id.mCardPublishRB);
        assertTrue(screen.findViewById(R.id.mBottomPublishBtn).getBottom() <= ((View) publish.getParent()).getTop()
                + publish.getBottom() - publish.getPaddingBottom() - publish.getLineHeight());
        // The quick categories sit side by side in their row.
        assertEquals(java.util.Arrays.asList("钱币", "邮票", "纸钞"), OnlineSession.texts(categories));
        // The second tab ("newest") is the one the home opens on.
        assertEquals("startTime-desc", backend.last("POST", "market/query").param("sorts"));
        assertEquals("1", backend.last("POST", "market/query").param("page"));
        // A row's listing time reads after its title.
        java.util.List<String> row = OnlineSession.texts(OnlineSession.row(items, 0));
        assertEquals(row.indexOf("上架时间：") + 1, row.indexOf("2026-12-05 10:00:00"));

        OnlineSession.tap(categories, "邮票");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MarketCategorySearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("32", next.getStringExtra("CATEGORY_ID_KEY"));
        // The category's results: its items in the room below the search field, which says what to type.
        MarketCategorySearchResultActivity results = Robolectric.buildActivity(MarketCategorySearchResultActivity.class, next).setup().get();
        waitFor(() -> OnlineSession.findText(results.getWindow().getDecorView(), "梅兰芳邮票小型张") != null);
        assertEquals("搜索藏品名称", ((TextView) results.findViewById(R.id.mSearchValueEt)).getHint().toString());

        OnlineSession.tap(screen, "搜索藏品名称");
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        // The categories tab is the market's H5 category page.
        OnlineSession.tap(screen.findViewById(R.id.mCardMainRG), "分类");
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(R.id.mWebviewFramelayout)).getChildAt(0);
        assertEquals("https://h5.market.example/market/index.html#/pages/category/index", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @Config(application = com.lansalix.www.app.MyApp.class)
    public void theCategoryPageReadsTheUserAndAPageOffTheMarketsHostDoesNot() {
        backend = OnlineSession.startBackend();
        OnlineSession.signInDemo();
        MarketMainActivity screen = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        OnlineSession.tap(screen.findViewById(R.id.mCardMainRG), "分类");
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(R.id.mWebviewFramelayout)).getChildAt(0);
        BridgeWebView.JsInterface js = (BridgeWebView.JsInterface) shadowOf(page).getJavascriptInterface(BridgeWebView.JS_INTERFACE);

        js.send("getUserData", "", "js_1");
        OnlineSession.idle();
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("js_1") && answer.contains("\\\"userId\\\":\\\"10001\\\""));

        // A link followed from the page to another site: that site is not told who the user is.
        page.loadUrl("https://news.example/article.html");
        js.send("getUserData", "", "js_2");
        OnlineSession.idle();
        assertFalse(shadowOf(page).getLastEvaluatedJavascript().contains("js_2"));
    }

    @Test
    public void aPhotoPickedForTheCategoryPagesUploadReachesThePage() throws Exception {
        MarketMainActivity screen = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        OnlineSession.tap(screen.findViewById(R.id.mCardMainRG), "分类");
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) screen.findViewById(R.id.mWebviewFramelayout)).getChildAt(0);
        java.util.concurrent.atomic.AtomicReference<android.net.Uri[]> given = new java.util.concurrent.atomic.AtomicReference<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, given::set, null);
        OnlineSession.idle();

        // The photo sheet's album, and a picture returned from it.
        screen.getWindow().getDecorView().findViewById(R.id.btn_open_photo).performClick();
        OnlineSession.idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        String photo = new java.io.File(screen.getCacheDir(), "item.jpg").getAbsolutePath();
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new java.util.ArrayList<>(java.util.List.of(photo))));
        OnlineSession.idle();
        assertEquals("[file://" + photo + "]", java.util.Arrays.toString(given.get()));

        // Backing out of the camera tells the page that nothing was chosen.
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        OnlineSession.forgetFileProviderRoots();
        given.set(new android.net.Uri[0]);
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, given::set, null);
        screen.getWindow().getDecorView().findViewById(R.id.btn_take_photo).performClick();
        OnlineSession.idle();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(null, given.get());
    }

    @Test
    @Config(application = com.lansalix.www.app.MyApp.class)
    public void theMarketHomeIsReachedFromTheMainScreenByTaps() {
        backend = OnlineSession.startBackend();
        OnlineSession.signInDemo();
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_ACCOUNT);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MainActivity main = start.get();
        RecyclerView menu = main.findViewById(R.id.m_account_recycler_view);
        waitFor(() -> OnlineSession.tappable(menu, "我的集市专区") != null);
        // the group's title area is what takes the tap
        OnlineSession.tap(menu, "我的集市专区");
        start.newIntent(shadowOf(main).getNextStartedActivity());
        OnlineSession.idle();
        assertEquals(View.GONE, ((View) main.findViewById(R.id.rg_tab).getParent()).getVisibility());

        OnlineSession.tap(main.findViewById(R.id.mCardMainRG), "首页");
        RecyclerView categories = main.findViewById(R.id.mQuickCategoryRecyclerView);
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        assertEquals("钱币", OnlineSession.texts(OnlineSession.row(categories, 0)).get(0));

        // 返回拍卖 leads back to the auction tabs
        OnlineSession.tap(main.findViewById(R.id.mCardMainRG), "返回拍卖");
        start.newIntent(shadowOf(main).getNextStartedActivity());
        OnlineSession.idle();
        assertEquals(View.VISIBLE, ((View) main.findViewById(R.id.rg_tab).getParent()).getVisibility());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
