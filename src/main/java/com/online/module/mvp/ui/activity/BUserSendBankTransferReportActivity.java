/*
 * Collects a bank transfer notice (the receiving bank, an amount and an optional receipt image)
 * and passes it to the presenter for sending. initView reads the bank, default price, origin type
 * and payment data from the launching Intent, fills the bank rows, sets up a custom numeric
 * keyboard popup and then calls initListener, which relies on the photo popup already existing.
 * The fields price, photoFile and transferBank are shared state: keyboard edits and image pick or
 * capture results update them, and submit reads them once check passes. The presenter answers
 * through onSendReportSuccess or a failure callback, and each of these stops the progress dialog.
 */
package com.online.module.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BUserTransferBank;
import com.online.module.mvp.contract.BUserSendTransferReportContract;
import com.online.module.mvp.presenter.BUserSendTransferReportPresenter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lannotor.library.imagepicker.ImagePicker;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityBuserSendTransferReportBinding;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import app.rx.RxViewClicks;
import app.util.DialogUtil;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.dialog3.MessageDialog;
import app.image2.ImageLoader;
import popup.callback.PopupCallback;
import manager.ActivityStack;
import popup.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View side of the transfer report contract. Progress and toasts go through ZProgressDialog and
 * ToastUtils directly, so the contract's own progress, toast and keyboard hooks are left empty.
 */
