/*
 * Holds one settlement record, with its identifiers, a fee breakdown, amounts, status flags, date
 * strings and a list of nested auction items, and lets it be passed through an Android Parcel. An
 * instance is filled either field by field through setters on an empty object, or all at once by
 * the protected Parcel constructor, which CREATOR calls. writeToParcel and that constructor share
 * one fixed field order. The nested FirsThreeAuctionsBean uses the same write-then-read-in-order
 * scheme for its own fields. No method computes or checks any value; every field is stored data
 * only.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 委托结算信息bean
 *
 */

public class BUserEntrustedSettlementBean implements Parcelable{

    /**
     * id : string
     * sourceType : 0
     * userId : string
     * userName : string
     * contractId : string
     * num : 0
     * amount : 0
     * auctionFee : 0
     * serviceFee : 0
     * chargeFee : 0
     * custodyFee : 0
     * onloadFee : 0
     * insureFee : 0
     * ortherFee : 0
     * agreementChargeFee : 0
     * returnServiceAmount : 0
     * isReturnService : 0
     * returnServiceDate : string
     * isFreeCharge : 0
     * settlementScores : 0
     * backFlag : 0
     * submitDate : string
     * transferDate : string
     * remark : string
     * status : string
     * despatchStatus : 0
     * createdAt : string
     * updatedAt : string
     * buCheckDate : string
     * onloadYocoinNum : 0
     * onloadFeeFree : 0
     * onloadPackageNum : 0
     * fCheckDate : string
     * deductionAmount : 0
     * totalAmount : 0
     * taxAmount : 0
     * firsThreeAuctions : [{"auctionId":"string","auctionNo":"string","auctionName":"string","picPath":"string","quantity":0}]
     * endPrice : 0
     * orderAmount : 0
     */

    private String id;
    /**
     * Numbers use boxed Integer and Double, not int and double, so a value missing from the source
     * stays null instead of becoming 0. writeValue and readValue carry that null through a Parcel
     * unchanged.
     */
    private Integer sourceType;
    private String userId;
    private String userName;
    private String contractId;
    private Integer num;
    /**
     * Amounts and fees are Double, so any sum a caller makes of them follows binary floating-point
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double amount;
    private Double auctionFee;
    private Double serviceFee;
    private Double chargeFee;
    private Double custodyFee;
    private Double onloadFee;
    private Double insureFee;
    private Double ortherFee;

    /**
     * Every field of an instance made here starts null, including firsThreeAuctions, so callers
     * must null-check getter results before unboxing or iterating them.
     */
    public BUserEntrustedSettlementBean() {
    }

    /**
     * Where a field is declared does not affect the Parcel layout; only the order of calls in
     * writeToParcel and the Parcel constructor defines it.
     */
    private Double agreementChargeFee;
    private Double returnServiceAmount;
    /**
     * These flags are held as Integer, not Boolean, and nothing in this class attaches a meaning
     * to any particular value.
     */
    private Integer isReturnService;
    private String returnServiceDate;
    private Integer isFreeCharge;
    private Integer settlementScores;
    private Integer backFlag;
    /**
     * Dates and times stay as the raw strings that were set; nothing here parses them or checks
     * their format.
     */
    private String submitDate;
    private String transferDate;
    private String remark;
    private String status;
    private Integer despatchStatus;
    private String createdAt;
    private String updatedAt;
    private String buCheckDate;
    private Double onloadYocoinNum;
    private Double onloadFeeFree;
    private Integer onloadPackageNum;
    private String fCheckDate;
    private Double deductionAmount;
    private Double totalAmount;
    private Double taxAmount;

