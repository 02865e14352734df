/*
 * Seeds three coupons for the signed-in demo user with statuses 0, 1 and 2, opens the coupon
 * screen and walks its tabs in order. For each tab it checks the label at that position, taps it,
 * and takes the RecyclerView of whatever page the ViewPager now shows. It then waits for that list
 * to load the expected coupon and asserts that the list has exactly one row with the right title
 * and status text. Last, it checks the first page's terms and the statuses sent with the
 * coupon-history requests.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.json;
import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/**
 * My coupons: each of the three tabs asks for its own status and lists only its coupons —
 * the usable one with its terms on the first, the used and the expired one on theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobTest extends OnlineSession.SignedInTest {

    @Before
    public void setUp() {
        // Only the status differs between the three seeds, so the status alone decides which tab
        // lists each coupon: 0 goes to 未使用, 1 to 已使用 and 2 to 已过期, as the table below expects.
        coupon("全场通用券", 0);
        coupon("钱币专享券", 1);
        coupon("邮票专享券", 2);
    }

    @Test
    public void eachTabListsItsOwnCoupons() {
        Activity coupons = OnlineSession.open(BUserCouponActivity.class, BUserCouponActivity::jumpBUserCouponActivity);

        // Each row holds the tab label, the one coupon title expected on that tab, and the status
        // text its row shows.
        String[][] tabs = {{"未使用", "全场通用券", "去使用"}, {"已使用", "钱币专享券", "已使用"}, {"已过期", "邮票专享券", "已过期"}};
        for (int i = 0; i < tabs.length; i++) {
            // The tabs are the children of the tab layout's first child, in tab order, so index i
            // is checked against the label before it is tapped.
            TextView tab = (TextView) ((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.mTablayout)).getChildAt(0)).getChildAt(i);
            assertEquals(tabs[i][0], tab.getText().toString());
            OnlineSession.tap(coupons.findViewById(R.id.mTablayout), tabs[i][0]);
            RecyclerView list = shownList(coupons);
            String name = tabs[i][1];
            // The list fills asynchronously, so this polls. It also requires the expected title,
            // so the wait does not stop on the first row of any kind.
            until(() -> list.getAdapter().getItemCount() > 0 && name.equals(text(OnlineSession.row(list, 0), R.id.m_title_txt)));
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(name, text(OnlineSession.row(list, 0), R.id.m_title_txt));
            assertEquals(tabs[i][2], text(OnlineSession.row(list, 0), R.id.m_status_txt));
        }
        // The usable coupon's terms come from coupon(): totalPrice 200 and favorablePrice 20 read
        // as "满 200 减 20".
        assertEquals("满 200 减 20", text(OnlineSession.row(listOf(coupons, 0), 0), R.id.m_mark_txt));

        // A TreeSet sorts and drops duplicates, so repeated history requests for one status still
        // give exactly "[0, 1, 2]" when each tab has asked once or more.
        Set<String> asked = new TreeSet<>();
        backend.calls().stream().filter(c -> c.path.equals("user/3_3/pay/getUserCouponsHistory"))
                .forEach(c -> asked.add(c.param("status")));
        assertEquals("[0, 1, 2]", asked.toString());
    }

    /**
     * Stores one coupon under the demo login. The totals and dates are shared by every seed.
     */
    private void coupon(String name, int status) {
        JsonObject c = json("showName", name, "totalPrice", 200.0, "favorablePrice", 20.0, "status", status,
                "endAt", "2099-01-31 23:59:59", "useAt", "2026-11-20 10:00:00");
        backend.store.add("userCoupons", Store.DEMO_LOGIN, c);
    }

    /** The list of the page the pager shows. */
    private static RecyclerView shownList(Activity screen) {
        // The pager's current item is the page the last tab tap selected.
        return listOf(screen, ((ViewPager) screen.findViewById(R.id.m_view_pager)).getCurrentItem());
    }

    private static RecyclerView listOf(Activity screen, int page) {
        ViewPager pager = screen.findViewById(R.id.m_view_pager);
        // Fragment.getView() is null until the fragment's view exists, so this expects the page to
        // be laid out already.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.m_recycler_view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
