package com.online.module.mvp.ui.fragment;

import static com.online.module.OnlineSession.json;
import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 17, account tab: the main screen's account tab shows the signed-in user's name, number,
 * balance, bidding quota, follows and the unpaid count on the orders menu; a user who has not yet
 * agreed to the privacy terms is asked, and agreeing reaches the backend.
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
    }

    @Test
    public void accountTabShowsTheUsersFiguresAndAsksForTheAgreement() {
        MainActivity.startMainTab(RuntimeEnvironment.getApplication(), MainActivity.MODE_AUCTION, MainActivity.TAB_ACCOUNT);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        TextView name = main.findViewById(R.id.m_account_nick_name_txt);
        await(() -> "演示用户".equals(name.getText().toString()));

        assertEquals("客户编号：10001", ((TextView) main.findViewById(R.id.m_account_user_id_txt)).getText().toString());
        assertEquals("1234.50", ((TextView) main.findViewById(R.id.m_account_banlance_txt)).getText().toString());
        assertEquals("5000.00", ((TextView) main.findViewById(R.id.m_account_ed_txt)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.m_account_follow_txt)).getText().toString());
        assertEquals("去认证", ((TextView) main.findViewById(R.id.m_authentication_txt)).getText().toString());

        // The orders group of the menu: its first entry carries the unpaid count.
        RecyclerView menu = main.findViewById(R.id.m_account_recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, 4000);
        GridView orders = menu.getChildAt(0).findViewById(R.id.m_grid_view);
        View unpaid = orders.getAdapter().getView(0, null, orders);
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.m_tab_title_txt)).getText().toString());
        assertEquals("1", ((TextView) unpaid.findViewById(R.id.m_tab_num_txt)).getText().toString());

        // Not yet agreed: the privacy dialog; agreeing is recorded.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.m_ok_btn).performClick();
        await(() -> backend.last("POST", "api/auth/agree") != null);
        assertFalse(privacy.isShowing());
        await(() -> demo.extra.get("agreement").getAsBoolean());
        assertTrue(demo.extra.get("agreement").getAsBoolean());

        // The member row opens the member center.
        OnlineSession.clearStarted();
        OnlineSession.tap(main.findViewById(R.id.mMemberLayout), "会员中心");
        assertEquals(BUserMemberCenterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
