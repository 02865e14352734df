/*
 * Launches the system camera to take one photo into the path named in the caller's options, and
 * reports the outcome to the listener held by TakePhotoHelper. getData reads the options and that
 * listener. It then either shows a rationale dialog that asks for the camera permission or
 * launches the camera at once; a granted permission resumes at showCamera. The capture result
 * either commits success, by telling the listener, setting a result intent and finishing, or
 * reports failure and finishes. The options object is shared state: it is updated with the take
 * result and, on Android Q and later, its save path is replaced by the image URI.
 */
package com.lannotor.library.imagepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.lannotor.library.imagepicker.R;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.lannotor.library.imagepicker.provider.ImagePickerProvider;
import com.lannotor.library.imagepicker.utils.PermissionUtil;
import com.lannotor.library.imagepicker.view.PhotoDialogView;

import java.io.File;

public class TakePhotoActivity extends BaseActivity {

    /**
     * These request codes route the two system callbacks back to the right step, capture in
     * onActivityResult and permission in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CAPTURE = 2;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 3;

    private PhotoDialogView mSecondDialogView;
    /**
     * Holds this activity so the anonymous dialog listener can pass it to
     * ActivityCompat.requestPermissions.
     */
    private TakePhotoActivity act;
    private TakePhotoOptions options;
    private TakePhotoListener listener;
    /**
     * Keeps the plain file path, because on Q and later the path in options is overwritten with a
     * URI string and the media scan still needs the file path.
     */
    private String mFileSavePath;

    @Override
    protected int bindLayout() {
        return R.layout.activity_take_photo_layout;
    }

    @Override
    protected void initView() {
        act = this;
    }

    @Override
    protected void getData() {
        // If this extra is absent, options stays null and showCamera returns without launching
        // anything.
        options = getIntent().getParcelableExtra("TakePhotoOptions");
        // The listener comes from the TakePhotoHelper singleton, not from the intent, so it may be
        // null, and every report site checks it first.
        listener = TakePhotoHelper.getHelper().getListener();

        if (!PermissionUtil.checkCameraPermission(this)) {
            showSecondDialogView();
        } else {
            showCamera();
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * 调起拍照
     */
    private void showCamera() {
        TakePhotoOptions options = this.options;
        if (options == null) {
            return;
        }
        String savePath = options.getSavePath();
        mFileSavePath = savePath;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mImageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // getUriForFile throws when the file lies outside the provider's configured paths;
                // that case is reported as a failed take and the activity closes.
                mImageUri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(savePath));
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    options.setTakeResult(false);
                    listener.onTakePhotoResult(false, options);
                }
                finish();
                return;
            }
        } else {
            mImageUri = Uri.fromFile(new File(savePath));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.options.setSavePath(mImageUri.toString());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass; a cancelled capture or any other request code falls through to
        // the failure report.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAPTURE) {
            // Asks the media scanner to index the new photo by its raw file path.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFileSavePath)));
            commitSelection();
            return;
        }
        if (listener != null) {
            options.setTakeResult(false);
            listener.onTakePhotoResult(false, options);
        }
        finish();
    }

    /**
     * 拍照返回回调
     */
    private void commitSelection() {
        // The flag is set before the listener call and before the options are put into the result
        // intent, so both see true.
        options.setTakeResult(true);
        if (listener != null) {
            listener.onTakePhotoResult(true, options);
        }
        Intent intent = new Intent();
        // Uses the same key that getData reads, so the caller gets back the updated options.
        intent.putExtra("TakePhotoOptions", options);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA_CODE) {
            // An empty result array occurs when the request is interrupted, and then nothing
            // happens.
            if (grantResults.length >= 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCamera();
                } else {
                    // On denial the activity stays open behind the dialog and finishes only when a
                    // dialog button is pressed.
                    showExceptionDialog();
                    if (listener != null) {
                        options.setTakeResult(false);
                        listener.onTakePhotoResult(false, options);
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: cancel closes the activity, while
     * confirm opens this app's system settings page and then closes it.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle(R.string.picker_hint)
                .setMessage(R.string.picker_camera_permissions_hint)
                .setNegativeButton(R.string.picker_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                })
                .setPositiveButton(R.string.picker_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }

    /**
     * 创建弹窗
     */
    private void showSecondDialogView() {
        // The dialog is built once and reused; if it is already visible, the dismiss-then-show
        // below restarts it.
        if (mSecondDialogView == null) {
            mSecondDialogView = new PhotoDialogView.DialogBuilder(this)
                    .setBigTitle("权限提示")
                    .setMsg("示例应用需要相机权限，拍照需要打开系统拍照功能")
                    .setOkMsg("确定")
                    .setCancleMsg("取消")
                    .setOutCancleable(false)//点击边外是否消失
                    .setOnOkClick(new PhotoDialogView.ZDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            // The user's answer arrives in onRequestPermissionsResult with
                            // REQUEST_PERMISSION_CAMERA_CODE.
                            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
                        }
                    })
                    .setOnCancelClick(new PhotoDialogView.ZDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            // Cancelling here finishes without calling the listener.
                            finish();
                        }
                    })
                    .build();
        }
        if (mSecondDialogView.isShowing()) {
            mSecondDialogView.dismiss();
        }
        mSecondDialogView.show();
    }
}
