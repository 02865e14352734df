/*
 * Handles the download button of the update dialog. On click it requests the storage permission,
 * and once that is granted it closes the dialog. On Android 8.0 and later it then checks that the
 * app may install packages, and it starts the download service with an APK address built from the
 * channel. A denied permission, a missing install permission or no network each stop the flow with
 * a dialog or a toast instead. The listener reads the activity's permission requester, permission
 * array, dialog, activity and app fields, so SetActivity must set them before any click arrives.
 */
package com.lansalix.www.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lansalix.www.R;
import com.lansalix.www.service.DownloadService;

import util.NetworkUtils;
import app.util.StringUtil;

import app.util2.ToastUtils;

import app.dialog3.PermissionDialogHelper;

/**
 * 下载apk监听事件
 */
class SetActivity$DownloadClickListener implements View.OnClickListener {

    /**
     * Owning screen whose fields the click handler reads.
     */
    final SetActivity activity;
    /**
     * Already lowercased or replaced by a default in showUpdateDialog before it gets here.
     */
    String channel;

    public SetActivity$DownloadClickListener(SetActivity activity, String channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // A fresh request is made on every click, and the lambda gets one combined result for the
        // requested permissions.
        activity.rxPermissions.request(activity.storagePermissions).subscribe(
                (Boolean isAccepted) -> {
                    if (isAccepted) {
                        activity.apkUpdateDialog.dismiss();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Without this permission the downloaded APK could not be installed,
                            // so no download starts and the user is shown why instead.
                            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                                PermissionDialogHelper.getInstance().show(activity.activity,
                                        activity.activity.getResources().getString(R.string.app_permission_install_title_msg),
                                        activity.activity.getResources().getString(R.string.app_permission_install_msg));
                                return;
                            }
                        }
                        if (NetworkUtils.isConnected(activity.app)) {
                            //如果有网络
                            Intent service = new Intent(activity.activity, DownloadService.class);
                            // The channel picks the file name, e.g. channel "abc" ends the address
                            // in "abc_sign.apk".
                            service.putExtra("mApkUrl", "https://downapk.auction.example/apk/zy/" + channel + "_sign.apk");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From Android 8.0 the service is started as a foreground service
                                // rather than with startService.
                                activity.startForegroundService(service);
                            } else {
                                activity.startService(service);
                            }
                            ToastUtils.show("正在下载中...");
                        } else {
                            StringUtil.makeToast(activity.activity, "请检查网络连接", 17);
                            return;
                        }
                    } else {
                        PermissionDialogHelper.getInstance().show(activity.activity,
                                activity.activity.getResources().getString(R.string.app_permission_storge_title_msg),
                                activity.activity.getResources().getString(R.string.app_permission_storge_msg));
                    }
                }
        );

    }
}
