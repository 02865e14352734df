/*
 * Holds one record made of a Long amount, two timestamps kept as strings, type and subtype codes
 * with their descriptions, user fields and a remark, and parcels it. writeToParcel and the Parcel
 * constructor, reached through CREATOR, share one field order. remark is written and read last
 * even though it is declared fourth, and that stream order, not declaration order, is what must
 * stay matched.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserIntegalDetailedBean implements Parcelable {

    /**
     * Long, not long, so a missing amount is parceled as null through writeValue and readValue.
     */
    private Long consumeScores;
    /**
     * Kept as raw strings, like expiredAt; no parsing or format check happens in this class.
     */
    private String createdAt;
    private String expiredAt;
    private String remark;
    private String subType;
    private String subTypeDescr;
    private String type;
    private String typeDescr;
    private String userId;
    private String userName;

    public Long getConsumeScores() {
        return consumeScores;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeDescr() {
        return subTypeDescr;
    }

    public String getType() {
        return type;
    }

    public String getTypeDescr() {
        return typeDescr;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setConsumeScores(Long consumeScores) {
        this.consumeScores = consumeScores;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubTypeDescr(String subTypeDescr) {
        this.subTypeDescr = subTypeDescr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDescr(String typeDescr) {
        this.typeDescr = typeDescr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.consumeScores);
        dest.writeString(this.createdAt);
        dest.writeString(this.expiredAt);
        dest.writeString(this.subType);
        dest.writeString(this.subTypeDescr);
        dest.writeString(this.type);
        dest.writeString(this.typeDescr);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.remark);
    }

    /**
     * All fields start null; used for setter-based construction.
     */
    public BUserIntegalDetailedBean() {
    }

    protected BUserIntegalDetailedBean(Parcel in) {
        // readValue returns the tagged Long or null; the cast fails only if some other type was
        // written at this slot.
        this.consumeScores = (Long) in.readValue(Long.class.getClassLoader());
        this.createdAt = in.readString();
        this.expiredAt = in.readString();
        this.subType = in.readString();
        this.subTypeDescr = in.readString();
        this.type = in.readString();
        this.typeDescr = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.remark = in.readString();
    }

    /**
     * The framework finds this by name to unparcel the class, and it lets lists of these be
     * rebuilt with createTypedArrayList.
     */
    public static final Creator<BUserIntegalDetailedBean> CREATOR = new Creator<BUserIntegalDetailedBean>() {
        @Override
        public BUserIntegalDetailedBean createFromParcel(Parcel source) {
            return new BUserIntegalDetailedBean(source);
        }

        @Override
        public BUserIntegalDetailedBean[] newArray(int size) {
            return new BUserIntegalDetailedBean[size];
        }
    };
}
