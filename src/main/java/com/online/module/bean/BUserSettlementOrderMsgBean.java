/*
 * Holds one order row of a settlement: ids, auction details, fee and amount figures as Doubles,
 * counts as Integers, two Boolean flags and date strings, and parcels all thirty-two fields. Every
 * numeric and Boolean field is boxed, so each can be null, and the parcel code keeps that null.
 * writeToParcel and the protected constructor walk the fields in declaration order, Strings
 * through writeString and readString, boxed values through writeValue and readValue, and the two
 * sequences must stay identical. The no-arg constructor and setters build an instance; CREATOR
 * rebuilds one from a Parcel.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单信息
 *
 * */
public class BUserSettlementOrderMsgBean implements Parcelable {

    //主键ID
    private String id;
    //订单ID
    private String orderId;
    //固定佣金
    private Double acCharge;
    //仓储费
    private Double acCustody;
    //定金
    private Double acInital;
    //保险费
    private Double acInsure;
    //超出金额佣金
    private Double acOnload;
    //协议佣金
    private Double agreementChargeFee;
    //拍品ID
    private String auctionId;
    //拍品名称
    private String auctionName;
    //拍品编号
    private String auctionNo;
    //拍品数量
    private Integer quantity;
    //拍品状态
    private String auctionStatus;
    //拍品特征
    private String character;

    /**
     * Boolean flag reached through getNoPay and setNoPay rather than accessors named after the
     * field; it may be null, so callers that unbox it must check first.
     */
    private Boolean isNoPay;
    //信用积分佣金
    private Double onloadYocoinNum;
    //该笔款项拍卖成交总金额
    private Double payTotal;

    //拍品缩略图
    private String picPath;
    //竞拍服务费
    private Double returnServiceFee;
    //信用积分
    private Integer scores;
    //统计结款主表ID
    private String settlementId;
    //拍品showtime
    private String showTime;
    //结算状态编码
    private String status;
    //拍品固定佣金
    private Double totalAmount;
    //用信用分
    private Boolean useOnloadPackage;
    //创建时间
    private String createdAt;
    //拍品最高结算日期
    private String fCheckDate;
    //信用积分节约金额
    private Double deductionAmount;
    //差旅费
    private Double ortherFee;
    //超出金额免佣
    private Double onloadFeeFree;
    //成交价
    private Double endPrice;
    //高价订单总金额
    private Double orderAmount;

    /**
     * Getters hand back the stored boxed object as is; no field has a default, so any figure
     * absent from the source returns null, and unboxing it, as in a double sum, throws
     * NullPointerException.
     */
    public Double getAcCharge() {
        return acCharge;
    }

    public Double getAcCustody() {
        return acCustody;
    }

    public Double getAcInital() {
        return acInital;
    }

    public Double getAcInsure() {
        return acInsure;
    }

    public Double getAcOnload() {
        return acOnload;
    }

