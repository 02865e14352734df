/*
 * Settings screen that shows the signed-in user's account details, opens the editing, security,
 * help and web pages, checks for an app update and logs the user out. initView wires throttled
 * click handlers and asks the presenter for account data. The presenter answers through
 * responseUserAccountData, which fills the rows and, when an email exists, triggers a request
 * answered by responseUserEmailData. The fields mobile, email and emailVerified, written by those
 * callbacks, decide what the phone and email rows do when tapped. Logout goes from the confirm
 * dialog through the presenter to responseLogoutStatus, which removes the saved login, resets app
 * state, clears cookies and returns to the main screen.
 */
package com.lansalix.www.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserEmailBean;
import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserSaveLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserSetContract;
import com.online.module.mvp.presenter.BUserSetPresenter;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;
import com.online.module.mvp.ui.activity.SwitchAccountsActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.ActivitySetBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.account.AboutOurActivity;
import com.lansalix.www.ui.account.ServiceActivity;
import com.lansalix.www.ui.account.SettingCurrencyActivity;
import com.lansalix.www.ui.account.SettingSecurityActivity;
import com.lansalix.www.ui.myview.UpdateNewApkDialog;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util.DialogUtil;
import app.util.GsonUtil;
import app.util2.ScreenUtils;
import app.util.ShareHelper;
import util.SpUtils;
import app.util.StringUtil;
import app.util.TextFormatter;

import permission.PermissionRequester;

import manager.ActivityStack;

import utils.AppUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

//设置模块
public class SetActivity extends BaseBindingMVPCompatActivity<ActivitySetBinding, BUserSetContract.BUserSetPresenter, BUserSetContract.BUserSetModel> implements BUserSetContract.BUserSetView {
    /**
     * Set in initView; the click handlers and the listener classes read it.
     */
    MyApp app;
    /**
     * Self reference set at the start of initView, used as the Context in lambdas and by the
     * listener classes.
     */
    SetActivity activity;

    private BUserAccountBean accountBean;
    /**
     * Null until the account or email responses fill them; the phone and email tap handlers branch
     * on them.
     */
    private String mobile, email, authStatus;
    private SharedPreferences sharedPrefs;
    /**
     * Set only by responseUserEmailData, or reset by fillAccountInfo when the account has no
     * email.
     */
    private boolean emailVerified = false;
    /**
     * Base label that responseUserAccountData extends with the true name, so it must be set before
     * account data arrives.
     */
    private String authStatusText = ""; //认证状态

    /**
     * Replaced by each showUpdateDialog call; DownloadClickListener dismisses it once the
     * permission is granted.
     */
    UpdateNewApkDialog apkUpdateDialog;

    /**
     * Created on every version-row click, before the dialog that needs it is shown.
     */
    PermissionRequester rxPermissions;

    /**
     * The storage permission that DownloadClickListener requests before downloading.
     */
    String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Ends the analytics profile and wipes the History preferences. If MainActivity is still on
     * the activity stack, it is told to refresh its data after logout.
     */
    private void clearUserData() {

        //友盟_Account_登出
        MobclickAgent.onProfileSignOff();

        //清空用户缓存
        getSharedPreferences("History", Activity.MODE_PRIVATE).edit().clear().commit();

        MainActivity activity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
        if (activity != null) {
            activity.refreshCompeteData();
        }

    }

    /**
     * 清除WebView的cookie
     */
    private void clearWebViewCookie() {
        // The sync manager instance is created so that sync() below can push the removal to
        // storage.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies stay accepted, so the next login can set new ones while the existing ones are
        // removed.
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
        cookieManager.flush();
    }

