package com.online.module.mvp.ui.fragment;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.GreenVipDialog;

import com.google.gson.JsonObject;
import com.lansalix.chatsdk.ui.ChatActivity;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.www.ui.trade.ZyAlreadyGetActivity;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserAccountBalanceActivity;
import com.online.module.mvp.ui.activity.BUserBiddingActivity;
import com.online.module.mvp.ui.activity.BUserBiddingQuotaActivity;
import com.online.module.mvp.ui.activity.BUserFollowActivity;
import com.online.module.mvp.ui.activity.BUserIntegralHomeActivity;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account tab: the main screen's account tab shows the signed-in user's name,
 * number, and each figure under the name of what its tap opens (balance, bidding quota, follows,
 * and the lots the user is bidding on, won and did not win, as the stand-in's lists hold them),
 * the unpaid count on the orders menu; a user who has not yet agreed to the privacy terms is asked,
 * and agreeing reaches the backend. Each figure's label, 设置 and 客服 open their screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AccountTabJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        demo.extra.addProperty("balance", "1234.5");
        demo.extra.addProperty("quota", "5000");
        demo.extra.addProperty("agreement", false);
        JsonObject followed = json("id", backend.store.list("lots").get(0).get("id").getAsString());
        backend.store.add("attention", Store.DEMO_LOGIN, followed);
        JsonObject order = json("stage", "pay");
        backend.store.add("order", Store.DEMO_LOGIN, order);
        // A won lot stored (待发货), a parcel sent (待收货); the user at the second bidding level.
        backend.store.add("order", Store.DEMO_LOGIN, json("stage", "deliver"));
        backend.store.add("order", Store.DEMO_LOGIN, json("stage", "receive", "logisticId", "L1"));
        demo.extra.addProperty("level0", 2);
        // Bids on three lots on sale; on three closed lots, two the user led and one another took.
        for (String lot : new String[] {"9001", "9002", "9003", "9004", "9005", "9006"}) {
            backend.store.add("bids", json("auctionId", lot, "userId", Store.DEMO_LOGIN, "price", 500.0, "time", "2026-12-01 10:00:00"));
        }
        backend.store.add("bids", json("auctionId", "9006", "userId", "10002", "price", 600.0, "time", "2026-12-01 11:00:00"));
        for (String lot : new String[] {"9004", "9005", "9006"}) {
            backend.store.find("lots", "id", lot).addProperty("status", "3");
        }
    }

    @Test
    public void accountTabShowsTheUsersFiguresAndAsksForTheAgreement() {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_ACCOUNT);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        TextView name = main.findViewById(R.id.m_account_nick_name_txt);
        await(() -> "演示用户".equals(name.getText().toString()));
        // The toolbar's ground, see-through at the top, keeps its alpha to itself: a white ground elsewhere stays opaque.
        assertEquals(0, main.findViewById(R.id.m_account_toolbar).getBackground().getAlpha());
        assertEquals(255, main.getDrawable(R.color.white_bg).getAlpha());

        // Not yet agreed: the privacy dialog says what it asks and offers 同意 and 不同意; agreeing is recorded.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        assertEquals("[隐私政策更新提示, " + main.getString(R.string.account_privacy_dialog_content)
                + ", 您可通过阅读完整版《隐私政策》了解详尽条款内容, 同意, 不同意]", OnlineSession.texts(privacy.getWindow().getDecorView()).toString());
        OnlineSession.tap(privacy.getWindow().getDecorView(), "同意");
        await(() -> backend.last("POST", "api/auth/agree") != null);
        assertFalse(privacy.isShowing());
        await(() -> demo.extra.get("agreement").getAsBoolean());
        assertTrue(demo.extra.get("agreement").getAsBoolean());

        assertEquals("客户编号：10001", ((TextView) main.findViewById(R.id.m_account_user_id_txt)).getText().toString());
        assertEquals("[去认证]", OnlineSession.texts(main.findViewById(R.id.m_authentication_btn)).toString());
        // Each figure over its label, as the user sees them.
        assertEquals("[1234.50, 我的余额]", figure(main, "我的余额"));
        assertEquals("[5000.00, 竞买额度]", figure(main, "竞买额度"));
        assertEquals("[1, 我的关注]", figure(main, "我的关注"));
        assertEquals("[3, 我的竞买]", figure(main, "我的竞买"));
        assertEquals("[2, 已得标的]", figure(main, "已得标的"));
        assertEquals("[1, 未得标的]", figure(main, "未得标的"));

        // The orders group of the menu: its first entry carries the unpaid count.
        RecyclerView menu = main.findViewById(R.id.m_account_recycler_view);
        GridView orders = OnlineSession.row(menu, 0).findViewById(R.id.m_grid_view);
        View unpaid = orders.getChildAt(0);
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.m_tab_title_txt)).getText().toString());
        assertEquals("1", ((TextView) unpaid.findViewById(R.id.m_tab_num_txt)).getText().toString());
        OnlineSession.onScreen(unpaid, "待付款");
        // 待发货 carries a dot (the app shows no number there), 待收货 the parcel count.
        assertEquals(View.VISIBLE, orders.getChildAt(1).findViewById(R.id.m_tab_red_dot_img).getVisibility());
        assertEquals("[待收货, 1]", OnlineSession.texts(orders.getChildAt(2)).toString());
        // The member bar: the user's own level of each type.
        assertEquals("[竞价金卡会员, 委托普通会员, 会员中心]", OnlineSession.texts(main.findViewById(R.id.mMemberLayout)).toString());

        // Each label opens what it names; the toolbar's 设置 and 客服 (their words drawn in the icons' buttons).
        Object[][] opens = {{"我的余额", BUserAccountBalanceActivity.class}, {"竞买额度", BUserBiddingQuotaActivity.class},
                {"我的积分", BUserIntegralHomeActivity.class}, {"我的关注", BUserFollowActivity.class},
                {"我的竞买", BUserBiddingActivity.class}, {"已得标的", ZyAlreadyGetActivity.class},
                {"未得标的", ZyAlreadyGetActivity.class}, {"我的足迹", WebActivity.class}};
        for (Object[] o : opens) {
            OnlineSession.clearStarted();
            OnlineSession.tap(main, (String) o[0]);
            Intent next = started();
            assertEquals((String) o[0], ((Class<?>) o[1]).getName(), next.getComponent().getClassName());
            assertEquals((String) o[0], "未得标的".equals(o[0]), next.getBooleanExtra("m_is_from_not_get", false));
        }
        OnlineSession.clearStarted();
        OnlineSession.tap(main, "设置");
        assertEquals(SetActivity.class.getName(), started().getComponent().getClassName());
        OnlineSession.tap(main, "客服");
        assertEquals(ChatActivity.class.getName(), started().getComponent().getClassName());

        // The member row opens the member center.
        OnlineSession.clearStarted();
        OnlineSession.tap(main.findViewById(R.id.mMemberLayout), "会员中心");
        assertEquals(BUserMemberCenterActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A new account has no member level: 我的 offers 开通绿卡会员; bought from the balance, the levels read 绿卡会员 and the offer goes. */
    @Test
    public void aNewAccountBuysTheGreenCardFromTheBalance() {
        Store.User newbie = backend.store.register("newbie", "13900000009", null, "Abc12345");
        newbie.extra.addProperty("balance", "500");
        OnlineSession.signInOnScreen("newbie", "Abc12345");
        MainActivity main = openAccountTab("newbie");
        // The offer opens once the level's answer (its price) has come; a tap before it shows nothing.
        await(() -> {
            OnlineSession.tap(main.findViewById(R.id.mGreenVipLayout), "开通绿卡会员");
            return ShadowDialog.getLatestDialog() instanceof GreenVipDialog;
        });
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(OnlineSession.dialogText(), OnlineSession.dialogText().contains("¥199.0"));
        OnlineSession.tap(offer.getWindow().getDecorView(), "立即开通");
        Activity pay = OnlineSession.next(main, BUserRechargeOrderPayActivity.class);
        await(() -> pay.<RecyclerView>findViewById(R.id.pay_type_recycler).getAdapter().getItemCount() > 0);
        OnlineSession.tap(OnlineSession.payChannel(pay, "余额支付"), "余额支付");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_edit_txt)).setText("123456");
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(pay::isFinishing);
        assertEquals("301.00", newbie.extra.get("balance").getAsString());

        MainActivity again = openAccountTab("newbie");
        assertEquals(View.GONE, again.findViewById(R.id.mGreenVipLayout).getVisibility());
        assertEquals("[绿卡会员, 绿卡会员, 会员中心]", OnlineSession.texts(again.findViewById(R.id.mMemberLayout)).toString());
    }

    /** The main screen opened on 我的, once the user's figures have come (the name shows). */
    private static MainActivity openAccountTab(String name) {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_ACCOUNT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
        await(() -> name.equals(((TextView) main.findViewById(R.id.m_account_nick_name_txt)).getText().toString()));
        return main;
    }

    /** The texts of the figure's tappable container that shows this label. */
    private static String figure(MainActivity main, String label) {
        return OnlineSession.texts(OnlineSession.tappable(main.getWindow().getDecorView(), label)).toString();
    }


    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
