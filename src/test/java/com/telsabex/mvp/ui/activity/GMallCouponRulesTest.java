package com.telsabex.mvp.ui.activity;

import static com.online.module.OnlineSession.text;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The coupon labels a good's detail shows: a coupon with a threshold reads
 * "优惠券 满X减Y", one without reads "Y元无门槛优惠券", and the second shows beside the first.
 */
@RunWith(RobolectricTestRunner.class)
public class GMallCouponRulesTest extends SignedIn {

    @Test
    public void aThresholdCouponAndOneWithoutShowTheirLabels() {
        // A totalPrice of 0 gives a coupon with no threshold, and favorablePrice 10 becomes the 10
        // in its label.
        JsonObject free = new JsonObject();
        free.addProperty("id", "C902");
        free.addProperty("name", "新人券");
        free.addProperty("favorablePrice", 10.0);
        free.addProperty("totalPrice", 0.0);
        backend.store.add("mallCoupons", free);

        Application app = RuntimeEnvironment.getApplication();
        GMallDetailsActivity.startMallDetail(app, "P7001", 1);
        GMallDetailsActivity screen = Robolectric.buildActivity(GMallDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View list = screen.findViewById(R.id.m_recycler_view);
        // The header row may not be bound yet after setup, so the wait checks that the label view
        // exists before it reads the text.
        waitFor(() -> list.findViewById(R.id.m_coupon_txt) != null && "优惠券 满200减20".equals(text(list, R.id.m_coupon_txt)));
        assertEquals("10元无门槛优惠券", text(list, R.id.m_coupon_two_txt));
        assertEquals(View.VISIBLE, list.findViewById(R.id.m_coupon_two_txt).getVisibility());
    }
}
