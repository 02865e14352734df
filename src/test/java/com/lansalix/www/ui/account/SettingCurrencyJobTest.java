/*
 * Drives the general-settings screen through Robolectric in one test: a 3 KB file is written into
 * the app cache before the screen opens, so the cache row has a known size. The test then switches
 * notifications off, clears the cache, and follows the personalised-push and back words. The off
 * choice is checked on a second, freshly opened screen, which shows it is kept across visits.
 * Every later step reuses the first screen, so the steps rely on running in this order.
 */
package com.lansalix.www.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.online.module.mvp.ui.activity.UserPersonalityPushSetActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/**
 * General settings (opened from the settings hub): turning notifications off
 * stops push and is remembered on the next visit; the cache size is shown and cleared; the
 * personalised-push row opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingCurrencyJobTest {

    /**
     * Runs the activity through create, start and resume with an explicit intent; each call gives
     * a new instance, so a second call sees only what the screen stored, not the first instance's
     * view state.
     */
    private static Activity open() {
        return Robolectric.buildActivity(SettingCurrencyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingCurrencyActivity.class)).setup().get();
    }

    /**
     * Scopes the lookup to the clear-cache row, since that row holds its own m_value_txt.
     */
    private static String cacheLabel(Activity screen) {
        return ((TextView) screen.findViewById(R.id.m_clear_cache_layout).findViewById(R.id.m_value_txt)).getText().toString();
    }

    @Test
    public void pushOffIsAppliedAndRememberedCacheIsClearedAndPersonalisedPushOpens() throws Exception {
        // Writes exactly 3 * 1024 = 3072 zero bytes before open(), so the size the screen reads on
        // start is 3072 bytes, shown as 3.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        Activity screen = open();
        assertTrue(OnlineSession.screenText(screen).startsWith("返回\n通用设置\n"));
        assertTrue(((RadioButton) screen.findViewById(R.id.m_open_rb)).isChecked());
        // The label is the size, two spaces and 清除; after clearing it is 0K and one space, so both
        // forms are compared exactly.
        assertEquals("3.00KB  清除", cacheLabel(screen));

        // Finds the control by its visible word on the decor view rather than by id, so the test
        // follows what the user sees.
        OnlineSession.findText(screen.getWindow().getDecorView(), "关闭").performClick();
        assertEquals("消息通知已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(JPushInterface.isPushStopped(screen));
        // A fresh instance with its stop button checked shows the off choice was stored, not just
        // held by the first screen.
        assertTrue(((RadioButton) open().findViewById(R.id.m_stop_qb)).isChecked());

        OnlineSession.tap(screen, "清除缓存");
        // The file written at the start must be gone from disk, not only the label reset.
        assertFalse(cached.exists());
        assertEquals("0K 清除", cacheLabel(screen));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        OnlineSession.tap(screen, "个性化推送设置");
        assertEquals(UserPersonalityPushSetActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // 返回 (its word drawn in the back button) leaves.
        OnlineSession.tap(screen, "返回");
        // isFinishing turns true once finish() has been called, so no further lifecycle step is
        // needed to see the screen leave.
        assertTrue(screen.isFinishing());
    }
}
