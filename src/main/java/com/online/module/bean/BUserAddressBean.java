/*
 * Holds one user address record and carries it across Android Parcels. A record holds the receiver
 * and contact details, country, province and city ids and names in local and English forms, a
 * postcode, default and status values, and mapping ids. All fields are plain get/set properties,
 * and the no-argument constructor leaves them null until set. writeToParcel writes the 25 fields
 * in declaration order, and the protected Parcel constructor reads them back in that same order
 * for CREATOR. Strings use writeString, while the five Integer fields use writeValue so that a
 * missing number stays null instead of becoming zero.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserAddressBean implements Parcelable {
    /**
     * Field order matches the order used by writeToParcel and the Parcel constructor, which keeps
     * the two sequences easy to compare when a field is added.
     */
    private String code;
    private String id;
    private String created_at;
    private String updated_at;
    private String receiver;
    private String true_name;
    private String mobile;
    /**
     * The country, province and city ids here are Strings, while the mapping ids further down are
     * Integers and travel through the Parcel by a different call.
     */
    private String country_id;
    private String province_id;
    private String city_id;
    private String address;
    private String postcode;

    /**
     * Kept as a nullable Integer; writeValue tags it with its type, so null and any int both
     * round-trip unchanged.
     */
    private Integer is_default;
    private String user_id;

    private Integer status;
    private String country_name;
    private String country_name_en;
    private String province_name;
    private String province_name_en;
    private String city_name_en;
    private String city_name;

    /**
     * The three mapping ids are nullable Integers, written with writeValue and cast back after
     * readValue, in the order province, city, country.
     */
    private Integer mapping_pro_id;

    private Integer mapping_city_id;

    private Integer mapping_country_id;

    private String region;

    public String getAddress() {
        return address;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_name_en() {
        return city_name_en;
    }

    public String getCode() {
        return code;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_name_en() {
        return country_name_en;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public Integer getIs_default() {
        return is_default;
    }

    public Integer getMapping_city_id() {
        return mapping_city_id;
    }

    public Integer getMapping_country_id() {
        return mapping_country_id;
    }

    public Integer getMapping_pro_id() {
        return mapping_pro_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getProvince_name_en() {
        return province_name_en;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getRegion() {
        return region;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_name_en(String city_name_en) {
        this.city_name_en = city_name_en;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCountry_name_en(String country_name_en) {
        this.country_name_en = country_name_en;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(Integer is_default) {
        this.is_default = is_default;
    }

    public void setMapping_city_id(Integer mapping_city_id) {
        this.mapping_city_id = mapping_city_id;
    }

    public void setMapping_country_id(Integer mapping_country_id) {
        this.mapping_country_id = mapping_country_id;
    }

    public void setMapping_pro_id(Integer mapping_pro_id) {
        this.mapping_pro_id = mapping_pro_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_name_en(String province_name_en) {
        this.province_name_en = province_name_en;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public BUserAddressBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 25 fields in declaration order; the Parcel constructor must read them in
        // exactly this order.
        dest.writeString(this.code);
        dest.writeString(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.receiver);
        dest.writeString(this.true_name);
        dest.writeString(this.mobile);
        dest.writeString(this.country_id);
        dest.writeString(this.province_id);
        dest.writeString(this.city_id);
        dest.writeString(this.address);
        dest.writeString(this.postcode);
        // writeValue writes a type tag before the value. For null it writes only a null tag, which
        // readValue turns back into null.
        dest.writeValue(this.is_default);
        dest.writeString(this.user_id);
        dest.writeValue(this.status);
        dest.writeString(this.country_name);
        dest.writeString(this.country_name_en);
        dest.writeString(this.province_name);
        dest.writeString(this.province_name_en);
        // city_name_en comes before city_name here and at the matching reads. Both are Strings, so
        // swapping one side alone would not throw but would exchange the two names.
        dest.writeString(this.city_name_en);
        dest.writeString(this.city_name);
        dest.writeValue(this.mapping_pro_id);
        dest.writeValue(this.mapping_city_id);
        dest.writeValue(this.mapping_country_id);
        dest.writeString(this.region);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them. It is reached through CREATOR
     * with a Parcel positioned at this object's data.
     */
    protected BUserAddressBean(Parcel in) {
        this.code = in.readString();
        this.id = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.receiver = in.readString();
        this.true_name = in.readString();
        this.mobile = in.readString();
        this.country_id = in.readString();
        this.province_id = in.readString();
        this.city_id = in.readString();
        this.address = in.readString();
        this.postcode = in.readString();
        // readValue returns Object, so the cast assumes the Parcel holds an Integer or null at
        // this position. Any other type here means the write and read orders have drifted, and the
        // cast throws ClassCastException.
        this.is_default = (Integer) in.readValue(Integer.class.getClassLoader());
        this.user_id = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.country_name = in.readString();
        this.country_name_en = in.readString();
        this.province_name = in.readString();
        this.province_name_en = in.readString();
        this.city_name_en = in.readString();
        this.city_name = in.readString();
        this.mapping_pro_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mapping_city_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mapping_country_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.region = in.readString();
    }

    /**
     * Entry point the platform uses to rebuild addresses from a Parcel; newArray backs typed array
     * reads.
     */
    public static final Parcelable.Creator<BUserAddressBean> CREATOR = new Parcelable.Creator<BUserAddressBean>() {
        @Override
        public BUserAddressBean createFromParcel(Parcel source) {
            return new BUserAddressBean(source);
        }

        @Override
        public BUserAddressBean[] newArray(int size) {
            return new BUserAddressBean[size];
        }
    };
}
