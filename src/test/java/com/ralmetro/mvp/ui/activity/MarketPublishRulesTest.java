/*
 * Checks the refusals around market publishing against the signed-in backend, driving the real
 * screens through MarketPublishJobTest's helpers. Each test edits the demo seller's extra
 * properties in the store (trueName, marketQuota, marketFrozen) before or during a flow, so the
 * server's answers change while the screens stay the same. openForm sets a true name first so the
 * form can be reached at all. The form's own checks are then met one at a time, in the order 发布 is
 * pressed. The app-wide dialog manager is cleared after every test.
 */
package com.ralmetro.mvp.ui.activity;

import static com.ralmetro.mvp.ui.activity.MarketSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lansalix.chatsdk.ui.ChatActivity;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.UserRechargeQuotaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules publishing in the market rests on: the server's check before the form (identity, quota), the form's
 * own checks in the order it makes them, the quota check, one video and only a video, a publish
 * that cannot be sent, and a frozen seller's refusal, whose notice leads to the service chat (its
 * bot's quick menus).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPublishRulesTest extends OnlineSession.SignedInTest {

    /**
     * The demo login's user record in the backend store; tests write into its extra object to
     * change what the server answers for this seller.
     */
    private Store.User seller;

    @Before
    public void theSeller() {
        seller = backend.store.userByLogin(Store.DEMO_LOGIN);
    }

    @After
    public void tearDown() {
        // The prompt manager is app-wide: let its last prompt go with this test's screens.
        app.dialog3.DialogManager.getInstance().dismiss();
    }

    @Test
    public void anUnverifiedSellerIsSentToVerifyAndOneWithoutQuotaToRecharge() {
        // With no trueName on the seller, the check behind the first category refuses with the
        // identity reason, and the dialog's button 去认证 leads to BUserIdentityAuthActivity.
        MarketMainActivity main = tapFirstCategory();
        assertEquals("去认证", answerCheck(main, "发布藏品前请先完成实名认证"));
        assertEquals(BUserIdentityAuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once a true name exists and the quota is 0.0, the check passes identity and fails on
        // quota. A new main screen is built for this round, so its started-activity queue holds
        // only the recharge intent.
        seller.extra.addProperty("trueName", "张三");
        seller.extra.addProperty("marketQuota", 0.0);
        main = tapFirstCategory();
        assertEquals("去充值", answerCheck(main, "您的交易额度不足，请先充值"));
        assertEquals(UserRechargeQuotaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormNamesEachMissingFieldInTurnAndSendsNothing() throws Exception {
        // Each publish call taps 发布 and asserts that the latest dialog shows the given prompt, so
        // the order of calls below is the order in which the form checks its fields. Filling one
        // field exposes the next refusal.
        MarketPublishCollectionActivity form = openForm();

        publish(form, "请输入藏品名称");
        MarketPublishJobTest.pickSuggestedName(form, "熊猫", 0);
        publish(form, "请选择藏品分类");
        MarketPublishJobTest.pickCategoryAndAgency(form, "金银纪念币");
        publish(form, "请填写评级分数");
        ((EditText) form.findViewById(R.id.mRatingScoreEdit)).setText("MS69");
        publish(form, "请填写售卖价格");
        ((EditText) form.findViewById(R.id.mSalePriceTxt)).setText("1000");
        // Automatic bargaining takes a lowest price of 80%..100% of the price.
        form.findViewById(R.id.autoNegotiationRB).performClick();
        // Choosing automatic bargaining makes the lowest price required, and the first refusal is
        // for leaving it empty.
        publish(form, "请输入可接受的最低成交价格");
        ((EditText) form.findViewById(R.id.mMinPriceEdit)).setText("799");
        // With a price of 1000, 80% gives a floor of 800, so 799 is one under and is refused with
        // that floor in the message.
        publish(form, "最低可成交价格不能低于 ¥800");
        ((EditText) form.findViewById(R.id.mMinPriceEdit)).setText("1001");
        // 1001 is above the 1000 price and breaks the upper bound. 900 then lies inside 800..1000
        // and passes, leaving the missing photo as the last refusal.
        publish(form, "可接受的最低成交价格价格必须小于等于售卖价格");
        ((EditText) form.findViewById(R.id.mMinPriceEdit)).setText("900");
        publish(form, "请上传藏品图片");

        // Through every refused attempt above, no call to market/order/pay was made.
        assertNull(backend.last("POST", "market/order/pay"));
    }

    @Test
    public void aPriceOverTheQuotaAsksForRechargeAndAPublishThatCannotBeSentSaysSo() throws Exception {
        // A price of 6000 is expected to exceed the seller's quota in the store, so 发布 shows a
        // dialog with 额度不足 instead of the confirm.
        MarketPublishCollectionActivity form = openForm();
        MarketPublishJobTest.pickSuggestedName(form, "熊猫", 0);
        MarketPublishJobTest.pickCategoryAndAgency(form, "金银纪念币");
        ((EditText) form.findViewById(R.id.mRatingScoreEdit)).setText("MS70");
        ((EditText) form.findViewById(R.id.mSalePriceTxt)).setText("6000");
        MarketPublishJobTest.addPhoto(form);
        // Publishing waits for the upload to settle: the submit call has been made and the image
        // count no longer reads 上传中.
        waitFor(() -> backend.last("POST", "market/order/submit") != null
                && !((android.widget.TextView) form.findViewById(R.id.tv_image_count)).getText().toString().contains("上传中"));

        OnlineSession.tap(form, "发布");
        assertNotNull(OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "额度不足"));

        ((EditText) form.findViewById(R.id.mSalePriceTxt)).setText("1200");
        OnlineSession.tap(form, "发布");
        // The backend is stopped between the 发布 tap and the confirm, so the confirmed send itself
        // fails. The failure must show the 网络错误，请重试 prompt and leave no item stored for the
        // seller.
        StandInBackend.stop();
        OnlineSession.clickDialogText("确定");
        waitFor(() -> prompt("网络错误，请重试"));
        assertNull(backend.store.find("marketItems", "userId", Store.DEMO_LOGIN));
    }

    @Test
    public void onlyOneVideoIsTakenAndAFileThatIsNotAVideoIsRefused() throws Exception {
        MarketPublishCollectionActivity form = openForm();

        // A jpg returned from the video picker is refused with a toast, and no market/order/refund
        // call (the upload the job test waits on for a video) is made.
        MarketPublishJobTest.addVideo(form, "coin.jpg");
        waitFor(() -> "上传的不是视频文件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.last("POST", "market/order/refund"));

        // A real clip makes the video layout visible; tapping the upload cell again is then
        // refused with a toast, so one video is the limit.
        MarketPublishJobTest.addVideo(form, "clip.mp4");
        waitFor(() -> form.findViewById(R.id.mVideoLayout).getVisibility() == android.view.View.VISIBLE);
        form.findViewById(R.id.mUpVideoLayout).performClick();
        assertEquals("只能上传一个视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFrozenSellersListingIsRefusedAndTheNoticeLeadsToServiceWithTheBotsQuickMenus() throws Exception {
        com.lansalix.chatsdk.ChatSDK.release(RuntimeEnvironment.getApplication());
        MarketPublishCollectionActivity form = openForm();
        MarketPublishJobTest.pickSuggestedName(form, "熊猫", 0);
        MarketPublishJobTest.pickCategoryAndAgency(form, "金银纪念币");
        ((EditText) form.findViewById(R.id.mRatingScoreEdit)).setText("MS70");
        ((EditText) form.findViewById(R.id.mSalePriceTxt)).setText("1200");
        MarketPublishJobTest.addPhoto(form);
        waitFor(() -> backend.last("POST", "market/order/submit") != null
                && !((android.widget.TextView) form.findViewById(R.id.tv_image_count)).getText().toString().contains("上传中"));
        // The freeze is set only after the form is filled and the photo uploaded, so it is the
        // final publish that is refused, not the check that opened the form.
        seller.extra.addProperty("marketFrozen", true);

        OnlineSession.tap(form, "发布");
        OnlineSession.clickDialogText("确定");
        android.view.View notice = form.getWindow().getDecorView();
        // The freeze notice is searched for in the form's own decor view rather than in the latest
        // dialog; it also carries a service phone number.
        waitFor(() -> OnlineSession.findText(notice, "您的账号已冻结") != null);
        assertNotNull(OnlineSession.findText(notice, "400-000-0000"));
        assertNull(backend.store.find("marketItems", "userId", Store.DEMO_LOGIN));

        notice.findViewById(R.id.online_btn).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the finally block can pause, stop and destroy the chat even
        // when a wait below fails.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        try {
            RecyclerView tags = chat.get().findViewById(com.lansalix.chatsdk.R.id.mTagReclerView);
            // The bot's quick menu loads asynchronously and must offer two tags before any is
            // tapped.
            waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 2);
            assertEquals("智能客服", ((android.widget.TextView) chat.get().findViewById(com.lansalix.chatsdk.R.id.mChatTitle)).getText().toString());
            waitFor(() -> !backend.store.list("chatHeartbeats", Store.DEMO_LOGIN).isEmpty());
            OnlineSession.tap(tags, "如何出价");
            // One tap is expected to leave two stored messages for the login, the first of them
            // being the tag's own text 如何出价.
            waitFor(() -> backend.store.list("chatMessages", Store.DEMO_LOGIN).size() == 2);
            assertEquals("如何出价", backend.store.copy("chatMessages", Store.DEMO_LOGIN).get(0).get("content").getAsString());
        } finally {
            chat.pause().stop().destroy();
        }
    }

    /**
     * Sets a true name before opening, so the server's identity check lets the seller through to
     * the form.
     */
    private MarketPublishCollectionActivity openForm() {
        seller.extra.addProperty("trueName", "张三");
        return MarketPublishJobTest.openForm();
    }

    /** The market's publish tab with its first category tapped. */
    private static MarketMainActivity tapFirstCategory() {
        MarketMainActivity main = Robolectric.buildActivity(MarketMainActivity.class).setup().get();
        // Unlike MarketPublishJobTest.openForm, this presses the bottom publish button, then waits
        // for exactly three categories before tapping 卖钱币.
        main.findViewById(R.id.mBottomPublishBtn).performClick();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.mRecyclerView);
            return list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3;
        });
        OnlineSession.tap(main.findViewById(R.id.mRecyclerView), "卖钱币");
        return main;
    }

    /** Waits for the check's dialog with the server's reason, taps its button and returns the button's text. */
    private static String answerCheck(MarketMainActivity main, String reason) {
        // The dialog must be showing and contain the server's reason; only the latest dialog is
        // inspected, so an earlier one would not match.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && OnlineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reason) != null);
        android.widget.TextView ok = ShadowDialog.getLatestDialog().findViewById(R.id.m_ok_btn);
        String label = ok.getText().toString();
        ok.performClick();
        return label;
    }

    private static void publish(MarketPublishCollectionActivity form, String prompt) {
        OnlineSession.tap(form, "发布");
        // prompt looks only at the latest dialog, so each refusal must be the newest dialog when
        // it is checked.
        assertEquals(true, prompt(prompt));
    }

    private static boolean prompt(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives false when there is no dialog, when it is hidden, or when it lacks the text.
        return d != null && d.isShowing() && OnlineSession.findText(d.getWindow().getDecorView(), text) != null;
    }
}
