package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one account bill entry and carries it across Android Parcels. An entry holds its id,
 * nested type, direction, status and finance-type objects, a nullable amount, dates, source
 * references and text fields. writeToParcel writes the fields in a fixed order, the protected
 * Parcel constructor reads them back in that order, and CREATOR runs the constructor. The nested
 * objects are written with writeParcelable and read back with their own class loaders, and the
 * amount uses a presence byte so that null is preserved. BUserAccountBalanceBean rebuilds its
 * bills list through this CREATOR.
 */
public class BUserAccountBillBean implements Parcelable {
    /**
     * 账单ID
     */
    private String id;
    /**
     * 账单所属类型
     */
    private BUserBillTypeBean billType;
    /**
     * 收支标记
     */
    private BUserBillDirectionBean direction;
    /**
     * 账单状态
     */
    private BUserBillStatusBean status;
    /**
     * 账单结算类型
     */
    private BUserBillFinanceTypeBean financeType;
    /**
     * 变动金额
     */
    private Double amount;
    /**
     * 变动时间
     */
    private String createdAt;
    /**
     * 账单结算日期
     */
    private String financeDate;
    /**
     * 源单据分类，用于区分同一单据id的不同账单
     */
    private String sourceType;
    /**
     * 数据来源单据ID
     */
    private String sourceId;
    /**
     * 会员ID
     */
    private String userId;
    /**
     * 账单备注
     */
    private String remark;
    private String quantity;
    /**
     * 账单标题
     */
    private String billTitle;

    public Double getAmount() {
        return amount;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public BUserBillTypeBean getBillType() {
        return billType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public BUserBillDirectionBean getDirection() {
        return direction;
    }

    public String getFinanceDate() {
        return financeDate;
    }

    public BUserBillFinanceTypeBean getFinanceType() {
        return financeType;
    }

    public String getId() {
        return id;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public BUserBillStatusBean getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setBillType(BUserBillTypeBean billType) {
        this.billType = billType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDirection(BUserBillDirectionBean direction) {
        this.direction = direction;
    }

    public void setFinanceDate(String financeDate) {
        this.financeDate = financeDate;
    }

    public void setFinanceType(BUserBillFinanceTypeBean financeType) {
        this.financeType = financeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(BUserBillStatusBean status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Each nested bean is written with its class name, so readParcelable needs the class
        // loader of the exact type. A null bean is written as a null marker and read back as null.
        dest.writeParcelable(this.billType, flags);
        dest.writeParcelable(this.direction, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.financeType, flags);
        // amount is a nullable Double, but writeDouble takes a primitive, so a flag byte comes
        // first. An amount of 12.5 is written as 1 then 12.5, while null is written as a single 0
        // with no double after it.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.createdAt);
        dest.writeString(this.financeDate);
        dest.writeString(this.sourceType);
        dest.writeString(this.sourceId);
        dest.writeString(this.userId);
        dest.writeString(this.remark);
        // quantity sits between remark and billTitle here and in the constructor. All three are
        // Strings, so swapping one side would not fail but would mix their values.
        dest.writeString(this.quantity);
        dest.writeString(this.billTitle);
    }

    protected BUserAccountBillBean(Parcel in) {
        this.id = in.readString();
        this.billType = in.readParcelable(BUserBillTypeBean.class.getClassLoader());
        this.direction = in.readParcelable(BUserBillDirectionBean.class.getClassLoader());
        this.status = in.readParcelable(BUserBillStatusBean.class.getClassLoader());
        this.financeType = in.readParcelable(BUserBillFinanceTypeBean.class.getClassLoader());
        // Reads the flag byte written by writeToParcel. Only a non-zero flag is followed by a
        // double, so skipping this check would misread the next string.
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        this.createdAt = in.readString();
        this.financeDate = in.readString();
        this.sourceType = in.readString();
        this.sourceId = in.readString();
        this.userId = in.readString();
        this.remark = in.readString();
        this.quantity = in.readString();
        this.billTitle = in.readString();
    }

    /**
     * Used both by the platform and by BUserAccountBalanceBean's createTypedArrayList call to
     * build each element of a bill list.
     */
    public static final Parcelable.Creator<BUserAccountBillBean> CREATOR = new Parcelable.Creator<BUserAccountBillBean>() {
        @Override
        public BUserAccountBillBean createFromParcel(Parcel source) {
            return new BUserAccountBillBean(source);
        }

        @Override
        public BUserAccountBillBean[] newArray(int size) {
            return new BUserAccountBillBean[size];
        }
    };
}
