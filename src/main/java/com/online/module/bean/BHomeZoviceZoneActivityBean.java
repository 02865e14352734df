/*
 * Holds one activity entry for Android to pass in a Parcel. It carries the activity's name and
 * time window; the auction, special and category it belongs to; gift, price and limit settings;
 * creation and update fields; and eligibility details such as canJoin with refuseMsg. Callers fill
 * it through setters. Android rebuilds copies through CREATOR, which hands the Parcel to the
 * protected constructor. writeToParcel and that constructor list all 31 fields in one shared
 * order, and a Parcel has no field names, so the two must change together.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BHomeZoviceZoneActivityBean implements Parcelable {

    private String id;
    private String activityName;
    /**
     * startTime and endTime are kept as the strings received; nothing here parses or compares
     * them.
     */
    private String startTime;
    private String endTime;
    private String auctionId;
    private String auctionName;
    private String auctionNo;
    private String auctionPicUrl;
    private String specialId;
    private String specialName;
    private String categoryId;
    private String categoryName;
    /**
     * Boxed, so a code that was never set stays null instead of defaulting to 0. The same holds
     * for limitCount, groupId, channel, productCount, quantity and buyType.
     */
    private Integer giftType;
    /**
     * price and productPrice are stored separately; this class never derives one from the other.
     */
    private Double price;
    private Integer limitCount;
    private Integer groupId;
    private String groupName;
    private String type;
    private String ruleDescr;
    private String createdAt;
    private String createdUser;
    private String updatedAt;
    private String updatedUser;
    private Integer channel;
    private String attrUnits;
    private Integer productCount;
    /**
     * Boxed Boolean with three states: true, false, and null when unset. Testing it directly in an
     * if unboxes it and throws NullPointerException when it is null.
     */
    private Boolean canJoin;
    /**
     * Free text carried next to canJoin; this class does not link the two fields.
     */
    private String refuseMsg;
    private Double productPrice;
    private Integer quantity;
    private Integer buyType;

    /**
     * Creates an empty instance with every field null, to be filled through setters.
     */
    public BHomeZoviceZoneActivityBean() {
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionPicUrl() {
        return auctionPicUrl;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public Boolean getCanJoin() {
        return canJoin;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getChannel() {
        return channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRefuseMsg() {
        return refuseMsg;
    }

    public String getRuleDescr() {
        return ruleDescr;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionPicUrl(String auctionPicUrl) {
        this.auctionPicUrl = auctionPicUrl;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public void setCanJoin(Boolean canJoin) {
        this.canJoin = canJoin;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRefuseMsg(String refuseMsg) {
        this.refuseMsg = refuseMsg;
    }

    public void setRuleDescr(String ruleDescr) {
        this.ruleDescr = ruleDescr;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * Android calls createFromParcel to rebuild an entry, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<BHomeZoviceZoneActivityBean> CREATOR = new Creator<BHomeZoviceZoneActivityBean>() {
        @Override
        public BHomeZoviceZoneActivityBean createFromParcel(Parcel in) {
            return new BHomeZoviceZoneActivityBean(in);
        }

        @Override
        public BHomeZoviceZoneActivityBean[] newArray(int size) {
            return new BHomeZoviceZoneActivityBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write sequence is the format. Position n here must be read at position n in the
        // Parcel constructor, with writeString paired with readString and writeValue paired with
        // readValue.
        parcel.writeString(this.id);
        parcel.writeString(this.activityName);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.auctionId);
        parcel.writeString(this.auctionName);
        parcel.writeString(this.auctionNo);
        parcel.writeString(this.auctionPicUrl);
        parcel.writeString(this.specialId);
        parcel.writeString(this.specialName);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.categoryName);
        // writeValue tags each boxed number with its type so a null survives. Reading this slot
        // with readInt instead would misread the tag and shift every later field.
        parcel.writeValue(this.giftType);
        parcel.writeValue(this.price);
        parcel.writeValue(this.limitCount);
        parcel.writeValue(this.groupId);
        parcel.writeString(this.groupName);
        parcel.writeString(this.type);
        parcel.writeString(this.ruleDescr);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.createdUser);
        parcel.writeString(this.updatedAt);
        parcel.writeString(this.updatedUser);
        // channel sits between updatedUser and attrUnits in both methods. Moving it on one side
        // only would put every later value into the wrong field.
        parcel.writeValue(this.channel);
        parcel.writeString(this.attrUnits);
        parcel.writeValue(this.productCount);
        // The Boolean also goes through writeValue, so a null canJoin comes back as null.
        parcel.writeValue(this.canJoin);
        parcel.writeString(this.refuseMsg);
        parcel.writeValue(this.productPrice);
        parcel.writeValue(this.quantity);
        parcel.writeValue(this.buyType);
    }

    /**
     * Reads in exactly the order of writeToParcel. For example, the twelfth readString fills
     * categoryName because the twelfth write was categoryName.
     */
    protected BHomeZoviceZoneActivityBean(Parcel in) {
        this.id = in.readString();
        this.activityName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.auctionId = in.readString();
        this.auctionName = in.readString();
        this.auctionNo = in.readString();
        this.auctionPicUrl = in.readString();
        this.specialId = in.readString();
        this.specialName = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        // Each readValue gets the class loader of its boxed type, and the cast expects that same
        // type at this position. If a different type was written here, the cast throws
        // ClassCastException.
        this.giftType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.limitCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupName = in.readString();
        this.type = in.readString();
        this.ruleDescr = in.readString();
        this.createdAt = in.readString();
        this.createdUser = in.readString();
        this.updatedAt = in.readString();
        this.updatedUser = in.readString();
        this.channel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrUnits = in.readString();
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Null if null was written, so canJoin keeps its three states across the Parcel.
        this.canJoin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.refuseMsg = in.readString();
        this.productPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyType = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
