package com.lansalix.www.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 42, the category center: opened as the home opens it, it loads the stand-in's H5 category
 * page; a category link on that page opens the native search results for the category, while an
 * ordinary link stays in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobTest {

    private String origin;

    @Before
    public void start() throws Exception {
        origin = SignedIn.start().url();
    }

    @After
    public void tearDown() {
        SignedIn.stop();
    }

    @Test
    public void aCategoryLinkOpensItsSearchResults() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CatalogueActivity.launch(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(CatalogueActivity.class, next).setup().get();
        assertEquals(screen.getString(R.string.catalogue), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView page = webView(screen);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(origin + "/h5/"));

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "m://app-link.example?category=157&desc=钱币"));
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(BHomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        BHomeJumpSearchResultParamsBean params = results.getParcelableExtra("BHOME_JUMP_SEARCHRESULT_KEY");
        assertEquals("157", params.getCategoryId());
        assertEquals("钱币", params.getCateggoryName());

        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, origin + "/h5/category?categoryId=100"));
        assertEquals(origin + "/h5/category?categoryId=100", shadowOf(page).getLastLoadedUrl());
    }

    /** The web view the screen adds to its content frame. */
    private static WebView webView(Activity screen) {
        ViewGroup frame = screen.findViewById(R.id.m_web_view_content_layout);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof WebView) {
                return (WebView) frame.getChildAt(i);
            }
        }
        return null;
    }
}
