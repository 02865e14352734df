/*
 * Carries one bank card and moves it between screens as a Parcelable. writeToParcel and the Parcel
 * constructor handle all thirteen fields in one fixed order: the nine strings first, then the four
 * Integers as values.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card of the user (user/bank/@bank). isDefault 1 marks the default card; the card face is
 * drawn from bgColorBegin to bgColorEnd. Passed back to the withdraw screen as a Parcelable.
 */
public class BUserBankCardBean implements Parcelable {

    private String id;
    private String name;
    private String bankName;
    private String branchName;
    private String bankNo;
    private String bankIcon;
    private String swiftCode;
    private String bgColorBegin;
    private String bgColorEnd;
    private Integer countryId;
    private Integer provinceId;
    private Integer cityId;
    /**
     * Boxed and possibly null; compare with equals or a null check rather than unboxing.
     */
    private Integer isDefault;

    /**
     * Public no-argument constructor for building a card; the Parcel constructor is protected and
     * is reached through CREATOR.
     */
    public BUserBankCardBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    /**
     * The two colour fields have getters but no setters; within this class only the Parcel
     * constructor assigns them.
     */
    public String getBgColorBegin() {
        return bgColorBegin;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.bankName);
        dest.writeString(this.branchName);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankIcon);
        dest.writeString(this.swiftCode);
        dest.writeString(this.bgColorBegin);
        dest.writeString(this.bgColorEnd);
        // writeValue keeps a null Integer intact, while writeInt would throw on unboxing; e.g. a
        // card with no cityId reads back with cityId null.
        dest.writeValue(this.countryId);
        dest.writeValue(this.provinceId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.isDefault);
    }

    /**
     * Reads must mirror writeToParcel exactly. A new field has to go in the same place in both
     * methods, or every later field shifts; for example, swapping two readString calls would put
     * bankNo into bankName.
     */
    protected BUserBankCardBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.bankName = in.readString();
        this.branchName = in.readString();
        this.bankNo = in.readString();
        this.bankIcon = in.readString();
        this.swiftCode = in.readString();
        this.bgColorBegin = in.readString();
        this.bgColorEnd = in.readString();
        // readValue returns the boxed Integer or null, exactly as writeValue wrote it.
        this.countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.provinceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild cards and arrays of cards from a Parcel.
     */
    public static final Creator<BUserBankCardBean> CREATOR = new Creator<BUserBankCardBean>() {
        @Override
        public BUserBankCardBean createFromParcel(Parcel source) {
            return new BUserBankCardBean(source);
        }

        @Override
        public BUserBankCardBean[] newArray(int size) {
            return new BUserBankCardBean[size];
        }
    };
}
