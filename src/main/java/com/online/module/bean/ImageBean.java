/*
 * Describes one media item (its image or video sizes and addresses) and supports both Android
 * parceling and Java serialization. writeToParcel sets a fixed field order, and readFromParcel and
 * the Parcel constructor both repeat it, so all three must change together. Sizes are kept as
 * strings and are not parsed here.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageBean implements Parcelable, Serializable {
    /**
     * dataId has no getter or setter; it is only filled from a parcel and written back to one, so
     * it survives a round trip but other classes cannot read it.
     */
    private String dataId;
    private String height;
    /**
     * This is a primitive int, so an unset item type is 0, and it is written with writeInt rather
     * than as a nullable value.
     */
    private int itemType;
    private String sourceId;
    private String src;
    private String url;
    private String videoUrl;
    private String width;

    public String getHeight() {
        return this.height;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getSrc() {
        return this.src;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public String getWidth() {
        return this.width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is height, src, width, itemType, videoUrl, sourceId, url, dataId; both readers
        // rely on the int sitting fourth.
        parcel.writeString(this.height);
        parcel.writeString(this.src);
        parcel.writeString(this.width);
        parcel.writeInt(this.itemType);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.sourceId);
        parcel.writeString(this.url);
        parcel.writeString(this.dataId);
    }

    /**
     * Refills an existing instance in place instead of creating a new one; every field is
     * overwritten, dataId included.
     */
    public void readFromParcel(Parcel parcel) {
        this.height = parcel.readString();
        this.src = parcel.readString();
        this.width = parcel.readString();
        this.itemType = parcel.readInt();
        this.videoUrl = parcel.readString();
        this.sourceId = parcel.readString();
        this.url = parcel.readString();
        this.dataId = parcel.readString();
    }

    public ImageBean() {
    }

    protected ImageBean(Parcel parcel) {
        this.height = parcel.readString();
        this.src = parcel.readString();
        this.width = parcel.readString();
        this.itemType = parcel.readInt();
        this.videoUrl = parcel.readString();
        this.sourceId = parcel.readString();
        this.url = parcel.readString();
        this.dataId = parcel.readString();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        public ImageBean createFromParcel(Parcel parcel) {
            return new ImageBean(parcel);
        }

        public ImageBean[] newArray(int i) {
            return new ImageBean[i];
        }
    };
}
