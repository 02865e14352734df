/*
 * Runs the account cancellation screen. On start it asks the presenter to inspect the account and
 * stores the answer in mBaseResponse. Confirming requires the read box to be ticked and, if the
 * stored answer is a failure, shows its detail instead of going on. Otherwise it opens a dialog
 * whose confirm callback passes its content to offAccount. On success it clears login state,
 * stored data, cookies and push registration, then opens the main activity.
 */
package com.online.module.mvp.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.online.module.mvp.contract.BUserOffAccountContract;
import com.online.module.mvp.presenter.BUserOffAccountPresenter;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.ActivityBuserOffAccountBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogOffAccountInterface;

import app.dialog3.DialogManager;
import app.dialog3.OffAccountDialog;

import manager.ActivityStack;

import util.SpUtils;

import app.util2.HttpUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserOffAccountActivity extends BaseBindingMVPCompatActivity<ActivityBuserOffAccountBinding, BUserOffAccountContract.BUserOffAccountPresenter, BUserOffAccountContract.BUserOffAccountModel> implements BUserOffAccountContract.BUserOffAccountView {

    private BUserOffAccountActivity act;

    /**
     * Toggled by the read button and starts false, so confirming needs at least one tap on it.
     */
    private boolean isCheckedAllow;

    private OffAccountDialog mZOffAccountDialogView;

    private MyApp mMyApp;

    /**
     * Stays null until inspectAccount answers; while it is null the failure check is skipped and
     * the dialog opens.
     */
    private BaseResponse mBaseResponse;

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserOffAccountPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;

        mMyApp = (MyApp) getApplication();
        // Created before initListener, which sets this dialog's listener and would otherwise
        // dereference null.
        mZOffAccountDialogView = new OffAccountDialog(act);
        initListener();

        if (getMPresenter() != null) {
            getMPresenter().inspectAccount();
        }
    }

    private void initListener() {
        getBinding().mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getBinding().mReadyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedView();
            }
        });

        getBinding().mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isCheckedAllow) {
                    if (mBaseResponse != null) {
                        if (!HttpUtils.isSuccessFlag(mBaseResponse.getStatus())) {
                            DialogManager.getInstance().showPrompt(act, StringUtils2.nullToEmpty(mBaseResponse.getDetail()));
                            return;
                        }
                    }

                    // A dialog already showing is dismissed and shown again rather than stacked.
                    if (mZOffAccountDialogView != null) {
                        if (mZOffAccountDialogView.isShowing()) {
                            mZOffAccountDialogView.dismiss();
                        }
                        mZOffAccountDialogView.show();
                    }
                } else {
                    ToastUtils.show("请认真阅读注销提醒，并勾选我已阅读框");
                }
            }
        });

        // The dialog's confirm passes its content to offAccount; its back action closes this
        // screen.
        mZOffAccountDialogView.setOffAccountListener(new ZDialogOffAccountInterface() {
            @Override
            public void onAskBusinessClick(String content) {
                if (getMPresenter() != null) {
                    getMPresenter().offAccount(content);
                }
            }

            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * Flips the flag and swaps the check icon to match.
     */
    private void checkedView() {
        isCheckedAllow = !isCheckedAllow;
        if (isCheckedAllow) {
            getBinding().mCheckedImgView.setImageResource(R.mipmap.app_init_checked_icon);
        } else {
            getBinding().mCheckedImgView.setImageResource(R.mipmap.app_init_unchecked_icon);
        }
    }

    @Override
    public void showToast(String toastStr) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected ActivityBuserOffAccountBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityBuserOffAccountBinding.inflate(inflater);
    }

    /**
     * A dialog still showing when its activity is destroyed leaks its window, so it is dismissed
     * and dropped first, along with any prompt shown by DialogManager.
     */
    @Override
    protected void onDestroy() {

        if (mZOffAccountDialogView != null) {
            if (mZOffAccountDialogView.isShowing()) {
                mZOffAccountDialogView.dismiss();
            }
            mZOffAccountDialogView = null;
        }

        DialogManager.getInstance().dismiss();

        super.onDestroy();
    }

    /**
     * Stores the inspection answer for the confirm button to check.
     */
    @Override
    public void responseOffAccountState(BaseResponse response) {
        mBaseResponse = response;
    }

    @Override
    public void responseSuccessStatus() {
        //注销账户
        onClear();
    }

    /**
     * 清楚缓存
     */
    private void onClear() {
        // Resets the static login counters before the stored user data is wiped.
        BaseApplication.loginAttempts = 0;
        BaseApplication.isOffline = false;

        SpUtils.putString(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", "");
        mMyApp.clearUserInfo();
        clearUserData();
        clearWebViewCookie();
        if (getMPresenter() != null) {
            getMPresenter().logoutJPush();
        }
        jumpMainActivity();
    }

    private void clearUserData() {
        // 友盟统计账号登出
        MobclickAgent.onProfileSignOff();

        final SharedPreferences preferences = getSharedPreferences("History", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously, so the history is already empty when MainActivity refreshes
        // below.
        editor.clear().commit();
        // Refreshes MainActivity only if one is in the activity stack.
        MainActivity mainActivity = (MainActivity) ActivityStack.getInstance().findActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.refreshCompeteData();
        }
    }

    private void clearWebViewCookie() {
        // Removes session and persistent cookies, then both sync and flush to write the removal to
        // storage.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
        cookieManager.flush();
    }

    public void jumpMainActivity() {
        MainActivity.startMainTab(act, 0, 0);
    }

}
