/*
 * Carries one image reference, a source string plus optional pixel height and width, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields, and the
 * protected constructor, reached through CREATOR, reads them back in the same order, so the two
 * must change together. A null dimension comes back as null rather than 0.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserProductImageBean implements Parcelable {

    private String src;
    private Integer height;
    private Integer width;

    public Integer getHeight() {
        return height;
    }

    public String getSrc() {
        return src;
    }

    public Integer getWidth() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


    public static final Creator<BUserProductImageBean> CREATOR = new Creator<BUserProductImageBean>() {
        @Override
        public BUserProductImageBean createFromParcel(Parcel in) {
            return new BUserProductImageBean(in);
        }

        @Override
        public BUserProductImageBean[] newArray(int size) {
            return new BUserProductImageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: src "a", height null, width 300 writes "a", byte 0, byte 1, int 300; reading
        // takes null height from the 0, then sees the 1 and reads width 300.
        dest.writeString(this.src);
        // a marker byte precedes each nullable Integer
        if (this.height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.height);
        }
        if (this.width == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.width);
        }
    }

    protected BUserProductImageBean(Parcel in) {
        this.src = in.readString();
        // A zero marker means no int follows, so the next read is the width marker and not height
        // data.
        if (in.readByte() == 0) {
            this.height = null;
        } else {
            this.height = in.readInt();
        }
        if (in.readByte() == 0) {
            this.width = null;
        } else {
            this.width = in.readInt();
        }
    }
}
