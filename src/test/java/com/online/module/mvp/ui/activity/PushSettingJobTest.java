/*
 * Opens the personalised-recommendation screen twice for the signed-in user. The first visit shows
 * the on button checked without posting popUpAd/1; tapping 关闭 posts popUpAd/0 and stores "0" in
 * the settings store. A fresh screen then reads that value back with the stop button checked.
 */
package com.online.module.mvp.ui.activity;

import static com.online.module.OnlineSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.lansalix.stub.backend.Store;
import com.lansalix.www.R;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Personalised recommendations: the screen shows the saved choice without sending it back;
 * turning it off reaches the backend, and the next visit shows it off.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingJobTest extends OnlineSession.SignedInTest {

    /**
     * Each call opens a new instance through the Kotlin companion's jump method, so the second
     * visit loads the setting again instead of reusing the first screen's state.
     */
    private Activity open() {
        return OnlineSession.open(UserPersonalityPushSetActivity.class,
                a -> UserPersonalityPushSetActivity.Companion.jumpUserPersonalityPushSetActivity(a));
    }

    @Test
    public void turnRecommendationsOffAndSeeItKept() {
        Activity screen = open();
        RadioButton on = screen.findViewById(R.id.m_open_rb);
        await(on::isChecked);
        assertTrue(on.isChecked());
        // Checking the on button from loaded data must not count as a change; a listener that
        // reacted to it would have posted popUpAd/1 by now.
        assertNull(backend.last("POST", "api/user/popUpAd/1")); // loading the choice sends nothing

        OnlineSession.findText(screen.getWindow().getDecorView(), "关闭").performClick();
        await(() -> backend.last("POST", "api/user/popUpAd/0") != null);
        // Reads the store as well as the request, so the next open has a saved "0" to show.
        assertEquals("0", backend.store.find("settings", Store.DEMO_LOGIN, "name", "popUpAd").get("value").getAsString());

        // m_stop_qb is the off button of the pair; only the store's "0" can make it checked on
        // this new screen.
        RadioButton offAgain = open().findViewById(R.id.m_stop_qb);
        await(offAgain::isChecked);
        assertTrue(offAgain.isChecked());
    }
}
