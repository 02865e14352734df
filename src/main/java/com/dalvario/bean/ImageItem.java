/*
 * Describes one picked image (id, name, path, size, dimensions, MIME type, times, folder id and
 * crop state). It can be passed either through Java serialization or as an Android Parcelable. Uri
 * is not Serializable, so the uri field is transient, and the private writeObject and readObject
 * methods carry it as a string after the default fields. The Parcel path writes every field
 * explicitly, and the Parcel constructor must read them back in the same order.
 */
package com.dalvario.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * @function 图片的bean信息
 */

public class ImageItem implements Serializable, Parcelable {

    public String id; // 文件id
    public String name; //图片的名字
    public String path; //图片的路径
    public long size; //图片的大小
    public int width; //图片的宽度
    public int height; //图片的高度
    public String mimeType; //图片的类型
    public long addTime; //图片的创建时间
    /**
     * Skipped by default serialization; writeObject and readObject handle it instead.
     */
    public transient Uri  uri; // 图片的uri
    public Integer folderId; // 文件夹id
    public long dateToken; // 时间戳
    public boolean isShowDel = false; //是否显示删除
    public boolean isCut = false; //是否已裁剪
    public String cutImgUrl; //裁剪后的图片路径

    public ImageItem() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Writes null when there is no Uri, so readObject can restore null. This write must stay
        // right after defaultWriteObject, because readObject reads it from that same position.
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeLong(this.size);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.addTime);
        parcel.writeByte(this.isShowDel ? (byte) 1 : (byte) 0);
        parcel.writeString(this.cutImgUrl);
        parcel.writeByte(this.isCut ? (byte) 1 : (byte) 0);
        parcel.writeString(this.id);
        // writeParcelable writes a null marker for a null uri, and readParcelable then returns
        // null.
        parcel.writeParcelable(this.uri, i);
        // writeValue is used because folderId is a boxed Integer that may be null. readValue
        // returns it as an Object, hence the cast when reading.
        parcel.writeValue(this.folderId);
        parcel.writeLong(this.dateToken);
    }

    /**
     * Mirrors writeToParcel field by field, so a new field must be added at the same position in
     * both methods.
     */
    protected ImageItem(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mimeType = in.readString();
        this.addTime = in.readLong();
        this.isShowDel = in.readByte() != 0;
        this.cutImgUrl = in.readString();
        this.isCut = in.readByte() != 0;
        this.id = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.folderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dateToken = in.readLong();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
