/*
 * Holds one advert entry for Android to pass in a Parcel. It has id, platform, title, link type
 * and URL, image URL, head type and type, all strings. The Parcel constructor, reached through
 * CREATOR, reads the eight strings in the same order writeToParcel writes them.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BHomeZoviceZoneAdvertsBean implements Parcelable {

    private String id;
    private String platform;
    private String title;
    /**
     * linkType and linkUrl are stored side by side as given; this class neither checks that they
     * agree nor acts on either.
     */
    private String linkType;
    private String linkUrl;
    private String imgUrl;
    private String headType;
    private String type;

    /**
     * Creates an empty advert with every field null, to be filled through the setters.
     */
    public BHomeZoviceZoneAdvertsBean() {
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Android calls createFromParcel to rebuild an advert, and newArray to allocate an array of
     * nulls.
     */
    public static final Creator<BHomeZoviceZoneAdvertsBean> CREATOR = new Creator<BHomeZoviceZoneAdvertsBean>() {
        @Override
        public BHomeZoviceZoneAdvertsBean createFromParcel(Parcel in) {
            return new BHomeZoviceZoneAdvertsBean(in);
        }

        @Override
        public BHomeZoviceZoneAdvertsBean[] newArray(int size) {
            return new BHomeZoviceZoneAdvertsBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each writeString has a matching readString at the same position in the Parcel
        // constructor. Because every field is a String, a swapped pair raises no error and instead
        // puts values into the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.platform);
        parcel.writeString(this.title);
        parcel.writeString(this.linkType);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.headType);
        parcel.writeString(this.type);
    }

    /**
     * Strings written as null here come back as null.
     */
    protected BHomeZoviceZoneAdvertsBean(Parcel in) {
        this.id = in.readString();
        this.platform = in.readString();
        this.title = in.readString();
        this.linkType = in.readString();
        this.linkUrl = in.readString();
        this.imgUrl = in.readString();
        this.headType = in.readString();
        this.type = in.readString();
    }
}
