/*
 * Holds one delivery address and carries it through an Android Parcel. The eight strings are
 * written and read in the same order, followed by isDefault. isDefault is sent as a presence byte
 * and then, only when non-null, an int, so a null value survives the trip. The Parcel constructor
 * and writeToParcel must be kept in matching order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserDispatchAddressBean implements Parcelable {

    //收件人
    private String name;
    //收件人手机号
    private String pn;

    private String id;
    //收件地址详细信息
    private String address;
    //地区名称
    private String region ;
    //地区id
    private String countryId;
    //省id
    private String provinceId;
    //市id
    private String cityId;
    //否是默认收货地址 1.是 2.否
    private Integer isDefault;

    /**
     * Reached through CREATOR; it reads the fields in exactly the order that writeToParcel wrote
     * them.
     */
    protected BUserDispatchAddressBean(Parcel in) {
        name = in.readString();
        pn = in.readString();
        id = in.readString();
        address = in.readString();
        region = in.readString();
        countryId = in.readString();
        provinceId = in.readString();
        cityId = in.readString();
        // Reading byte 0 means nothing more was written for this field. For example, a null
        // isDefault is sent as the single byte 0, while isDefault 2 is sent as byte 1 followed by
        // int 2.
        if (in.readByte() == 0) {
            isDefault = null;
        } else {
            isDefault = in.readInt();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public String getPn() {
        return pn;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRegion() {
        return region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the bean, including when it is
     * nested inside other beans.
     */
    public static final Creator<BUserDispatchAddressBean> CREATOR = new Creator<BUserDispatchAddressBean>() {
        @Override
        public BUserDispatchAddressBean createFromParcel(Parcel in) {
            return new BUserDispatchAddressBean(in);
        }

        @Override
        public BUserDispatchAddressBean[] newArray(int size) {
            return new BUserDispatchAddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The eight strings are written first, and the nullable integer goes last behind its marker
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(pn);
        dest.writeString(id);
        dest.writeString(address);
        dest.writeString(region);
        dest.writeString(countryId);
        dest.writeString(provinceId);
        dest.writeString(cityId);
        // writeInt cannot take null, so the marker byte records whether an int follows.
        if (isDefault == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDefault);
        }
    }
}
