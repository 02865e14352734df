package com.syvazo.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansalix.stub.backend.Call;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.OnlineSession;
import com.syvazo.CardJobs;
import com.syvazo.bean.params.CardBiddingParamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.cardservice.CardNickNameApiImpl;
import app.util2.HttpUtils;

/**
 * Bid on a card auction: a bid the signed-in user places (through the card detail screen's
 * bidding model) shows in the lot's bid record, opened the way the detail screen opens it; a lot
 * nobody bid on shows no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBidRecordJobTest extends SignedIn {

    @Test
    public void aPlacedBidShowsInTheLotsBidRecord() throws Exception {
        // The detail screen's bid: CardBiddingPresenter sends the bid bean through this model.
        CardBiddingParamBean bid = new CardBiddingParamBean("android");
        bid.setUserId(BaseApplication.userId);
        bid.setAuctionId("6001");
        bid.setNickname("演示用户");
        bid.setPrice(80L);
        AtomicReference<Object> placed = new AtomicReference<>();
        // Both the success and the error callback store into placed, so the wait below ends either
        // way. If the call fails, the assertion message shows the error instead of timing out.
        CardNickNameApiImpl.Factory.create().submitWalletRequest(HttpUtils.buildJsonBody(new Gson().toJson(bid)))
                .subscribe(placed::set, placed::set);
        OnlineSession.await(() -> placed.get() != null);
        assertTrue(String.valueOf(placed.get()), placed.get() instanceof BaseResponse);
        Call call = backend.last("POST", "bidding/bid");
        assertNotNull(call);
        assertEquals("80", call.param("price"));

        Activity record = openRecord("6001");
        // Rows appear only after the history request has been answered on the main looper, so the
        // test waits for exactly one row before comparing.
        OnlineSession.await(() -> rows(record).size() == 1);
        assertEquals("[演示用户 80]", rows(record).toString());
        assertNotNull(backend.last("GET", "bidding/history/6001"));
    }

    @Test
    public void aLotWithoutBidsShowsNoRows() throws Exception {
        Activity record = openRecord("6002");
        OnlineSession.await(() -> backend.last("GET", "bidding/history/6002") != null);
        // Seeing the history request arrive does not mean its answer has been shown yet. Ten
        // rounds of a 25 ms sleep followed by a looper idle give the list about 250 ms to fill
        // before zero rows are asserted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, rows(record).size());
    }

    /** Opens the record screen as the detail screen does (CardRecordActivity.start). */
    private static Activity openRecord(String auctionId) {
        CardRecordActivity.CardRecordLauncher.start(RuntimeEnvironment.getApplication(), auctionId);
        return CardJobs.open(CardRecordActivity.class);
    }

    /** Each shown row as "nickname price". */
    private static List<String> rows(Activity record) {
        RecyclerView list = record.findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        // The loop goes over every adapter position, not just the attached children, so rows
        // scrolled out of view are still counted.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = OnlineSession.row(list, i);
            // Each row reads as its nickname and price joined by a space, for example "演示用户 80".
            out.add(((TextView) row.findViewById(R.id.mBidNickNameTxt)).getText() + " "
                    + ((TextView) row.findViewById(R.id.mBidPriceTxt)).getText());
        }
        return out;
    }
}
