package com.lansalix.www.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lansalix.www.R;
import com.online.module.OnlineSession;
import com.lansalix.www.ui.setting.SetActivity;
import com.lansalix.www.ui.setting.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Share: the settings screen's "share" row opens the share sheet (ShareHelper); 微信好友
 * without its client says so; 微博 opens the Weibo share screen (取消, its title, 分享) with the app's
 * share text, and 分享 without the Weibo client says so and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends SignedIn {

    @Test
    public void shareTheAppToWeChatAndWeibo() throws Exception {
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        OnlineSession.tap(settings, "分享给好友");
        SignedIn.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        OnlineSession.tap(sheet.getWindow().getDecorView(), "微信好友");
        assertEquals("请您检查是否已安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        Thread.sleep(2100); // the row takes one tap in 2 s
        OnlineSession.tap(settings, "分享给好友");
        SignedIn.idle();
        OnlineSession.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微博");
        Intent weibo = shadowOf(settings).getNextStartedActivity();
        assertEquals(WboShareActivity.class.getName(), weibo.getComponent().getClassName());
        assertEquals("account", weibo.getStringExtra("share_type"));

        Activity share = Robolectric.buildActivity(WboShareActivity.class, weibo).setup().get();
        assertEquals("藏友汇很不错，主打收藏品网上交易和专业服务，目前已开通邮票，钱币，纸杂等收藏品类的网上交易，分享一下",
                ((TextView) share.findViewById(R.id.tv_share)).getText().toString());
        assertTrue(OnlineSession.screenText(share).startsWith("取消\n分享到微博\n分享\n"));
        OnlineSession.tap(share, "分享");
        assertEquals("请您检查是否已安装微博客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        OnlineSession.tap(share, "取消");
        assertEquals(true, share.isFinishing());
    }
}
