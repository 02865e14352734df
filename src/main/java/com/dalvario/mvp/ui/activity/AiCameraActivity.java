/*
 * Runs a camera screen that previews through a crop box, takes a photo or picks one from the
 * gallery, and then either returns the image to the caller or sends it for recognition while a
 * scan animation plays. launch packs an AiCameraCache into the intent, and initView reads it back.
 * That cache is the shared state: open type, identify type, identify id and the current report
 * image. Camera photos go through takePicture. Gallery photos go through onActivityResult,
 * cropImage and saveAndReturnImage. Both paths end in handleImageResult. The presenter reports
 * back through showResult, showPage and showEmpty, and the camera is released in onPause and
 * restarted in onResume.
 */
package com.dalvario.mvp.ui.activity;

import android.Manifest;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvario.bean.AiCameraCache;
import com.dalvario.bean.ImageItem;
import com.dalvario.bean.RecognitionResultBean;
import com.dalvario.mvp.widgets.DistinguishStatusView;
import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BaseMvpActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.widgets.foucsurfaceview.FocusSurfaceView;
import com.jalraren.imageselector.cropper.ImgCropImageConfig;
import com.jalraren.imageselector.cropper.ImgMyCropImageView;
import com.jalraren.imageselector.cropper.util.CropUtils;
import com.jalraren.imageselector.utils.ImageUtil;
import com.jalraren.imageselector.utils.StringUtils;
import com.jalraren.imageselector.utils.UriUtils;
import com.jalraren.imageselector.utils.VersionUtils;

import app.helpers.HelpDialog;
import app.helpers.DrawableUtils;

import camera.CameraController;

import permission.PermissionRequester;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.util2.LogUtils;
import app.util2.ToastUtils;
import app.util2.DeviceUtils;
import app.util.BitmapSaver;
import app.image2.ImageLoader;

import app.dialog3.MessageDialog;

import app.recognition.RecognitionView;
import app.recognition.ImageRecognitionPresenter;

import recognition.presenter.RecognitionPresenter;

/**
 * The RecognitionView methods are the presenter's callbacks, the SurfaceHolder.Callback methods
 * follow the preview surface, and the PreviewListener methods are called by CameraController
 * around preview start.
 */
