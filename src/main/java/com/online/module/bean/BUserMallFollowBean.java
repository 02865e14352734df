/*
 * Wraps a code, a message, a total and a list of detail beans, and flattens them to a Parcel. The
 * list goes through writeList, so each element is stored with its class name and rebuilt through a
 * class loader. No readFromParcel exists, so only CREATOR restores it.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BUserMallFollowBean implements Parcelable {

    private String code;
    private String message;
    private Integer total;
    private List<BUserMallFollowDetailBean> list;

    public BUserMallFollowBean(){}

    public String getCode() {
        return code;
    }

    public List<BUserMallFollowDetailBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setList(List<BUserMallFollowDetailBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeValue(this.total);
        // writeList writes each element via writeValue, including the class name, so any
        // Parcelable element type is accepted.
        dest.writeList(this.list);
    }

    protected BUserMallFollowBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created first because readList appends into an existing list. A null list
        // written above therefore comes back as an empty list, not null.
        this.list = new ArrayList<BUserMallFollowDetailBean>();
        // The class loader passed here lets Parcel find each element's CREATOR from the stored
        // class name.
        in.readList(this.list, BUserMallFollowDetailBean.class.getClassLoader());
    }

    public static final Creator<BUserMallFollowBean> CREATOR = new Creator<BUserMallFollowBean>() {
        @Override
        public BUserMallFollowBean createFromParcel(Parcel source) {
            return new BUserMallFollowBean(source);
        }

        @Override
        public BUserMallFollowBean[] newArray(int size) {
            return new BUserMallFollowBean[size];
        }
    };
}
