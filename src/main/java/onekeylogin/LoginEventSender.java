package onekeylogin;

import com.online.module.bean.AppMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open screens that a login has just succeeded: the web containers (WebActivity,
 * InvestCoinActivity) answer code 5100 by calling their page's loginRedirect.
 */
public final class LoginEventSender {

    public static final int LOGIN_SUCCESS_CODE = 5100;

    private LoginEventSender() {
    }

    public static void postLoginEvent() {
        EventBus.getDefault().post(new AppMessageEvent(LOGIN_SUCCESS_CODE));
    }
}