    public Double getAgreementChargeFee() {
        return agreementChargeFee;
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

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public String getCharacter() {
        return character;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Double getEndPrice() {
        return endPrice;
    }

    public String getId() {
        return id;
    }

    public Boolean getNoPay() {
        return isNoPay;
    }

    public Double getOnloadFeeFree() {
        return onloadFeeFree;
    }

    public Double getOnloadYocoinNum() {
        return onloadYocoinNum;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getOrtherFee() {
        return ortherFee;
    }

    public Double getPayTotal() {
        return payTotal;
    }

    public String getPicPath() {
        return picPath;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getReturnServiceFee() {
        return returnServiceFee;
    }

    public Integer getScores() {
        return scores;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Boolean getUseOnloadPackage() {
        return useOnloadPackage;
    }

    /**
     * The accessor keeps the lowercase f of fCheckDate, so getfCheckDate and setfCheckDate are the
     * names to call.
     */
    public String getfCheckDate() {
        return fCheckDate;
    }

    /**
     * Setters store the argument without checks; null, zero and negative amounts are kept
     * unchanged.
     */
    public void setAcCharge(Double acCharge) {
        this.acCharge = acCharge;
    }

    public void setAcCustody(Double acCustody) {
        this.acCustody = acCustody;
    }

    public void setAcInital(Double acInital) {
        this.acInital = acInital;
    }

    public void setAcInsure(Double acInsure) {
        this.acInsure = acInsure;
    }

    public void setAcOnload(Double acOnload) {
        this.acOnload = acOnload;
    }

    public void setAgreementChargeFee(Double agreementChargeFee) {
        this.agreementChargeFee = agreementChargeFee;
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

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setEndPrice(Double endPrice) {
        this.endPrice = endPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoPay(Boolean noPay) {
        isNoPay = noPay;
    }

    public void setOnloadFeeFree(Double onloadFeeFree) {
        this.onloadFeeFree = onloadFeeFree;
    }

    public void setOnloadYocoinNum(Double onloadYocoinNum) {
        this.onloadYocoinNum = onloadYocoinNum;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The parameter is named orderTraveFee, but the value lands in ortherFee, which getOrtherFee
     * returns and writeToParcel sends.
     */
    public void setOrtherFee(Double orderTraveFee) {
        this.ortherFee = orderTraveFee;
    }

    public void setPayTotal(Double payTotal) {
        this.payTotal = payTotal;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setReturnServiceFee(Double returnServiceFee) {
        this.returnServiceFee = returnServiceFee;
    }

    public void setScores(Integer scores) {
        this.scores = scores;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUseOnloadPackage(Boolean useOnloadPackage) {
        this.useOnloadPackage = useOnloadPackage;
    }

    public void setfCheckDate(String fCheckDate) {
        this.fCheckDate = fCheckDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirty-two fields in declaration order; the protected constructor has to read
     * them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString handles null itself, so String fields need no presence marker.
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        // Boxed numbers go through writeValue, which puts a type tag first; for example acCharge
        // 12.5 writes the Double tag and then 12.5, while null writes only the null tag, and
        // readValue returns 12.5 or null to match.
        dest.writeValue(this.acCharge);
        dest.writeValue(this.acCustody);
        dest.writeValue(this.acInital);
        dest.writeValue(this.acInsure);
        dest.writeValue(this.acOnload);
        dest.writeValue(this.agreementChargeFee);
        dest.writeString(this.auctionId);
        dest.writeString(this.auctionName);
        dest.writeString(this.auctionNo);
        // quantity is an Integer, so its tag differs from the Doubles around it, and the read side
        // casts to Integer to match.
        dest.writeValue(this.quantity);
        dest.writeString(this.auctionStatus);
        dest.writeString(this.character);
        // Boolean flags also travel through writeValue, so true, false and null all stay distinct
        // on the other side.
        dest.writeValue(this.isNoPay);
        dest.writeValue(this.onloadYocoinNum);
        dest.writeValue(this.payTotal);
        dest.writeString(this.picPath);
        dest.writeValue(this.returnServiceFee);
        dest.writeValue(this.scores);
        dest.writeString(this.settlementId);
        dest.writeString(this.showTime);
        dest.writeString(this.status);
        dest.writeValue(this.totalAmount);
        dest.writeValue(this.useOnloadPackage);
        dest.writeString(this.createdAt);
        dest.writeString(this.fCheckDate);
        dest.writeValue(this.deductionAmount);
        dest.writeValue(this.ortherFee);
        dest.writeValue(this.onloadFeeFree);
        dest.writeValue(this.endPrice);
        dest.writeValue(this.orderAmount);
    }

    /**
     * Empty instance for callers that fill fields through setters; every field starts null.
     */
    public BUserSettlementOrderMsgBean() {
    }

    /**
     * Mirrors writeToParcel step for step. If the reads of orderId and acCharge were swapped here
     * only, readValue would try to decode the orderId string as a tagged value, and every later
     * field would be misaligned.
     */
    protected BUserSettlementOrderMsgBean(Parcel in) {
        this.id = in.readString();
        this.orderId = in.readString();
        // readValue returns Object, so each result is cast to the declared type; a misaligned read
        // that yields another type throws ClassCastException here.
        this.acCharge = (Double) in.readValue(Double.class.getClassLoader());
        this.acCustody = (Double) in.readValue(Double.class.getClassLoader());
        this.acInital = (Double) in.readValue(Double.class.getClassLoader());
        this.acInsure = (Double) in.readValue(Double.class.getClassLoader());
        this.acOnload = (Double) in.readValue(Double.class.getClassLoader());
        this.agreementChargeFee = (Double) in.readValue(Double.class.getClassLoader());
        this.auctionId = in.readString();
        this.auctionName = in.readString();
        this.auctionNo = in.readString();
        // Cast to Integer because writeValue tagged quantity as an Integer; casting to Double here
        // would throw.
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionStatus = in.readString();
        this.character = in.readString();
        // The Boolean cast matches the tag writeValue gave isNoPay, and null stays null.
        this.isNoPay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.onloadYocoinNum = (Double) in.readValue(Double.class.getClassLoader());
        this.payTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.picPath = in.readString();
        this.returnServiceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.scores = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settlementId = in.readString();
        this.showTime = in.readString();
        this.status = in.readString();
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.useOnloadPackage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createdAt = in.readString();
        this.fCheckDate = in.readString();
        this.deductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.ortherFee = (Double) in.readValue(Double.class.getClassLoader());
        this.onloadFeeFree = (Double) in.readValue(Double.class.getClassLoader());
        this.endPrice = (Double) in.readValue(Double.class.getClassLoader());
        // When this bean sits in a typed list, the next element's data follows at once, so a
        // missing or extra read here corrupts the rest of the list.
        this.orderAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances, for example when BUserSettlementOrderDetailsBean
     * reads its settlementDetails list; newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<BUserSettlementOrderMsgBean> CREATOR = new Parcelable.Creator<BUserSettlementOrderMsgBean>() {
        @Override
        public BUserSettlementOrderMsgBean createFromParcel(Parcel source) {
            return new BUserSettlementOrderMsgBean(source);
        }

        @Override
        public BUserSettlementOrderMsgBean[] newArray(int size) {
            return new BUserSettlementOrderMsgBean[size];
        }
    };
}
