/*
 * Parcelable bundle of the parameters for submitting payment of one or more orders: order and lot
 * id strings, totals and counts, deposit and delivery choices, score, coupon and gift details, pay
 * type and password, and a nested PayAndExpressMethod. It lets the whole set travel between
 * Android components inside a Parcel. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the same thirty-two fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor. Every field also has a plain getter and setter.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 各类型支付订单的提交的参数信息
 */
public class PayAndExpressBean implements Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The constructor and readFromParcel read values back only
        // by position, so adding, removing or reordering a field means making the same change in
        // all three methods. Otherwise every later field is read from the wrong slot, and a cast
        // such as (Double) throws ClassCastException.
        dest.writeString(this.orderIds);
        dest.writeString(this.bplusOrderIds);
        // Boxed fields go through writeValue, which writes a type tag before the value and accepts
        // null, so a null Double, Integer, Boolean or Long comes back as null. writeDouble or
        // writeInt would unbox a null first and throw NullPointerException.
        dest.writeValue(this.useInvestmentPrice);
        dest.writeString(this.investmentId);
        dest.writeValue(this.allTotalPrice);
        dest.writeValue(this.idsType);
        dest.writeValue(this.isExitBan);
        dest.writeValue(this.notExitBanCount);
        dest.writeString(this.auctionIds);
        dest.writeValue(this.total);
        // The nested Parcelable is written with its class name and the same flags; a null
        // reference is written as null and read back as null.
        dest.writeParcelable(this.payAndExpressMethod, flags);
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.uTotalPrice);
        dest.writeValue(this.mOrderTotalCount);
        dest.writeValue(this.uOrderTotalCount);
        dest.writeString(this.isOnLineDeposit);
        dest.writeString(this.toDoorTime);
        dest.writeString(this.aMOrpM);
        dest.writeString(this.remarkxplain);
        dest.writeString(this.consignSelectedId);
        dest.writeValue(this.consumeScore);
        dest.writeString(this.fromActivity);
        dest.writeValue(this.isContain);
        dest.writeString(this.ticketType);
        dest.writeValue(this.payType);
        dest.writeValue(this.quantity);
        dest.writeString(this.activityId);
        dest.writeString(this.giftAuctionNo);
        dest.writeValue(this.giftNum);
        dest.writeString(this.payPwd);
        dest.writeString(this.certificateValue);
        dest.writeString(this.certCouponIds);
    }

    /**
     * Used by CREATOR. The field initializers run first and are then overwritten by each value
     * read, so a default survives only if the sender wrote that same value, and a null that was
     * written comes back as null.
     */
    protected PayAndExpressBean(Parcel in) {
        this.orderIds = in.readString();
        this.bplusOrderIds = in.readString();
        // readValue returns Object, so each boxed value is cast to the exact type that writeValue
        // recorded; reading a Double slot with an Integer cast would throw ClassCastException.
        this.useInvestmentPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.investmentId = in.readString();
        this.allTotalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.idsType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isExitBan = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.notExitBanCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionIds = in.readString();
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        // The nested object is rebuilt with PayAndExpressMethod's class loader through that
        // class's own CREATOR.
        this.payAndExpressMethod = in.readParcelable(PayAndExpressMethod.class.getClassLoader());
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.uTotalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.mOrderTotalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uOrderTotalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOnLineDeposit = in.readString();
        this.toDoorTime = in.readString();
        this.aMOrpM = in.readString();
        this.remarkxplain = in.readString();
        this.consignSelectedId = in.readString();
        // This must be a Long cast because writeValue tagged the value as a Long; for example,
        // 120L comes back as Long 120, and an Integer cast at this slot would fail.
        this.consumeScore = (Long) in.readValue(Long.class.getClassLoader());
        this.fromActivity = in.readString();
        this.isContain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ticketType = in.readString();
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityId = in.readString();
        this.giftAuctionNo = in.readString();
        this.giftNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payPwd = in.readString();
        this.certificateValue = in.readString();
        this.certCouponIds = in.readString();
    }

    /**
     * Makes the same reads in the same order as the constructor, but into an existing instance.
     * The parcel must sit where writeToParcel began, because nothing here checks or resets the
     * data position.
     */
    public void readFromParcel(Parcel source) {
        this.orderIds = source.readString();
        this.bplusOrderIds = source.readString();
        this.useInvestmentPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.investmentId = source.readString();
        this.allTotalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.idsType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isExitBan = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.notExitBanCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.auctionIds = source.readString();
        this.total = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payAndExpressMethod = source.readParcelable(PayAndExpressMethod.class.getClassLoader());
        this.totalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.uTotalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.mOrderTotalCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.uOrderTotalCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isOnLineDeposit = source.readString();
        this.toDoorTime = source.readString();
        this.aMOrpM = source.readString();
        this.remarkxplain = source.readString();
        this.consignSelectedId = source.readString();
        this.consumeScore = (Long) source.readValue(Long.class.getClassLoader());
        this.fromActivity = source.readString();
        this.isContain = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.ticketType = source.readString();
        this.payType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.quantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityId = source.readString();
        this.giftAuctionNo = source.readString();
        this.giftNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.payPwd = source.readString();
        this.certificateValue = source.readString();
        this.certCouponIds = source.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
     * so renaming it or changing its type breaks unparcelling.
     */
    public static final Parcelable.Creator<PayAndExpressBean> CREATOR = new Parcelable.Creator<PayAndExpressBean>() {
        @Override
        public PayAndExpressBean createFromParcel(Parcel source) {
            return new PayAndExpressBean(source);
        }

        @Override
        public PayAndExpressBean[] newArray(int size) {
            return new PayAndExpressBean[size];
        }
    };

    /**
     * Starting point for building the parameters with setters. Only useInvestmentPrice,
     * investmentId, consumeScore and payType have initial values; every other field starts null.
     */
    public PayAndExpressBean() {
    }

    private String orderIds;
    private String bplusOrderIds;
    /**
     * Initialized so that a newly built bean reports 0.0 here rather than null; a setter or a
     * parcel round trip can still replace it with null.
     */
    private Double useInvestmentPrice = 0d;
    private String investmentId = "";

    private Double allTotalPrice;

    private Integer idsType;
    private Boolean isExitBan;
    private Integer notExitBanCount;
    /**
     * Id groups such as orderIds, bplusOrderIds and auctionIds are single strings; this class
     * never splits or joins them.
     */
    private String auctionIds;

    private Integer total;
    private PayAndExpressMethod payAndExpressMethod;
    private Double totalPrice;
    private Double uTotalPrice;
    private Integer mOrderTotalCount;
    private Integer uOrderTotalCount;
    private String isOnLineDeposit;
    private String toDoorTime;
    private String aMOrpM;
    private String remarkxplain;
    private String consignSelectedId;
    /**
     * This is the only Long field, and in all three parcel methods it must stay paired with
     * writeValue and a Long cast.
     */
    private Long consumeScore = 0L;
    private String fromActivity;// 来源自活动
    private Boolean isContain;
    private String ticketType;
    /**
     * Starts at 0, so getPayType on a new bean returns 0 rather than null unless it is set to
     * null.
     */
    private Integer payType = 0;
    private Integer quantity;
    private String activityId;
    private String giftAuctionNo;// 赠品信息拍品编号
    private Integer giftNum;
    private String payPwd;
    private String certificateValue;
    private String certCouponIds;

    public String getActivityId() {
        return activityId;
    }

    /**
     * Returns the boxed Double, which may be null; unboxing it into a double would throw
     * NullPointerException.
     */
    public Double getAllTotalPrice() {
        return allTotalPrice;
    }

    public String getAuctionIds() {
        return auctionIds;
    }

    public String getBplusOrderIds() {
        return bplusOrderIds;
    }

    public String getCertCouponIds() {
        return certCouponIds;
    }

    public String getCertificateValue() {
        return certificateValue;
    }

    public String getConsignSelectedId() {
        return consignSelectedId;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    /**
     * The getter and setter for isContain drop the "is" prefix (getContain and setContain), and
     * getExitBan and setExitBan do the same for isExitBan.
     */
    public Boolean getContain() {
        return isContain;
    }

    public Boolean getExitBan() {
        return isExitBan;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public String getGiftAuctionNo() {
        return giftAuctionNo;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public Integer getIdsType() {
        return idsType;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getIsOnLineDeposit() {
        return isOnLineDeposit;
    }

    public Integer getNotExitBanCount() {
        return notExitBanCount;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public PayAndExpressMethod getPayAndExpressMethod() {
        return payAndExpressMethod;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRemarkxplain() {
        return remarkxplain;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getToDoorTime() {
        return toDoorTime;
    }

    public Integer getTotal() {
        return total;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getUseInvestmentPrice() {
        return useInvestmentPrice;
    }

    /**
     * Accessor names keep the field's lowercase first letter after get or set, as
     * getmOrderTotalCount and getuTotalPrice also do.
     */
    public String getaMOrpM() {
        return aMOrpM;
    }

    public Integer getmOrderTotalCount() {
        return mOrderTotalCount;
    }

    public Integer getuOrderTotalCount() {
        return uOrderTotalCount;
    }

    public Double getuTotalPrice() {
        return uTotalPrice;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAllTotalPrice(Double allTotalPrice) {
        this.allTotalPrice = allTotalPrice;
    }

    public void setAuctionIds(String auctionIds) {
        this.auctionIds = auctionIds;
    }

    public void setBplusOrderIds(String bplusOrderIds) {
        this.bplusOrderIds = bplusOrderIds;
    }

    public void setCertCouponIds(String certCouponIds) {
        this.certCouponIds = certCouponIds;
    }

    public void setCertificateValue(String certificateValue) {
        this.certificateValue = certificateValue;
    }

    public void setConsignSelectedId(String consignSelectedId) {
        this.consignSelectedId = consignSelectedId;
    }

    /**
     * Accepts null, which replaces the 0L default and is carried through parcelling as null.
     */
    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setContain(Boolean contain) {
        isContain = contain;
    }

    public void setExitBan(Boolean exitBan) {
        isExitBan = exitBan;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public void setGiftAuctionNo(String giftAuctionNo) {
        this.giftAuctionNo = giftAuctionNo;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public void setIdsType(Integer idsType) {
        this.idsType = idsType;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setIsOnLineDeposit(String isOnLineDeposit) {
        this.isOnLineDeposit = isOnLineDeposit;
    }

    public void setNotExitBanCount(Integer notExitBanCount) {
        this.notExitBanCount = notExitBanCount;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPayAndExpressMethod(PayAndExpressMethod payAndExpressMethod) {
        this.payAndExpressMethod = payAndExpressMethod;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRemarkxplain(String remarkxplain) {
        this.remarkxplain = remarkxplain;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setToDoorTime(String toDoorTime) {
        this.toDoorTime = toDoorTime;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUseInvestmentPrice(Double useInvestmentPrice) {
        this.useInvestmentPrice = useInvestmentPrice;
    }

    public void setaMOrpM(String aMOrpM) {
        this.aMOrpM = aMOrpM;
    }

    public void setmOrderTotalCount(Integer mOrderTotalCount) {
        this.mOrderTotalCount = mOrderTotalCount;
    }

    public void setuOrderTotalCount(Integer uOrderTotalCount) {
        this.uOrderTotalCount = uOrderTotalCount;
    }

    public void setuTotalPrice(Double uTotalPrice) {
        this.uTotalPrice = uTotalPrice;
    }
}
