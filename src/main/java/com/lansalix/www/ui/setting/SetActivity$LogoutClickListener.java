/*
 * Confirms logout from the dialog's positive button. With a network it asks the presenter to log
 * out with the stored login token, and the reply reaches SetActivity.responseLogoutStatus. Without
 * a network it only shows a failure toast.
 */
package com.lansalix.www.ui.setting;

import android.content.DialogInterface;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import util.NetworkUtils;

import app.util2.ToastUtils;

/**
 * 登出监听
 */
class SetActivity$LogoutClickListener implements DialogInterface.OnClickListener {

    final SetActivity activity;

    SetActivity$LogoutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (NetworkUtils.isConnected(activity)) {
            //如果有网络
            if (activity.getMPresenter() != null) {
                activity.getMPresenter().logoutLogin(BaseApplication.loginToken);
            }
        } else {
            ToastUtils.show("退出失败，请检查网络");
        }
    }
}
