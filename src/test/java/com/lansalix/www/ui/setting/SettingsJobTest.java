/*
 * Tests the settings screen and the update download service. Most cases open SetActivity for the
 * signed-in demo user, wait until the nickname shows that the data has loaded, then tap rows by
 * their text and check which activity starts. Logging out goes through the confirmation dialog and
 * is checked in the backend's call log and in BaseApplication.isLogin, both with a network and
 * without one. The update cases write the served version to the HTTP shared preferences first; the
 * download cases build DownloadService directly and check that it stops itself and leaves no
 * notification behind.
 */
package com.lansalix.www.ui.setting;

import static com.online.module.OnlineSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lansalix.www.R;
import com.lansalix.www.service.DownloadService;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.account.AboutOurActivity;
import com.lansalix.www.ui.account.ServiceActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.online.module.OnlineSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings hub: opened from the account tab, it shows the signed-in user's nickname,
 * number and phone from the stand-in; about and contact open their screens; log out asks first,
 * then tells the stand-in, drops the push binding and returns to the main screen signed out;
 * without a network it says so and nothing changes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends SignedIn {

    @Test
    public void showTheAccountOpenAboutAndContactThenLogOut() throws Exception {
        // The screen is started with the state AUTHORIZED, and the 已认证 value checked below comes
        // from it.
        Activity screen = OnlineSession.open(SetActivity.class, a -> SetActivity.start(a, "AUTHORIZED"));
        // The nickname is the sign that the account data has loaded.
        SignedIn.awaitMain(() -> "演示用户".equals(text(screen, R.id.m_setting_nick_name_txt)));
        assertEquals("演示用户", text(screen, R.id.m_setting_nick_name_txt));
        // The customer number is shown in one TextView together with its label.
        assertEquals("客户编号: 10001", text(screen, R.id.m_setting_user_id_txt));
        assertEquals("13800000001", SignedIn.rowValue(screen, R.id.m_phone_layout));
        assertEquals("已认证", SignedIn.rowValue(screen, R.id.m_authentication_layout));

        OnlineSession.tap(screen, "关于我们");
        // getNextStartedActivity pops each intent, so each check sees only the last tap's
        // activity.
        assertEquals(AboutOurActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        OnlineSession.tap(screen, "联系我们");
        assertEquals(ServiceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        OnlineSession.tap(screen, "退出登录");
        assertEquals("确定退出登录？", SignedIn.latestDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the unbinding call, then also checks that the logout DELETE was logged.
        SignedIn.awaitMain(() -> backend.last("POST", "bms/binds/jpush/disarm") != null);
        assertNotNull(backend.last("DELETE", "api/auth"));
        assertNotNull(backend.last("POST", "bms/binds/jpush/disarm"));
        // The static sign-in flag is cleared once logout completes.
        assertFalse(BaseApplication.isLogin);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutOfflineSaysSoAndStaysSignedIn() throws Exception {
        Activity screen = Robolectric.buildActivity(SetActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btn_logout_set).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertEquals("退出失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // No logout request was made, and the user stays signed in.
        assertNull(backend.last("DELETE", "api/auth"));
        assertTrue(BaseApplication.isLogin);
    }

    @Test
    public void aNewerVersionIsOfferedAndTheUpdateDialogCanBeLeft() throws Exception {
        // The served config names a newer version (1.2.0 over the app's 1.0.0) with what it changes.
        RuntimeEnvironment.getApplication().getSharedPreferences("HTTP", Context.MODE_PRIVATE).edit()
                .putString("version", "1.2.0").putString("android_content", "修复已知问题#优化出价体验").commit();
        Activity screen = OnlineSession.open(SetActivity.class, a -> SetActivity.start(a, "AUTHORIZED"));
        OnlineSession.tap(screen, "检查更新");
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The change list is split at # into lines, and in this reading order an empty text sits
        // between the two entries.
        assertEquals("[发现新版本, v1.2.0, 更新内容, 修复已知问题, , 优化出价体验, 立即更新, 关闭]",
                OnlineSession.texts(update.getWindow().getDecorView()).toString());
        // It can't be cancelled: its 关闭 (drawn in the close icon's button) leaves it.
        update.onBackPressed();
        // Back does not close the dialog.
        assertTrue(update.isShowing());
        OnlineSession.tap(update.getWindow().getDecorView(), "关闭");
        assertFalse(update.isShowing());

        // Again, and 立即更新 (storage allowed) starts the download and closes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Thread.sleep(2100);
        OnlineSession.tap(screen, "检查更新");
        Dialog again = ShadowDialog.getLatestDialog();
        OnlineSession.tap(again.getWindow().getDecorView(), "立即更新");
        assertFalse(again.isShowing());
    }

    @Test
    public void aFailedDownloadSaysSoAndTakesItsNotificationAway() throws Exception {
        // The stand-in has no such package: it answers 404 while the network is up.
        Intent start = new Intent().putExtra("mApkUrl", backend.url() + "/apk/zy/none_sign.apk");
        // startCommand(0, 1) passes no flags and start id 1.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        SignedIn.awaitMain(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // The failed download makes the service stop itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // No notification is left behind after the failure.
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void aDownloadStartWithoutAnAddressStopsAtOnce() {
        // As the system restarts it after the app was killed: no package address.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
