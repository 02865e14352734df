package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static com.online.module.OnlineSession.screenText;
import static com.online.module.OnlineSession.payChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;
import com.online.module.OnlineSession;
import com.syvazo.mvp.ui.activity.CardPaySuccessPageActivity;
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Gold margin recharge: the gold page (H5) asks the app to recharge; the amount is typed on
 * the number pad and confirmed; the pay screen offers the balance, which with the pay password pays
 * at once (the balance goes down, the gold margin up, the screen says paid), while a third-party
 * channel leaves the recharge unpaid (the margin stays, the pay screen stays). The pad's confirm
 * key, which skips the toolbar button's enabled state, is refused without an amount.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldRechargeJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        demo.extra.addProperty("balance", "500.00");
        demo.extra.addProperty("goldQuota", "200.00");
    }

    @Test
    public void rechargeFromTheBalance() {
        FragmentActivity pay = toPayScreen().get();
        // The balance row (500, enough for 100) asks for the pay password.
        OnlineSession.tap(payChannel(pay, "余额支付"), "余额支付");
        OnlineSession.idle();
        Dialog password = ShadowDialog.getLatestDialog();
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");

        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity done = OnlineSession.next(pay, CardPaySuccessPageActivity.class);
        assertTrue(screenText(done), screenText(done).contains("支付成功"));
        assertEquals("balanceorder", backend.last("POST", "payments/orderPay").param("busType"));
        assertEquals("400.00", demo.extra.get("balance").getAsString());
        assertEquals("300.00", demo.extra.get("goldQuota").getAsString());
    }

    @Test
    public void aThirdPartyChannelLeavesTheRechargeUnpaid() {
        ActivityController<CardUserRechargeOrderPayActivity> screen = toPayScreen();
        FragmentActivity pay = screen.get();
        OnlineSession.tap(payChannel(pay, "云闪付"), "云闪付");
        await(() -> backend.last("POST", "payments/orderPay") != null);
        // Back from the cashier (once the screen has its answer): the payment's status is asked for, and it is unpaid.
        await(() -> {
            screen.pause().resume();
            return backend.last("GET", "payments/getPayStatus") != null;
        });

        assertEquals("recharge", backend.last("POST", "payments/orderPay").param("busType"));
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertTrue(screenText(pay).contains("100.00"));
        assertEquals("500.00", demo.extra.get("balance").getAsString());
        assertEquals("200.00", demo.extra.get("goldQuota").getAsString());
        JsonObject recharge = backend.store.list("goldRecharges", Store.DEMO_LOGIN).get(0);
        assertEquals(recharge.get("paymentId").getAsString(), backend.last("GET", "payments/getPayStatus").param("paymentId"));
        assertEquals("UNPAID", recharge.get("status").getAsString());
    }

    @Test
    public void thePadsConfirmWithoutAnAmountIsRefused() {
        Activity gold = openGoldScreen();
        pad(gold).onKey(Keyboard.KEYCODE_DONE, null);
        OnlineSession.idle();
        assertEquals("请输入保证金", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gold).peekNextStartedActivity());
    }

    /** The gold page (H5, opened as the pay result screen opens it) asks to recharge: the gold screen, its pad open. */
    private static Activity openGoldScreen() {
        Activity web = OnlineSession.open(WebActivity.class,
                a -> WebActivity.launchWithTitleAndShare(a, "", "https://h5.shop.example/material/index.html#/", "", false));
        page(web).send("callGoldMarginRecharge", "", "");
        OnlineSession.idle();
        Activity gold = OnlineSession.next(web, UserGlodQuotaActivity.class);
        // The pad opens by itself half a second after the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return gold;
    }

    /** 100 typed on the gold screen's pad and confirmed: the pay screen, its channels shown. */
    private ActivityController<CardUserRechargeOrderPayActivity> toPayScreen() {
        Activity gold = openGoldScreen();
        KeyboardView.OnKeyboardActionListener pad = pad(gold);
        for (char key : "100".toCharArray()) {
            pad.onKey(key, null);
        }
        OnlineSession.idle();
        assertTrue(screenText(gold), screenText(gold).contains("支付\u3000100.00"));
        pad.onKey(Keyboard.KEYCODE_DONE, null);
        OnlineSession.idle();

        Intent next = shadowOf(gold).getNextStartedActivity();
        assertEquals(CardUserRechargeOrderPayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CardUserRechargeOrderPayActivity> screen = Robolectric.buildActivity(CardUserRechargeOrderPayActivity.class, next).setup();
        await(() -> screenText(screen.get()).contains("云闪付") && screenText(screen.get()).contains("500.00"));
        return screen;
    }

    /** The number pad as its view reports a tap on a key. */
    private static KeyboardView.OnKeyboardActionListener pad(Activity gold) {
        KeyboardView keys = gold.getWindow().getDecorView().findViewById(R.id.keyboardView);
        return ReflectionHelpers.callInstanceMethod(keys, "getOnKeyboardActionListener");
    }

    /** The page's side of the bridge in the screen's web view. */
    private static BridgeWebView.JsInterface page(Activity web) {
        return (BridgeWebView.JsInterface) shadowOf(OnlineSession.webView(web)).getJavascriptInterface(BridgeWebView.JS_INTERFACE);
    }
}
