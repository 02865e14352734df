package com.ralmetro.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Application;

import app.net.BackendSettingTest;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;
import com.lansalix.www.R;

import app.net.HttpResource;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 81, its records: the bargain records screen of an item lists the offers made on it, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarkBargainingRecordJobTest {

    private StandInBackend backend;

    @Before
    public void startBackendAndSignIn() {
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").commit();
        HttpResource.loadConfig();
        // The bargain sheet that opens this screen is behind the login gate: sign the seeded account in
        // with the request the sign-in screen sends, and keep the session as its loginSuccess does.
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

    @After
    public void stopBackend() {
        StandInBackend.stop();
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        BaseApplication.appId = "";
        BaseApplication.appKey = "";
    }

    @Test
    public void theItemsOffersShowAsBuyRowsNewestFirst() {
        offer("8001", 280.0, "2026-12-13 09:00:00");
        offer("8001", 300.0, "2026-12-14 09:00:00");
        offer("8002", 1500.0, "2026-12-14 10:00:00");

        RecyclerView list = open("8001");

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View newest = list.getChildAt(0);
        assertEquals("您发起议价 ¥300", text(newest, R.id.mOfferByTxt));
        assertEquals("买", text(newest, R.id.mTypeTxt));
        assertEquals("2026-12-14 09:00:00", text(newest, R.id.mActionTimeTxt));
        assertEquals("8001", backend.last("POST", "market/cards").param("auctionId"));
    }

    @Test
    public void anItemWithoutOffersShowsNoRows() {
        RecyclerView list = open("8003");

        waitFor(() -> backend.last("POST", "market/cards") != null);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Opens the screen as the bargain sheet does, with the item's id. */
    private static RecyclerView open(String itemId) {
        Application app = RuntimeEnvironment.getApplication();
        MarkBargainingRecordActivity.Companion.start(app, itemId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MarkBargainingRecordActivity screen = Robolectric.buildActivity(MarkBargainingRecordActivity.class, intent).setup().get();
        return screen.findViewById(R.id.mRecyclerView);
    }

    /** A buyer's offer as the stand-in records it (action type 6: the buyer started the bargain). */
    private void offer(String itemId, double price, String at) {
        JsonObject o = new JsonObject();
        o.addProperty("id", backend.store.nextId());
        o.addProperty("auctionId", itemId);
        o.addProperty("bargainId", "B" + itemId);
        o.addProperty("offerPrice", price);
        o.addProperty("actionType", 6);
        o.addProperty("status", 0);
        o.addProperty("offerBy", "10001");
        o.addProperty("createdAt", at);
        backend.store.add("marketOffers", o);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (answers arrive on it) until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
