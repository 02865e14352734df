package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Application;

import app.net.BackendSettingTest;
import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bargain records: the bargain records screen of an item lists the offers made on it, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackendSettingTest.App.class)
public class MarkBargainingRecordJobTest extends OnlineSession.SignedInTest {

    @Test
    public void theItemsOffersShowAsBuyRowsNewestFirst() {
        offer("8001", 280.0, "2026-12-13 09:00:00");
        offer("8001", 300.0, "2026-12-14 09:00:00");
        offer("8002", 1500.0, "2026-12-14 10:00:00");

        RecyclerView list = open("8001");

        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View newest = OnlineSession.row(list, 0);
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

    /**
     * The offer itself, as a buyer makes it on the item's page: the bargain sheet takes the price,
     * goes straight to the preview for one above another buyer's offer and warns for one below it;
     * kept, the preview shows the price with its fee and sends it, and the result page shows the
     * recorded offer with the day the seller has to answer it.
     */
    @Test
    public void anOfferGoesFromTheSheetThroughThePreviewToItsResult() {
        offer("8002", 1300.0, "2026-12-14 08:00:00");
        backend.store.find("marketOffers", "auctionId", "8002").addProperty("offerBy", "10002");
        MarketCollectionDetailActivity item = MarketItemJobTest.open("8002");
        waitFor(() -> "生肖猴票整版".equals(((TextView) item.findViewById(R.id.mCollectNameTxt)).getText().toString()));

        // The item is open to bargains (auction type 4): its page offers 我要议价.
        OnlineSession.tap(item, "我要议价");
        Fragment sheet = item.getSupportFragmentManager().findFragmentByTag("home_chronological_fragment");
        // The sheet shows the user's trade quota (5000, as the market 我的 shows it) once the stand-in's
        // bargain state is in (the fee rate shows before it, from the item).
        waitFor(() -> text(sheet.requireView(), R.id.mQuotaAndDJTxt).startsWith("可用：5000.00"));
        assertTrue(text(sheet.requireView(), R.id.mBottomServiceFeeTxt).contains("服务费率5"));
        // 确认议价 and the rest stand on the sheet's own opaque ground, not on the item's page.
        assertEquals(PixelFormat.OPAQUE, sheet.requireView().getBackground().getOpacity());
        Application app = RuntimeEnvironment.getApplication();
        OnlineSession.tap(sheet.requireView(), "议价记录");
        assertEquals(MarkBargainingRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        EditText price = sheet.requireView().findViewById(R.id.mBargainingPriceView);
        assertEquals("请输入议价金额", price.getHint().toString());
        price.setText("1400");
        OnlineSession.tap(sheet.requireView(), "确认议价");
        assertEquals(MarketPreviewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        price.setText("1200");
        OnlineSession.tap(sheet.requireView(), "确认议价");
        assertNull(shadowOf(app).getNextStartedActivity());
        OnlineSession.clickDialogText("仍要出价");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MarketPreviewActivity.class.getName(), next.getComponent().getClassName());
        MarketPreviewActivity preview = Robolectric.buildActivity(MarketPreviewActivity.class, next).setup().get();
        assertEquals("1260.00", text(preview.getWindow().getDecorView(), R.id.mDealPriceTxt));
        // 修改议价 goes back to the sheet to change the offer.
        MarketPreviewActivity change = Robolectric.buildActivity(MarketPreviewActivity.class, next).setup().get();
        OnlineSession.tap(change, "修改议价");
        assertTrue(change.isFinishing());
        OnlineSession.tap(preview, "提交议价");

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(MarkBargainingRecordResultActivity.class.getName(), result.getComponent().getClassName());
        BaseApplication.startTime = 0;
        View page = Robolectric.buildActivity(MarkBargainingRecordResultActivity.class, result).setup().get()
                .getWindow().getDecorView();
        OnlineSession.idle();
        assertEquals("生肖猴票整版", text(page, R.id.mAuctionNameTxt));
        assertEquals("您的议价：", text(page, R.id.mLastTimePriceTitleTxt));
        assertEquals("1200.00", text(page, R.id.mLastTimePriceTxt));
        assertEquals("1200.00", text(page, R.id.mRemainingAttemptsTxt));
        // The seller has a day to answer: the countdown runs from just under 24 hours (on the device's
        // clock: no server-time offset left by an earlier test).
        assertTrue(text(page, R.id.mPayTimeTxt), text(page, R.id.mPayTimeTxt).startsWith("23时59分"));
        assertEquals(1200.0, backend.store.find("marketOffers", "offerBy", "10001").get("offerPrice").getAsDouble(), 0);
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
}
