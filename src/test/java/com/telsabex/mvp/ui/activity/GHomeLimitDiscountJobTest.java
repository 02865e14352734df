package com.telsabex.mvp.ui.activity;

import static com.telsabex.MallJob.shows;
import static com.telsabex.MallJob.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.online.module.OnlineSession;
import com.telsabex.MallJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The limited-discount list (opened as the lighthouse home's "more" opens it) shows the
 * time-limited goods only; a good's cart button adds it to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class GHomeLimitDiscountJobTest extends SignedIn {

    @Test
    public void theTimeLimitedGoodsShowAndOneGoesIntoTheCart() {
        Application app = RuntimeEnvironment.getApplication();
        // Type 0 is the value the home's 更多限时特惠 passes as from_type_key.
        GHomeLimitDiscountActivity.start(app, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GHomeLimitDiscountActivity screen = Robolectric.buildActivity(GHomeLimitDiscountActivity.class, intent).setup().get();

        View list = screen.findViewById(R.id.m_recycler_view);
        waitFor(() -> shows(list, "景德镇茶具套装"));
        // The home shows 黄铜香炉, but here shows scrolls through every row before it answers false,
        // so the good is missing from the whole list, not just off screen.
        assertFalse(shows(list, "黄铜香炉"));
        assertEquals("TIME_LIMIT", backend.last("GET", "lighthouse/discount").param("discountType"));

        OnlineSession.tap(MallJob.row(list, "景德镇茶具套装"), "加入购物车");
        waitFor(() -> "加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // A single tap leaves the cart line for P7002 at quantity 1.
        assertEquals(1, backend.store.find("cart", Store.DEMO_LOGIN, "productNo", "P7002").get("quantity").getAsInt());
    }
}
