/*
 * Runs an identity check screen where the user fills two photo slots, each from the gallery or the
 * camera, and submits them for verification. The shared field choseType records which slot a pick
 * is for, and the gallery, camera and activity-result paths all route the chosen path into
 * resetOneImage or resetTwoImage, which update firstFile or secondFile and the visible views.
 * Earlier certificate data from the presenter can fill both slots as read-only images. Submitting
 * uploads both files, then sends the returned image data for verification; that result shows a
 * message and either finishes the activity or explains the failure.
 */
package com.online.module.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telsabex.bean.CollectionImageBean;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.bean.ImageBean;
import com.online.module.mvp.contract.BUserIdentityAuthContract;
import com.online.module.mvp.presenter.BUserIdentityAuthPresenter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.online.module.mvp.ui.widgets.popup.BUserPhotoChosePopup;
import com.online.module.other.widgets.bigImg.ShowBigImgActivity;
import com.lannotor.library.imagepicker.ImagePicker;
import com.lannotor.library.imagepicker.TakePhotoHelper;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.listener.TakePhotoListener;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;
import com.lannotor.library.imagepicker.options.TakePhotoOptions;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.FragmentIdentityAuthLayoutBinding;
import com.lansalix.www.utils.PhotoPickerUtil;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.SpUtils;
import app.util.ChatManager;

import popup.ActionSheetDialog;

import app.util2.StringUtils2;

import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

/**
 * Identity authentication page
 */
public class BUserIdentityAuthFragment extends BaseBindingMVPCompatFragment<FragmentIdentityAuthLayoutBinding, BUserIdentityAuthContract.BUserIdentityAuthPresenter, BUserIdentityAuthContract.BUserIdentityAuthModel> implements BUserIdentityAuthContract.BUserIdentityAuthView {

    /**
     * Read later by every result callback to route the picked path, so it must be set before the
     * picker opens; values above 0 mean the second slot. Only one pick can be pending, since a
     * second choice overwrites it.
     */
    private int choseType = 0;//0: chose first image, 1: chose second image

    private BUserPhotoChosePopup popup;//Pop-ups for selecting photos

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Empty string means the slot has no image; submit() skips empty entries.
     */
    private String firstFile;//first certificate image
    private String secondFile;//second certificate image

    private static final int REQUEST_CODE_GALLERY = 257;
    private static final int REQUEST_CODE_CAMERA = 258;

    private MessageDialog mZDialogView;

    /**
     * Filled from the stored certificate images and handed to the big-image viewer, so index 0 and
     * 1 match the two slots.
     */
    private ArrayList<ImageBean> imageBeans=new ArrayList<>();

    @Override
    @NonNull
    protected FragmentIdentityAuthLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentIdentityAuthLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return new BUserIdentityAuthPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before the listener is attached further down and before any click can show it.
        popup = new BUserPhotoChosePopup(getContext());

        // Both slots start empty with their add buttons visible; a later responseCertInfo may
        // replace this state.
        resetOneImage(true, "");
        resetTwoImage(true, "");

        //get certification information
        if (getMPresenter() != null) {
            // The answer arrives asynchronously through responseCertInfo.
            getMPresenter().getCertInfo();
        }

