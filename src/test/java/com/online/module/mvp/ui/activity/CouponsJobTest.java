package com.online.module.mvp.ui.activity;

import static com.online.module.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansalix.stub.backend.StandInBackend;
import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.HttpResource;

/*
 * Pending: the three coupon tabs each ask for their status (0, 1, 2) in no fixed order, and the
 * rows seen on one tab did not match its status (3 rows on the "used" tab for 1 used coupon) —
 * to be looked into before this comes in.
 */
/** Job 20, my coupons: the first tab asks for the usable coupons and lists the usable one with its terms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CouponsJobTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("root", "https://app.vendor.example").commit();
        HttpResource.loadConfig();
        OnlineSession.signInDemo();
        coupon("全场通用券", 0, "2099-01-31 23:59:59");
        coupon("钱币专享券", 1, "2026-11-30 23:59:59");
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
        OnlineSession.signOut();
    }

    @Test
    public void theUsableCouponWithItsTerms() {
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        BUserCouponActivity.jumpBUserCouponActivity(account);
        Intent next = shadowOf(account).getNextStartedActivity();
        FragmentActivity coupons = (FragmentActivity) Robolectric.buildActivity(BUserCouponActivity.class, next).setup().get();

        RecyclerView usable = list(coupons, 0);
        until(() -> usable.getAdapter().getItemCount() == 1 && "全场通用券".equals(text(row(usable), R.id.m_title_txt)));
        View row = row(usable);
        assertEquals("全场通用券", text(row, R.id.m_title_txt));
        assertEquals("满 200 减 20", text(row, R.id.m_mark_txt));
        assertEquals("去使用", text(row, R.id.m_status_txt));

        assertEquals("0", backend.calls().stream().filter(c -> c.path.equals("user/3_3/pay/getUserCouponsHistory"))
                .findFirst().get().param("status"));
    }

    private void coupon(String name, int status, String endAt) {
        JsonObject c = new JsonObject();
        c.addProperty("acuId", backend.store.nextId());
        c.addProperty("showName", name);
        c.addProperty("couponName", name);
        c.addProperty("totalPrice", 200.0);
        c.addProperty("favorablePrice", 20.0);
        c.addProperty("status", status);
        c.addProperty("endAt", endAt);
        c.addProperty("useAt", "2026-11-20 10:00:00");
        backend.store.add("coupons", Store.DEMO_LOGIN, c);
    }

    private static RecyclerView list(FragmentActivity screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.m_recycler_view);
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1400);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }
}
