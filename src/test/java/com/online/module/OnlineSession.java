package com.online.module;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;

import java.util.concurrent.atomic.AtomicReference;

import app.util2.HttpUtils;
import crypto.PwdEncryptor;

/**
 * Test support: signs the seeded account in through the app's login model (the request the sign-in
 * screen sends) and keeps the session the way the sign-in screen's loginSuccess does, for the jobs
 * whose screens need a signed-in user; waits for answers that come back on the main thread.
 */
public final class OnlineSession {

    private OnlineSession() {
    }

    public static void signInDemo() {
        AtomicReference<BaseResponse<BUserLoginMsgBean>> answer = new AtomicReference<>();
        BUserLoginModel.newInstance().loginAccountAndPwd(HttpUtils.buildJsonBody(
                "{\"username\":\"" + Store.DEMO_USER + "\",\"password\":\"" + PwdEncryptor.encrypt(Store.DEMO_PASSWORD) + "\"}"))
                .subscribe(answer::set, e -> {
                    throw new AssertionError(e);
                });
        await(() -> answer.get() != null);
        BUserLoginMsgBean bean = answer.get().getData();
        BaseApplication.appId = bean.getId();
        BaseApplication.appKey = bean.getKey();
        BaseApplication.userId = bean.getLogin();
        BaseApplication.displayName = bean.getDisplay();
        BaseApplication.isLogin = true;
    }

    public static void signOut() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        BaseApplication.appId = "";
        BaseApplication.appKey = "";
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests run on io threads), 10 s at most. */
    public static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
