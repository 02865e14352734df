/*
 * Carries the starting values for the photo identify screen as a Parcelable: an id string, a list
 * of image strings and two int codes. Both public constructors start with an empty list.
 * setReportImage appends to it one entry at a time, and clearImage empties it. writeToParcel and
 * the Parcel constructor share one field order, and Android uses CREATOR to rebuild the object on
 * the receiving side.
 */
package com.dalvario.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 打开拍照识别页面时携带的初始值：检索 Id、检索类型、打开类型和报错图片。
 */
public class AiCameraCache implements Parcelable {

    private String IdentifyId; // 检索 Id
    private ArrayList<String> reportImage; // 报错图片
    private int identifyType; // 检索类型
    private int openType; // 打开类型
    /**
     * The identify-type constants and the open-type constants both use 0, 1 and 2, so a bare int
     * does not say which set it came from. Compare identifyType only with the *_IDENTIFY_TYPE
     * values and openType only with the OPEN_FROM_* values.
     */
    public static final int PHOTO_IDENTIFY_TYPE = 0;
    public static final int DETAIL_IDENTIFY_TYPE = 1; // 在详情页点击识别
    public static final int CAMERA_IDENTIFY_TYPE = 2; //拍照识别
    public static final int OPEN_FROM_SEARCH = 0; //  从搜索结果页
    public static final int OPEN_FROM_TAKE_PICTURE = 1; // 从拍照页面
    public static final int OPEN_FROM_HOME = 2; // 从首页

    public AiCameraCache(String identifyId, int identifyType, int openType) {
        this.IdentifyId = identifyId;
        this.identifyType = identifyType;
        this.openType = openType;
        reportImage = new ArrayList<>();
    }

    public AiCameraCache(int identifyType, int openType) {
        // Without an id the field becomes an empty string rather than null, so getIdentifyId
        // returns a non-null value even when no id was given.
        this.IdentifyId = "";
        this.identifyType = identifyType;
        this.openType = openType;
        reportImage = new ArrayList<>();
    }


    public void clearImage() {
        reportImage.clear();
    }


    public String getIdentifyId() {
        return IdentifyId;
    }

    public int getIdentifyType() {
        return identifyType;
    }

    public int getOpenType() {
        return openType;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * object.
     */
    public ArrayList<String> getReportImage() {
        return reportImage;
    }

    public void setIdentifyId(String identifyId) {
        IdentifyId = identifyId;
    }

    public void setIdentifyType(int identifyType) {
        this.identifyType = identifyType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same string stores that string
     * twice.
     */
    public void setReportImage(String image) {
        this.reportImage.add(image);
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: string, list, int, int.
     * Reordering either side puts values into the wrong fields.
     */
    protected AiCameraCache(Parcel in) {
        IdentifyId = in.readString();
        reportImage = in.createStringArrayList();
        identifyType = in.readInt();
        openType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(IdentifyId);
        parcel.writeStringList(reportImage);
        parcel.writeInt(identifyType);
        parcel.writeInt(openType);
    }

    public static final Creator<AiCameraCache> CREATOR = new Creator<AiCameraCache>() {
        @Override
        public AiCameraCache createFromParcel(Parcel in) {
            return new AiCameraCache(in);
        }

        @Override
        public AiCameraCache[] newArray(int size) {
            return new AiCameraCache[size];
        }
    };


}
