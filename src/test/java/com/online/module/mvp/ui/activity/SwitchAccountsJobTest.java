package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Switch saved accounts: each sign-in saves the account; the switch screen lists them
 * (the current one first) and a tap on another signs that one in. Then: a saved account the
 * backend no longer knows keeps the current one; in edit mode an account is taken off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountsJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInOnScreen("buyer2", "Buyer1234");
        OnlineSession.signInOnScreen(Store.DEMO_USER, Store.DEMO_PASSWORD);
    }

    /** As the settings screen opens it (jumpActivity with the class). */
    private static Activity openSwitch() {
        return Robolectric.buildActivity(SwitchAccountsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SwitchAccountsActivity.class)).setup().get();
    }

    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void switchToAnotherSavedAccount() {
        Activity switcher = openSwitch();
        assertEquals(Store.DEMO_LOGIN, text(row(switcher, 0), R.id.mUserIdTxt));
        assertEquals(View.VISIBLE, row(switcher, 0).findViewById(R.id.mLoginStateTxt).getVisibility());
        assertEquals("10002", text(row(switcher, 1), R.id.mUserIdTxt));

        OnlineSession.tap(switcher, "10002");
        await(() -> "10002".equals(BaseApplication.userId));

        assertEquals("10002", BaseApplication.userId);
        assertEquals(Store.DEMO_LOGIN, backend.last("POST", "api/auth/checkUser").param("loginoutUserId"));
        assertEquals(MainActivity.class.getName(), shadowOf(switcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedAccountKeepsTheCurrentOneAndEditModeRemovesOne() {
        backend.store.userByLogin("10002").extra.addProperty("offAccount", true);
        Activity switcher = openSwitch();
        OnlineSession.clearStarted();
        OnlineSession.tap(switcher, "10002");
        await(() -> backend.last("POST", "api/auth/checkUser") != null);
        OnlineSession.idle();
        assertEquals(Store.DEMO_LOGIN, BaseApplication.userId);
        assertNull(shadowOf(switcher).getNextStartedActivity());

        // Edit mode shows the delete button on the other account; confirming takes it off.
        OnlineSession.tap(switcher, "管理");
        OnlineSession.tap(row(switcher, 1), "删除");
        OnlineSession.idle();
        OnlineSession.clickDialogText("退出");
        RecyclerView list = switcher.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the current account and the footer
        assertEquals(-1, savedAccounts().indexOf("10002"));
    }

    private static String savedAccounts() {
        return String.valueOf(util.SpUtils.getParam(RuntimeEnvironment.getApplication(), "APP_USER_LOGIN_MSG_KEY", ""));
    }
}
