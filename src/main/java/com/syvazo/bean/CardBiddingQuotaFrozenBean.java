/*
 * Parcelable holder for eleven auction and quota values, read through getters and set through
 * setters. writeToParcel writes the fields in a fixed order, and both the protected constructor
 * (used by CREATOR) and readFromParcel read them back in exactly that order. Boxed Integer and
 * Long fields go through writeValue/readValue, so a null value survives the round trip.
 */
package com.syvazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardBiddingQuotaFrozenBean implements Parcelable {
 private String id;
 private String picUrl;
 private String auctionName;
 private String auctionId;
 private String auctionNo;
 /**
  * Boxed, so it can be null; that is why it is parcelled with writeValue rather than writeInt.
  */
 private Integer auctionType;
 /**
  * Boxed Long that may be null; parcelled through writeValue/readValue like the Integer fields.
  */
 private Long quota;
 /**
  * Kept as a String; this class never parses or interprets it.
  */
 private String isProxy;
 private String showRatingAgency;
 /**
  * Stored as an unparsed String; no date handling happens here.
  */
 private String endTime;
 private Integer status;

 /**
  * Leaves every field null until setters or readFromParcel fill them.
  */
 public CardBiddingQuotaFrozenBean() {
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

 public Integer getAuctionType() {
  return auctionType;
 }

 public String getEndTime() {
  return endTime;
 }

 public String getId() {
  return id;
 }

 public String getIsProxy() {
  return isProxy;
 }

 public String getPicUrl() {
  return picUrl;
 }

 public Long getQuota() {
  return quota;
 }

 public String getShowRatingAgency() {
  return showRatingAgency;
 }

 public Integer getStatus() {
  return status;
 }

 /**
  * Overwrites all eleven fields from the parcel, in the same order writeToParcel uses. Reordering,
  * adding or removing a field must be mirrored here, in writeToParcel and in the Parcel
  * constructor, or later values will be read into the wrong fields.
  */
 public void readFromParcel(Parcel in) {
  id = in.readString();
  picUrl = in.readString();
  auctionName = in.readString();
  auctionId = in.readString();
  auctionNo = in.readString();
  // readValue returns whatever writeValue stored, including null, and the cast restores the boxed
  // type.
  auctionType = (Integer) in.readValue(Integer.class.getClassLoader());
  quota = (Long) in.readValue(Long.class.getClassLoader());
  isProxy = in.readString();
  showRatingAgency = in.readString();
  endTime = in.readString();
  status = (Integer) in.readValue(Integer.class.getClassLoader());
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

 public void setAuctionType(Integer auctionType) {
  this.auctionType = auctionType;
 }

 public void setEndTime(String endTime) {
  this.endTime = endTime;
 }

 public void setId(String id) {
  this.id = id;
 }

 public void setIsProxy(String isProxy) {
  this.isProxy = isProxy;
 }

 public void setPicUrl(String picUrl) {
  this.picUrl = picUrl;
 }

 public void setQuota(Long quota) {
  this.quota = quota;
 }

 public void setShowRatingAgency(String showRatingAgency) {
  this.showRatingAgency = showRatingAgency;
 }

 public void setStatus(Integer status) {
  this.status = status;
 }

 @Override
 public int describeContents() {
  // Returns 0 because no field holds a file descriptor.
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeString(this.id);
  dest.writeString(this.picUrl);
  dest.writeString(this.auctionName);
  dest.writeString(this.auctionId);
  dest.writeString(this.auctionNo);
  dest.writeValue(this.auctionType);
  dest.writeValue(this.quota);
  dest.writeString(this.isProxy);
  dest.writeString(this.showRatingAgency);
  dest.writeString(this.endTime);
  dest.writeValue(this.status);
 }

 /**
  * Mirrors readFromParcel field for field; CREATOR uses it to rebuild instances.
  */
 protected CardBiddingQuotaFrozenBean(Parcel in) {
  this.id = in.readString();
  this.picUrl = in.readString();
  this.auctionName = in.readString();
  this.auctionId = in.readString();
  this.auctionNo = in.readString();
  this.auctionType = (Integer) in.readValue(Integer.class.getClassLoader());
  this.quota = (Long) in.readValue(Long.class.getClassLoader());
  this.isProxy = in.readString();
  this.showRatingAgency = in.readString();
  this.endTime = in.readString();
  this.status = (Integer) in.readValue(Integer.class.getClassLoader());
 }

 /**
  * Android requires this static field for unparcelling; newArray returns an array whose slots are
  * all null.
  */
 public static final Creator<CardBiddingQuotaFrozenBean> CREATOR = new Creator<CardBiddingQuotaFrozenBean>() {
  @Override
  public CardBiddingQuotaFrozenBean createFromParcel(Parcel source) {
   return new CardBiddingQuotaFrozenBean(source);
  }

  @Override
  public CardBiddingQuotaFrozenBean[] newArray(int size) {
   return new CardBiddingQuotaFrozenBean[size];
  }
 };
}