    public Double getAgreementChargeFee() {
        return agreementChargeFee;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAuctionFee() {
        return auctionFee;
    }

    public Integer getBackFlag() {
        return backFlag;
    }

    public String getBuCheckDate() {
        return buCheckDate;
    }

    public Double getChargeFee() {
        return chargeFee;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Double getCustodyFee() {
        return custodyFee;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public Integer getDespatchStatus() {
        return despatchStatus;
    }

    public Double getEndPrice() {
        return endPrice;
    }

    /**
     * Returns the stored list reference itself, which is null unless it was set or unparceled, so
     * changes a caller makes to it change this object.
     */
    public List<FirsThreeAuctionsBean> getFirsThreeAuctions() {
        return firsThreeAuctions;
    }

    public String getId() {
        return id;
    }

    public Double getInsureFee() {
        return insureFee;
    }

    public Integer getIsFreeCharge() {
        return isFreeCharge;
    }

    public Integer getIsReturnService() {
        return isReturnService;
    }

    public Integer getNum() {
        return num;
    }

    public Double getOnloadFee() {
        return onloadFee;
    }

    public Double getOnloadFeeFree() {
        return onloadFeeFree;
    }

    public Integer getOnloadPackageNum() {
        return onloadPackageNum;
    }

    public Double getOnloadYocoinNum() {
        return onloadYocoinNum;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Double getOrtherFee() {
        return ortherFee;
    }

    public String getRemark() {
        return remark;
    }

    public Double getReturnServiceAmount() {
        return returnServiceAmount;
    }

    public String getReturnServiceDate() {
        return returnServiceDate;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public Integer getSettlementScores() {
        return settlementScores;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getfCheckDate() {
        return fCheckDate;
    }

    public void setAgreementChargeFee(Double agreementChargeFee) {
        this.agreementChargeFee = agreementChargeFee;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAuctionFee(Double auctionFee) {
        this.auctionFee = auctionFee;
    }

    public void setBackFlag(Integer backFlag) {
        this.backFlag = backFlag;
    }

    public void setBuCheckDate(String buCheckDate) {
        this.buCheckDate = buCheckDate;
    }

    public void setChargeFee(Double chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustodyFee(Double custodyFee) {
        this.custodyFee = custodyFee;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setDespatchStatus(Integer despatchStatus) {
        this.despatchStatus = despatchStatus;
    }

    public void setEndPrice(Double endPrice) {
        this.endPrice = endPrice;
    }

    /**
     * Stores the caller's list without copying it, so later edits to that list also show up in
     * what writeToParcel writes.
     */
    public void setFirsThreeAuctions(List<FirsThreeAuctionsBean> firsThreeAuctions) {
        this.firsThreeAuctions = firsThreeAuctions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsureFee(Double insureFee) {
        this.insureFee = insureFee;
    }

    public void setIsFreeCharge(Integer isFreeCharge) {
        this.isFreeCharge = isFreeCharge;
    }

    public void setIsReturnService(Integer isReturnService) {
        this.isReturnService = isReturnService;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOnloadFee(Double onloadFee) {
        this.onloadFee = onloadFee;
    }

    public void setOnloadFeeFree(Double onloadFeeFree) {
        this.onloadFeeFree = onloadFeeFree;
    }

    public void setOnloadPackageNum(Integer onloadPackageNum) {
        this.onloadPackageNum = onloadPackageNum;
    }

    public void setOnloadYocoinNum(Double onloadYocoinNum) {
        this.onloadYocoinNum = onloadYocoinNum;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrtherFee(Double ortherFee) {
        this.ortherFee = ortherFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnServiceAmount(Double returnServiceAmount) {
        this.returnServiceAmount = returnServiceAmount;
    }

    public void setReturnServiceDate(String returnServiceDate) {
        this.returnServiceDate = returnServiceDate;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSettlementScores(Integer settlementScores) {
        this.settlementScores = settlementScores;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setfCheckDate(String fCheckDate) {
        this.fCheckDate = fCheckDate;
    }

    /**
     * Although declared last, these two are written and read after firsThreeAuctions, at the very
     * end of the Parcel stream.
     */
    private Double endPrice;
    private Double orderAmount;

    /**
     * Parceled with writeTypedList, which writes each element through
     * FirsThreeAuctionsBean.writeToParcel. A null list is written as length -1 and read back as
     * null, while an empty list comes back as an empty ArrayList.
     */
    private List<FirsThreeAuctionsBean> firsThreeAuctions;

    /**
     * List element type, Parcelable on its own so that the typed-list calls can write and rebuild
     * each element. Being static, it holds no reference to an enclosing settlement instance.
     */
    public static class FirsThreeAuctionsBean implements Parcelable {
        /**
         * auctionId : string
         * auctionNo : string
         * auctionName : string
         * picPath : string
         * quantity : 0
         */


        public FirsThreeAuctionsBean() {
        }
        private String auctionId;
        private String auctionNo;
        private String auctionName;
        private String picPath;

        public String getAuctionId() {
            return auctionId;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public String getAuctionNo() {
            return auctionNo;
        }

        public String getPicPath() {
            return picPath;
        }

        public Integer getQuantity() {
            return quantity;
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

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        /**
         * Declared after the setters but written and read last, after picPath.
         */
        private Integer quantity;

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor exactly, because a Parcel stores no
            // field names; swapping two writeString calls would silently swap the two strings on
            // read.
            dest.writeString(this.auctionId);
            dest.writeString(this.auctionNo);
            dest.writeString(this.auctionName);
            dest.writeString(this.picPath);
            // writeValue is used so a null quantity survives the round trip; writeInt would throw
            // NullPointerException when unboxing null.
            dest.writeValue(this.quantity);
        }

        protected FirsThreeAuctionsBean(Parcel in) {
            this.auctionId = in.readString();
            this.auctionNo = in.readString();
            this.auctionName = in.readString();
            this.picPath = in.readString();
            // readValue reads the type tag that writeValue stored and returns either null or an
            // Integer, which is cast here.
            this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Android finds this public static field by the name CREATOR when unparceling, so the name
         * must stay. createFromParcel delegates to the protected constructor, and newArray only
         * allocates an empty array of the requested size.
         */
        public static final Creator<FirsThreeAuctionsBean> CREATOR = new Creator<FirsThreeAuctionsBean>() {
            @Override
            public FirsThreeAuctionsBean createFromParcel(Parcel source) {
                return new FirsThreeAuctionsBean(source);
            }

            @Override
            public FirsThreeAuctionsBean[] newArray(int size) {
                return new FirsThreeAuctionsBean[size];
            }
        };

    }


    @Override
    public int describeContents() {
        // Returns 0 because nothing written, the nested list included, holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 39 fields in one fixed order that the Parcel constructor replays, one read
        // per write. Strings go through writeString and boxed numbers through writeValue, which
        // prefixes a type tag so that nulls and the Integer or Double type come back intact.
        // Adding a field means adding its write here and its read at the same position in the
        // constructor; otherwise every later field is read from the wrong bytes.
        dest.writeString(this.id);
        dest.writeValue(this.sourceType);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.contractId);
        dest.writeValue(this.num);
        dest.writeValue(this.amount);
        dest.writeValue(this.auctionFee);
        dest.writeValue(this.serviceFee);
        dest.writeValue(this.chargeFee);
        dest.writeValue(this.custodyFee);
        dest.writeValue(this.onloadFee);
        dest.writeValue(this.insureFee);
        dest.writeValue(this.ortherFee);
        dest.writeValue(this.agreementChargeFee);
        dest.writeValue(this.returnServiceAmount);
        dest.writeValue(this.isReturnService);
        dest.writeString(this.returnServiceDate);
        dest.writeValue(this.isFreeCharge);
        dest.writeValue(this.settlementScores);
        dest.writeValue(this.backFlag);
        dest.writeString(this.submitDate);
        dest.writeString(this.transferDate);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeValue(this.despatchStatus);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.buCheckDate);
        dest.writeValue(this.onloadYocoinNum);
        dest.writeValue(this.onloadFeeFree);
        dest.writeValue(this.onloadPackageNum);
        dest.writeString(this.fCheckDate);
        dest.writeValue(this.deductionAmount);
        dest.writeValue(this.totalAmount);
        dest.writeValue(this.taxAmount);
        // The list sits in the middle of the stream, after taxAmount and before endPrice, which
        // matches where the constructor calls createTypedArrayList.
        dest.writeTypedList(this.firsThreeAuctions);
        dest.writeValue(this.endPrice);
        dest.writeValue(this.orderAmount);
    }

    /**
     * Rebuilds an instance from a Parcel by reading in exactly the order writeToParcel wrote.
     * CREATOR calls it, and a Parcel produced by any other writer would be misread.
     */
    protected BUserEntrustedSettlementBean(Parcel in) {
        this.id = in.readString();
        // Each readValue result is cast to the field's boxed type, and a null written by
        // writeValue comes back as null, so unboxing these fields later still needs a null check.
        this.sourceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = in.readString();
        this.userName = in.readString();
        this.contractId = in.readString();
        this.num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.auctionFee = (Double) in.readValue(Double.class.getClassLoader());
        this.serviceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.chargeFee = (Double) in.readValue(Double.class.getClassLoader());
        this.custodyFee = (Double) in.readValue(Double.class.getClassLoader());
        this.onloadFee = (Double) in.readValue(Double.class.getClassLoader());
        this.insureFee = (Double) in.readValue(Double.class.getClassLoader());
        this.ortherFee = (Double) in.readValue(Double.class.getClassLoader());
        this.agreementChargeFee = (Double) in.readValue(Double.class.getClassLoader());
        this.returnServiceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.isReturnService = (Integer) in.readValue(Integer.class.getClassLoader());
        this.returnServiceDate = in.readString();
        this.isFreeCharge = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settlementScores = (Integer) in.readValue(Integer.class.getClassLoader());
        this.backFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.submitDate = in.readString();
        this.transferDate = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.despatchStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.buCheckDate = in.readString();
        this.onloadYocoinNum = (Double) in.readValue(Double.class.getClassLoader());
        this.onloadFeeFree = (Double) in.readValue(Double.class.getClassLoader());
        this.onloadPackageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fCheckDate = in.readString();
        this.deductionAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.taxAmount = (Double) in.readValue(Double.class.getClassLoader());
        // createTypedArrayList rebuilds each element with FirsThreeAuctionsBean.CREATOR, and
        // returns null when the stored length was -1.
        this.firsThreeAuctions = in.createTypedArrayList(FirsThreeAuctionsBean.CREATOR);
        this.endPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.orderAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Entry point Android uses to unparcel this class: createFromParcel delegates to the protected
     * constructor, and newArray allocates arrays whose slots start null.
     */
    public static final Creator<BUserEntrustedSettlementBean> CREATOR = new Creator<BUserEntrustedSettlementBean>() {
        @Override
        public BUserEntrustedSettlementBean createFromParcel(Parcel source) {
            return new BUserEntrustedSettlementBean(source);
        }

        @Override
        public BUserEntrustedSettlementBean[] newArray(int size) {
            return new BUserEntrustedSettlementBean[size];
        }
    };
}
