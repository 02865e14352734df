package com.ralmetro.mvp.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.net.HttpResource;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;

/** The market job tests' signed-in buyer: the seeded account, signed in as the sign-in screen does. */
final class MarketSession {

    private MarketSession() {
    }

    static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").commit();
        HttpResource.loadConfig();
        AtomicReference<BaseResponse<BUserLoginMsgBean>> answer = new AtomicReference<>();
        BUserLoginModel.newInstance().loginAccountAndPwd(HttpUtils.buildJsonBody("{\"username\":\"" + Store.DEMO_USER
                + "\",\"password\":\"" + PwdEncryptor.encrypt(Store.DEMO_PASSWORD) + "\"}")).subscribe(answer::set);
        waitFor(() -> answer.get() != null);
        BUserLoginMsgBean login = answer.get().getData();
        BaseApplication.appId = login.getId();
        BaseApplication.appKey = login.getKey();
        BaseApplication.userId = login.getLogin();
        BaseApplication.isLogin = true;
    }

    static void signOut() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        BaseApplication.appId = "";
        BaseApplication.appKey = "";
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 30 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Delayed main-thread work (a debounce, a coroutine's delay) comes due as the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