public class AiCameraActivity extends BaseMvpActivity implements RecognitionView, SurfaceHolder.Callback,
        CameraController.PreviewListener {

    ImageView closeBtn;
    TextView centerTitle;
    TextView otherBtn;
    MyToolbar headerToolbar;
    FocusSurfaceView surfaceView;
    RelativeLayout bottomLayout;
    FrameLayout mainLayout;
    ImageView cameraBtn;
    FrameLayout photosLayout;
    ImageView boxIv;
    RelativeLayout boxLayout;
    ImageView scanImg;
    ImageView firstImg;
    DistinguishStatusView loadingLayout;
    ImageView photoImg;
    TextView remindTxt;
    ImageView checkedPhotoBtn;
    ImageView blurImg;
    /**
     * Set once in onBeforePreview so the preview offset is applied only on the first measurement
     * whose visible height is positive.
     */
    private boolean isSurfaceLaidOut = false; // 控件是否已经布局完毕
    /**
     * Written by startScanAnimation and read by recognizeImage when calling the presenter; the
     * parameter of the same name in handleImageResult hides this field.
     */
    private boolean fromAlbum = false;

    private String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };
    private ValueAnimator scanAnimator;
    private SurfaceHolder surfaceHolder;
    private AiCameraCache cache;
    /**
     * Cleared at the start of every onActivityResult and set only for request code 19, then
     * returned to the caller as "is_camera_image".
     */
    private boolean isCameraImage;
    private PermissionRequester permissionRequester;
    private CameraController cameraManager;
    /**
     * Stops a second shutter tap from starting another capture; every exit path of takePicture and
     * its callback sets it back to false.
     */
    private boolean isTakingPhoto = false;
    private MessageDialog secondDialog;
    private HelpDialog reportDialog;
    private AiCameraActivity self;

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_camera_photos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        self = this;
        // Must run before any view field is touched below, or those fields are still null.
        bindViews();

        // 权限申请辅助类
        permissionRequester = new PermissionRequester(self);
        closeBtn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.left_back_icon);
        otherBtn.setVisibility(View.VISIBLE);
        otherBtn.setText(R.string.camera_help_txt);
        otherBtn.setCompoundDrawablePadding((int) self.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_5));
        DrawableUtils.setDrawable(otherBtn, Objects.requireNonNull(
                ContextCompat.getDrawable(self, com.lansalix.ylxcommonlib.R.mipmap.header_help_icon)));

        headerToolbar.setBackgroundColor(ContextCompat.getColor(self, R.color.transparent));

        surfaceHolder = surfaceView.getHolder();
        // Registering the callback lets surfaceChanged restart the preview when the surface size
        // changes.
        surfaceHolder.addCallback(this);
        // 半透明黑色遮罩
        surfaceView.setOverlayColor(0x59000000);

        // Every later method dereferences cache, so without it the activity finishes and returns
        // before listeners are set or the preview starts.
        cache = getIntent().getParcelableExtra("cameraCache");
        if (cache == null) {
            finish();
            return;
        }
        // Open type 0 hides the album entry; INVISIBLE rather than GONE keeps its space in the
        // layout.
        if (cache.getOpenType() != 0) {
            photosLayout.setVisibility(View.VISIBLE);
        } else {
            photosLayout.setVisibility(View.INVISIBLE);
        }
        initListener();
        // Without camera permission the explanation dialog is shown first and the preview is not
        // started; requestCameraPermission starts it once the permission is granted.
        if (ContextCompat.checkSelfPermission(self, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 先说明用途，再动态申请
            showSecondDialogView();
            if (secondDialog != null) {
                secondDialog.show();
            }
            return;
        }
        startPreview(surfaceHolder);
    }

    private void bindViews() {
        closeBtn = findViewById(R.id.m_close_btn);
        centerTitle = findViewById(R.id.m_center_title);
        otherBtn = findViewById(R.id.m_other_btn);
        headerToolbar = findViewById(R.id.m_header_toolbar);
        surfaceView = findViewById(R.id.m_surface_view);
        bottomLayout = findViewById(R.id.m_bottom_layout);
        mainLayout = findViewById(R.id.m_main_layout);
        cameraBtn = findViewById(R.id.m_camera_btn);
        photosLayout = findViewById(R.id.m_photos_layout);
        boxIv = findViewById(R.id.m_box_iv);
        boxLayout = findViewById(R.id.m_box_layout);
        scanImg = findViewById(R.id.m_scan_img);
        firstImg = findViewById(R.id.m_first_img);
        loadingLayout = findViewById(R.id.m_loading_layout);
        photoImg = findViewById(R.id.m_photo_img);
        remindTxt = findViewById(R.id.m_remind_txt);
        checkedPhotoBtn = findViewById(R.id.m_checked_photo_btn);
        blurImg = findViewById(R.id.blur_img);
    }

    private void initListener() {
        loadingLayout.setOnBtnClick(new DistinguishStatusView.OnBtnClickListener() {
            @Override
            public void onRetake() {
                // Retake restores the shutter, hint and album controls, hides the scan box and
                // blur, and restarts the preview.
                setControlsVisible(true);
                updateHintUi(true, false, true);
            }

            @Override
            public void onChooseAlbum() {
                openPhotos();
            }

            @Override
            public void onCancel() {
                ((ImageRecognitionPresenter) mPresenter).setLoading(true);
                cache.clearImage();
                stopScanAnimation(true);
                setControlsVisible(true);
                updateHintUi(true, false, true);
            }

            @Override
            public void onRetry() {
                // Retry resubmits the first stored report image; handleImageResult stores it again
                // as the report image before processing.
                if (!cache.getReportImage().isEmpty()) {
                    handleImageResult(cache.getReportImage().get(0), true);
                }
            }
        });
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // All touches go to the controller when one exists; returning true consumes every
                // event even when there is no controller.
                if (cameraManager != null) {
                    cameraManager.onTouchEvent(event);
                }
                return true;
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture is refused with a toast when storage is short, before the camera is
                // touched.
                if (!DeviceUtils.hasEnoughStorage()) {
                    ToastUtils.show(getString(R.string.sd_no_size_txt));
                    return;
                }
                // A tap is ignored while the controller reports focus as not enabled.
                if (cameraManager != null && cameraManager.isFocusEnabled()) {
                    takePicture();
                }
            }
        });
        checkedPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos();
            }
        });
        otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReportDialog();
            }
        });
    }

    /**
     * showResult passes (true, true, true) for a server result: box and blur hidden, the alternate
     * hint shown, preview restarted. saveAndReturnImage passes (false, false, false) and only
     * resets the overlay and hint text.
     */
    private void updateHintUi(boolean showLoadingResetCamera, boolean hiddenHint, boolean reStartPreview) {
        surfaceView.setOverlayColor(0x59000000);
        if (hiddenHint) {
            remindTxt.setText(R.string.camera_coin_other_txt);
        } else {
            remindTxt.setText(R.string.camera_remind_txt);
        }
        if (showLoadingResetCamera) {
            boxLayout.setVisibility(View.GONE);
            blurImg.setVisibility(View.GONE);
        }
        if (reStartPreview) {
            startPreview(surfaceHolder);
        }
    }

    /**
     * An empty identifyId selects the two-argument cache constructor. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launch(Context context, int openType, int fromType, String identifyId) {
        Intent intent = new Intent(context, AiCameraActivity.class);
        AiCameraCache cache;
        if (TextUtils.isEmpty(identifyId)) {
            cache = new AiCameraCache(openType, fromType);
        } else {
            cache = new AiCameraCache(identifyId, openType, fromType);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("cameraCache", cache);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String saveImgPath;
        // Reset first so a gallery result or a crop result without a fresh camera shot reports
        // false.
        isCameraImage = false;
        // 17 is the gallery request from openPhotos and 19 is the camera request; only the first
        // selected path is used.
        if (requestCode == 17) {
            List<String> mSelected = PhotoPickerUtil.handleGalleryResult(this, requestCode, resultCode, data, 17);
            if (mSelected != null && mSelected.size() > 0) {
                saveImgPath = mSelected.get(0);
                if (TextUtils.isEmpty(saveImgPath)) {
                    return;
                }
                cropImage(self, saveImgPath);
            }
        } else if (requestCode == 19) {
            saveImgPath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, 19);
            if (saveImgPath != null) {
                isCameraImage = true;
                cropImage(self, saveImgPath);
            }
        } else if (requestCode == ImgCropImageConfig.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Glide decodes the cropped Uri asynchronously, so saving happens later in
            // onResourceReady and not here.
            if (null != data) {
                Uri cropUri = ImgCropImageConfig.getActivityResult(data).getUri();
                Glide.with(this).asBitmap().load(cropUri).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveAndReturnImage(resource);
                    }
                });
            }
        }
    }

    private void saveAndReturnImage(Bitmap bitmapToSave) {
        String savedPath = null;
        if (bitmapToSave != null) {
            // The formatted timestamp becomes the saved file's name in the image cache directory.
            String timeStamp = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.getDefault())).toString();
            savedPath = ImageUtil.saveImage(bitmapToSave, ImageUtil.getImageCacheDir(this), timeStamp);
        }
        // The result is only stored here; whether the activity finishes is decided by
        // handleImageResult through the open type.
        if (StringUtils.isNotEmptyString(savedPath)) {
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(savedPath);
            Intent resultIntent = new Intent();
            resultIntent.putStringArrayListExtra(
                    "select_result", pathList);
            resultIntent.putExtra("is_camera_image", isCameraImage);
            setResult(RESULT_OK, resultIntent);
        }
        if (!TextUtils.isEmpty(savedPath)) {
            // Identify type 0 marks a gallery-and-crop image, which resetHintText maps to
            // "reset_checked_txt". The stale identify id and report image are cleared before the
            // new image is handled.
            cache.setIdentifyType(0);
            cache.setIdentifyId("");
            cache.clearImage();
            updateHintUi(false, false, false);
            handleImageResult(savedPath,false);
        }
    }

    /**
     * Picks a Uri the cropper can read. On Android Q and later, files under the app's private
     * files directory are copied into MediaStore, and FileProvider is used if that copy fails.
     * Older versions use CropUtils. The crop is fixed at a 1:1 rectangle with multi-touch off.
     */
    private void cropImage(Activity activity, String path) {
        File file = new File(path);
        Uri uri;
        if (VersionUtils.isAndroidQ()) {
            if (path.startsWith(getFilesDir().getAbsolutePath())) {
                // 是私有目录文件
                uri = copyToMediaStore(file);
                if (uri == null) {
                    uri = FileProvider.getUriForFile(this,
                            "com.lansalix.www.fileprovider", file);
                }
            } else {
                uri = UriUtils.getImageContentUri(this, path);
            }
        } else {
            uri = CropUtils.getUriForFile(activity, file);
        }
        ImgCropImageConfig.ActivityBuilder builder = ImgCropImageConfig.activity(uri);
        builder.setMultiTouchEnabled(false).setGuidelines(ImgMyCropImageView.Guidelines.ON)
                .setCropShape(ImgMyCropImageView.CropShape.RECTANGLE);
        builder.setAspectRatio(1, 1);
        builder.start(activity);
    }

    /**
     * Only the bounds are decoded, so no pixel memory is allocated. Returns null on any exception
     * so cropImage can fall back to FileProvider.
     */
    private Uri copyToMediaStore(File file) {
        try {
            String path = file.getAbsolutePath();

            // 先获取宽高信息
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth;
            int height = options.outHeight;

            try {
                ExifInterface exif = new ExifInterface(path);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // These four EXIF orientations display the image turned a quarter turn, so stored
                // dimensions are swapped; a 4000x3000 file tagged ROTATE_90 is recorded as
                // 3000x4000.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                        || orientation == ExifInterface.ORIENTATION_ROTATE_270
                        || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                        || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
            } catch (Exception ignored) {
                // 读取方向失败时沿用原始宽高
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // 写入宽高
            values.put(MediaStore.Images.Media.WIDTH, width);
            values.put(MediaStore.Images.Media.HEIGHT, height);

            // IS_PENDING 1 keeps the new entry hidden from other apps until the copy finishes and
            // the flag is set back to 0 below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = getContentResolver().openOutputStream(uri)) {
                // A row was already inserted, so it is deleted when no output stream can be
                // opened, leaving no empty entry behind.
                if (out == null) {
                    getContentResolver().delete(uri, null, null);
                    return null;
                }
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read returns -1 at end of file.
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            getContentResolver().update(uri, values, null, null);
            return uri;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the preview on every resume once permission is held, which also rebuilds the
        // controller that onPause released.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startPreview(surfaceHolder);
        }
    }

    private void releaseCameraManager() {
        if (cameraManager != null) {
            // Clearing the reference makes the next startPreview build a fresh controller.
            cameraManager.release();
            cameraManager = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCameraManager();
        // The dialog is dropped as well as dismissed, so showReportDialog builds a new one next
        // time.
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
            reportDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to PhotoPickerUtil for its own camera permission flow; the permission asked
        // through permissionRequester arrives through its subscription instead.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The crop mode is applied once the window has focus, after the views have been laid out.
        if (hasFocus && surfaceView != null) {
            surfaceView.setCropMode(FocusSurfaceView.CropMode.FIT_IMAGE);
        }
    }

    private void requestCameraPermission() {
        // A denial leads to a dialog that either opens the app's settings page or closes the
        // screen.
        permissionRequester.request(permissions).subscribe(isGranted -> {
            if (isGranted) {
                startPreview(surfaceHolder);
            } else {
                showExceptionDialog();
            }
        });
    }

    private void startPreview(SurfaceHolder holder) {
        // The controller is built lazily and only when a holder exists; startPreview is called
        // again on an existing controller.
        if (cameraManager == null && holder != null) {
            cameraManager = new CameraController(this, 0, this);
        }
        if (cameraManager != null && holder != null) {
            cameraManager.startPreview(this, surfaceView, holder);
        }
    }

    private void takePicture() {
        if (isTakingPhoto) {
            return;
        }
        if (cameraManager == null) {
            return;
        }
        isTakingPhoto = true;
        try {
            // The shutter and raw callbacks are null, so only the JPEG callback below receives
            // data.
            cameraManager.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Identify type 2 marks a camera shot, which resetHintText maps to
                    // "reset_camera_txt".
                    cache.setIdentifyType(2);
                    // Crops the JPEG bytes to the on-screen box; on a null result the guard is
                    // cleared and the preview restarted so the user can shoot again.
                    Bitmap cameraBitmap = surfaceView.cropPicture(data);
                    if (cameraBitmap == null) {
                        isTakingPhoto = false;
                        startPreview(surfaceHolder);
                        return;
                    }
                    String savePath = ((MyApp) self.getApplicationContext()).newImagePath();
                    // Saved at quality 100 to the path supplied by the application object.
                    BitmapSaver.saveBitmap(self.getApplicationContext(), cameraBitmap, savePath,
                            100);
                    // Only the saved file is used after this, so the bitmap's memory is released
                    // right away.
                    if (!cameraBitmap.isRecycled()) {
                        cameraBitmap.recycle();
                        System.gc();
                    }
                    isTakingPhoto = false;
                    handleImageResult(savePath,true);
                }
            });
        } catch (RuntimeException re) {
            isTakingPhoto = false;
            startPreview(surfaceHolder);
        }
    }

    private void showExceptionDialog() {
        // The dialog cannot be cancelled, and both buttons close the activity; the positive one
        // first opens this app's details page in system settings.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(com.jalraren.imageselector.R.string.selector_hint)
                .setMessage(com.jalraren.imageselector.R.string.selector_camera_permissions_hint)
                .setNegativeButton(com.jalraren.imageselector.R.string.selector_cancel,
                        (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        }).setPositiveButton(com.jalraren.imageselector.R.string.selector_confirm,
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:com.lansalix.www"));
                    startActivity(intent);
                    finish();
                })
                .show();
    }

    private void showSecondDialogView() {
        // Built once and reused; confirming requests the permission and cancelling closes the
        // screen.
        if (secondDialog == null) {
            secondDialog = new MessageDialog.Builder(this, 6)
                    .setTitle("权限提示")
                    .setContent("AI鉴宝，需要您授权相机权限，用于拍照识别，否则无法使用此服务")
                    .setOkText("确定")
                    .setCancelText("取消")
                    .setCancelable2(false)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            requestCameraPermission();
                        }
                    })
                    .setNegativeListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create();
        }
    }
    @Override
    public void showPage(int page, boolean isSuccess) {
        // Page 0 restores the capture controls; any other page shows a retry status through
        // resetHintText.
        if (page == 0) {
            setControlsVisible(true);
        } else {
            resetHintText(isSuccess);
        }
    }

    public void stopScanAnimation(boolean showFirstIcon) {
        // Cancels and drops the infinite animator so a later startScanAnimation creates a new one.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        scanImg.setVisibility(View.INVISIBLE);
    }

    private void resetHintText(boolean isSuccess) {
        // The preview is frozen while the status is shown.
        if (cameraManager != null) {
            cameraManager.setPreviewEnabled(false);
        }
        // The identify type picks the status text key; a type other than 0, 1 or 2 leaves the
        // loading view unchanged.
        switch (cache.getIdentifyType()) {
            case 0:
                loadingLayout.showResetStatus(isSuccess, "reset_checked_txt");
                break;
            case 1:
                loadingLayout.showResetStatus(isSuccess, "reset_distinguish_txt");
                break;
            case 2:
                loadingLayout.showResetStatus(isSuccess, "reset_camera_txt");
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(boolean isServer, String id, String result, RecognitionResultBean resultBean) {
        // A server result keeps the id for the next recognition and restarts the preview with the
        // alternate hint. Otherwise the stored report images go to DistinguishActivity with the id
        // and are then cleared.
        if (isServer) {
            cache.setIdentifyId(id);
            updateHintUi(true, true, true);
        } else {
            DistinguishActivity.jumpDistinguishActivity(self, cache.getReportImage(), id, id,
                    "from_type_camera", 0, resultBean);
            cache.clearImage();
            updateHintUi(true, false, false);
        }
        stopScanAnimation(false);
    }

    @Override
    public void showEmpty() {
        stopScanAnimation(false);
        cache.clearImage();
    }

    @Override
    public void showProgressDialog(String tipStr) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void setLoadingVisible(boolean isInvisible) {
        // The flag enables or disables the shutter button directly.
        cameraBtn.setEnabled(isInvisible);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public BasePresenter initPresenter() {
        // onCancel and recognizeImage cast mPresenter to ImageRecognitionPresenter, so the
        // presenter returned here must be of that type or those casts throw ClassCastException.
        return RecognitionPresenter.newInstance();
    }

    private void showReportDialog() {
        if (reportDialog == null) {
            reportDialog = new HelpDialog(self);
        }
        reportDialog.show();
    }

    public void setBlurBackground(String url) {
        blurImg.setVisibility(View.VISIBLE);
        Log.d("Aicamera", "setBlurImage ");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so a 4000x3000 file decodes to 2000x1500 and the
        // blur touches a quarter of the pixels.
        options.inSampleSize = 2; // 加载缩略图
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        if (bitmap == null) {
            return;
        }
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
        // A 25 radius is the largest ScriptIntrinsicBlur accepts; the blurred pixels are copied
        // back into outputBitmap before the RenderScript context is destroyed.
        RenderScript rs = RenderScript.create(this);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
        blurScript.setRadius(25f);
        blurScript.setInput(input);
        blurScript.forEach(output);
        output.copyTo(outputBitmap);
        rs.destroy();
        blurImg.setImageBitmap(outputBitmap);
    }

    @Override
    public void onBeforePreview() {
        int mSurfaceLayoutWidth = mainLayout.getMeasuredWidth();
        int mSurfaceLayoutHeight = mainLayout.getMeasuredHeight();
        LogUtils.logInfo("=====mSurfaceLayoutWidth====" + mSurfaceLayoutWidth + "======mSurfaceLayoutHeight====" + mSurfaceLayoutHeight);
        // 布局总高度，减去底部布局高度
        int surfaceVisualHeight = mSurfaceLayoutHeight - bottomLayout.getMeasuredHeight();
        // For example, a 2000-pixel main layout with a 400-pixel bottom bar gives
        // setPreviewOffset(0, 1600); while the layout is still unmeasured the height is 0 and
        // nothing is set.
        if (!isSurfaceLaidOut && surfaceVisualHeight > 0) {
            // 第一次布局完成，设置偏移量
            isSurfaceLaidOut = true;
            surfaceView.setPreviewOffset(0,surfaceVisualHeight);
        }
    }

    @Override
    public void onPreviewBitmap(Bitmap bitmap) {
    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // A size change restarts a running preview on the new holder; surfaceCreated and
        // surfaceDestroyed do nothing because onResume and onPause manage the camera.
        if (cameraManager == null) {
            return;
        }
        cameraManager.stopPreview();
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }

    public void openPhotos() {
        // Request code 17 is the value onActivityResult checks for gallery picks.
        PhotoPickerUtil.openGallery(this, 17, 1, true);
    }

    private void setControlsVisible(boolean controlsVisible) {
        // The hidden controls stay INVISIBLE so the layout does not shift while the loading view
        // is shown.
        if (controlsVisible) {
            loadingLayout.clearAnimation();
            loadingLayout.setVisibility(View.GONE);
            cameraBtn.setVisibility(View.VISIBLE);
            remindTxt.setVisibility(View.VISIBLE);
            checkedPhotoBtn.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.startLoading();
            cameraBtn.setVisibility(View.INVISIBLE);
            remindTxt.setVisibility(View.INVISIBLE);
            checkedPhotoBtn.setVisibility(View.INVISIBLE);
        }
    }

    private void startScanAnimation(String imgPath, boolean isFromAlbum) {
        this.fromAlbum = isFromAlbum;
        if (cameraManager != null) {
            // The preview is frozen so the scan plays over the captured frame and not the live
            // feed.
            cameraManager.setPreviewEnabled(false);
        }
        boxLayout.setVisibility(View.VISIBLE);
        surfaceView.setOverlayColor(0x59000000);
        // 按画布中识别区域设置扫描框的位置和大小
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) boxLayout.getLayoutParams();
        // The scan box is placed over the surface's crop rect; a rect of (100, 300, 980, 1180)
        // gives margins 100 and 300 and an 880x880 box.
        RectF rectF = surfaceView.getBoxRectF();
        int marginLeft = (int) rectF.left;
        int imageRight = (int) rectF.right;

        int marginTop = (int) rectF.top;
        int imageHeight = (int) rectF.bottom - marginTop;
        layoutParams.width = imageRight - marginLeft;
        layoutParams.height = imageHeight;
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        boxLayout.setLayoutParams(layoutParams);

        setBlurBackground(imgPath);

        setControlsVisible(false);

        // Values run from 1 to 100 every 2 seconds and repeat until stopScanAnimation cancels
        // them.
        scanAnimator = ValueAnimator.ofInt(1, 100);
        scanImg.setVisibility(View.VISIBLE);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator evaluator = new IntEvaluator();

            // 获得属性的值 = 初始值 +（结束值 - 初始值） * 每个时刻系数
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                LogUtils.logInfo("current value: " + currentValue);
                // 动态改变对象的属性
                float fraction = currentValue / 100f;
                if (scanImg != null) {
                    // The scan line grows from the box top: with an 880-pixel box, value 50 gives
                    // a fraction of 0.5 and a height of 440.
                    scanImg.getLayoutParams().height = evaluator.evaluate(fraction, 0, imageHeight);
                    scanImg.requestLayout();
                }
            }
        });
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE); // 动画无限重复
        scanAnimator.setDuration(2 * 1000).start();
    }

    /**
     * 根据打开类型处理选中的图片
     */
    private void handleImageResult(String imagePath, boolean fromAlbum) {
        // Stored first because onRetry and showResult read the report image later. Open types 0
        // and 1 hand the path back and finish (0 as an ImageItem list, 1 as a plain string). Type
        // 2 shows the image and recognizes it here, and any other type does nothing.
        cache.setReportImage(imagePath);
        switch (cache.getOpenType()) {
            case 0:
                Intent intent = new Intent();
                ImageItem takePhotoImage = new ImageItem();
                takePhotoImage.path = imagePath;
                ArrayList<ImageItem> tempList = new ArrayList<>();
                tempList.add(takePhotoImage);
                intent.putExtra("m_send_local_img_url",
                        tempList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 1:
                Intent data = new Intent();
                data.putExtra("m_send_local_img_url", imagePath);
                setResult(RESULT_OK, data);
                finish();
                break;
            case 2:
                photoImg.setVisibility(View.VISIBLE);
                ImageLoader.loadImageInActivity(self, photoImg, imagePath);
                startScanAnimation(imagePath, fromAlbum);
                recognizeImage(imagePath);
                break;
            default:
                return;
        }
    }

    private void recognizeImage(String filePath) {
        ArrayList<ImageItem> imageList = new ArrayList<>();
        ImageItem image = new ImageItem();
        image.path = filePath;
        imageList.add(image);
        ((ImageRecognitionPresenter) mPresenter).setLoading(false);
        ((ImageRecognitionPresenter) mPresenter).recognize(self, imageList, cache.getIdentifyId(), fromAlbum);
        // The id is sent once and then cleared, so a later request has no id unless showResult
        // stores a new one from a server result.
        cache.setIdentifyId("");
    }

}
