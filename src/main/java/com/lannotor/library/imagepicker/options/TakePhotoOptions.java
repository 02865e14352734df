/*
 * Holds the settings for one photo-taking request and carries them to TakePhotoActivity. Callers
 * chain the setters and then call startTakePhoto. That method parcels this object into the launch
 * intent under TAG, and the activity rebuilds it through CREATOR.
 */
package com.lannotor.library.imagepicker.options;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.lannotor.library.imagepicker.activity.TakePhotoActivity;

public class TakePhotoOptions implements Parcelable {

    public static final String TAG = "TakePhotoOptions";

    private boolean system;
    private String savePath;
    private String fileName;
    //是否拍照即选中
    private boolean takeResult;

    public String getFileName() {
        return fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public boolean isSystem() {
        return system;
    }

    public boolean isTakeResult() {
        return takeResult;
    }

    /**
     * 设置文件名
     *
     * @param fileName 文件名
     */
    public TakePhotoOptions setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * 设置保存位置
     *
     * @param savePath 保存位置
     */
    public TakePhotoOptions setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public TakePhotoOptions setSystem(boolean system) {
        this.system = system;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setTakeResult(boolean takeResult) {
        this.takeResult = takeResult;
    }

    /**
     * The requestCode comes back in the calling activity's onActivityResult, which lets it tell
     * the result of this launch apart from others.
     */
    public void startTakePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra(TAG, this);
        activity.startActivityForResult(intent, requestCode);
    }

    public TakePhotoOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order: system, savePath, fileName, takeResult. The Parcel
        // constructor must read them in the same order, or values land in the wrong fields.
        // Booleans are written as one byte, 1 or 0.
        dest.writeByte(this.system ? (byte) 1 : (byte) 0);
        dest.writeString(this.savePath);
        dest.writeString(this.fileName);
        dest.writeByte(this.takeResult ? (byte) 1 : (byte) 0);
    }

    protected TakePhotoOptions(Parcel in) {
        // Any nonzero byte reads back as true.
        this.system = in.readByte() != 0;
        this.savePath = in.readString();
        this.fileName = in.readString();
        this.takeResult = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TakePhotoOptions> CREATOR = new Parcelable.Creator<TakePhotoOptions>() {
        @Override
        public TakePhotoOptions createFromParcel(Parcel source) {
            return new TakePhotoOptions(source);
        }

        @Override
        public TakePhotoOptions[] newArray(int size) {
            return new TakePhotoOptions[size];
        }
    };
}
