/*
 * Handles the OK button of CalendarActivity's storage prompt: it closes the prompt, requests write
 * access, then saves the share image or shows a permission explanation dialog.
 */
package com.lansalix.www.ui.hunt;

import android.app.Dialog;

import com.lannotor.library.imagepicker.view.PhotoDialogView;
import com.lansalix.www.R;

import app.dialog3.PermissionDialogHelper;

class StoragePermissionListener implements PhotoDialogView.ZDialogClickListener {

    final CalendarActivity owner;

    StoragePermissionListener(CalendarActivity calendarActivity) {
        owner = calendarActivity;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // Reads the activity's package-private requester and permission array; the requester is
        // set in initView.
        owner.permissionRequester.request(owner.storagePermissions).subscribe(granted -> {
            if (granted) {
                owner.saveImageToAlbum();
                return;
            }
            PermissionDialogHelper.getInstance().showDialog(owner.activity, owner.activity.getResources().getString(R.string.app_permission_storge_title_msg), owner.activity.getResources().getString(R.string.app_permission_storge_msg));
        });
    }
}
