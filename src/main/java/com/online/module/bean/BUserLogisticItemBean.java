/*
 * Carries one logistics record, its per-product lines and an auctions summary, and serialises it
 * to and from an Android Parcel. Text fields go through writeString/readString, nullable numbers
 * and flags through writeValue/readValue, the product list through writeTypedList, and the
 * auctions summary through writeParcelable. The field order in writeToParcel is repeated twice on
 * the reading side: once in readFromParcel, which refills an existing instance, and once in the
 * Parcel constructor used by CREATOR. All three must list the same fields in the same order, with
 * matching calls.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserLogisticItemBean implements Parcelable {

    private String code;
    private String businessCode;
    private String message;
    private String logisticId;
    private String shipmentId;
    /**
     * Numbers and flags are boxed so that a missing value stays null instead of defaulting to zero
     * or false. writeValue and readValue preserve that null across a Parcel.
     */
    private Integer totalLines;
    private Integer totalQty;
    private Integer type;
    private Double keepFee;
    private Double keepPrice;
    private String createdAt;
    private String bookingDate;
    /**
     * Held as a String here, while BUserLogisticItemResponse keeps its businessCode as an Integer.
     */
    private String bookingDay;
    private String remark;
    private Double totalPrice;
    private String userName;
    private String address;
    private String addressFull;
    private String receivedAt;
    private String logisticTypeName;
    private String mobile;
    /**
     * Long rather than Integer, so the reader must cast readValue to Long. A Long written and then
     * cast to Integer would throw ClassCastException.
     */
    private Long consumeScore;
    private String logisticsStatus;
    private String logisticsStatusName;
    private String remindAt;
    /**
     * Product lines. A null list survives a round trip as null, while an empty list comes back as
     * an empty ArrayList.
     */
    private List<BUserLogisticProductBean> details;
    /**
     * Nested parcelable written with its class name, so the reader can rebuild it or return null.
     */
    private BUserLogisticAuctionsBean auctions;
    private Boolean remind;
    private Boolean confirmReceipt;
    private Boolean logisticInfo;
    private Boolean cancelDeliver;
    private Integer remindCount;
    private Double couponAmount;
    private Double packetsAmount;
    private String sendAt;
    /**
     * Unlike the Double fee fields, this is a String, so it is written with writeString and not
     * writeValue.
     */
    private String postage;
    private Double storageFee;
    private String status;
    private String statusName;
    private Double auctionsTotalPrice;
    private String statusRemarks;
    private Integer refundCount;
    private Double refundTotalAmount;
    /**
     * Last field in the stream. A field appended after it in all three parcel methods moves no
     * earlier slot.
     */
    private Double certFee;

    public String getAddress() {
        return address;
    }

    public String getAddressFull() {
        return addressFull;
    }

    public BUserLogisticAuctionsBean getAuctions() {
        return auctions;
    }

    public Double getAuctionsTotalPrice() {
        return auctionsTotalPrice;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingDay() {
        return bookingDay;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Boolean getCancelDeliver() {
        return cancelDeliver;
    }

    public Double getCertFee() {
        return certFee;
    }

    public String getCode() {
        return code;
    }

    public Boolean getConfirmReceipt() {
        return confirmReceipt;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this bean's content.
     */
    public List<BUserLogisticProductBean> getDetails() {
        return details;
    }

    public Double getKeepFee() {
        return keepFee;
    }

    public Double getKeepPrice() {
        return keepPrice;
    }

    public String getLogisticId() {
        return logisticId;
    }

    public Boolean getLogisticInfo() {
        return logisticInfo;
    }

    public String getLogisticTypeName() {
        return logisticTypeName;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getLogisticsStatusName() {
        return logisticsStatusName;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public Double getPacketsAmount() {
        return packetsAmount;
    }

    public String getPostage() {
        return postage;
    }

    public String getReceivedAt() {
        return receivedAt;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public Double getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getRemind() {
        return remind;
    }

    public String getRemindAt() {
        return remindAt;
    }

    public Integer getRemindCount() {
        return remindCount;
    }

    public String getSendAt() {
        return sendAt;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusRemarks() {
        return statusRemarks;
    }

    public Double getStorageFee() {
        return storageFee;
    }

    public Integer getTotalLines() {
        return totalLines;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public Integer getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public void setAuctions(BUserLogisticAuctionsBean auctions) {
        this.auctions = auctions;
    }

    public void setAuctionsTotalPrice(Double auctionsTotalPrice) {
        this.auctionsTotalPrice = auctionsTotalPrice;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCancelDeliver(Boolean cancelDeliver) {
        this.cancelDeliver = cancelDeliver;
    }

    public void setCertFee(Double certFee) {
        this.certFee = certFee;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmReceipt(Boolean confirmReceipt) {
        this.confirmReceipt = confirmReceipt;
    }

    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetails(List<BUserLogisticProductBean> details) {
        this.details = details;
    }

    public void setKeepFee(Double keepFee) {
        this.keepFee = keepFee;
    }

    public void setKeepPrice(Double keepPrice) {
        this.keepPrice = keepPrice;
    }

    public void setLogisticId(String logisticId) {
        this.logisticId = logisticId;
    }

    public void setLogisticInfo(Boolean logisticInfo) {
        this.logisticInfo = logisticInfo;
    }

    public void setLogisticTypeName(String logisticTypeName) {
        this.logisticTypeName = logisticTypeName;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setLogisticsStatusName(String logisticsStatusName) {
        this.logisticsStatusName = logisticsStatusName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPacketsAmount(Double packetsAmount) {
        this.packetsAmount = packetsAmount;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setReceivedAt(String receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }

    public void setRefundTotalAmount(Double refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemind(Boolean remind) {
        this.remind = remind;
    }

    public void setRemindAt(String remindAt) {
        this.remindAt = remindAt;
    }

    public void setRemindCount(Integer remindCount) {
        this.remindCount = remindCount;
    }

    public void setSendAt(String sendAt) {
        this.sendAt = sendAt;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusRemarks(String statusRemarks) {
        this.statusRemarks = statusRemarks;
    }

    public void setStorageFee(Double storageFee) {
        this.storageFee = storageFee;
    }

    public void setTotalLines(Integer totalLines) {
        this.totalLines = totalLines;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract: readFromParcel and the Parcel constructor read these slots
        // by position, with no field names in the stream. Inserting a field here without inserting
        // it at the same spot in both readers shifts every later slot.
        dest.writeString(this.code);
        dest.writeString(this.businessCode);
        dest.writeString(this.message);
        dest.writeString(this.logisticId);
        dest.writeString(this.shipmentId);
        // writeValue writes a type tag before the value, and a null tag for null, which is what
        // lets the boxed Integer, Long, Double and Boolean fields stay nullable. For example,
        // totalLines = 5 is written as the integer tag then 5, and totalLines = null as the null
        // tag alone.
        dest.writeValue(this.totalLines);
        dest.writeValue(this.totalQty);
        dest.writeValue(this.type);
        dest.writeValue(this.keepFee);
        dest.writeValue(this.keepPrice);
        dest.writeString(this.createdAt);
        dest.writeString(this.bookingDate);
        dest.writeString(this.bookingDay);
        dest.writeString(this.remark);
        dest.writeValue(this.totalPrice);
        dest.writeString(this.userName);
        dest.writeString(this.address);
        dest.writeString(this.addressFull);
        dest.writeString(this.receivedAt);
        dest.writeString(this.logisticTypeName);
        dest.writeString(this.mobile);
        dest.writeValue(this.consumeScore);
        dest.writeString(this.logisticsStatus);
        dest.writeString(this.logisticsStatusName);
        dest.writeString(this.remindAt);
        // Writes the element count, or -1 for a null list. It then writes each element through its
        // own writeToParcel, with a marker for null entries.
        dest.writeTypedList(this.details);
        // Written after the product list and before the Boolean flags; both readers must take it
        // in the same position.
        dest.writeParcelable(this.auctions, flags);
        // The four Boolean flags are consecutive slots. Swapping two of them here would swap their
        // values on read with no error, because all four carry the same type tag.
        dest.writeValue(this.remind);
        dest.writeValue(this.confirmReceipt);
        dest.writeValue(this.logisticInfo);
        dest.writeValue(this.cancelDeliver);
        dest.writeValue(this.remindCount);
        dest.writeValue(this.couponAmount);
        dest.writeValue(this.packetsAmount);
        // sendAt and postage are plain strings between two runs of writeValue calls. Writing them
        // with writeValue instead would add a tag that the readString calls do not expect.
        dest.writeString(this.sendAt);
        dest.writeString(this.postage);
        dest.writeValue(this.storageFee);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeValue(this.auctionsTotalPrice);
        dest.writeString(this.statusRemarks);
        dest.writeValue(this.refundCount);
        dest.writeValue(this.refundTotalAmount);
        // Last slot written; both readers also end with certFee.
        dest.writeValue(this.certFee);
    }

    /**
     * Refills this existing instance from a Parcel, overwriting every field, and must stay
     * line-for-line identical to the Parcel constructor. It assumes the Parcel is positioned at
     * the start of data that writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.businessCode = source.readString();
        this.message = source.readString();
        this.logisticId = source.readString();
        this.shipmentId = source.readString();
        // readValue returns the object identified by the stored tag. The cast to Integer throws
        // ClassCastException if the slot actually holds another type, which is the usual symptom
        // of write and read orders drifting apart. A null tag yields null, and the cast passes.
        this.totalLines = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalQty = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        // Two Double slots in a row, keepFee then keepPrice. Because both have the same type, a
        // swap here would go unnoticed.
        this.keepFee = (Double) source.readValue(Double.class.getClassLoader());
        this.keepPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.createdAt = source.readString();
        this.bookingDate = source.readString();
        this.bookingDay = source.readString();
        this.remark = source.readString();
        this.totalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.userName = source.readString();
        this.address = source.readString();
        this.addressFull = source.readString();
        this.receivedAt = source.readString();
        this.logisticTypeName = source.readString();
        this.mobile = source.readString();
        // consumeScore is the only Long field, so this is the only place where the cast must be
        // Long.
        this.consumeScore = (Long) source.readValue(Long.class.getClassLoader());
        this.logisticsStatus = source.readString();
        this.logisticsStatusName = source.readString();
        this.remindAt = source.readString();
        // Uses the product bean's CREATOR to rebuild each element. A stored count of -1 gives a
        // null list, so callers of getDetails must handle null.
        this.details = source.createTypedArrayList(BUserLogisticProductBean.CREATOR);
        // Resolves the stored class name with this class loader. A null written by writeToParcel
        // reads back as null.
        this.auctions = source.readParcelable(BUserLogisticAuctionsBean.class.getClassLoader());
        // Boolean flags read as null when nothing was set, so a caller unboxing getRemind() and
        // the similar getters into boolean must check for null first.
        this.remind = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.confirmReceipt = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.logisticInfo = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.cancelDeliver = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.remindCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.couponAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.packetsAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.sendAt = source.readString();
        this.postage = source.readString();
        this.storageFee = (Double) source.readValue(Double.class.getClassLoader());
        this.status = source.readString();
        this.statusName = source.readString();
        this.auctionsTotalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.statusRemarks = source.readString();
        this.refundCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.refundTotalAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.certFee = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * Leaves every field null; values then come from the setters or from readFromParcel.
     */
    public BUserLogisticItemBean() {
    }

    /**
     * Used by CREATOR. It reads the same slots in the same order as readFromParcel, so a change to
     * the field list needs edits here, in readFromParcel and in writeToParcel.
     */
    protected BUserLogisticItemBean(Parcel in) {
        this.code = in.readString();
        this.businessCode = in.readString();
        this.message = in.readString();
        this.logisticId = in.readString();
        this.shipmentId = in.readString();
        this.totalLines = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.keepFee = (Double) in.readValue(Double.class.getClassLoader());
        this.keepPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.createdAt = in.readString();
        this.bookingDate = in.readString();
        this.bookingDay = in.readString();
        this.remark = in.readString();
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.userName = in.readString();
        this.address = in.readString();
        this.addressFull = in.readString();
        this.receivedAt = in.readString();
        this.logisticTypeName = in.readString();
        this.mobile = in.readString();
        this.consumeScore = (Long) in.readValue(Long.class.getClassLoader());
        this.logisticsStatus = in.readString();
        this.logisticsStatusName = in.readString();
        this.remindAt = in.readString();
        // Same element handling as in readFromParcel: -1 becomes a null list, and each entry is
        // built by the product bean's CREATOR.
        this.details = in.createTypedArrayList(BUserLogisticProductBean.CREATOR);
        this.auctions = in.readParcelable(BUserLogisticAuctionsBean.class.getClassLoader());
        this.remind = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.confirmReceipt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.logisticInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cancelDeliver = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.remindCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.packetsAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.sendAt = in.readString();
        this.postage = in.readString();
        this.storageFee = (Double) in.readValue(Double.class.getClassLoader());
        this.status = in.readString();
        this.statusName = in.readString();
        this.auctionsTotalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.statusRemarks = in.readString();
        this.refundCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refundTotalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.certFee = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * The framework looks up this static field by name to unparcel instances. newArray supplies
     * typed arrays of null slots for bulk reads.
     */
    public static final Creator<BUserLogisticItemBean> CREATOR = new Creator<BUserLogisticItemBean>() {
        @Override
        public BUserLogisticItemBean createFromParcel(Parcel source) {
            return new BUserLogisticItemBean(source);
        }

        @Override
        public BUserLogisticItemBean[] newArray(int size) {
            return new BUserLogisticItemBean[size];
        }
    };
}
