/*
 * Each test seeds cart lines for the demo login into the inherited stub backend's store, opens a
 * screen and taps its controls. It then checks the latest toast, the backend's request log or the
 * stored line. openCart returns only after the row of good P7002 shows, so every test that uses it
 * seeds a P7002 line first.
 */
package com.lansalix.www.mui.activity;

import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.telsabex.MallJob;
import com.telsabex.mvp.ui.activity.GHomeLimitDiscountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart's quantity rules: "+" stops at a good's purchase limit and "−" at one
 * piece without asking the server; checking out with no line marked asks to choose; an add the
 * server refuses (past the limit) shows the server's reason and leaves the line as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCartRulesTest extends SignedIn {

    @Test
    public void plusStopsAtTheLimitMinusAtOneAndNothingMarkedCannotCheckOut() {
        // P7001 starts at 5, the limit the toast names. Both lines are unmarked, so nothing is set
        // to settle.
        line("P7001", 5, "NO");
        line("P7002", 1, "NO");
        View list = openCart();

        // The toast is read right after the click, with no waiting, so the limit is enforced on
        // the client before any request.
        MallJob.row(list, "手工紫砂杯").findViewById(R.id.add_btn).performClick();
        assertEquals("限购5", ShadowToast.getTextOfLatestToast());
        MallJob.row(list, "景德镇茶具套装").findViewById(R.id.minus_btn).performClick();
        // Idling the main looper lets any request the minus would post run first, so the null
        // below proves a line at one piece sends none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.last("GET", "mallorder/modifyShops"));

        // The pay button is found from the root view because it lies outside the list.
        list.getRootView().findViewById(R.id.to_pay_btn).performClick();
        assertEquals("请您先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("POST", "mallorder/shopCreateOrders"));
    }

    @Test
    public void anAddPastTheLimitShowsTheServersReason() {
        // The line sits at 5 and is marked. The add comes from the limited-discount screen at
        // index 0, so the refusal and its reason come from the server.
        line("P7002", 5, "YES");
        GHomeLimitDiscountActivity discounts = OnlineSession.open(GHomeLimitDiscountActivity.class,
                home -> GHomeLimitDiscountActivity.start(home, 0));
        View list = discounts.findViewById(R.id.m_recycler_view);
        waitFor(() -> shows(list, "景德镇茶具套装"));

        MallJob.row(list, "景德镇茶具套装").findViewById(R.id.m_add_shopping_car_btn).performClick();
        waitFor(() -> "操作失败：限购5件".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the stored quantity at 5.
        assertEquals(5, backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7002").get("quantity").getAsInt());
    }

    /** A line of 0 pieces opens the count dialog at 1, and 增加 raises it to 2 (it stayed at 1). */
    @Test
    public void theCountDialogRaisesTheOneItShowsForALineOfNone() {
        line("P7001", 0, "YES");
        // This P7002 line is the one openCart waits for.
        line("P7002", 1, "YES");
        View list = openCart();

        // Tapping the count text "1" in the row opens the count dialog.
        OnlineSession.tap(MallJob.row(list, "手工紫砂杯"), "1");
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "增加");
        String dialog = OnlineSession.dialogText();
        // The count between the decrease and increase labels reads 2.
        assertTrue(dialog, dialog.startsWith("修改购买数量\n减少\n2\n增加\n"));
    }

    private View openCart() {
        MallCartActivity cart = OnlineSession.open(MallCartActivity.class, MallCartActivity::startCart);
        View list = cart.findViewById(R.id.m_swipe_menu_list_view);
        // Waits on the P7002 row, so callers must seed that line.
        waitFor(() -> shows(list, "景德镇茶具套装"));
        return list;
    }

    /**
     * settle is stored as defaultSettle; the tests pass "YES" for a marked line and "NO" for an
     * unmarked one.
     */
    private void line(String productNo, int quantity, String settle) {
        JsonObject line = new JsonObject();
        line.addProperty("productNo", productNo);
        line.addProperty("quantity", quantity);
        line.addProperty("defaultSettle", settle);
        backend.store.add("cart", Store.DEMO_LOGIN, line);
    }
}
