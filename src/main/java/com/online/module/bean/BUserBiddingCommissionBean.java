/*
 * Holds one auction-item record as the client sees it: identifiers, category, timing strings,
 * price, status strings, resale details and a checked flag. It is a Parcelable, so it can be
 * passed between Android components. Values arrive through the setters or from a Parcel.
 * writeToParcel writes every field in one fixed sequence, and both the protected constructor (used
 * by CREATOR) and readFromParcel read them back in that same sequence. That shared order is the
 * only thing tying the three methods together, so any field change has to be made identically in
 * all three.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are boxed types or Strings, so each can be null. Nulls are kept through parceling
 * because numbers and flags use writeValue and strings use writeString.
 */
public class BUserBiddingCommissionBean implements Parcelable {
    private Integer attention;

    private String auctionNo;

    private String auctionType;

    private Integer categoryId;

    private String categoryName;

    private String character;

    private String contractId;

    private String contractType;

    /**
     * endAt, startAt and previewAt are kept as plain strings. Nothing in this class parses,
     * compares or validates them, so their format is whatever the setter or the parcel supplied.
     */
    private String endAt;

    /**
     * id is a boxed Long; readers must cast the readValue result to Long, not Integer, or the cast
     * fails.
     */
    private Long id;

    private Integer isOneTrust;

    private String lageCategory;

    private String lastStatus;

    private String name;

    private Integer popularity;

    private String previewAt;

    /**
     * price is a Double, so it holds a binary floating-point approximation and can be null.
     */
    private Double price;

    private String  settlementStatus;

    private Integer specialId;

    private String startAt;

    private String status;

    private String tabType;

    private String picPath;
    // 再寄售信息
    private Boolean canReOnLine;

    private String settlementId;

    private String originalId;

    private String resaleAuction;

    /**
     * reason and cannotReSaleMsg are stored independently of canReOnLine. Nothing here keeps the
     * three consistent with each other.
     */
    private Integer reason;

    private String cannotReSaleMsg;

    private String videoUrl;

    /**
     * checked is parcelled like the other fields, as the last entry, so its state travels with the
     * object.
     */
    private Boolean checked;

    /**
     * Leaves every field null; callers populate the record through the setters.
     */
    public BUserBiddingCommissionBean() {
    }

