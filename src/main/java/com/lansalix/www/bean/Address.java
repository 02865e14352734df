/*
 * Carries one shipping address between screens, either as Serializable or as Parcelable. Every
 * location part is a string, with separate name and id fields for country, province and city. The
 * default flag is stored as a string but can also be set from an Integer. writeToParcel and the
 * Parcel constructor must stay in step, because a Parcel has no field names.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A shipping address of the user. */
public class Address implements Serializable, Parcelable {

    private String id;
    private String receiver;
    private String pn;
    private String country;
    private String countryId;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String region;
    private String detailAddress;
    private String postcode;
    private String workTime;
    private String isDefault;
    /**
     * Boxed, so null until set; writeValue and readValue keep that null across a Parcel.
     */
    private Boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /** Older screens read the flag under its JSON name. */
    public String getIs_default() {
        // Returns the same field as getIsDefault.
        return isDefault;
    }

    /** The parsers pass the flag as a number, the screens read it as "1"/"0". */
    public void setIsDefault(Integer isDefault) {
        // An Integer 1 becomes "1" and null stays null. A call with a bare null literal doesn't
        // compile, because both setIsDefault overloads accept it.
        this.isDefault = isDefault == null ? null : String.valueOf(isDefault);
    }

    /**
     * Gives an empty instance for code that fills the fields through the setters.
     */
    public Address() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: fourteen strings, then checked. A new field
     * has to go at the same position in both methods, or every later field is read shifted.
     */
    protected Address(Parcel in) {
        id = in.readString();
        receiver = in.readString();
        pn = in.readString();
        country = in.readString();
        countryId = in.readString();
        province = in.readString();
        provinceId = in.readString();
        city = in.readString();
        cityId = in.readString();
        region = in.readString();
        detailAddress = in.readString();
        postcode = in.readString();
        workTime = in.readString();
        isDefault = in.readString();
        // readValue returns the Boolean or null that writeValue stored, and the cast relies on
        // nothing else having been written at this position.
        checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiver);
        dest.writeString(pn);
        dest.writeString(country);
        dest.writeString(countryId);
        dest.writeString(province);
        dest.writeString(provinceId);
        dest.writeString(city);
        dest.writeString(cityId);
        dest.writeString(region);
        dest.writeString(detailAddress);
        dest.writeString(postcode);
        dest.writeString(workTime);
        dest.writeString(isDefault);
        dest.writeValue(checked);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild an Address from a Parcel, so it
     * must stay public static and keep that name.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            // Supplies typed arrays for Parcel methods that read arrays of Address.
            return new Address[size];
        }
    };
}
