/*
 * Opens CatalogueActivity through its own launch method, then checks its title, the URL its
 * WebView loaded and how its WebViewClient answers two links. The links go straight to
 * shouldOverrideUrlLoading on the client taken from the WebView's shadow instead of being loaded.
 * That lets the test read the client's boolean answer, the activity it started and whether the
 * loaded URL changed.
 */
package com.lansalix.www.ui;

import static com.online.module.OnlineSession.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The category center: opened as the home opens it, it loads the stand-in's H5 category
 * page; a category link on that page opens the native search results for the category, while an
 * ordinary link stays in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobTest extends SignedIn {

    @Test
    public void aCategoryLinkOpensItsSearchResults() throws Exception {
        // The category page is served from the test backend, so every expected URL is built from
        // its origin.
        String origin = backend.url();
        Activity screen = OnlineSession.open(CatalogueActivity.class, CatalogueActivity::launch);
        assertEquals(screen.getString(R.string.catalogue), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView page = webView(screen);
        // The screen opens the category page with categoryId 100.
        assertEquals(origin + "/h5/category?categoryId=100", shadowOf(page).getLastLoadedUrl());

        // A link with the m scheme is handled natively: the client returns true, and the category
        // id and name come from the link's query, here 157 and 钱币.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "m://app-link.example?category=157&desc=钱币"));
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(BHomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The results screen receives its parameters as one Parcelable under this key, not as
        // separate extras.
        BHomeJumpSearchResultParamsBean params = results.getParcelableExtra("BHOME_JUMP_SEARCHRESULT_KEY");
        assertEquals("157", params.getCategoryId());
        assertEquals("钱币", params.getCateggoryName());

        // An ordinary http link also returns true, but nothing is started for it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, origin + "/h5/category?categoryId=100"));
        // The last loaded URL is still the category page, so handling an ordinary link does not
        // move the page somewhere else.
        assertEquals(origin + "/h5/category?categoryId=100", shadowOf(page).getLastLoadedUrl());
    }
}
