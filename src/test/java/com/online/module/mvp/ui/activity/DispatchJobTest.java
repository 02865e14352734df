/*
 * A signed-in demo account is seeded with a balance of 100.00, two addresses (the first is the
 * default), two stored won lots and one mall order. The store's JsonObjects are kept so that the
 * tests can read their stage, logistic number, user name and status after each flow. Each test
 * drives the screens through the OnlineSession helpers, waits with until wherever data loads
 * asynchronously, then checks both the UI text and the backend calls recorded by method and path.
 * Screens started for a result are built by hand from the captured intent, and receiveResult hands
 * their result back. dispatchFirstLot is the shared start of the two tests that dispatch only the
 * first lot.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.account.PaymentSuccessActivity;
import com.lansalix.www.ui.setting.SelectAddressActivity;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.fragment.BUserWaitDeliverFragment;
import com.online.module.mvp.ui.fragment.BUserWaitReceiverFragment;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dispatch of stored items: the awaiting-delivery tab lists the stored lots and mall
 * orders in their groups; the user picks one lot, chooses SF (freight paid on receipt) and another
 * of the saved addresses, confirms with the pay password (a wrong one is refused), and the lot
 * leaves the stored list under a new dispatch number that the awaiting-receipt tab then shows.
 * One-key consign, the screen's other way out, refuses mall orders and an unverified account.
 * Certificates asked for on a dispatch are paid on the pay screen, less a certificate coupon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DispatchJobTest extends OnlineSession.BackendTest {

    /**
     * The first won lot, 880001. It is the lot that is ticked and dispatched or consigned in every
     * test.
     */
    private JsonObject lot;
    /**
     * The second won lot. Tests assert it stays at "deliver" to show that only the ticked lot
     * moved.
     */
    private JsonObject otherLot;
    /**
     * The non-default address. Its id must appear as addressId and userAddressId once it is
     * picked.
     */
    private JsonObject second;

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        // The EMS and certificate tests expect 80.00 after paying 20. The SF test expects 100.00
        // unchanged, because its freight is paid on receipt.
        demo.extra.addProperty("balance", "100.00");
        // is_default 1 makes this the address the dispatch screen shows first; the second address
        // uses 0.
        backend.store.add("address", Store.DEMO_LOGIN, address("张三", "一路1号", 1));
        second = backend.store.add("address", Store.DEMO_LOGIN, address("李四", "二路2号", 0));
        // stored() gives each lot the orderId "O" + id, which is why requests carry "O880001".
        lot = backend.store.add("order", Store.DEMO_LOGIN, stored("880001", "民国银元", 800));
        otherLot = backend.store.add("order", Store.DEMO_LOGIN, stored("880002", "清代铜镜", 300));
        JsonObject mall = stored("990001", "纪念邮票", 50);
        // The mall flag places this order in the third group (row 2), apart from the won lots in
        // row 1.
        mall.addProperty("mall", true);
        backend.store.add("order", Store.DEMO_LOGIN, mall);
    }

    @Test
    public void dispatchOneStoredLotBySfToAnotherAddress() {
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        Fragment stored = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class);
        RecyclerView groups = stored.getView().findViewById(R.id.group_list);
        // There are three rows: a header at index 0 (the one-key consigned count), the won lots at
        // 1 and the mall orders at 2.
        until(() -> groups.getAdapter().getItemCount() == 3);
        // The won lots and the mall order, each group with its count.
        String won = texts(OnlineSession.row(groups, 1));
        assertTrue(won, won.contains("拍卖") && won.contains("共 2 项") && won.contains("民国银元") && won.contains("清代铜镜"));
        String mall = texts(OnlineSession.row(groups, 2));
        assertTrue(mall, mall.contains("一口价") && mall.contains("共 1 项") && mall.contains("纪念邮票"));
        // The tip closes by its word.
        OnlineSession.tap(stored.getView(), "关闭");
        assertEquals(android.view.View.GONE, stored.getView().findViewById(R.id.rl_tips).getVisibility());

        // Choose the first lot and send it.
        RecyclerView lots = OnlineSession.row(groups, 1).findViewById(R.id.child_list);
        // iv_check toggles selection. idle() lets the selection count text update before it is
        // read.
        OnlineSession.row(lots, 0).findViewById(R.id.iv_check).performClick();
        OnlineSession.idle();
        assertEquals("已选择 1 项", ((TextView) stored.getView().findViewById(R.id.mSelectorAllCountTxt)).getText().toString());
        OnlineSession.tap(stored.getView(), "申请发货");
        Activity dispatch = OnlineSession.next(deal, BUserChoseDispatchActivity.class);
        ViewGroup ways = dispatch.findViewById(R.id.send_type_layout);
        // Waits for both the default address and the loaded delivery ways, since they arrive by
        // separate paths.
        until(() -> OnlineSession.screenText(dispatch).contains("张三") && OnlineSession.tappable(ways, "预约上门") != null);
        String offered = texts(ways);
        assertTrue(offered, offered.contains("顺丰速运") && offered.contains("中国邮政EMS"));
        // The view is kept so the later wait can tell the ways were rebuilt: a different view
        // instance means a fresh query.
        View firstSf = OnlineSession.tappable(ways, "顺丰速运");
        // The delivery query is made for the ticked lot's orderId.
        assertEquals("O880001", backend.last("GET", "api/user/logistic/delivery/query").param("orderIds"));
        // The fee standard opens from its word under 配送方式.
        OnlineSession.tap(dispatch.getWindow().getDecorView(), "运费标准");
        // The fee standard opens as a started activity whose "url" extra ends with the EMS service
        // anchor.
        assertTrue(shadowOf(dispatch).getNextStartedActivity().getStringExtra("url").endsWith("#/service/ems"));

        // Another address, from the address list.
        dispatch.findViewById(R.id.address_layout).performClick();
        // Robolectric only records the start-for-result. The address list is then built from that
        // same intent so its result can be routed back.
        ShadowActivity.IntentForResult pick = shadowOf(dispatch).getNextStartedActivityForResult();
        Activity addresses = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        ListView list = addresses.findViewById(R.id.lv_address);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Position 1 is the second, non-default address, because the store keeps insertion order.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Passes the address screen's result code and intent back to the dispatch screen as its
        // activity result.
        shadowOf(dispatch).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // (The ways are offered anew for that address.)
        until(() -> OnlineSession.screenText(dispatch).contains("李四") && OnlineSession.tappable(ways, "顺丰速运") != firstSf);
        assertEquals(second.get("id").getAsString(), backend.last("GET", "api/user/logistic/delivery/query").param("addressId"));

        // SF, freight paid on receipt: confirm the details, then the pay password.
        OnlineSession.tap(ways, "顺丰速运");
        OnlineSession.tap(dispatch.getWindow().getDecorView(), "确认发货");
        OnlineSession.idle();
        String confirm = OnlineSession.dialogText();
        // The confirm dialog's text begins with its button and a check prompt, then repeats the
        // chosen receiver, courier and street.
        assertTrue(confirm, confirm.startsWith("确定\n请核对") && confirm.contains("姓名：李四") && confirm.contains("快递：顺丰速运") && confirm.contains("二路2号"));
        // ok_btn closes the confirmation, and the pay password dialog becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        OnlineSession.idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        // A wrong one is refused where it was typed, and nothing leaves.
        ((EditText) pay.findViewById(R.id.m_dialog_edit_txt)).setText("000000");
        OnlineSession.tap(pay.getWindow().getDecorView(), "确定");
        until(() -> OnlineSession.texts(pay.getWindow().getDecorView()).contains("支付密码错误，请重新输入")
                && pay.findViewById(R.id.m_ok_btn).isEnabled());
        assertTrue(pay.isShowing());
        // After the refused password the lot is still "deliver", meaning no dispatch was recorded.
        assertEquals("deliver", lot.get("stage").getAsString());
        ((EditText) pay.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(pay.getWindow().getDecorView(), "确定");
        until(() -> String.valueOf(OnlineSession.dialogText()).contains("发货成功"));

        Call sent = backend.last("POST", "user/3_3/pay/doPay");
        assertEquals("LOGISTIC", sent.param("payUse"));
        // 10185 is the logisticType sent for SF here. The EMS test sends 182.
        assertEquals("10185", sent.param("logisticType"));
        assertEquals(second.get("id").getAsString(), sent.param("userAddressId"));
        // The backend moves the lot to "receive", gives it a logistic number starting with "LG",
        // and records the receiver of the chosen address.
        assertEquals("receive", lot.get("stage").getAsString());
        assertTrue(lot.get("logisticId").getAsString().startsWith("LG"));
        assertEquals("李四", lot.get("userName").getAsString());
        assertEquals("deliver", otherLot.get("stage").getAsString());
        // The balance is unchanged, because SF freight is paid on receipt.
        assertEquals("100.00", demo.extra.get("balance").getAsString());

        // The program closes the list and opens it on the awaiting-receipt tab, which shows the shipment.
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        OnlineSession.idle();
        assertTrue(dispatch.isFinishing());
        FragmentActivity after = OnlineSession.next(dispatch, BUserWaitDealActivity.class);
        RecyclerView shipments = OnlineSession.fragment(after, BUserWaitReceiverFragment.class).getView().findViewById(R.id.lv_other_pay);
        until(() -> shipments.getAdapter().getItemCount() == 1);
        String shown = texts(OnlineSession.row(shipments, 0));
        // The row joins "发货单" and the logistic number with two spaces, exactly as matched here.
        assertTrue(shown, shown.contains("发货单  " + lot.get("logisticId").getAsString()) && shown.contains("待发货"));
        RecyclerView left = OnlineSession.fragment(after, BUserWaitDeliverFragment.class).getView().findViewById(R.id.group_list);
        // On reload the won group's count must drop to 1 before its text is compared; otherwise
        // the stale list could still show both lots.
        until(() -> left.getAdapter().getItemCount() == 3 && texts(OnlineSession.row(left, 1)).contains("共 1 项"));
        won = texts(OnlineSession.row(left, 1));
        assertTrue(won, won.contains("清代铜镜") && !won.contains("民国银元"));
    }

    /** A booked visit with nothing to pay (no pay password): the first day's morning; the lot reaches 待收货 as 预约上门 with its 接待时间. */
    @Test
    public void aBookedVisitReachesAwaitingReceiptWithItsReceptionTime() {
        // Nothing is charged for a booked visit, so no pay password dialog appears and the flow
        // goes straight to the success screen.
        Activity dispatch = dispatchFirstLot();
        ViewGroup ways = dispatch.findViewById(R.id.send_type_layout);
        until(() -> OnlineSession.tappable(ways, "预约上门") != null);
        OnlineSession.tap(ways, "预约上门");
        // No time yet: 确认发货 opens the picker, whose 完成 takes its first day's 上午.
        OnlineSession.tap(dispatch, "确认发货");
        OnlineSession.tap(dispatch, "完成");
        OnlineSession.tap(dispatch, "确认发货");
        // The success screen is started asynchronously after doPay, so the test waits for a
        // started activity.
        until(() -> shadowOf(dispatch).peekNextStartedActivity() != null);
        assertTrue(OnlineSession.screenText(OnlineSession.next(dispatch, PaymentSuccessActivity.class)).contains("上午"));
        Call sent = backend.last("POST", "user/3_3/pay/doPay");
        assertEquals("receive", lot.get("stage").getAsString());

        // Index 2 opens the deal list directly on the awaiting-receipt tab; the other tests use 1
        // for awaiting delivery.
        FragmentActivity after = OnlineSession.open(BUserWaitDealActivity.class, a -> BUserWaitDealActivity.jumpActivity(a, 2));
        RecyclerView shipments = OnlineSession.fragment(after, BUserWaitReceiverFragment.class).getView().findViewById(R.id.lv_other_pay);
        until(() -> shipments.getAdapter().getItemCount() == 1);
        assertTrue(texts(OnlineSession.row(shipments, 0)).contains("预约上门"));
        OnlineSession.row(shipments, 0).performClick();
        // The row opens the details for a result, so the details screen is built from that
        // captured intent.
        Activity details = Robolectric.buildActivity(BUserOrderDetailsActivity.class,
                shadowOf(after).getNextStartedActivityForResult().intent).setup().get();
        until(() -> OnlineSession.screenText(details).contains("接待时间"));
        // bookingStartAt is sent as a bare yyyy-MM-dd date. The details show it after "接待时间" and
        // two spaces, followed by 上午 from the picker.
        assertTrue(OnlineSession.screenText(details), sent.param("bookingStartAt").matches("\\d{4}-\\d\\d-\\d\\d")
                && OnlineSession.screenText(details).contains("接待时间  " + sent.param("bookingStartAt") + " 上午"));
    }

    @Test
    public void oneKeyConsignRefusesMallOrdersAndAnUnverifiedAccount() {
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        Fragment stored = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class);
        RecyclerView groups = stored.getView().findViewById(R.id.group_list);
        // Also waits, via reflection, for the fragment's mAuthorStataus to be loaded, so the
        // one-key consign check runs against the fetched status.
        until(() -> groups.getAdapter().getItemCount() == 3
                && org.robolectric.util.ReflectionHelpers.getField(stored, "mAuthorStataus") != null);
        View lotCheck = OnlineSession.row((RecyclerView) OnlineSession.row(groups, 1).findViewById(R.id.child_list), 0)
                .findViewById(R.id.iv_check);
        View mallCheck = OnlineSession.row((RecyclerView) OnlineSession.row(groups, 2).findViewById(R.id.child_list), 0)
                .findViewById(R.id.iv_check);
        // Ticks both a won lot and the mall order, so that the mall refusal is hit first.
        lotCheck.performClick();
        mallCheck.performClick();
        OnlineSession.idle();

        // A mall order cannot be consigned again.
        OnlineSession.tap(stored.getView(), "一键转卖");
        OnlineSession.idle();
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("商城的商品无法一键转卖"));
        // The refusal dialog is dismissed so the next dialogText() reads the next dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // The lot alone: the account has not passed the identity check.
        mallCheck.performClick();
        OnlineSession.idle();
        OnlineSession.tap(stored.getView(), "一键转卖");
        OnlineSession.idle();
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("未完成实名认证，无法操作一键转卖！"));
        // No commission request is made, and the lot keeps its stage.
        assertEquals(null, backend.last("POST", "api/user/consign/commission"));
        assertEquals("deliver", lot.get("stage").getAsString());
    }

    /** EMS owes its freight (¥20): 确认发货 opens the pay screen for it, the balance pays it, the screen says 支付成功, and the lot goes out. */
    @Test
    public void anEmsDispatchIsPaidOnThePayScreen() {
        // With EMS the freight is owed now, so 确认发货 leads to the pay screen rather than a password
        // dialog.
        Activity dispatch = dispatchFirstLot();
        ViewGroup ways = dispatch.findViewById(R.id.send_type_layout);
        until(() -> OnlineSession.screenText(dispatch).contains("张三") && OnlineSession.tappable(ways, "中国邮政EMS") != null);
        OnlineSession.tap(ways, "中国邮政EMS");
        OnlineSession.tap(dispatch.getWindow().getDecorView(), "确认发货");

        Activity pay = OnlineSession.next(dispatch, BUserRechargeOrderPayActivity.class);
        until(() -> OnlineSession.screenText(pay).contains("20.00") && OnlineSession.screenText(pay).contains("余额支付"));
        // payChannel finds the balance channel's view on the pay screen, and the tap on its label
        // opens the password dialog.
        OnlineSession.tap(OnlineSession.payChannel(pay, "余额支付"), "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity success = OnlineSession.next(pay, PaymentSuccessActivity.class);
        assertTrue(OnlineSession.screenText(success), OnlineSession.screenText(success).contains("支付成功"));
        assertEquals("receive", lot.get("stage").getAsString());

        Call sent = backend.last("POST", "user/3_3/pay/doPay");
        assertEquals("LOGISTIC", sent.param("payUse"));
        // 182 is the logisticType sent for EMS.
        assertEquals("182", sent.param("logisticType"));
        // 100.00 less the 20.00 freight gives 80.00. The other lot stays at "deliver".
        assertEquals("80.00", demo.extra.get("balance").getAsString());
        assertEquals("deliver", otherLot.get("stage").getAsString());
    }

    /** Two certificates (20.00 each) less a certificate coupon: the cashier asks 20.00, the balance pays it and the coupon is used. */
    @Test
    public void certificatesArePaidFromTheBalance() {
        // showCertificate lets each lot's row offer 附鉴定证书.
        lot.addProperty("showCertificate", true);
        otherLot.addProperty("showCertificate", true);
        // This is a certificate coupon worth 20 with status 0, unused. Its status is read again at
        // the end.
        JsonObject coupon = backend.store.add("userCoupons", Store.DEMO_LOGIN,
                json("couponName", "鉴定证书券", "certificate", true, "favorablePrice", 20, "status", 0));
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        Fragment stored = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class);
        RecyclerView groups = stored.getView().findViewById(R.id.group_list);
        until(() -> groups.getAdapter().getItemCount() == 3);
        RecyclerView lots = OnlineSession.row(groups, 1).findViewById(R.id.child_list);
        // Each lot is ticked, left to settle, and then has a certificate added.
        for (int i = 0; i < 2; i++) {
            OnlineSession.row(lots, i).findViewById(R.id.iv_check).performClick();
            OnlineSession.idle();
            OnlineSession.tap(OnlineSession.row(lots, i), "附鉴定证书");
        }
        OnlineSession.tap(stored.getView(), "申请发货");
        Activity dispatch = OnlineSession.next(deal, BUserChoseDispatchActivity.class);
        ViewGroup ways = dispatch.findViewById(R.id.send_type_layout);
        until(() -> OnlineSession.tappable(ways, "顺丰速运") != null && OnlineSession.screenText(dispatch).contains("鉴定证书券"));
        // The panel shows the two certificates, the coupon that covers one, and what is left to pay.
        String panel = texts(dispatch.findViewById(R.id.menu_online));
        // Two certificates at 20.00 each give 40.00. The coupon takes 20.00 off, leaving ¥ 20.00;
        // each label and value are joined by texts() with a newline.
        assertTrue(panel, panel.contains("鉴定证书费\n40.00") && panel.contains("证书券\n- 20.00") && panel.contains("¥ 20.00"));
        OnlineSession.tap(ways, "顺丰速运");
        OnlineSession.tap(dispatch.getWindow().getDecorView(), "确认发货");

        Activity pay = OnlineSession.next(dispatch, BUserRechargeOrderPayActivity.class);
        until(() -> OnlineSession.screenText(pay).contains("支付金额\n20.00") && OnlineSession.screenText(pay).contains("余额支付"));
        assertTrue(OnlineSession.screenText(pay), OnlineSession.screenText(pay).contains("支付金额\n20.00"));
        Call asked = backend.last("GET", "user/3_3/pay/waitPayStatistics");
        // Both lots' orderIds are sent comma-joined, in tick order, along with the coupon's id.
        assertEquals("O880001,O880002", asked.param("certificateSelected"));
        assertEquals(coupon.get("id").getAsString(), asked.param("certCouponIds"));
        OnlineSession.tap(OnlineSession.payChannel(pay, "余额支付"), "余额支付");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(password.getWindow().getDecorView(), "确定");
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("receive", lot.get("stage").getAsString());
        // 100.00 less the 20.00 still owed gives 80.00, and the coupon's status becomes 1, used.
        assertEquals("80.00", demo.extra.get("balance").getAsString());
        assertEquals(1, coupon.get("status").getAsInt());
    }

    /** A verified account's one-key consign puts the chosen lot back on sale, where its start price can be lowered. */
    @Test
    public void oneKeyConsignPutsTheLotBackOnSale() {
        // Marks the account as verified, so one-key consign goes on to its confirmation instead of
        // the identity refusal.
        demo.extra.addProperty("authStatus", "AUTHORIZED");
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        Fragment stored = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class);
        RecyclerView groups = stored.getView().findViewById(R.id.group_list);
        until(() -> groups.getAdapter().getItemCount() == 3
                && org.robolectric.util.ReflectionHelpers.getField(stored, "mAuthorStataus") != null);
        OnlineSession.row((RecyclerView) OnlineSession.row(groups, 1).findViewById(R.id.child_list), 0)
                .findViewById(R.id.iv_check).performClick();
        OnlineSession.idle();
        OnlineSession.tap(stored.getView(), "一键转卖");
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("您确认该件藏品一键转卖？"));
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        until(() -> backend.last("POST", "api/user/consign/commission") != null);

        // Consigning sets the lot's stage to "consigned". The request names it by its id, 880001,
        // not by the "O" orderId.
        assertEquals("consigned", lot.get("stage").getAsString());
        assertEquals("880001", backend.last("POST", "api/user/consign/commission").param("auctionIds"));
        assertEquals("deliver", otherLot.get("stage").getAsString());
        // The list's header counts the one-key consigned lot and opens their list: the lot at the price it was won at.
        until(() -> texts(OnlineSession.row(groups, 0)).contains("共 1 项"));
        OnlineSession.tap(OnlineSession.row(groups, 0), "一键转卖藏品");
        Activity list = OnlineSession.next(deal, BUserOneKeyCommissionActivity.class);
        until(() -> OnlineSession.screenText(list).contains("民国银元"));
        // The won price of 800 from stored() is shown with a non-breaking space after 成交价.
        assertEquals("成交价 \u00a0¥ 800.00", OnlineSession.text(list, R.id.m_trade_price_txt));
        // Its tip closes by its word.
        OnlineSession.tap(list, "关闭");
        assertEquals(View.GONE, list.findViewById(R.id.rl_tips).getVisibility());
        // Its start price lowered to 380: the list, opened again, reads the new 起拍价.
        OnlineSession.tap(list, "修改起拍价");
        OnlineSession.idle();
        // enterPopupPrice types 380 into the price popup, and 确定 sends lowerInitPrice.
        ConsignRulesTest.enterPopupPrice(list, "380");
        OnlineSession.clickDialogText("确定");
        until(() -> backend.last("POST", "api/user/consign/lowerInitPrice") != null);
        // The list is opened afresh so the price is read from a new load, not from the edited
        // screen.
        Activity again = OnlineSession.open(BUserOneKeyCommissionActivity.class, BUserOneKeyCommissionActivity::jumpBUserOneKeyCommissionActivity);
        until(() -> OnlineSession.screenText(again).contains("民国银元"));
        assertEquals("¥ 380.00", String.join("", OnlineSession.texts(again.findViewById(R.id.m_price_layout))));
        // 全部委托 lists it too, though the won lot has no category.
        Activity all = OnlineSession.open(BUserBiddingCommissionActivity.class, a -> BUserBiddingCommissionActivity.jumpBUserBiddingCommissionActivity(a, 0));
        until(() -> OnlineSession.screenText(all).contains("民国银元"));
        assertTrue(OnlineSession.screenText(all), OnlineSession.screenText(all).contains("民国银元"));
    }

    /** A paid mall order of two 和田玉吊坠 (as the mall makes it) reads its count and unit price, and a tap opens the good's page. */
    @Test
    public void aPaidMallOrderShowsItsCountAndOpensItsGood() {
        JsonArray products = new JsonArray();
        products.add(json("productNo", "P7003", "quantity", 2));
        // The order carries a total of 264.0 and a count of 2 for one product line, and is added
        // after setUp's mall order.
        backend.store.add("order", Store.DEMO_LOGIN, json("orderId", "M9001", "auctionName", "和田玉吊坠", "totalAmount", 264.0,
                "auctionNum", 2, "products", products, "mall", true, "merchant", "精品商城", "stage", "deliver"));
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        RecyclerView groups = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class).getView().findViewById(R.id.group_list);
        // Waits until the mall group contains the new order as well as the seeded one.
        until(() -> groups.getAdapter().getItemCount() == 3 && texts(OnlineSession.row(groups, 2)).contains("和田玉吊坠"));
        // Child row 1 is the new order, because setUp's mall order comes first.
        View good = OnlineSession.row((RecyclerView) OnlineSession.row(groups, 2).findViewById(R.id.child_list), 1);
        // The price views' texts are joined and the count text appended, giving "¥ 264.00 x 2".
        assertEquals("¥ 264.00 x 2", String.join("", OnlineSession.texts(good.findViewById(R.id.tv_price_item)))
                + " " + OnlineSession.text(good, R.id.txt_count));

        good.performClick();
        GMallDetailsActivity page = OnlineSession.next(deal, GMallDetailsActivity.class);
        View list = page.findViewById(R.id.m_recycler_view);
        // The good's page loads asynchronously. It passes once its name view exists and reads the
        // order's name.
        until(() -> list.findViewById(R.id.m_collect_name_txt) != null && "和田玉吊坠".equals(OnlineSession.text(list, R.id.m_collect_name_txt)));
    }

    private static JsonObject stored(String id, String name, int price) {
        // Every stored lot starts at stage "deliver", the stage the tests watch change to
        // "receive" or "consigned".
        return json("id", id, "orderId", "O" + id, "name", name, "price", price, "stage", "deliver");
    }

    private static JsonObject address(String receiver, String street, int isDefault) {
        // Only the receiver, the street and the default flag differ between the two addresses.
        return json("receiver", receiver, "mobile", "13800000001", "country_id", "40", "province_id", "11",
                "city_id", "1101", "province_name", "示例省", "city_name", "示例市", "address", street, "region", "1",
                "is_default", isDefault);
    }

    /** The texts a row shows as it is laid out. */
    private static String texts(View v) {
        // Joining with newlines keeps each view's text separate, so asserts can match a label and
        // its value as "label\nvalue".
        return String.join("\n", OnlineSession.texts(v));
    }

    /** 待发货: the first won lot ticked, 申请发货 opens the dispatch screen. */
    private static Activity dispatchFirstLot() {
        // Index 1 opens awaiting delivery. It waits for the three groups, then ticks the first won
        // lot (880001, the lot field).
        FragmentActivity deal = OnlineSession.open(BUserWaitDealActivity.class,
                a -> BUserWaitDealActivity.jumpActivity(a, 1));
        Fragment stored = OnlineSession.fragment(deal, BUserWaitDeliverFragment.class);
        RecyclerView groups = stored.getView().findViewById(R.id.group_list);
        until(() -> groups.getAdapter().getItemCount() == 3);
        OnlineSession.row((RecyclerView) OnlineSession.row(groups, 1).findViewById(R.id.child_list), 0)
                .findViewById(R.id.iv_check).performClick();
        OnlineSession.idle();
        OnlineSession.tap(stored.getView(), "申请发货");
        return OnlineSession.next(deal, BUserChoseDispatchActivity.class);
    }
}
