/*
 * Seeds two consigned lots before each test and works them through the lots screen. The bidding
 * and unsold fields hold the objects that the store's add returns, and the test reads price and
 * status off them after the screen acts. press finds a key on the popup's KeyboardView by its
 * label and taps its centre with a down and an up event, so the price is entered as taps. The test
 * then checks the popup's value, the stored lot, the parameters of the last requests, and the
 * filter drawer's layout and filtering.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static com.online.module.OnlineSession.row;
import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Consigned lots: the "all" tab lists the user's lots; a lot on sale without bids gets a
 * lower start price (调低起拍价, the price tapped on the popup's keypad, then 确定 there and in the
 * dialog); an unsold lot goes back on sale (申请上架).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ConsignedLotsJobTest extends OnlineSession.SignedInTest {

    private JsonObject bidding;
    private JsonObject unsold;

    @Before
    public void setUp() {
        // One lot is on sale at 500; the other is over at 800 and marked canReOnLine, the one the
        // test relists.
        bidding = lot("880001", "清代青花小碗", "BIDDING", 500);
        unsold = lot("880002", "民国银元", "OVER", 800);
        unsold.addProperty("canReOnLine", true);
    }

    @Test
    public void lowerTheStartPriceThenRelistTheUnsoldLot() throws Exception {
        FragmentActivity lots = OnlineSession.open(BUserBiddingCommissionActivity.class,
                a -> BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(a, 0));
        RecyclerView rows = lots.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.m_mall_collection_recycler_view);
        // Both seeded lots show on the "all" tab.
        until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("清代青花小碗", text(row(rows, 0), R.id.m_tourist_title_txt));
        // The condition field shows the lot id after a "#".
        assertEquals("#880001", text(row(rows, 0), R.id.m_tourist_condition_txt));

        OnlineSession.tap(row(rows, 0), "调低起拍价");
        View decor = lots.getWindow().getDecorView();
        // onScreen checks that the popup shows "¥" before any key is pressed.
        OnlineSession.onScreen(decor.findViewById(R.id.m_popup_edite_layout), "¥");
        KeyboardView keys = decor.findViewById(R.id.keyboardView);
        // Traced: "3", "30", "301", then 删除 gives "30" and the last "0" gives "300".
        for (String key : new String[] {"3", "0", "1", "删除", "0"}) {
            press(keys, key);
        }
        assertEquals("300", ((ZInputPriceLayout) decor.findViewById(R.id.m_popup_edite_layout)).getEditedView().getText().toString());
        press(keys, "确定");
        OnlineSession.clickDialogText("确定");
        // The test waits for both the stored price and the toast, since either can arrive first.
        until(() -> bidding.get("price").getAsDouble() == 300.0 && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(300.0, bidding.get("price").getAsDouble(), 0.001);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        OnlineSession.tap(row(rows, 1), "申请上架");
        OnlineSession.clickDialogText("确定");
        until(() -> "WAITPREVIEW".equals(unsold.get("status").getAsString()) && "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        // The relist request names the lot by its id in auctionIds.
        assertEquals("880002", backend.last("POST", "api/user/consign/reOnline").param("auctionIds"));
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        // 筛选 opens the filter drawer, whose container is clear: its list and buttons stand on their own white ground
        OnlineSession.tap(lots, "筛选");
        // The filter list has its own white background.
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) decor.findViewById(R.id.m_filter_recycler_view).getBackground()).getColor());
        // each group's title (拍品状态 …) stands above its chips
        android.view.ViewGroup group = (android.view.ViewGroup) ((androidx.recyclerview.widget.RecyclerView) decor.findViewById(R.id.m_filter_recycler_view)).getChildAt(0);
        // The title is the first child of its group, above the chips.
        assertEquals(0, group.indexOfChild(group.findViewById(R.id.m_parent_title_txt)));
        // 待预展 → 确定 narrows the list to the relisted lot
        OnlineSession.tap(decor, "待预展");
        OnlineSession.tap(decor, "确定");
        until(() -> rows.getAdapter().getItemCount() == 1);
        // 待预展 is sent to the search as the WAITPREVIEW status.
        assertEquals("WAITPREVIEW", backend.last("GET", "api/user/consign/search").param("statuses"));
        assertEquals("民国银元", text(row(rows, 0), R.id.m_tourist_title_txt));
    }

    /** Taps the keypad's key with this word, as a finger would (down, then up on it). */
    private static void press(KeyboardView keys, String word) {
        // onScreen fails early if no key shows this word.
        OnlineSession.onScreen(keys, word);
        for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
            // The label is a CharSequence, so contentEquals compares its characters.
            if (key.label != null && word.contentEquals(key.label)) {
                // The touch point is the key's centre shifted by the view's padding; for example,
                // paddingLeft 0, key.x 120 and width 80 give x = 160.
                float x = keys.getPaddingLeft() + key.x + key.width / 2f;
                float y = keys.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event comes 50 ms after the down, at the same point, so the keypad counts
                // it as a tap on that key.
                keys.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                OnlineSession.idle();
                return;
            }
        }
        // No key carries this label.
        throw new AssertionError("no key " + word);
    }

    private JsonObject lot(String id, String name, String status, double price) {
        // originalId is built from the id, e.g. "880001" gives "A880001".
        JsonObject lot = json("id", id, "originalId", "A" + id, "name", name, "status", status, "price", price,
                "popularity", 0, "attention", 0, "endAt", "2099-01-01 20:00:00", "categoryId", 1);
        return backend.store.add("consign", Store.DEMO_LOGIN, lot);
    }
}