        //delete first
        mDisposable.add(RxViewClicks.clicks(getBinding().ivDeleteOne)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> resetOneImage(true, "")));
        //delete second
        mDisposable.add(RxViewClicks.clicks(getBinding().ivDeleteTwo)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> resetTwoImage(true, "")));

        // Both popup buttons only start a pick; the result comes back later through a callback or
        // onActivityResult, using the slot stored by chosePhoto.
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

        //select first
        mDisposable.add(RxViewClicks.clicks(getBinding().btnOne).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> chosePhoto(0)));

        //select second
        mDisposable.add(RxViewClicks.clicks(getBinding().btnTwo).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> chosePhoto(1)));
    }

    /**
     * Select photo
     *
     * @param choseType 0 for the first image, greater than 0 for the second
     */
    private void chosePhoto(int choseType) {

        // Stored before the popup is shown so the later result lands in the right slot.
        this.choseType = choseType;

        new ActionSheetDialog.PopupBuilder(getActivity()).asCustom(popup).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        android.util.Log.d("PhotoPickerUtil", "onActivityResult requestCode=" + requestCode
                + " (gallery=" + REQUEST_CODE_GALLERY
                + "), resultCode=" + resultCode + " (OK=-1, CANCELED=0)"
                + ", data=" + (data != null ? data.toString() : "null"));

        // The gallery result is checked first and returns early, so a gallery result is never also
        // treated as a camera result. Only the first returned path is used even if several come
        // back.
        java.util.List<String> galleryResult = PhotoPickerUtil.handleGalleryResult(getContext(), requestCode, resultCode, data, REQUEST_CODE_GALLERY);
        if (galleryResult != null && !galleryResult.isEmpty()) {
            String path = galleryResult.get(0);
            if (choseType > 0) {
                resetTwoImage(false, path);
            } else {
                resetOneImage(false, path);
            }
            return;
        }

        // Reached when the gallery helper returned nothing or an empty list; a null path leaves
        // both slots unchanged.
        String cameraPath = PhotoPickerUtil.handleCameraResult(requestCode, resultCode, REQUEST_CODE_CAMERA);
        if (cameraPath != null) {
            if (choseType > 0) {
                resetTwoImage(false, cameraPath);
            } else {
                resetOneImage(false, cameraPath);
            }
        }
    }

    /**
     * open the local pictures
     */
    private void openPhotos() {
        int currentSdk = Build.VERSION.SDK_INT;
        android.util.Log.d("PhotoPickerUtil", "openPhotos() called, sdk=" + currentSdk + ", tir=" + Build.VERSION_CODES.TIRAMISU);

        // From SDK 34 the helper opens the gallery and its result returns through onActivityResult
        // with REQUEST_CODE_GALLERY; older versions use ImagePicker, which reports through the
        // callback below instead.
        if (currentSdk >= 34) {
            android.util.Log.d("PhotoPickerUtil", "openPhotos() -> PhotoPickerUtil.openGallery(Fragment)");
            PhotoPickerUtil.openGallery(this, REQUEST_CODE_GALLERY, 1, true);
            android.util.Log.d("PhotoPickerUtil", "openPhotos() -> openGallery returned");
            return;
        }

        // Single-image, photo-only picker with no cropping; the crop shape and aspect ratio have
        // no effect while needCrop is false.
        ImagePicker.getInstance().setTitle("选图")
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .setSpanCount(3)
                .setMaxCount(1)
                .needCrop(false)
                .setCropShape(MyCropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1)
                .setSingleType(true)
                .setImageLoader(new PickerGlideLoader(MyApp.getApp()))
                .setPickCallBack(new PickerCallBack() {
                    @Override
                    public void onPickResult(ArrayList<String> paths) {

                        if (paths != null && !paths.isEmpty()) {

                            // Each path overwrites the same slot, so if several arrive the last
                            // one is kept.
                            for (String image : paths) {

                                Log.i("ImageSelect", "image1:" + image);

                                if (choseType > 0) {
                                    resetTwoImage(false, image);
                                } else {
                                    resetOneImage(false, image);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPickerCancel() {

                    }
                })
                .start(getActivity(), 6666);
    }

    /**
     * take photo
     */
    private void takePhoto() {
        // From TIRAMISU the helper launches the camera with this file provider authority and the
        // photo path comes back through onActivityResult and handleCameraResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PhotoPickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, "com.lansalix.www.fileprovider");
            return;
        }

        // Older versions save into a Pictures folder in the app cache, created on first use.
        File imagePath2 = new File(requireContext().getCacheDir(), "Pictures");
        if (!imagePath2.exists()) {
            imagePath2.mkdir();
        }

        // The name starts with a slash so that concatenating it to the folder path yields a full
        // file path such as <cache>/Pictures/IMG_<millis>.jpg.
        String imageName = "/IMG_" + System.currentTimeMillis() + ".jpg";
        String path = imagePath2.getAbsolutePath() + imageName;

        TakePhotoHelper.getHelper().buildOptions(new TakePhotoListener() {
            @Override
            public void onTakePhotoResult(boolean isOk, TakePhotoOptions takePhotoOptions) {

                // A failed or cancelled shot leaves the current slot as it was.
                if (isOk) {
                    String path = takePhotoOptions.getSavePath();
                    if (choseType > 0) {
                        resetTwoImage(false, path);
                    } else {
                        resetOneImage(false, path);
                    }
                }
            }
        })
                .setSavePath(path)
                .setFileName(imageName)
                .setSystem(true)
                .startTakePhoto(getActivity(), 666);
    }

    /**
     * First image
     *
     * @param isDeleted If deleted
     * @param path      path
     */
    private void resetOneImage(boolean isDeleted, String path) {
        // Three cases: isDeleted clears the slot and shows the add button; a non-empty path shows
        // and stores the image; isDeleted false with an empty path changes nothing. For example
        // resetOneImage(false, "") is a no-op.
        if (isDeleted) {
            firstFile = "";
            getBinding().btnOne.setVisibility(View.VISIBLE);
            getBinding().flImgOne.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(path)) {
            getBinding().btnOne.setVisibility(View.GONE);
            getBinding().flImgOne.setVisibility(View.VISIBLE);

            ImageLoader.loadImageInContext(requireContext(), getBinding().ivOne, path);

            firstFile = path;
        }
    }

    /**
     * reset image
     *
     * @param isDeleted If deleted
     */
    private void resetTwoImage(boolean isDeleted, String path) {
        // Same three cases as resetOneImage, applied to the second slot's views and secondFile.
        if (isDeleted) {
            secondFile = "";
            getBinding().btnTwo.setVisibility(View.VISIBLE);
            getBinding().flImgTwo.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(path)) {
            getBinding().btnTwo.setVisibility(View.GONE);
            getBinding().flImgTwo.setVisibility(View.VISIBLE);
            ImageLoader.loadImageInContext(requireContext(), getBinding().ivTwo, path);

            secondFile = path;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the helper so a camera launch waiting on permission can
        // continue.
        PhotoPickerUtil.handleCameraPermissionResult(requestCode, grantResults);
    }

    /**
     * Submit the certification
     */
    public void submit() {

        // Holds at most two paths, so the size check below passes only when both slots are filled.
        List<String> files = new ArrayList<>();

        if (!TextUtils.isEmpty(firstFile)) {
            files.add(firstFile);
        }
        if (!TextUtils.isEmpty(secondFile)) {
            files.add(secondFile);
        }

        if (files.size() >= 2) {

            if (getMPresenter() != null) {
                // Type 1 is passed through unchanged; the upload answer comes back in
                // onReportImage.
                getMPresenter().reportIdentityImage(requireContext(), files, 1);
            }

            // The progress dialog stays up until onReportImage fails or onIdentityAuthResult
            // arrives.
            ZProgressDialog.show(getContext(), "上传文件中...", false);

        } else {
            DialogManager.getInstance().showPrompt(getActivity(), "请上传证件照片");
        }
    }

    /**
     * Get certificate information
     *
     * @param s Certificate information
     */
    @Override
    public void responseCertInfo(CertInfoBean certInfo) {
        if (certInfo != null) {
            // For status 1 or 2 the stored images are shown with their delete icons and words hidden.
            // firstFile and secondFile stay empty, so submit() still asks for new photos.
            int authStatus = StringUtils2.toInt(certInfo.getIdAuthStatus());
            // The status text is converted with StringUtils2.toInt before comparing; any other
            // value leaves the page in its empty state.
            if (authStatus == 1 || authStatus == 2) {
                //data
                List<String> cest = certInfo.getCertImages();
                // At least two stored images are needed to fill both slots. Every entry goes into
                // imageBeans for the viewer, but only the first two are drawn.
                if (cest != null && cest.size() > 1) {
                    for(String string : cest){
                        ImageBean imageBean=new ImageBean();
                        imageBean.setSrc(string);
                        imageBeans.add(imageBean);
                    }

                    //show image one
                    getBinding().btnOne.setVisibility(View.GONE);
                    getBinding().ivDeleteOne.setVisibility(View.GONE);
                    // The delete label is reached through findViewById on the root rather than
                    // through a binding field.
                    getBinding().getRoot().findViewById(R.id.tv_delete_one).setVisibility(View.GONE);
                    getBinding().flImgOne.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageInContext(requireContext(), getBinding().ivOne,
                            StringUtils2.nullToEmpty(cest.get(0)));

                    getBinding().ivOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the viewer at position 0 over the whole stored list, so the
                            // user can swipe to other images.
                            ShowBigImgActivity.launcher.start(requireContext(),0, imageBeans,new CollectionImageBean());
                        }
                    });

                    //show image two
                    getBinding().btnTwo.setVisibility(View.GONE);
                    getBinding().ivDeleteTwo.setVisibility(View.GONE);
                    getBinding().getRoot().findViewById(R.id.tv_delete_two).setVisibility(View.GONE);
                    getBinding().flImgTwo.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageInContext(requireContext(), getBinding().ivTwo,
                            StringUtils2.nullToEmpty(cest.get(1)));

                    getBinding().ivTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same viewer, opened at position 1 for the second slot.
                            ShowBigImgActivity.launcher.start(requireContext(),1, imageBeans,new CollectionImageBean());
                        }
                    });
                }
            }
        }
    }

    /**
     * Image upload result
     *
     * @param bean images
     */
    @Override
    public void onReportImage(boolean success, List<BUserIdentityReportImageBean> bean, String msg) {
        // A successful upload chains straight into the verification request, keeping the progress
        // dialog open; only a failure stops it here.
        if (success) {

            if (getMPresenter() != null) {
                // The returned image data is sent with two empty text fields and type 1.
                getMPresenter().identityAuth(bean, "", "", 1);
            }
        } else {
            ZProgressDialog.stop();
            if (TextUtils.isEmpty(msg)) {
                // Falls back to a default upload-failed toast when the server gave no message.
                ToastUtils.show("图片上传失败");
            } else {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * Identity authentication results
     *
     * @param success If succeed
     * @param data    data
     * @param msg     msg
     */
    @Override
    public void onIdentityAuthResult(boolean success, BUserIdentityBean data, String msg) {

        // Stopped on both branches because this is the last step of the submit chain.
        ZProgressDialog.stop();

        if (success) {
            if (data != null) {
                ToastUtils.show(StringUtils2.nullToEmpty(data.getMsg()));
            }
            // The 1500 ms delay leaves the toast visible before the screen closes; the runnable is
            // posted to a view, so it checks that the fragment is still attached and the activity
            // alive before using them.
            getBinding().btnOne.postDelayed(() -> {
                if (BUserIdentityAuthFragment.this != null) {
                    if (!BUserIdentityAuthFragment.this.isDetached() && BUserIdentityAuthFragment.this.getActivity() != null &&
                            !BUserIdentityAuthFragment.this.getActivity().isDestroyed()) {
                        // The result is saved and broadcast before finish() so listeners get it
                        // while this screen is still in place.
                        postResult(data);
                        BUserIdentityAuthFragment.this.getActivity().finish();
                    }
                }
            }, 1500);

        } else {
            // An empty message is replaced with a default and toasted; that default contains
            // neither phrase below, so it is also shown again in the prompt dialog.
            if (TextUtils.isEmpty(msg)) {
                msg = "认证失败";
                ToastUtils.show("认证失败");
            }

            // Messages mentioning contacting customer service or a 24-hour wait get a dialog whose
            // OK button opens the support chat; all others get a plain prompt.
            if (msg.contains("联系客服") || msg.contains("24小时后")) {
                // Dismisses any earlier message dialog so only one is held in mZDialogView.
                disMissView();

                String msg2 = msg;
                mZDialogView = new MessageDialog.Builder(getActivity(), 6)
                        .setTitle(getActivity().getString(R.string.prompt))
                        .setContent(msg2)
                        .setContentAlign(3)
                        .setCancelText("取消")
                        .setOkText("联系客服")
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog pDialog) {
                                // Starts the support chat before closing the dialog.
                                ChatManager.getInstance().startChat();
                                pDialog.dismiss();
                            }
                        })
                        .setNegativeListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog pDialog) {
                                pDialog.dismiss();
                            }
                        })
                        .create();
                mZDialogView.show();
            } else {
                DialogManager.getInstance().showPrompt(getActivity(), msg);
            }
        }
    }

    /**
     * Dismisses the dialog only if it is showing and always drops the reference, so repeated
     * calls, including the one from onDestroyView, are harmless.
     */
    private void disMissView() {
        if (mZDialogView != null) {
            if (mZDialogView.isShowing()) {
                mZDialogView.dismiss();
            }
            mZDialogView = null;
        }
    }

    //Save the auth result and post it as an event
    private void postResult(BUserIdentityBean data) {
        // Preferences are written only for non-null data, but the event below is posted even when
        // data is null.
        if (data != null) {
            SpUtils.put(getContext(), "user_auth_status", data.getStatus());
            SpUtils.put(getContext(), "user_true_name", data.getTrueName());
        }

        // Event code 6000 carries the verification data to EventBus subscribers.
        AppMessageEvent<BUserIdentityBean> result = new AppMessageEvent<>(6000);
        result.setT(data);
        EventBus.getDefault().post(result);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes the click subscriptions while the bound views still exist and keeps the
        // container usable if the view is created again.
        mDisposable.clear();
        super.onDestroyView();

        // Closes any prompt left open by DialogManager and the support dialog, so neither outlives
        // the view.
        DialogManager.getInstance().dismiss();
        disMissView();
    }
}