    public Integer getAttention() {
        return attention;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public Boolean getCanReOnLine() {
        return canReOnLine;
    }

    public String getCannotReSaleMsg() {
        return cannotReSaleMsg;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCharacter() {
        return character;
    }

    /**
     * May return null. Using the result directly in a condition unboxes it and throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getChecked() {
        return checked;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractType() {
        return contractType;
    }

    public String getEndAt() {
        return endAt;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsOneTrust() {
        return isOneTrust;
    }

    public String getLageCategory() {
        return lageCategory;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public String getName() {
        return name;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getPicPath() {
        return picPath;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public String getPreviewAt() {
        return previewAt;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getReason() {
        return reason;
    }

    public String getResaleAuction() {
        return resaleAuction;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }

    public Integer getSpecialId() {
        return specialId;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTabType() {
        return tabType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Refills this existing instance from a parcel written by writeToParcel. Its reads must match
     * writeToParcel's order exactly and duplicate those in the protected constructor, so a change
     * to one must be copied into the other.
     */
    public void readFromParcel(Parcel source) {
        this.attention = (Integer) source.readValue(Integer.class.getClassLoader());
        this.auctionNo = source.readString();
        this.auctionType = source.readString();
        this.categoryId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.categoryName = source.readString();
        this.character = source.readString();
        this.contractId = source.readString();
        this.contractType = source.readString();
        this.endAt = source.readString();
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.isOneTrust = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lageCategory = source.readString();
        this.lastStatus = source.readString();
        this.name = source.readString();
        this.popularity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.previewAt = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.settlementStatus = source.readString();
        this.specialId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.startAt = source.readString();
        this.status = source.readString();
        this.tabType = source.readString();
        this.picPath = source.readString();
        // canReOnLine is read with readValue because writeToParcel wrote it with writeValue. The
        // two calls must stay paired at the same position.
        this.canReOnLine = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.settlementId = source.readString();
        this.originalId = source.readString();
        this.resaleAuction = source.readString();
        this.reason = (Integer) source.readValue(Integer.class.getClassLoader());
        this.cannotReSaleMsg = source.readString();
        this.videoUrl = source.readString();
        // checked is the final entry; a field appended later must go after it in all three
        // methods.
        this.checked = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setCanReOnLine(Boolean canReOnLine) {
        this.canReOnLine = canReOnLine;
    }

    public void setCannotReSaleMsg(String cannotReSaleMsg) {
        this.cannotReSaleMsg = cannotReSaleMsg;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    /**
     * Stores the flag as given. Null is allowed and is distinct from false after a parcel round
     * trip.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsOneTrust(Integer isOneTrust) {
        this.isOneTrust = isOneTrust;
    }

    public void setLageCategory(String lageCategory) {
        this.lageCategory = lageCategory;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPreviewAt(String previewAt) {
        this.previewAt = previewAt;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }

    public void setResaleAuction(String resaleAuction) {
        this.resaleAuction = resaleAuction;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public void setSpecialId(Integer specialId) {
        this.specialId = specialId;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The write order here defines the parcel layout. Example: swapping status and tabType in only
     * one reader would silently exchange the two strings, since both are Strings and no cast would
     * fail. Writing a field with or without the this prefix refers to the same field.
     */
    @Override
    public void writeToParcel(Parcel dest, int paramInt) {
        dest.writeValue(this.attention);
        dest.writeString(auctionNo);
        dest.writeString(this.auctionType);
        dest.writeValue(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.character);
        dest.writeString(contractId);
        dest.writeString(this.contractType);
        dest.writeString(this.endAt);
        // writeValue tags the Long with its type, so readValue returns a Long, or null when id was
        // never set.
        dest.writeValue(this.id);
        dest.writeValue(this.isOneTrust);
        dest.writeString(this.lageCategory);
        dest.writeString(lastStatus);
        dest.writeString(this.name);
        dest.writeValue(this.popularity);
        dest.writeString(this.previewAt);
        dest.writeValue(this.price);
        dest.writeString(settlementStatus);
        dest.writeValue(this.specialId);
        dest.writeString(this.startAt);
        // status is written without the this prefix, but it is the same field the readers fill at
        // this position.
        dest.writeString(status);
        dest.writeString(this.tabType);
        dest.writeString(this.picPath);
        dest.writeValue(this.canReOnLine);
        dest.writeString(this.settlementId);
        dest.writeString(originalId);
        dest.writeString(this.resaleAuction);
        dest.writeValue(this.reason);
        dest.writeString(this.cannotReSaleMsg);
        dest.writeString(this.videoUrl);
        // Last write, matching the last read in both readers.
        dest.writeValue(this.checked);
    }

    /**
     * Invoked by CREATOR to rebuild an instance from a parcel. Its sequence must match
     * writeToParcel and readFromParcel field for field.
     */
    protected BUserBiddingCommissionBean(Parcel in) {
        this.attention = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionNo = in.readString();
        this.auctionType = in.readString();
        this.categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryName = in.readString();
        this.character = in.readString();
        this.contractId = in.readString();
        this.contractType = in.readString();
        this.endAt = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.isOneTrust = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lageCategory = in.readString();
        this.lastStatus = in.readString();
        this.name = in.readString();
        this.popularity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.previewAt = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.settlementStatus = in.readString();
        this.specialId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startAt = in.readString();
        this.status = in.readString();
        this.tabType = in.readString();
        this.picPath = in.readString();
        this.canReOnLine = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.settlementId = in.readString();
        this.originalId = in.readString();
        this.resaleAuction = in.readString();
        this.reason = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cannotReSaleMsg = in.readString();
        this.videoUrl = in.readString();
        this.checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its exact name through reflection when
     * unparcelling, so it must keep this name and these modifiers.
     */
    public static final Creator<BUserBiddingCommissionBean> CREATOR = new Creator<BUserBiddingCommissionBean>() {
        @Override
        public BUserBiddingCommissionBean createFromParcel(Parcel source) {
            return new BUserBiddingCommissionBean(source);
        }

        @Override
        public BUserBiddingCommissionBean[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it when
            // unparcelling arrays of this type.
            return new BUserBiddingCommissionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors, which fits fields that
        // are only numbers, flags and strings.
        return 0;
    }

}
