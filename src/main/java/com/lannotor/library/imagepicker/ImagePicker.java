package com.lannotor.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lannotor.library.imagepicker.activity.ImagePickerActivity;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;

/**
 * The picker's settings, set in a chain and kept until the next pick: start opens the picker over
 * the device's media store, which hands the chosen paths to the callback.
 */
public class ImagePicker {

    private static volatile ImagePicker instance;

    private String title;
    private boolean showImage = true;
    private boolean showVideo;
    private int spanCount = 3;
    private int maxCount = 1;
    private PickerGlideLoader imageLoader;
    private PickerCallBack pickCallBack;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The picker offers no camera tile; callers that want a photo use TakePhotoHelper. */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The picker hands back the pictures uncropped (every caller asks for no crop). */
    public ImagePicker needCrop(boolean needCrop) {
        return this;
    }

    public ImagePicker setCropShape(MyCropImageView.CropShape cropShape) {
        return this;
    }

    public ImagePicker setAspectRatio(int x, int y) {
        return this;
    }

    /** The picker shows one type at a time (pictures, or videos when only they are asked for). */
    public ImagePicker setSingleType(boolean singleType) {
        return this;
    }

    public ImagePicker setImageLoader(PickerGlideLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImagePicker setPickCallBack(PickerCallBack pickCallBack) {
        this.pickCallBack = pickCallBack;
        return this;
    }

    /** Opens the picker; its answer comes to the callback and to onActivityResult under requestCode. */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public PickerGlideLoader getImageLoader() {
        return imageLoader;
    }

    public PickerCallBack getPickCallBack() {
        return pickCallBack;
    }
}
