package com.telsabex.mvp.ui.activity;

import static com.online.module.OnlineSession.text;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.www.bean.PayAndExpressBean;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserChoseLogisticsActivity;
import com.online.module.mvp.ui.activity.BUserOrderConfirmActivity;
import com.online.module.mvp.ui.activity.PayWonLotsJobTest;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.mui.activity.MallCartActivity;
import com.lansalix.www.ui.setting.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A lighthouse good's detail opened as the lists open it shows the good; following it
 * reaches the stand-in and the follow button turns red; a second tap unfollows. Add to cart and buy
 * now go through the buy dialog: the good reaches the cart, and buying makes an unpaid order and
 * opens the delivery choice for it, whose order confirm shows the good.
 */
@RunWith(RobolectricTestRunner.class)
public class GMallDetailsJobTest extends SignedIn {

    /** The good's detail opened as the lists open it, once it shows the good. */
    private GMallDetailsActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        GMallDetailsActivity.startMallDetail(app, "P7001", 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GMallDetailsActivity screen = Robolectric.buildActivity(GMallDetailsActivity.class, intent).setup().get();

        View list = screen.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.findViewById(R.id.m_collect_name_txt) != null && "手工紫砂杯".equals(text(list, R.id.m_collect_name_txt)));
        return screen;
    }

    @Test
    public void theGoodShowsAndFollowingItReachesTheStandIn() {
        GMallDetailsActivity screen = open();
        assertNotNull(backend.last("GET", "mallproduct/getMallByProductNo/P7001"));
        // The toolbar's ground, see-through at the top, keeps its alpha to itself: a white ground elsewhere stays opaque.
        assertEquals(0, screen.findViewById(R.id.m_account_toolbar).getBackground().getAlpha());
        assertEquals(255, screen.getDrawable(R.color.white_bg).getAlpha());

        TextView follow = (TextView) OnlineSession.findText(screen.getWindow().getDecorView(), "关注");
        int red = ContextCompat.getColor(screen, R.color.red_text);
        follow.performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") != null);
        waitFor(() -> follow.getCurrentTextColor() == red);

        follow.performClick();
        waitFor(() -> backend.store.find("mallAttention", Store.DEMO_LOGIN, "productNo", "P7001") == null);
        waitFor(() -> follow.getCurrentTextColor() != red);

        // The buy dialog's 关闭, the word over its close mark, closes it.
        OnlineSession.tap(screen, "立即购买");
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addToCartFillsTheCartAndBuyNowMakesAnOrderToDeliver() {
        GMallDetailsActivity screen = open();
        OnlineSession.tap(screen, "加入购物车");
        OnlineSession.clickDialogText("确定");
        OnlineSession.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(screen.getWindow().getDecorView(), R.id.add_cart_num_txt));
        JsonObject line = backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7001");
        assertEquals(1, line.get("quantity").getAsInt());
        OnlineSession.tap(screen, "购物车");
        assertEquals(MallCartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        OnlineSession.tap(screen, "立即购买");
        OnlineSession.clickDialogText("确认购买");
        Intent[] next = new Intent[1];
        OnlineSession.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(OnlineSession.calls(backend), next[0]);
        assertEquals(BUserChoseLogisticsActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject order = backend.store.list("order", Store.DEMO_LOGIN).get(0);
        assertEquals("pay", order.get("stage").getAsString());
        assertEquals("P7001", order.getAsJsonArray("products").get(0).getAsJsonObject().get("productNo").getAsString());
        PayAndExpressBean pay = next[0].getParcelableExtra("payAndExpressBean");
        assertEquals(order.get("id").getAsString(), pay.getBplusOrderIds());

        // The delivery choice shows no goods: kept at the house, the order confirm shows the good and its price.
        Activity delivery = Robolectric.buildActivity(BUserChoseLogisticsActivity.class, next[0]).setup().get();
        OnlineSession.await(() -> OnlineSession.screenText(delivery).contains("暂存"));
        PayWonLotsJobTest.tap(delivery, "暂存");
        delivery.findViewById(R.id.bottom_btn).performClick();
        Activity confirm = OnlineSession.next(delivery, BUserOrderConfirmActivity.class);
        OnlineSession.await(() -> OnlineSession.screenText(confirm).contains("手工紫砂杯"));
        assertTrue(OnlineSession.screenText(confirm), OnlineSession.screenText(confirm).contains("88"));
    }
    /** A quantity typed past what a number holds (eleven digits) comes down to the most the buy dialog allows. */
    @Test
    public void aHugeQuantityTypedInTheBuyDialogComesDownToTheMost() {
        GMallDetailsActivity screen = open();
        OnlineSession.tap(screen, "加入购物车");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.dialog_buy_num_txt)).setText("99999999999");
        assertEquals("5", text(dialog, R.id.dialog_buy_num_txt));
    }

    /** The good's coupon taken from its list: the user keeps it and the row reads taken; at its limit (one) a second is refused. */
    @Test
    public void aCouponTakenIsTheUsersAndOneMoreIsRefused() {
        GMallDetailsActivity screen = open();
        View header = screen.findViewById(R.id.m_recycler_view);
        waitFor(() -> header.findViewById(R.id.m_coupon_txt) != null && "优惠券 满200减20".equals(text(header, R.id.m_coupon_txt)));
        ((View) OnlineSession.findText(header, "领券").getParent()).performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.m_coupon_recycler_view);
        assertEquals("立即领取", text(OnlineSession.row(coupons, 0), R.id.m_status_txt));
        // the row reads the coupon's name and its end date (it read a bare 有效期至)
        assertEquals("满200减20", text(OnlineSession.row(coupons, 0), R.id.m_title_txt));
        assertEquals("有效期至 2099.12.31", text(OnlineSession.row(coupons, 0), R.id.m_time_txt));

        OnlineSession.tap(coupons, "立即领取"); // a finger on the word: the sheet lies across the screen's foot
        waitFor(() -> "已领取".equals(text(OnlineSession.row(coupons, 0), R.id.m_status_txt)));
        JsonObject mine = backend.store.find("userCoupons", Store.DEMO_LOGIN, "couponId", "C901");
        assertEquals(0, mine.get("status").getAsInt());

        OnlineSession.row(coupons, 0).performClick();
        OnlineSession.await(() -> "已达领取上限".equals(ShadowToast.getTextOfLatestToast())); // the second take's answer
        assertEquals("已达领取上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.store.list("userCoupons", Store.DEMO_LOGIN).size());
    }

    /** The buy dialog of a good of two kinds: a finger on the second kind picks it (its stock shows) instead of the first. */
    @Test
    public void aKindTappedInTheBuyDialogIsTheOnePicked() {
        GMallDetailsActivity screen = open();
        app.dialog2.ProductSkuDialog dialog = new app.dialog2.ProductSkuDialog(screen);
        com.telsabex.bean.GMallPropNameVoBean spec = new com.telsabex.bean.GMallPropNameVoBean();
        spec.setPropName("规格");
        spec.setValues(new java.util.ArrayList<>(java.util.List.of(kind("大号", true, 5), kind("小号", false, 7))));
        dialog.setPropNameVo(spec);
        dialog.setActionType(1);
        dialog.show();
        dialog.refresh();
        OnlineSession.idle();
        View root = dialog.getWindow().getDecorView();
        OnlineSession.tap(root, "小号");
        assertEquals("库存 7 件", text(root, R.id.m_dialog_stock_txt));
        assertFalse(((android.widget.Checkable) OnlineSession.findText(root, "大号")).isChecked());
    }

    private static com.telsabex.bean.GMallPropNameVoValuesBean kind(String name, boolean isDefault, int stock) {
        com.telsabex.bean.GMallProductSkuBean sku = new com.telsabex.bean.GMallProductSkuBean();
        sku.setAmount(88d);
        sku.setProductCount(stock);
        sku.setAttrUnits("件");
        com.telsabex.bean.GMallPropNameVoValuesBean kind = new com.telsabex.bean.GMallPropNameVoValuesBean();
        kind.setPropValue(name);
        kind.setDefault(isDefault);
        kind.setProductSku(sku);
        return kind;
    }
}
