/*
 * Holds one headline entry's fields and passes them through an Android Parcel. writeToParcel and
 * the Parcel constructor handle the ten fields in the same fixed order: five strings, three boxed
 * values, then two strings. The boxed Boolean and Integer fields keep null as a distinct state,
 * which is why they go through writeValue and readValue rather than primitive calls.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BHomeHeadlinesBean implements Parcelable {
    private String id;
    private String title;
    private String imgUrl;
    private String childType;
    private String anType;
    /**
     * Boxed types, so null means not set; unboxing a null one into boolean or int throws
     * NullPointerException.
     */
    private Boolean top;
    private Integer pv;
    private Boolean isRead;
    private String showTime;
    private String source;

    public BHomeHeadlinesBean() {
    }

    public String getAnType() {
        return anType;
    }

    public void setAnType(String anType) {
        this.anType = anType;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getPv() {
        return pv;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    /**
     * The accessors for isRead are named getRead and setRead, without the is prefix.
     */
    public Boolean getRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.childType);
        dest.writeString(this.anType);
        // writeValue stores a type tag before each value, so a null top, pv or isRead is written
        // as a null marker and read back as null.
        dest.writeValue(this.top);
        dest.writeValue(this.pv);
        dest.writeValue(this.isRead);
        dest.writeString(this.showTime);
        dest.writeString(this.source);
    }

    /**
     * Must read in exactly the order writeToParcel writes. If imgUrl and childType were swapped
     * here, each would receive the other's text with no error, because both are strings.
     */
    protected BHomeHeadlinesBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.imgUrl = in.readString();
        this.childType = in.readString();
        this.anType = in.readString();
        this.top = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.pv = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRead = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showTime = in.readString();
        this.source = in.readString();
    }

    public static final Creator<BHomeHeadlinesBean> CREATOR = new Creator<BHomeHeadlinesBean>() {
        @Override
        public BHomeHeadlinesBean createFromParcel(Parcel source) {
            return new BHomeHeadlinesBean(source);
        }

        @Override
        public BHomeHeadlinesBean[] newArray(int size) {
            return new BHomeHeadlinesBean[size];
        }
    };
}
