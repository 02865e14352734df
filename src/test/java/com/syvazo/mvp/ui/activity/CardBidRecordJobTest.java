package com.syvazo.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.model.BUserLoginModel;
import com.syvazo.bean.params.CardBiddingParamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.cardservice.CardNickNameApiImpl;
import app.net.BackendHost;
import app.net.HttpResource;
import app.util2.HttpUtils;
import crypto.PwdEncryptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Job 67, bid on a card auction: a bid the signed-in user places (through the card detail screen's
 * bidding model) shows in the lot's bid record, opened the way the detail screen opens it; a lot
 * nobody bid on shows no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBidRecordJobTest {

    private StandInBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = StandInBackend.start();
        String url = BackendHost.map("https://resource.app-vendor.example/issue_ssl_index.json");
        String json = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("mobile").entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                prefs.putString(e.getKey(), e.getValue().getAsString());
            }
        }
        prefs.commit();
        HttpResource.loadConfig();
        // The sign-in screen is not in the build yet: its model signs in, and the session fields it
        // sets on success are set from the answer.
        AtomicReference<Object> answer = new AtomicReference<>();
        BUserLoginModel.newInstance().loginAccountAndPwd(HttpUtils.buildJsonBody("{\"username\":\"" + Store.DEMO_USER
                + "\",\"password\":\"" + PwdEncryptor.encrypt(Store.DEMO_PASSWORD) + "\"}")).subscribe(answer::set, answer::set);
        awaitMain(() -> answer.get() != null);
        @SuppressWarnings("unchecked")
        BUserLoginMsgBean login = ((BaseResponse<BUserLoginMsgBean>) answer.get()).getData();
        BaseApplication.userId = login.getLogin();
        BaseApplication.appKey = login.getKey();
        BaseApplication.isLogin = true;
    }

    @After
    public void tearDown() {
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        StandInBackend.stop();
    }

    @Test
    public void aPlacedBidShowsInTheLotsBidRecord() throws Exception {
        // The detail screen's bid: CardBiddingPresenter sends the bid bean through this model.
        CardBiddingParamBean bid = new CardBiddingParamBean("android");
        bid.setUserId(BaseApplication.userId);
        bid.setAuctionId("6001");
        bid.setNickname("演示用户");
        bid.setPrice(80L);
        AtomicReference<Object> placed = new AtomicReference<>();
        CardNickNameApiImpl.Factory.create().submitWalletRequest(HttpUtils.buildJsonBody(new Gson().toJson(bid)))
                .subscribe(placed::set, placed::set);
        awaitMain(() -> placed.get() != null);
        assertTrue(String.valueOf(placed.get()), placed.get() instanceof BaseResponse);
        Call call = backend.last("POST", "bidding/bid");
        assertNotNull(call);
        assertEquals("80", call.param("price"));

        Activity record = openRecord("6001");
        awaitMain(() -> rows(record).size() == 1);
        assertEquals("[演示用户 80]", rows(record).toString());
        assertNotNull(backend.last("GET", "bidding/history/6001"));
    }

    @Test
    public void aLotWithoutBidsShowsNoRows() throws Exception {
        Activity record = openRecord("6002");
        awaitMain(() -> backend.last("GET", "bidding/history/6002") != null);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, rows(record).size());
    }

    /** Opens the record screen as the detail screen does (CardRecordActivity.start). */
    private static Activity openRecord(String auctionId) {
        Application app = RuntimeEnvironment.getApplication();
        CardRecordActivity.CardRecordLauncher.start(app, auctionId);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CardRecordActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CardRecordActivity.class, started).setup().get();
    }

    /** Each shown row as "nickname price". */
    private static List<String> rows(Activity record) {
        RecyclerView list = record.findViewById(R.id.mRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.mBidNickNameTxt)).getText() + " "
                    + ((TextView) row.findViewById(R.id.mBidPriceTxt)).getText());
        }
        return out;
    }

    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
