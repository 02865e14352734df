package com.lansalix.www.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.stub.backend.Call;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.fragment.RedPacketOverdueFragment;
import com.lansalix.www.ui.fragment.RedPacketUseFragment;
import com.lansalix.www.ui.fragment.RedPacketUsedFragment;
import com.lansalix.www.ui.setting.SignedIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 45, red packets: opened from the account menu, the screen lists the signed-in user's usable
 * packets in the first tab and the used ones in the second, each asked of the stand-in by status;
 * a tab with none shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    private StandInBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop();
    }

    @Test
    public void usableAndUsedPacketsByTabAndAnEmptyTab() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketActivity.launch(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RedPacketActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(RedPacketActivity.class, next).setup().get();

        SignedIn.awaitMain(() -> codes(screen, RedPacketUseFragment.class).size() == 2
                && codes(screen, RedPacketUsedFragment.class).size() == 1);
        assertEquals("[劵号：HB1001, 劵号：HB1002]", codes(screen, RedPacketUseFragment.class).toString());
        assertEquals("[劵号：HB0901]", codes(screen, RedPacketUsedFragment.class).toString());
        List<String> asked = new ArrayList<>();
        for (Call call : backend.calls()) {
            if (call.path.equals("coupon/getCouponList")) {
                assertEquals(Store.DEMO_LOGIN, call.param("zhaoOwnerUserId"));
                asked.add(call.param("status"));
            }
        }
        assertTrue(asked.contains("1") && asked.contains("2"));

        ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        View overdue = fragment(screen, RedPacketOverdueFragment.class).getView();
        SignedIn.awaitMain(() -> overdue.findViewById(R.id.mNoRedPacket).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.mNoRedPacket).getVisibility());
        assertEquals("暂无过期红包", ((TextView) overdue.findViewById(R.id.mTextView)).getText().toString());
    }

    private static Fragment fragment(FragmentActivity screen, Class<?> type) {
        SignedIn.idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The coupon numbers the tab's list shows. */
    private static List<String> codes(FragmentActivity screen, Class<?> tab) {
        ListView list = ((PullToRefreshListView) fragment(screen, tab).getView().findViewById(R.id.mListView)).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.mTZCode)).getText().toString());
        }
        return out;
    }
}
