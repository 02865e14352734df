/*
 * Opens RedPacketActivity through its launch method and reads each tab's coupon numbers through
 * codes, which finds the tab's fragment and the ListView inside its pull-to-refresh list. Once the
 * usable and used tabs are filled, it checks the backend's recorded coupon list requests for the
 * demo login and for both statuses. It then opens one packet's records screen and leaves it again,
 * and finally switches to the overdue tab to check its empty state.
 */
package com.lansalix.www.ui.account;

import static com.online.module.OnlineSession.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.fragment.RedPacketOverdueFragment;
import com.lansalix.www.ui.fragment.RedPacketUseFragment;
import com.lansalix.www.ui.fragment.RedPacketUsedFragment;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Red packets: opened from the account menu, the screen lists the signed-in user's usable
 * packets in the first tab and the used ones in the second, each asked of the stand-in by status;
 * a tab with none shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest extends SignedIn {

    @Test
    public void usableAndUsedPacketsByTabAndAnEmptyTab() throws Exception {
        // FragmentActivity is needed because each tab is a support Fragment looked up in it.
        FragmentActivity screen = OnlineSession.open(RedPacketActivity.class, RedPacketActivity::launch);

        // Both tabs load on their own, so the test waits until both counts are reached before
        // reading text; reading sooner could find one tab still empty.
        SignedIn.awaitMain(() -> codes(screen, RedPacketUseFragment.class).size() == 2
                && codes(screen, RedPacketUsedFragment.class).size() == 1);
        // The 劵号： prefix is part of each row's text, so the strings are compared whole.
        assertEquals("[劵号：HB1001, 劵号：HB1002]", codes(screen, RedPacketUseFragment.class).toString());
        assertEquals("[劵号：HB0901]", codes(screen, RedPacketUsedFragment.class).toString());
        List<String> asked = new ArrayList<>();
        // Every recorded call to coupon/getCouponList is checked, however many the tabs made.
        for (Call call : backend.calls()) {
            if (call.path.equals("coupon/getCouponList")) {
                // Each coupon request has to name the signed-in demo login as owner.
                assertEquals(Store.DEMO_LOGIN, call.param("zhaoOwnerUserId"));
                asked.add(call.param("status"));
            }
        }
        // Contains rather than an exact list, so the order of the tabs' requests and any repeats
        // do not matter; 1 is the usable tab and 2 the used tab, as their rows show.
        assertTrue(asked.contains("1") && asked.contains("2"));

        // A packet's use records: titled, with 返回 (its word drawn in the back button), which leaves.
        OnlineSession.tap(screen, "劵号：HB1002");
        // Tapping a row text opens that packet's use records screen.
        Activity records = OnlineSession.next(screen, RedPacketItemActivity.class);
        // The title comes before 返回 in the screen text, followed by the rest of the screen.
        assertTrue(OnlineSession.screenText(records), OnlineSession.screenText(records).startsWith("红包记录\n返回\n"));
        OnlineSession.tap(records, "返回");
        assertTrue(records.isFinishing());

        // The tab is picked by its label inside the sliding tab strip.
        OnlineSession.findText(screen.findViewById(R.id.mSlidingTab), "已过期").performClick();
        SignedIn.idle();
        // The overdue fragment's view is read only after idling, so the tab switch has created it.
        View overdue = fragment(screen, RedPacketOverdueFragment.class).getView();
        // The empty view becomes visible only after the overdue list comes back empty, so the test
        // waits for it.
        SignedIn.awaitMain(() -> overdue.findViewById(R.id.mNoRedPacket).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.mNoRedPacket).getVisibility());
        assertEquals("暂无过期红包", ((TextView) overdue.findViewById(R.id.mTextView)).getText().toString());
    }

    /** The coupon numbers the tab's list shows. */
    private static List<String> codes(FragmentActivity screen, Class<? extends Fragment> tab) {
        // getRefreshableView gives the plain ListView inside the pull-to-refresh wrapper, and its
        // rows carry the coupon number under R.id.mTZCode.
        ListView list = ((PullToRefreshListView) fragment(screen, tab).getView().findViewById(R.id.mListView)).getRefreshableView();
        return OnlineSession.itemTexts(list, R.id.mTZCode);
    }
}
