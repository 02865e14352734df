package com.lannotor.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lannotor.library.imagepicker.activity.ImagePickerActivity;
import com.lannotor.library.imagepicker.cropper.MyCropImageView;
import com.lannotor.library.imagepicker.listener.PickerCallBack;
import com.lannotor.library.imagepicker.loader.PickerGlideLoader;

/**
 * The picker's settings, set in a chain and kept until the next pick: start opens the picker over
 * the device's media store, which hands the chosen paths to the callback. Crop and camera settings
 * are kept for the screens that read them; this picker shows pictures and videos only.
 */
public class ImagePicker {

    private static volatile ImagePicker instance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo;
    private int spanCount = 3;
    private int maxCount = 1;
    private boolean needCrop;
    private MyCropImageView.CropShape cropShape = MyCropImageView.CropShape.RECTANGLE;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean singleType;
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

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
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

    public ImagePicker needCrop(boolean needCrop) {
        this.needCrop = needCrop;
        return this;
    }

    public ImagePicker setCropShape(MyCropImageView.CropShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public ImagePicker setAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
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
