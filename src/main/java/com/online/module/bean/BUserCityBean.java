/*
 * Holds one city's id and name, shows the name as a picker item, and writes both strings to a
 * Parcel in the same order that the constructor reads them.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import picker.GestureActivity;

/**
 * A city of a province (pub @city); shown as a picker item through getPickerViewText, like
 * BUserProvinceBean.
 */
public class BUserCityBean implements Parcelable, GestureActivity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        // The picker displays the name, so a city with a null name shows no text.
        return getName();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * This is the only constructor, so in the shown code instances are created only from a Parcel
     * through CREATOR. It reads id and then name, matching writeToParcel.
     */
    protected BUserCityBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<BUserCityBean> CREATOR = new Creator<BUserCityBean>() {
        @Override
        public BUserCityBean createFromParcel(Parcel source) {
            return new BUserCityBean(source);
        }

        @Override
        public BUserCityBean[] newArray(int size) {
            return new BUserCityBean[size];
        }
    };
}