    /**
     * 退出登录时，将保存的当前账号登录数据移除
     */
    private void removeSavedLoginMsg() {
        try {
            // The stored value is a JSON array of saved logins; an empty value means there is
            // nothing to remove.
            String content = (String) SpUtils.get(activity, "APP_USER_LOGIN_MSG_KEY", "");
            if (content != null && !content.isEmpty()) {
                Gson gson = GsonUtil.GSON;
                Type type = new TypeToken<List<BUserSaveLoginMsgBean>>() {
                }.getType();
                List<BUserSaveLoginMsgBean> temp = gson.fromJson(content, type);
                if (temp != null && temp.size() > 0) {
                    // Only the first entry whose user id matches the current user is removed, and
                    // the break stops iterating the list that was just changed.
                    for (int i = 0; i < temp.size(); i++) {
                        BUserSaveLoginMsgBean x = temp.get(i);
                        if (StringUtils2.nullToEmpty(x.getUserId()).equals(BaseApplication.userId)) {
                            temp.remove(x);
                            break;
                        }
                    }
                }

                // An emptied list is stored as an empty string rather than "[]", which matches the
                // empty check above.
                if (temp.size() > 0) {
                    Gson gsonS = new Gson();
                    SpUtils.put(activity, "APP_USER_LOGIN_MSG_KEY", gsonS.toJson(temp));
                } else {
                    SpUtils.put(activity, "APP_USER_LOGIN_MSG_KEY", "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Compares versions numerically, part by part, major first. For example, current "2.10" and
     * new "2.9.1": the current is padded to "2.10.0", the majors are equal and 9 < 10, so the
     * result is false. Current "1.2.3" and new "1.3": the new is padded to "1.3.0" and minor 3 >
     * 2, so the result is true. Equal versions give false, only the first three parts are
     * compared, and a non-numeric part is logged and gives false.
     */
    private boolean isVersionNewer(String currentVersion, String newVersion) {
        try {
            // A string with fewer than three parts gets a patch part, so "2.1" becomes "2.1.0".
            if (currentVersion.split("\\.").length < 3) {
                currentVersion += ".0";
            }
            if (newVersion.split("\\.").length < 3) {
                newVersion += ".0";
            }
            String[] sArray = newVersion.split("\\.");
            String[] sl = currentVersion.split("\\.");

            if (Integer.parseInt(sArray[0]) > Integer.parseInt(sl[0])) {
                return true;
            } else {
                if (Integer.parseInt(sArray[0]) == Integer.parseInt(sl[0])) {
                    if (Integer.parseInt(sArray[1]) > Integer.parseInt(sl[1])) {
                        return true;
                    } else {
                        if (Integer.parseInt(sArray[1]) == Integer.parseInt(sl[1])) {
                            if (Integer.parseInt(sArray[2]) > Integer.parseInt(sl[2])) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Joins the recipient name and the address shortened by TextFormatter.ellipsize with limit 16,
     * separated by a space, e.g. "A" and "B" give "A B". The not-set label is returned for a null
     * account or when both parts are empty.
     */
    private String formatAddress(BUserAccountBean accountBean) {
        if (accountBean != null) {
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(accountBean.getDeliveredName())) {
                sb.append(accountBean.getDeliveredName());
            }
            String address = TextFormatter.ellipsize(accountBean.getDeliveredaddress(), 16);
            if (!StringUtil.isEmpty(address)) {
                sb.append(" ");
                sb.append(address);
            }
            if (!StringUtil.isEmpty(sb.toString())) {
                return sb.toString();
            }
        }

        return "未设置";
    }

    /**
     * Reads this package's versionName and shows it with a "v" prefix on the version row; if the
     * lookup fails, the row keeps its text.
     */
    private void showVersionName() {
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            getBinding().mAppCheckVersionlayout.setSecondTitleTxt("版本号 v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //启动方法
    public static void start(Context context, String authStatus) {
        // Any caller that is not a SetActivity gets FLAG_ACTIVITY_NEW_TASK, which lets
        // non-activity contexts start the screen. authStatus feeds the authentication row in
        // initView.
        Intent starter = new Intent(context, SetActivity.class);
        if (!(context instanceof SetActivity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("AUTH_STATUS_KEY", authStatus);
        context.startActivity(starter);
    }

    /**
     * An empty or invalid channel is replaced by a fixed default, and a valid one is lowercased
     * before it becomes part of the download address.
     */
    private void showUpdateDialog(String content, String newVersion) {
        //如果有新版本
        String channel = BaseApplication.channel;
        if (StringUtil.isEmpty(channel) || !StringUtils2.isValidChannel(channel)) {
            channel = "zyzx";
        } else {
            channel = channel.toLowerCase();
        }

        // Uses the activity field, so initView must have run first.
        apkUpdateDialog = new UpdateNewApkDialog(activity, content, newVersion);
        //设置非强制更新
        apkUpdateDialog.setMustUpdate(false);
        apkUpdateDialog.setOnLoadClick(new SetActivity$DownloadClickListener(this, channel));
        apkUpdateDialog.show();
    }

    /**
     * Contract callbacks that this screen leaves empty, so presenter requests for keyboard, toast
     * or progress display do nothing here.
     */
    @Override
    public void hideKeybord() {

    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showProgressDialog(String message) {

    }

    /**
     * removeSavedLoginMsg runs before onClear because it matches saved entries against
     * BaseApplication.userId while the departing user is still current.
     */
    @Override
    public void responseLogoutStatus() {
        removeSavedLoginMsg();
        onClear();
    }

    @Override
    public void hideProgressDialog() {

    }

    /**
     * Resets the app's login state and stored nickname, wipes user caches and cookies, and logs
     * out of push before the main screen opens.
     */
    private void onClear() {
        app.loginState = 0;
        app.loginFlag = false;
        app.clearUserInfo();
        SpUtils.put(BaseApplication.getContext(), "APP_BID_NICK_NAME_KEY", "");

        clearUserData(); // 清空所有用户信息
        clearWebViewCookie(); // 删除cookie

        if (getMPresenter() != null) {
            //退出登录极光推送
            getMPresenter().logoutJPush();
        }
        // Cleared before the jump, so the main screen starts in the logged-out state.
        BaseApplication.isLoggedIn = false;
        jumpMainActivity();  //退出账号，直接跳转到首页的Tab
    }

    /**
     * 认证回调
     */
    @Subscribe
    public void getAppEvent(AppMessageEvent event) {
        // Only events with from code 6000 are handled, and their payload is cast to
        // BUserIdentityBean.
        if (event.getFromCode() == 6000) {
            BUserIdentityBean x = (BUserIdentityBean) event.getT();
            if (x != null) {
                // A null status counts as 0 and falls to the default branch. 1 maps to under
                // review, 2 to verified, and every other value to not verified.
                int status = x.getStatus() == null ? 0 : x.getStatus();
                switch (status) {
                    case 1:
                        authStatusText = "审核中";
                        break;
                    case 2:
                        authStatusText = "已认证";
                        break;
                    default:
                        authStatusText = "未认证";
                        break;
                }
                // Replaces the whole row text, dropping any true name that responseUserAccountData
                // appended.
                getBinding().mAuthenticationLayout.setSecondTitleTxt(authStatusText);
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return BUserSetPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must be set first because the handlers below and the listener classes read these fields.
        activity = this;
        app = (MyApp) getApplication();
        authStatus = getIntent().getStringExtra("AUTH_STATUS_KEY");
        // A switch on a null String throws NullPointerException, so a missing extra becomes empty
        // and lands in the default branch.
        authStatus = StringUtils2.nullToEmpty(authStatus);

        // These preferences hold the "version" and "android_content" values that the version-check
        // handler reads.
        sharedPrefs = activity.getSharedPreferences("HTTP", Context.MODE_PRIVATE); //更新apk

        if (BaseApplication.marketMode) {
            getBinding().mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.market_app_theme_color));
        } else {
            getBinding().mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.flag_color_282828));
        }
        switch (authStatus) {
            case "AUTHORIZING":
                authStatusText = "审核中";
                break;
            case "AUTHORIZED":
                authStatusText = "已认证";
                break;
            case "UNAUTHORIZED":
            default:
                authStatusText = "未认证";
                break;
        }
        getBinding().mAuthenticationLayout.setSecondTitleTxt(authStatusText);

        // throttleFirst lets only the first tap in each two-second window act, so rapid taps do
        // not open duplicate screens.
        RxViewClicks.clicks(getBinding().mNickNameLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, NameActivity.class);
        });
        RxViewClicks.clicks(getBinding().mAddressLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, AddressActivity.class);
        });

        RxViewClicks.clicks(getBinding().mAuthenticationLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            BUserIdentityAuthActivity.jumpActivity(activity);
        });

        RxViewClicks.clicks(getBinding().mPhoneLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            // A known mobile number only shows a notice. Otherwise the retrieve-password screen
            // opens with from type 8.
            if (!StringUtil.isEmpty(mobile)) {
                DialogUtil.showMessage(activity, "手机号码已认证");
            } else {
                //跳转到重置密码界面
                BUserLoginParamBean param = new BUserLoginParamBean();
                param.setFromType(8);
                BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(activity, param);
            }
        });

        RxViewClicks.clicks(getBinding().mEmailLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            // Three cases: a verified email only shows a notice; an unverified email opens
            // validation with isEmailAuth false; no email opens validation without that extra. The
            // email is passed in both of the last two cases.
            if (!StringUtil.isEmpty(email) && emailVerified) {
                DialogUtil.showMessage(activity, "邮箱已认证");
            } else {

                Intent intent = new Intent(activity, ValidateEmailActivity.class);
                if (!StringUtil.isEmpty(email) && !emailVerified) {  //进入认证界面
                    intent.putExtra("isEmailAuth", false);
                }
                intent.putExtra("email", email);
                startActivity(intent);
            }
        });

        RxViewClicks.clicks(getBinding().mSecurityLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, SettingSecurityActivity.class);
        });

        RxViewClicks.clicks(getBinding().mTyLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, SettingCurrencyActivity.class);
        });
        RxViewClicks.clicks(getBinding().mContactLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, ServiceActivity.class);
        });
        RxViewClicks.clicks(getBinding().mAboutLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, AboutOurActivity.class);
        });

        RxViewClicks.clicks(getBinding().mBuyNowLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            WebActivity.launchWithShareFlags(activity, "https://h5.auction.example/webapp/index.html#/account/bidding/intro", false, true);
        });

        RxViewClicks.clicks(getBinding().mBuySaveLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            WebActivity.launchWithShareFlags(activity, "https://h5.auction.example/webapp/index.html#/account/auction/safe", false, true);
        });

        RxViewClicks.clicks(getBinding().mPrivateDesrLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            WebActivity.launchWithShareFlags(activity, "https://h5.auction.example/webapp/index.html#/account/help/privacy", false, true);
        });

        //获取版本号
        showVersionName();
        // An empty stored version does nothing. A newer version shows the update dialog, and any
        // other version shows the up-to-date toast.
        RxViewClicks.clicks(getBinding().mAppCheckVersionlayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            rxPermissions = new PermissionRequester(activity);
            String version = sharedPrefs.getString("version", "");
            String content = sharedPrefs.getString("android_content", "");
            String currentVersion = AppUtils.getVersionName();
            if (!TextUtils.isEmpty(version)) {
                if (isVersionNewer(currentVersion, version)) {
                    showUpdateDialog(content, version);
                } else {
                    ToastUtils.show("当前已是最新版本");
                }
            }
        });

        RxViewClicks.clicks(getBinding().mAppCenterLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            ScreenUtils.openAppMarket(activity, "com.lansalix.www", "https://a.app.qq.com/o/simple.jsp?pkgname=com.lansalix.www&channel=YOUR_CHANNEL_ID&fromcase=60001");
        });

        RxViewClicks.clicks(getBinding().mShareLayout).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            new ShareHelper(activity, "", "藏品拍卖分享", "", "account");
        });
        //切换账号
        RxViewClicks.clicks(getBinding().switchAccountsBtn).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            jumpActivity(activity, SwitchAccountsActivity.class);
        });
        //退出登录
        RxViewClicks.clicks(getBinding().btnLogoutSet).throttleFirst(2L, TimeUnit.SECONDS).subscribe(view -> {
            // Only the positive button has a listener, so the negative button just closes the
            // dialog.
            DialogUtil.showConfirm(activity, "确定退出登录？", "是", new SetActivity$LogoutClickListener(activity), "否", null);
        });

        // First account request; the reply arrives in responseUserAccountData.
        if (getMPresenter() != null) {
            getMPresenter().getUserAccountData();
        }
    }

    /**
     * 退出页面跳转 -> MainActivity
     */
    public void jumpMainActivity() {
        // Passes 1 in market mode and 0 otherwise, with 0 as the third argument.
        int turn = BaseApplication.marketMode ? 1 : 0;
        MainActivity.startMainTab(this, turn, 0);
    }

    @Override
    protected ActivitySetBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivitySetBinding.inflate(inflater);
    }

    /**
     * Needs accountBean to be non-null, which responseUserAccountData ensures by setting it before
     * the call. The mobile number is overwritten only when the new value is non-empty, so an
     * earlier value survives an empty one.
     */
    protected void fillAccountInfo() {
        if (!TextUtils.isEmpty(accountBean.getMobile())) {
            mobile = accountBean.getMobile();
            getBinding().mPhoneLayout.setSecondTitleTxt(mobile);
        }

        if (!TextUtils.isEmpty(accountBean.getEmail())) {
            email = accountBean.getEmail();
            //通过网络接口 获取邮箱状态
            if (getMPresenter() != null) {
                // The reply arrives in responseUserEmailData, which sets emailVerified and the
                // email row text.
                getMPresenter().getUserEmailStatus(BaseApplication.userId);
            }
        } else {
            // With no email the flag is reset, but the email row text is not changed here.
            emailVerified = false;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the account when the user returns from a sub-screen, so edits made there appear.
        if (getMPresenter() != null) {
            getMPresenter().getUserAccountData();
        }
    }

    @Override
    public void responseUserAccountData(BUserAccountBean accountBean) {
        this.accountBean = accountBean;

        String address = formatAddress(accountBean);
        getBinding().mAddressLayout.setSecondTitleTxt(address);
        String nickName = StringUtils2.nullToEmpty(this.accountBean.getNickname());
        getBinding().mNickNameLayout.setSecondTitleTxt(StringUtils2.nullToEmpty(nickName));

        //姓名认证信息
        String name = StringUtils2.nullToEmpty(this.accountBean.getTrueName());
        if (!TextUtils.isEmpty(name)) {
            // The true name is appended to the current label, e.g. "已认证（name)".
            getBinding().mAuthenticationLayout.setSecondTitleTxt(authStatusText + "（" + name + ")");
        }
        getBinding().mSettingNickNameTxt.setText(nickName);
        getBinding().mSettingUserIdTxt.setText("客户编号: " + BaseApplication.userId);

        // Stores whether a payment password exists, converted by toSafeValue, for other screens
        // that read this key.
        SpUtils.put(activity, "sp_user_set_pay_pwd_key", StringUtils2.toSafeValue(accountBean.getExistPayPassword()));
        // Runs last because it reads the accountBean set above.
        fillAccountInfo();
    }

    @Override
    public void responseUserEmailData(BUserEmailBean bean) {
        // A null bean keeps the previous email and flag. A vemail of 1 after toInteger means
        // verified, and any other value means not verified.
        if (bean != null) {
            email = bean.getEmail();
            int vemail = StringUtils2.toInteger(bean.getVemail());
            if (1 == vemail) {
                emailVerified = true;
            } else {
                emailVerified = false;
            }
        }
        // The address is shown only when it is verified; in every other case the row shows the
        // not-verified label.
        if (!TextUtils.isEmpty(email)) {
            if (emailVerified) {
                getBinding().mEmailLayout.setSecondTitleTxt(email);
            } else {
                getBinding().mEmailLayout.setSecondTitleTxt("未认证");
            }
        } else {
            getBinding().mEmailLayout.setSecondTitleTxt("未认证");
        }

    }
}
