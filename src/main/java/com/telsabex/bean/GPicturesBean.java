/*
 * Holds a picture's id, source id and url as three strings and parcels them in that order; it is
 * the element type of the typed picture list in GMallProductSkuBean.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GPicturesBean implements Parcelable {
    private String id; //图片id
    private String sourceId; //源id
    private String url; //图片url

    public GPicturesBean() {}

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as a null marker and restored as
        // null by the constructor.
        dest.writeString(this.id);
        dest.writeString(this.sourceId);
        dest.writeString(this.url);
    }

    protected GPicturesBean(Parcel in) {
        this.id = in.readString();
        this.sourceId = in.readString();
        this.url = in.readString();
    }

    /**
     * GMallProductSkuBean passes this CREATOR to createTypedArrayList, so list items are rebuilt
     * through it without any stored class name.
     */
    public static final Creator<GPicturesBean> CREATOR = new Creator<GPicturesBean>() {
        @Override
        public GPicturesBean createFromParcel(Parcel source) {
            return new GPicturesBean(source);
        }

        @Override
        public GPicturesBean[] newArray(int size) {
            return new GPicturesBean[size];
        }
    };
}
