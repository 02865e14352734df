/*
 * Exercises the lot screen's bid stepper and its guest path on lot 9004, whose price is set to 990
 * before each test. Each test opens CollectInfoActivity directly with the lot id and waits,
 * through LotBidJobTest.opened, until the bid field offers the minimum of 1000. From there the add
 * and subtract buttons move by 100, and going under the minimum is refused with a toast. A guest,
 * made by clearing the static login fields, is sent to the login screen, and no bid request is
 * recorded for the lot.
 */
package com.lansalix.www.ui.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lansalix.www.R;
import com.lansalix.www.ui.setting.SignedIn;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.mvp.ui.activity.BUserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The bid rules of the lot screen: the +/- buttons walk the stand-in's price steps (10 under 1000,
 * 100 from 1000) and never go under the minimum; a guest's bid goes to sign-in and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LotBidRulesTest extends SignedIn {

    @Before
    public void signIn() {
        // Runs before each test: 990 is under 1000, so the step is 10 and the minimum bid is 990 +
        // 10 = 1000, from where every step is 100.
        backend.store.find("lots", "id", "9004").addProperty("price", 990.0);
    }

    /**
     * Waits until the field reads the given minimum; opened pauses and resumes the screen once if
     * the price steps came after the lot.
     */
    private static Activity open(String minimum) throws Exception {
        return LotBidJobTest.opened(Robolectric.buildActivity(CollectInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectInfoActivity.class).putExtra("id", "9004")), minimum);
    }

    @Test
    public void theButtonsWalkThePriceStepsAndStopAtTheMinimum() throws Exception {
        Activity screen = open("1000");
        // From 1000 each add adds 100: 1100, then 1200.
        screen.findViewById(R.id.image_zshou_add).performClick();
        assertEquals("1100", field(screen).getText().toString());
        screen.findViewById(R.id.image_zshou_add).performClick();
        assertEquals("1200", field(screen).getText().toString());
        // Two subtracts bring 1200 back to 1000.
        screen.findViewById(R.id.image_zshou_sub).performClick();
        screen.findViewById(R.id.image_zshou_sub).performClick();
        assertEquals("1000", field(screen).getText().toString());
        // A third subtract would give 900, under the minimum, so the field stays at 1000 and the
        // toast names the minimum.
        screen.findViewById(R.id.image_zshou_sub).performClick();
        assertEquals("出价不能低于1000", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", field(screen).getText().toString());
    }

    @Test
    public void aGuestsBidGoesToSignIn() throws Exception {
        // Clears the static login state before the screen opens, so the screen sees a guest.
        BaseApplication.isLogin = false;
        BaseApplication.userId = "";
        Activity screen = open("1000");
        // Drains whatever the screen started while opening, so the next read returns only what the
        // bid click starts.
        shadowOf(screen).getNextStartedActivity();
        screen.findViewById(R.id.tv_zshou_bid).performClick();
        assertEquals(BUserLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // No PUT for this lot may have been recorded.
        assertNull(backend.last("PUT", "bidding/9004"));
    }

    private static EditText field(Activity screen) {
        return LotBidJobTest.bidField(screen);
    }
}
