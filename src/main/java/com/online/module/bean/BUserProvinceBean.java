/*
 * Describes a province with an id, a name, a region id and a list of city beans, and can be
 * parcelled and offered to a picker. getPickerViewText, which it overrides for GestureActivity,
 * returns the name, so a null name gives null picker text. writeToParcel and the protected
 * constructor handle the three strings in one order: id, name, regionId.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import picker.GestureActivity;

public class BUserProvinceBean implements Parcelable, GestureActivity {

    private String id;
    private String name;
    private String regionId;

    private List<BUserCityBean> cities;

    public List<BUserCityBean> getCities() {
        return cities;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }

    public String getRegionId() {
        return regionId;
    }

    public void setCities(List<BUserCityBean> cities) {
        this.cities = cities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.regionId);
    }

    /**
     * Reads must stay in write order; a field added to writeToParcel needs a matching read at the
     * same position here, or every later value shifts.
     */
    protected BUserProvinceBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.regionId = in.readString();
    }

    public static final Creator<BUserProvinceBean> CREATOR = new Creator<BUserProvinceBean>() {
        @Override
        public BUserProvinceBean createFromParcel(Parcel source) {
            return new BUserProvinceBean(source);
        }

        @Override
        public BUserProvinceBean[] newArray(int size) {
            return new BUserProvinceBean[size];
        }
    };
}
