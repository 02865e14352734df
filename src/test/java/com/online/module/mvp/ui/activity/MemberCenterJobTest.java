package com.online.module.mvp.ui.activity;

import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Member center: the screen opens on the user's own bidding level and shows its rights;
 * the consignment tab loads and shows the consignment levels' rights.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterJobTest extends OnlineSession.BackendTest {

    @Before
    public void setUp() {
        OnlineSession.signInDemo();
        demo.extra.addProperty("level0", 2);
    }

    @Test
    public void showsTheUsersLevelRightsAndTheConsignmentTab() {
        Activity center = OnlineSession.open(BUserMemberCenterActivity.class,
                BUserMemberCenterActivity::jumpBUserMemberCenterActivity);
        TextView rights = center.findViewById(R.id.mEquityDesrTxt);
        until(() -> rights.getText().length() > 0);
        assertNotNull(OnlineSession.calls(backend), backend.last("GET", "api/user/levelRights/0"));
        assertEquals("竞价金卡权益\n一对一专属客服\n", rights.getText().toString());
        // The level banner stays where it opened: seconds later it still shows the user's level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("竞价金卡权益\n一对一专属客服\n", rights.getText().toString());
        assertTrue(OnlineSession.screenText(center).contains("专属客服"));
        // The card of the level below the user's, beside the user's own, reads 已达成 (once the level has answered).
        until(() -> OnlineSession.screenText(center).contains("已达成"));
        assertTrue(OnlineSession.screenText(center).contains("已达成"));

        OnlineSession.tap(center, "委托会员");
        until(() -> rights.getText().toString().startsWith("委托"));
        assertNotNull(backend.last("GET", "api/user/levelRights/1"));
        assertEquals("委托会员基础权益\n委托拍品优先审核\n", rights.getText().toString());
        assertTrue(OnlineSession.screenText(center).contains("委托优先审核"));
    }

    /** Only the card of the user's own level shows the progress bar; the card below it (已达成) does not. */
    @Test
    public void onlyTheUsersOwnCardShowsItsProgress() {
        Activity center = OnlineSession.open(BUserMemberCenterActivity.class,
                BUserMemberCenterActivity::jumpBUserMemberCenterActivity);
        until(() -> OnlineSession.screenText(center).contains("已达成"));
        assertEquals(View.INVISIBLE, card(center, "已达成").findViewById(R.id.mProgressLayout).getVisibility());
        assertEquals(View.VISIBLE, card(center, "当前会员等级").findViewById(R.id.mProgressLayout).getVisibility());
    }

    private static View card(Activity center, String title) {
        View v = OnlineSession.findText(center.getWindow().getDecorView(), title);
        while (v.getId() != R.id.mItemLayout) v = (View) v.getParent();
        return v;
    }

    /** The level answering after the rights: the cards then read the user's level all the same. */
    @Test
    public void theCardsReadALevelThatAnswersAfterTheRights() {
        demo.extra.addProperty("level1", "x"); // the first ask for the level fails; the rights answer alone
        BUserMemberCenterActivity center = OnlineSession.open(BUserMemberCenterActivity.class,
                BUserMemberCenterActivity::jumpBUserMemberCenterActivity);
        TextView rights = center.findViewById(R.id.mEquityDesrTxt);
        until(() -> rights.getText().length() > 0 && backend.last("GET", "user/getUserLevel") != null);
        demo.extra.remove("level1");
        center.getMPresenter().getUserLevel();
        until(() -> OnlineSession.screenText(center).contains("已达成"));
        assertTrue(OnlineSession.screenText(center).contains("已达成"));
        assertEquals("竞价金卡权益\n一对一专属客服\n", rights.getText().toString());
    }
}
