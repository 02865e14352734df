/*
 * Tests the web screens through the jsbridge interface. Each test takes the page's JavaScript
 * interface from the WebView's shadow, calls send with a handler name, a data string and a call
 * id, idles the main looper, and reads the last evaluated JavaScript as the app's answer. The
 * signed-in state from SignedIn, or BaseApplication.isLogin turned off, decides what getUserData
 * returns. userAnswered wraps that round trip, so the tests can compare a request made on the
 * opened host with one made after the view loads another host. The last test drives the
 * WebChromeClient's file chooser up to a denied camera permission.
 */
package com.lansalix.www.ui;

import static com.online.module.OnlineSession.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;
import com.lansalix.www.ui.account.InvestmentActivity;
import com.lansalix.www.ui.hunt.InvestCoinActivity;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H5 features: a settings row opens its H5 page in the web container; the page, through
 * the bridge, reads the signed-in user, asks for WeChat pay (not paid: no WeChat client, and the
 * page is told FAIL) and goes back, which closes the container; a guest's page gets no user; a
 * page followed off the host the container (or one of its variants) was opened on is not told the user;
 * refusing the camera for a page's upload tells the page that nothing was chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest extends SignedIn {

    @Test
    public void thePageReadsTheUserPaysUnpaidAndGoesBack() throws Exception {
        // The real settings screen is used, so the row's tap builds the WebActivity intent just as
        // the app would.
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        OnlineSession.tap(settings, "竞买说明");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = webView(web);
        // The 竞买说明 row points the container at the bidding intro route of the H5 app.
        assertEquals("https://h5.auction.example/webapp/index.html#/account/bidding/intro", shadowOf(view).getLastLoadedUrl());
        // The object registered under BridgeWebView.JS_INTERFACE is what the page's JavaScript
        // calls into.
        BridgeWebView.JsInterface page = (BridgeWebView.JsInterface) shadowOf(view).getJavascriptInterface(BridgeWebView.JS_INTERFACE);

        // The third argument is the call id the answer must echo, so the page can match the answer
        // to its request.
        page.send("getUserData", "", "js_1");
        SignedIn.idle();
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        // The user JSON sits inside a JavaScript string, so its quotes show up escaped in the
        // evaluated script; 10001 is the signed-in user's id.
        assertTrue(answer, answer.contains("js_1") && answer.contains("\\\"userId\\\":\\\"10001\\\""));

        // Empty call id: the result comes back through a returnPayByWeixin callback, not as a
        // reply to this call.
        page.send("payByWeixin", "{\"params\":{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\"}}", "");
        SignedIn.idle();
        answer = shadowOf(view).getLastEvaluatedJavascript();
        // The test environment has no WeChat client, so the payment cannot start and the page is
        // told FAIL.
        assertTrue(answer, answer.contains("returnPayByWeixin") && answer.contains("FAIL"));

        // goBack here finishes the whole container.
        page.send("goBack", "", "");
        SignedIn.idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aGuestsPageGetsNoUser() throws Exception {
        // Set before the activity is built, so the page is answered as a guest.
        BaseApplication.isLogin = false;
        Activity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://h5.auction.example/webapp/index.html#/account/help")).setup().get();
        WebView view = webView(web);
        ((BridgeWebView.JsInterface) shadowOf(view).getJavascriptInterface(BridgeWebView.JS_INTERFACE)).send("getUserData", "", "js_1");
        SignedIn.idle();
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        // For a guest the answer still has a userId field, but its value is the empty string.
        assertTrue(answer, answer.contains("\\\"userId\\\":\\\"\\\""));
    }

    @Test
    public void aPageFollowedOffTheOpenedHostIsNotToldTheUser() {
        Activity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://h5.auction.example/webapp/index.html#/account/help")).setup().get();
        WebView view = webView(web);
        // A request made on the host the container opened with gets an answer.
        assertTrue(userAnswered(view, "js_1"));
        // Moves the same view to a different host; the same bridge object stays registered.
        view.loadUrl("https://news.example/article.html");
        // A fresh call id is needed because the js_1 answer is still the last evaluated script;
        // only a script carrying js_2 would mean the user was sent.
        assertFalse(userAnswered(view, "js_2"));
    }

    @Test
    public void theCoinPagesLinkOffItsHostIsNotToldTheUser() {
        // This screen reads its page from the Html_url extra and keeps its WebView under
        // R.id.mWebview.
        Activity coin = Robolectric.buildActivity(InvestCoinActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvestCoinActivity.class)
                .putExtra("Html_url", "https://h5.auction.example/mobileapp/index.html#/zhizuofei/rules")).setup().get();
        WebView view = coin.findViewById(R.id.mWebview);
        assertTrue(userAnswered(view, "js_1"));
        view.loadUrl("https://news.example/article.html");
        assertFalse(userAnswered(view, "js_2"));
    }

    @Test
    public void theCouponPagesLinkOffItsHostIsNotToldTheUser() {
        // Built without extras, so the screen loads its own coupon page.
        Activity coupons = Robolectric.buildActivity(InvestmentActivity.class).setup().get();
        WebView view = coupons.findViewById(R.id.mWebView);
        assertTrue(userAnswered(view, "js_1"));
        view.loadUrl("https://news.example/article.html");
        assertFalse(userAnswered(view, "js_2"));
    }

    @Test
    public void refusingTheCameraForAnUploadTellsThePageNothingWasChosen() {
        Activity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://h5.auction.example/webapp/index.html#/account/help")).setup().get();
        WebView view = webView(web);
        // Starts as an empty array rather than null, so a null at the end proves the callback ran
        // and passed null.
        java.util.concurrent.atomic.AtomicReference<android.net.Uri[]> given = new java.util.concurrent.atomic.AtomicReference<>(new android.net.Uri[0]);
        // The chooser's parameters are null here; the callback is the only part the test looks at.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, given::set, null);
        SignedIn.idle();
        // The take-photo button is looked up from the window's root view after the chooser has
        // opened.
        web.getWindow().getDecorView().findViewById(R.id.btn_take_photo).performClick();
        SignedIn.idle();
        // Delivers a CAMERA denial under request code 0x202, as the activity would receive it from
        // the permission dialog.
        web.onRequestPermissionsResult(0x202, new String[]{android.Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // Null is the WebView's way of telling the page that nothing was chosen.
        assertEquals(null, given.get());
    }

    /** Whether the page now in view, asking for the user under this call id, got an answer. */
    private static boolean userAnswered(WebView view, String callId) {
        ((BridgeWebView.JsInterface) shadowOf(view).getJavascriptInterface(BridgeWebView.JS_INTERFACE)).send("getUserData", "", callId);
        // Lets the bridge post and evaluate its reply before the script is read.
        SignedIn.idle();
        // String.valueOf turns a missing script into "null", so no answer gives false instead of
        // throwing.
        return String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains(callId);
    }
}
