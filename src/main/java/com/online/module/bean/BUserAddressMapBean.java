package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds four string values (id, regionId, name and nameEn) and carries them across Android
 * Parcels. writeToParcel writes the four strings in field order, and the protected Parcel
 * constructor reads them back in the same order. CREATOR wraps that constructor so the platform
 * can rebuild instances. All four values are Strings, so a reordered write or read would not fail
 * but would put values into the wrong fields.
 */
public class BUserAddressMapBean implements Parcelable  {
    private String id;
    private String regionId;
    private String name;
    private String nameEn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public BUserAddressMapBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.regionId);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
    }

    protected BUserAddressMapBean(Parcel in) {
        this.id = in.readString();
        this.regionId = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
    }

    public static final Parcelable.Creator<BUserAddressMapBean> CREATOR = new Parcelable.Creator<BUserAddressMapBean>() {
        @Override
        public BUserAddressMapBean createFromParcel(Parcel source) {
            return new BUserAddressMapBean(source);
        }

        @Override
        public BUserAddressMapBean[] newArray(int size) {
            return new BUserAddressMapBean[size];
        }
    };
}