public class BUserSendBankTransferReportActivity extends
        BaseBindingMVPCompatActivity<ActivityBuserSendTransferReportBinding, BUserSendTransferReportContract.BUserSendTransferReportPresenter,
                BUserSendTransferReportContract.BUserSendTransferReportModel> implements BUserSendTransferReportContract.BUserSendTransferReportView {
    /**
     * Receiving bank passed in by jumpActivity. When it is null, check refuses to submit; submit
     * reads its name and value.
     */
    private BUserTransferBank transferBank;
    private BUserPhotoChosePopup popup;
    /**
     * Amount kept as a string. It starts from the Intent's defaultPrice, with blank turned into
     * "0.00", and is then replaced by String.valueOf of each value the price layout reports, e.g.
     * 12.5 becomes "12.5".
     */
    private String price;
    private KeyBoardPopupWindow keyBordPopup;
    private Activity activity;
    private BasePopupView keyBordPopupView; // 底部弹出视图
    /**
     * Path of the chosen receipt image. It is null until an image is picked, empty after a delete,
     * and passed to the presenter as it is.
     */
    private String photoFile;
    /**
     * Kept so onDestroy can dismiss the success dialog if it is still showing.
     */
    private MessageDialog zDialogView;

    private ZBEditeView mEditeText;
    private PayAndExpressBean mPEBData; // 支付和物流单对象
    /**
     * Origin code from the caller. It defaults to 0 when the extra is absent and is forwarded
     * unchanged to the presenter.
     */
    private int mFromType;

    /**
     * Checks before submit: shows a confirm dialog and returns false when no bank is set, or when
     * the amount is blank or parses to zero.
     */
    private boolean check() {
        if (transferBank == null) {
            DialogUtil.showConfirmDialog(this, "请选择汇款银行");
            return false;
        }
        // The blank test runs first so Double.valueOf never gets an empty string. The "0.00"
        // default set in initView parses to 0 and is rejected here.
        if (TextUtils.isEmpty(price) || Double.valueOf(price) == 0) {
            DialogUtil.showConfirmDialog(this, "请填写汇款金额");
            return false;
        }

        return true;
    }

    /**
     * Wires all user actions. It must run after popup is created in initView, because it attaches
     * the chooser listener to that instance. Click streams keep only the first tap in each
     * two-second window, so repeated taps neither submit twice nor stack dialogs.
     */
    private void initListener() {
        // 监听价格变化
        getBinding().mInputPriceLayout.setOnChangeListener(new ZInputPriceLayout.OnValueChangeListener() {
            @Override
            public void onValueChangeListener(Double value) {
                // Keeps price in step with the input layout. The field stores whatever Double the
                // layout reports, turned into a string.
                price = String.valueOf(value);
            }
        });
        // The header's extra button submits. The error consumer logs anything thrown along the
        // stream instead of leaving the subscription without an error handler.
        RxViewClicks.clicks(getBinding().headLayout.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    submit();
                }, throwable -> {
                    Log.e("BUserSendTransfer", "submit error", throwable);
                });
        // Tapping the card number row or the account name row copies the text it shows to the
        // clipboard.
        RxViewClicks.clicks(getBinding().bankCardId).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            clipBoard(getBinding().bankCardId.getTitle());
        });
        RxViewClicks.clicks(getBinding().bankAddress).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            clipBoard(getBinding().bankAddress.getTitle());
        });
        // Opens the photo chooser popup. Its two buttons lead to openPhotos or takePhoto through
        // the listener set below.
        RxViewClicks.clicks(getBinding().btnSelect).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            new ActionSheetDialog.PopupBuilder(this)
                    .asCustom(popup)
                    .show();
        });
        // Removes the current receipt image and brings the select button back.
        RxViewClicks.clicks(getBinding().ivDelete).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            resetImage(true, "");
        });
        popup.setListener(new BUserPhotoChosePopup.ChoseBtnListener() {
            @Override
            public void onOpenPhoto() {
                openPhotos();
            }

            @Override
            public void onTakePhoto() {
                takePhoto();
            }
        });
    }

    /**
     * Copies the text as an unlabelled plain-text clip. The toast appears only when the clipboard
     * then reports a primary clip, and a null ClipboardManager skips all of it.
     */
    private void clipBoard(CharSequence title) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, title);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                item.getText();
                ToastUtils.show(title + " 复制成功");
            }
        }
    }

    private boolean isExistSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Starts the screen with the bank, default price, origin type and payment data as extras,
     * under the keys initView reads. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
     * Android requires a new task to start an activity from outside one.
     */
    public static void jumpActivity(Context context, BUserTransferBank bank, String price, int mFromType, PayAndExpressBean mPEBData) {
        Intent intent = new Intent(context, BUserSendBankTransferReportActivity.class);
        intent.putExtra(BUserTransferBank.TAG, bank);
        intent.putExtra("mFromType", mFromType);
        intent.putExtra("defaultPrice", price);
        intent.putExtra("mPEBData", mPEBData);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserSendTransferReportPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept so listeners and delayed runnables can check or use this activity.
        activity = this;
        getBinding().bankName.setTitleTypeface(Typeface.DEFAULT_BOLD);
        transferBank = getIntent().getParcelableExtra(BUserTransferBank.TAG);
        mPEBData = getIntent().getParcelableExtra("mPEBData");
        mFromType = getIntent().getIntExtra("mFromType", 0);

        getBinding().mHkDesrTxt.setText("付款金额以实际汇款到账金额为准");
        // May be null when the caller passed no price. It is set to "0.00" further down.
        price = getIntent().getStringExtra("defaultPrice");
        mEditeText = getBinding().mInputPriceLayout.getEditedView();
        // Custom keyboard bound to the price edit text. Its popup is not destroyed on dismiss, so
        // the same instance can be shown again on each touch.
        keyBordPopup = new KeyBoardPopupWindow(this, mEditeText);
        keyBordPopupView = new ActionSheetDialog
                .PopupBuilder(this)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }
                })
                .asCustom(keyBordPopup);
        // Opens the keyboard half a second after setup. The destroyed check stops it from showing
        // on an activity closed during the delay.
        mEditeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isDestroyed()) {
                    if (!keyBordPopupView.isShow())
                        keyBordPopupView.show();
                }
            }
        }, 500);

        mEditeText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the edit text still handle the touch itself, for example
                // cursor placement, while the custom keyboard opens if it is hidden.
                if (!keyBordPopupView.isShow())
                    keyBordPopupView.show();
                return false;
            }
        });
        // Blank becomes "0.00". The string is then parsed and reformatted for display, e.g. "100"
        // goes to StringUtils2.format as 100.0.
        price = StringUtils2.isBlank(price) ? "0.00" : price;
        getBinding().mInputPriceLayout.setEditValue(StringUtils2.format(Double.valueOf(price)));
        // Created before initListener, which registers the chooser listener on this instance.
        popup = new BUserPhotoChosePopup(this);
        // With no bank the rows keep their layout defaults, and check will block submission.
        if (transferBank != null) {
            getBinding().bankName.setTitle(transferBank.getBankName());
            getBinding().bankCardId.setTitle(transferBank.getAccount());
            getBinding().bankAddress.setTitle(transferBank.getAccountName());
            ImageLoader.loadImageInActivity(this, getBinding().ivBankIcon, transferBank.getBankIcon());
        }
        initListener();
    }

    /**
     * Gallery results are tried first; the Intent is treated as a camera result only when the
     * gallery yields no paths. Each gallery path goes through resetImage in turn, so with several
     * paths the last one is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理相册选择结果
        List<String> imagePaths = PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, data, REQUEST_CODE_GALLERY);
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String imagePath : imagePaths) {
                resetImage(false, imagePath);
            }
        } else {
            // 处理拍照结果
            String cameraImagePath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, REQUEST_CODE_CAMERA);
            if (cameraImagePath != null) {
                resetImage(false, cameraImagePath);
            }
        }
    }

    @Override
    protected ActivityBuserSendTransferReportBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBar(this, true);
        return ActivityBuserSendTransferReportBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        ZProgressDialog.stop();
        if (zDialogView != null) {
            if (zDialogView.isShowing()) {
                zDialogView.dismiss();
            }
            zDialogView = null;
        }
        super.onDestroy();
    }

    /**
     * Request codes passed to PhotoPickerUtil and checked again by its result handlers in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_GALLERY = 513;
    private static final int REQUEST_CODE_CAMERA = 514;

    /**
     * On API 33 and above, PhotoPickerUtil opens the gallery for one image, and the result arrives
     * in onActivityResult. Below that, the ImagePicker library hands the paths straight to its
     * callback.
     */
    public void openPhotos() {
        // Check Android version and use appropriate method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33+) - Use PhotoPickerUtil
            PhotoPickerUtil.openGallery(this, REQUEST_CODE_GALLERY, 1, true);
        } else {
            // Android 12 and below - Use ImagePicker
            ImagePicker.getInstance()
                    .setTitle("选图")//设置标题
                    .showCamera(false)//设置是否显示拍照按钮
                    .showImage(true)//设置是否展示图片
                    .showVideo(false)//设置是否展示视频
                    .setSpanCount(3)//设置每行显示个数
                    .setMaxCount(1)//设置最大选择图片数目
                    .needCrop(false)//设置从相册选择后是否裁剪
                    .setCropShape(MyCropImageView.CropShape.RECTANGLE)//设置裁剪形状
                    .setAspectRatio(1,1)
                    .setSingleType(true)
                    .setImageLoader(new PickerGlideLoader(MyApp.getApp()))
                    .setPickCallBack(new PickerCallBack() {
                        @Override
                        public void onPickResult(ArrayList<String> data) {
                            // A null or empty list leaves the current image unchanged.
                            if (data != null && !data.isEmpty()) {
                                for (String path : data) {
                                    Log.i("ImageSelect", path);
                                    resetImage(false, path);
                                }
                            }
                        }

                        @Override
                        public void onPickerCancel() {
                            // User cancelled
                        }
                    })
                    .start(activity, 6666);
        }
    }

    /**
     * The one place that switches between the select button and the image preview and keeps
     * photoFile in step. A delete ignores url. A non-delete call with an empty url does nothing,
     * so an empty result never clears an image already shown.
     */
    private void resetImage(boolean isDelete, String url) {
        if (isDelete) {
            photoFile = "";
            getBinding().btnSelect.setVisibility(View.VISIBLE);
            getBinding().flImage.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(url)) {
                getBinding().btnSelect.setVisibility(View.GONE);
                getBinding().flImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageInActivity(this, getBinding().ivImage, url);
                photoFile = url;
            }
        }
    }

    /**
     * Sends the report only after check passes. An empty or null photoFile is sent when no receipt
     * was chosen. The progress dialog stays up until a presenter callback or onDestroy stops it.
     */
    private void submit() {
        if (check()) {
            if (getMPresenter() != null) {
                getMPresenter().sendTransferReport(this, photoFile, transferBank.getName(), transferBank.getValue(), price, "", mFromType, mPEBData);
            }
            ZProgressDialog.show(this, "上传文件中...", false);
            MobclickAgent.onEvent(activity, "user_remittance");
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Check Android version and use appropriate method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33+) - Use FileProvider
            PhotoPickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, "com.lansalix.www.fileprovider");
        } else {
            // Android 12 and below - Use TakePhotoHelper
            File f = new File(Environment.getExternalStorageDirectory(), "Pictures");
            // Creates the Pictures folder under external storage when it is absent, so the capture
            // has a place to be written.
            if (!f.exists()) {
                //目录不存在 则就新建一个
                f.mkdir();
            }
            // The name starts with a slash so it can be appended straight to the folder path,
            // giving .../Pictures/IMG_<millis>.jpg.
            String fileName = "/IMG_" + System.currentTimeMillis() + ".jpg";
            String savePath = f.getAbsolutePath() + fileName;

            TakePhotoHelper.getHelper ().buildOptions (new TakePhotoListener() {
                @Override
                public void onTakePhotoResult(boolean isSuccess, TakePhotoOptions result) {
                    // Only a successful capture updates the preview, using the path stored in the
                    // returned options.
                    if (isSuccess) {
                        String photoPath = result.getSavePath ();
                        resetImage(false, photoPath);
                    }
                }
            })
                    .setSavePath(savePath)
                    .setFileName(fileName)
                    .setSystem(true)
                    .startTakePhoto(activity,666);
        }
    }

    /**
     * Stops the progress dialog and shows a one-button notice. Confirming closes the earlier
     * payment-flow screens held in ActivityStack, opens the account balance screen and finishes
     * this one.
     */
    @Override
    public void onSendReportSuccess() {
        ZProgressDialog.stop();
        zDialogView = new MessageDialog.Builder(this, 1)
                .setTitle("提示")
                .setContent("汇款告知已提交")
                .setPositiveListener(new MessageDialog.ClickListener() {
                    @Override
                    public void onClick(@NonNull Dialog dialog) {
                        dialog.dismiss();
                        ActivityStack.getInstance().finishActivity(BUserTransferActivity.class);
                        ActivityStack.getInstance().finishActivity(BUserRechargeBalanceActivity.class);
                        ActivityStack.getInstance().finishActivity(BUserChoseLogisticsActivity.class);
                        ActivityStack.getInstance().finishActivity(BUserTransferActivity.class);
                        ActivityStack.getInstance().finishActivity(BUserOrderConfirmActivity.class);
                        BUserAccountBalanceActivity.jumpFundsActivity(BUserSendBankTransferReportActivity.this);
                        finish();
                    }
                }).create();
        zDialogView.show();
    }

    @Override
    public void onImgeReportFailed(String errMsg) {
        if (!TextUtils.isEmpty(errMsg))
            ToastUtils.show(errMsg);
        ZProgressDialog.stop();
    }

    @Override
    public void onSendReportFailed(String errMsg) {
        if (!TextUtils.isEmpty(errMsg))
            ToastUtils.show(errMsg);
        ZProgressDialog.stop();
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
    public void showToast(String msg) {

    }

    /**
     * Passes permission results on so PhotoPickerUtil can act on the camera permission request it
     * made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handle camera permission result
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }
}
