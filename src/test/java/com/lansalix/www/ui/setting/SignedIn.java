package com.lansalix.www.ui.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.engine.JparseResource;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.net.BackendHost;
import app.net.HttpResource;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The www job tests' start: the stand-in on, its served config saved, the demo user signed in. */
public final class SignedIn {

    private SignedIn() {
    }

    public static StandInBackend start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        String url = BackendHost.map("https://resource.app-vendor.example/issue_ssl_index.json");
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // Saved as SplashActivity saves the config it loads.
        new JparseResource().getHttpResource((MyApp) RuntimeEnvironment.getApplication(), json);
        HttpResource.loadConfig();
        // The sign-in screen is not in the build yet: its model signs in, and the session fields
        // the screen sets on success are set from the answer.
        AtomicReference<Object> answer = new AtomicReference<>();
        BUserLoginModel.newInstance().loginAccountAndPwd(HttpUtils.buildJsonBody("{\"username\":\"" + Store.DEMO_USER
                + "\",\"password\":\"" + PwdEncryptor.encrypt(Store.DEMO_PASSWORD) + "\"}")).subscribe(answer::set, answer::set);
        awaitMain(() -> answer.get() != null);
        @SuppressWarnings("unchecked")
        BUserLoginMsgBean login = ((BaseResponse<BUserLoginMsgBean>) answer.get()).getData();
        BaseApplication.userId = login.getLogin();
        BaseApplication.appKey = login.getKey();
        BaseApplication.isLogin = true;
        return backend;
    }

    public static void stop() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        StandInBackend.stop();
    }

    /**
     * Waits (30 s at most: the first request's headers read the package info, which Robolectric
     * copies slowly) for a request off the main thread and its answer on main.
     */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As awaitMain, moving the main looper's clock on as well (for animations and delayed posts). */
    public static void awaitTimed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
