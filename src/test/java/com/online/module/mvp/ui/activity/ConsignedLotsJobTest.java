package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.other.widgets.ZInputPriceLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 32, consigned lots: the "all" tab lists the user's lots; a lot on sale without bids gets a
 * lower start price (typed on the price keyboard, then confirmed); an unsold lot goes back on sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ConsignedLotsJobTest extends OnlineSession.SignedInTest {

    private JsonObject bidding;
    private JsonObject unsold;

    @Before
    public void setUp() {
        bidding = lot("880001", "清代青花小碗", "BIDDING", 500);
        unsold = lot("880002", "民国银元", "OVER", 800);
        unsold.addProperty("canReOnLine", true);
    }

    @Test
    public void lowerTheStartPriceThenRelistTheUnsoldLot() {
        FragmentActivity lots = OnlineSession.open(BUserBiddingCommissionActivity.class,
                a -> BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(a, 0));
        RecyclerView rows = lots.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("清代青花小碗", text(row(rows, 0), R.id.m_tourist_title_txt));

        TextView lower = row(rows, 0).findViewById(R.id.m_cancle_btn);
        assertEquals("调低起拍价", lower.getText().toString());
        lower.performClick();
        OnlineSession.idle();
        View decor = lots.getWindow().getDecorView();
        ((ZInputPriceLayout) decor.findViewById(R.id.m_popup_edite_layout)).getEditedView().setText("300");
        KeyboardView keys = decor.findViewById(R.id.keyboardView);
        // The keyboard's done key, as KeyboardView reports a tap on it.
        ReflectionHelpers.<KeyboardView.OnKeyboardActionListener>callInstanceMethod(keys, "getOnKeyboardActionListener")
                .onKey(Keyboard.KEYCODE_DONE, null);
        OnlineSession.idle();
        OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        until(() -> bidding.get("price").getAsDouble() == 300.0 && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300.0, bidding.get("price").getAsDouble(), 0.001);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        TextView relist = row(rows, 1).findViewById(R.id.m_cancle_btn);
        assertEquals("申请上架", relist.getText().toString());
        relist.performClick();
        OnlineSession.idle();
        OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        until(() -> "WAITPREVIEW".equals(unsold.get("status").getAsString()) && "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("880002", backend.last("POST", "api/user/consign/reOnline").param("auctionIds"));
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
    }

    private JsonObject lot(String id, String name, String status, double price) {
        JsonObject lot = json("id", id, "originalId", "A" + id, "name", name, "status", status, "price", price,
                "popularity", 0, "attention", 0, "endAt", "2099-01-01 20:00:00");
        return backend.store.add("consign", Store.DEMO_LOGIN, lot);
    }
}
