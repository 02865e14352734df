package com.lansalix.www.mui.activity;

import static com.online.module.OnlineSession.text;
import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.texts;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.mvp.ui.activity.BUserOrderConfirmActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.online.module.mvp.ui.activity.PayWonLotsJobTest;
import com.telsabex.MallJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart (opened as a good's detail opens it) lists the user's lines (no delete menu shows
 * unswiped); "+" raises a line, and so do the count dialog's 增加 and 确定; the check mark takes a line
 * out of the settling, and checking out (去结算, 确定) orders the marked lines (unpaid, one order a
 * good) and leads on to the delivery choice of the pay flow, whose order confirm shows each line at
 * its unit price and its count; the unmarked line stays. On 待付款 the new orders read their pay deadline (支付截止).
 */
@RunWith(RobolectricTestRunner.class)
public class MallCartJobTest extends SignedIn {

    @Test
    public void raiseALineUnmarkAnotherAndCheckOutTheMarkedOne() {
        line("P7001");
        line("P7002");
        line("P7003");
        MallCartActivity cart = OnlineSession.open(MallCartActivity.class, MallCartActivity::startCart);

        View list = cart.findViewById(R.id.m_swipe_menu_list_view);
        waitFor(() -> shows(list, "景德镇茶具套装"));
        // Nothing but the line shows until it is swiped: its delete menu lies under it.
        assertTrue(OnlineSession.screenText(cart), !OnlineSession.screenText(cart).contains("删除"));
        OnlineSession.tap(MallJob.row(list, "手工紫砂杯"), "+");
        waitFor(() -> backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7001").get("quantity").getAsInt() == 2);
        waitFor(() -> "2".equals(text(MallJob.row(list, "手工紫砂杯"), R.id.buy_num_txt))
                && cart.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        // The count opens the count dialog: 增加 and 确定 set it to 3.
        OnlineSession.tap(MallJob.row(list, "手工紫砂杯"), "2");
        String dialog = OnlineSession.dialogText();
        assertTrue(dialog, dialog.startsWith("修改购买数量\n减少\n2\n增加\n") && dialog.contains("取消\n确定"));
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        OnlineSession.tap(box, "增加");
        OnlineSession.tap(box, "确定");
        // The cart takes no other tap until the answer is in (its progress bar then hides).
        waitFor(() -> backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7001").get("quantity").getAsInt() == 3
                && cart.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);

        OnlineSession.tap(MallJob.row(list, "景德镇茶具套装"), "选择");
        // The unmark reaches the store, then its answer the screen (the total is the marked lines' 3 × 88 and 264):
        // the cart ignores a checkout tapped while a cart request is in flight, so waiting on the store alone raced.
        waitFor(() -> "NO".equals(backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7002")
                .get("defaultSettle").getAsString()) && texts(cart.findViewById(R.id.m_total_price_layout)).contains("528"));
        // The total reads beside its word.
        assertEquals("合计", texts(cart.findViewById(R.id.m_total_price_layout)).get(0));
        // 去结算 is on the screen (below the scrolling cart, not at the foot of a page taller than the window).
        OnlineSession.tap(cart, "去结算");
        OnlineSession.clickDialogText("确定");
        waitFor(() -> backend.store.list("order", Store.DEMO_LOGIN).size() == 2);
        JsonObject order = backend.store.list("order", Store.DEMO_LOGIN).get(0);
        assertEquals("pay", order.get("stage").getAsString());
        assertEquals(1, order.getAsJsonArray("products").size());
        assertEquals(3, order.getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(1, backend.store.list("cart", Store.DEMO_LOGIN).size());
        waitFor(() -> {
            Intent next = shadowOf(cart).peekNextStartedActivity();
            return next != null && BUserChoseLogisticsActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // Kept at the house, the order confirm shows each line (one order a good) at its unit price and its count.
        Activity delivery = OnlineSession.next(cart, BUserChoseLogisticsActivity.class);
        waitFor(() -> OnlineSession.screenText(delivery).contains("暂存"));
        PayWonLotsJobTest.tap(delivery, "暂存");
        delivery.findViewById(R.id.bottom_btn).performClick();
        Activity confirm = OnlineSession.next(delivery, BUserOrderConfirmActivity.class);
        waitFor(() -> OnlineSession.screenText(confirm).contains("和田玉吊坠"));
        assertEquals("¥ 88.00 x 3", priced(confirm, "手工紫砂杯"));
        assertEquals("¥ 264.00 x 1", priced(confirm, "和田玉吊坠"));

        // On 待付款 the new order reads its pay deadline · 支付截止 (it read · 支付逾期, with no date).
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class, a -> BUserWaitDealActivity.jumpActivity(a, 0));
        RecyclerView merchants = deal.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.group_list);
        waitFor(() -> merchants.getAdapter().getItemCount() == 1);
        View row = OnlineSession.row(OnlineSession.row(merchants, 0).findViewById(R.id.child_list), 0);
        String deadline = text(row, R.id.tv_time) + text(row, R.id.m_overdue_txt);
        assertTrue(deadline, deadline.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d · 支付截止"));
    }

    @Test
    public void checkingOutTwoMarkedLinesHandsThePayFlowTwoOrders() {
        line("P7001");
        line("P7003");
        MallCartActivity cart = OnlineSession.open(MallCartActivity.class, MallCartActivity::startCart);
        View list = cart.findViewById(R.id.m_swipe_menu_list_view);
        waitFor(() -> shows(list, "和田玉吊坠") && cart.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        OnlineSession.tap(cart, "去结算");
        OnlineSession.clickDialogText("确定");
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(BUserChoseLogisticsActivity.class.getName(), next.getComponent().getClassName());
        // The pay flow counts the orders (the door-pickup booking sends this count); it read 0.
        assertEquals(Integer.valueOf(2), ((PayAndExpressBean) next.getParcelableExtra("payAndExpressBean")).getTotal());
    }

    /** The order confirm's line of the good: its price and its count. */
    private static String priced(Activity confirm, String name) {
        View line = MallJob.row(confirm.getWindow().getDecorView(), name);
        return String.join("", texts(line.findViewById(R.id.tv_price))) + " " + text(line, R.id.m_auction_num_txt);
    }

    /** A cart line as adding the good from a list leaves it: one piece, marked for settling. */
    private void line(String productNo) {
        JsonObject line = new JsonObject();
        line.addProperty("productNo", productNo);
        line.addProperty("quantity", 1);
        line.addProperty("defaultSettle", "YES");
        backend.store.add("cart", Store.DEMO_LOGIN, line);
    }
}
