/*
 * Holds one dated record for a user: status, counts, amounts, company contact details, work time,
 * pay and logistic type, plus a list of per-auction lines. It is filled through setters or rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor walk the fields in the same order,
 * ending with the typed list, whose elements use BUserComePayListDetailBean's own Parcel layout.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserComePayDetailBean implements Parcelable {

    /***:
     {
     "id": "5b7713ded5be87037fa7ce1d",
     "userId": "5b72712b0221665f499edbc9",
     "bookingAt": "2018-10-01",
     "dateText": "周二",
     "status": 1,
     "auctionsCount": 1,
     "amount": 324,
     "totalAmount": 565,
     "workTime": "1121",
     "payType": 1,
     "logisticType": 1,
     "auctionList": [
     {
     "auctionId": "5b772b050221667967f8619d",
     "auctionName": "女装凉T",
     "auctionNo": "JP56140",
     "endDate": "2018-09-01",
     "characterName": "SQ913",
     "exitBan": 1,
     "totalAmount": 565,
     "from": "真丝",
     "picPath": "1534915299152.jpg"
     }
     ]
     }
     */
    private String id;
    private String userId;
    private String bookingAt;
    private String dateText;
    /**
     * The boxed numbers here are written with writeValue, which stores a type tag before the value
     * and handles null itself, so no presence byte is needed.
     */
    private Integer status;
    private Integer auctionsCount;
    private Double amount;
    private Double totalAmount;
    private String companyAddress;
    private String companyName;
    private String companyTel;
    private String workTime;
    private String payType;
    private String logisticType;

    /**
     * Each element is a BUserComePayListDetailBean; the Parcel code relies on that type's CREATOR
     * to rebuild the list.
     */
    private List<BUserComePayListDetailBean> auctionList;

    /**
     * Leaves every field null, auctionList included. Callers that read the list or the boxed
     * numbers must allow for null until the setters run.
     */
    public BUserComePayDetailBean() {
    }

    public Double getAmount() {
        return amount;
    }

    public List<BUserComePayListDetailBean> getAuctionList() {
        return auctionList;
    }

    public Integer getAuctionsCount() {
        return auctionsCount;
    }

    public String getBookingAt() {
        return bookingAt;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getDateText() {
        return dateText;
    }

    public String getId() {
        return id;
    }

    public String getLogisticType() {
        return logisticType;
    }

    public String getPayType() {
        return payType;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAuctionList(List<BUserComePayListDetailBean> auctionList) {
        this.auctionList = auctionList;
    }

    public void setAuctionsCount(Integer auctionsCount) {
        this.auctionsCount = auctionsCount;
    }

    public void setBookingAt(String bookingAt) {
        this.bookingAt = bookingAt;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticType(String logisticType) {
        this.logisticType = logisticType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.bookingAt);
        dest.writeString(this.dateText);
        // writeValue tags each boxed number with its type, so a null status is written as a null
        // tag and read back as null. For example, amount 324.0 is written as a Double tag followed
        // by 324.0.
        dest.writeValue(this.status);
        dest.writeValue(this.auctionsCount);
        dest.writeValue(this.amount);
        dest.writeValue(this.totalAmount);
        dest.writeString(this.companyAddress);
        dest.writeString(this.companyName);
        dest.writeString(this.companyTel);
        dest.writeString(this.workTime);
        dest.writeString(this.payType);
        dest.writeString(this.logisticType);
        // writeTypedList writes the element count, then each element through its own
        // writeToParcel. A null list is written as count -1.
        dest.writeTypedList(this.auctionList);
    }


    /**
     * Reads in the same order writeToParcel wrote; a field added on one side only would shift
     * every later read.
     */
    protected BUserComePayDetailBean(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.bookingAt = in.readString();
        this.dateText = in.readString();
        // readValue returns Object, so each cast must match the type that writeValue stored for
        // that position.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.companyAddress = in.readString();
        this.companyName = in.readString();
        this.companyTel = in.readString();
        this.workTime = in.readString();
        this.payType = in.readString();
        this.logisticType = in.readString();
        // createTypedArrayList reads the count and rebuilds each element with the given CREATOR. A
        // count of -1 returns null, so a null list survives the round trip as null.
        this.auctionList = in.createTypedArrayList(BUserComePayListDetailBean.CREATOR);
    }

    public static final Creator<BUserComePayDetailBean> CREATOR = new Creator<BUserComePayDetailBean>() {
        @Override
        public BUserComePayDetailBean createFromParcel(Parcel source) {
            return new BUserComePayDetailBean(source);
        }

        @Override
        public BUserComePayDetailBean[] newArray(int size) {
            return new BUserComePayDetailBean[size];
        }
    };
}
