/*
 * Carries a member's balance figures together with their bill list and bill categories, and lets
 * the whole object pass between Android components as a Parcelable. writeToParcel writes the eight
 * fields in one fixed order, and the protected Parcel constructor reads them back in that same
 * order. CREATOR is the entry point the platform calls to run that constructor. The bills and
 * billTypes lists are rebuilt through the element classes' own CREATORs, so those classes must
 * stay Parcelable for this one to unparcel.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 会员账户余额
 */
public class BUserAccountBalanceBean implements Parcelable {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 账户余额
     */
    private BigDecimal amount;
    /**
     * 冻结余额
     */
    private BigDecimal frozenAmount;
    /**
     * 账单状态
     */
    private BUserBillStatusBean status;
    /**
     * 	账户总额
     */
    private BigDecimal totalAccount;
    /**
     * 银行卡数
     */
    private Integer cardNum;
    /**
     * 账单列表
     */
    private List<BUserAccountBillBean> bills;
    /**
     * 账单分类
     */
    private List<BUserBillTypeBean> billTypes;

    public BigDecimal getAmount() {
        return amount;
    }

    public List<BUserBillTypeBean> getBillTypes() {
        return billTypes;
    }

    public List<BUserAccountBillBean> getBills() {
        return bills;
    }

    public Integer getCardNum() {
        return cardNum;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public BUserBillStatusBean getStatus() {
        return status;
    }

    public BigDecimal getTotalAccount() {
        return totalAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBillTypes(List<BUserBillTypeBean> billTypes) {
        this.billTypes = billTypes;
    }

    public void setBills(List<BUserAccountBillBean> bills) {
        this.bills = bills;
    }

    public void setCardNum(Integer cardNum) {
        this.cardNum = cardNum;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setStatus(BUserBillStatusBean status) {
        this.status = status;
    }

    public void setTotalAccount(BigDecimal totalAccount) {
        this.totalAccount = totalAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BUserAccountBalanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel format: the constructor below reads the same eight values in
        // the same order. Any field added or moved must change both places, or every later read
        // will pick up the wrong data.
        dest.writeString(this.userId);
        // BigDecimal is not Parcelable, so the amounts go through Java serialization and come back
        // through readSerializable with a cast.
        dest.writeSerializable(this.amount);
        dest.writeSerializable(this.frozenAmount);
        dest.writeParcelable(this.status, flags);
        dest.writeSerializable(this.totalAccount);
        // writeValue stores a type tag with the value, so a null cardNum is written as null and
        // read back as null rather than failing on unboxing.
        dest.writeValue(this.cardNum);
        // writeTypedList writes the element count followed by each element's own writeToParcel
        // output; createTypedArrayList reverses this with the element CREATOR.
        dest.writeTypedList(this.bills);
        dest.writeTypedList(this.billTypes);
    }

    protected BUserAccountBalanceBean(Parcel in) {
        this.userId = in.readString();
        this.amount = (BigDecimal) in.readSerializable();
        this.frozenAmount = (BigDecimal) in.readSerializable();
        this.status = in.readParcelable(BUserBillStatusBean.class.getClassLoader());
        this.totalAccount = (BigDecimal) in.readSerializable();
        this.cardNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bills = in.createTypedArrayList(BUserAccountBillBean.CREATOR);
        this.billTypes = in.createTypedArrayList(BUserBillTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<BUserAccountBalanceBean> CREATOR = new Parcelable.Creator<BUserAccountBalanceBean>() {
        @Override
        public BUserAccountBalanceBean createFromParcel(Parcel source) {
            return new BUserAccountBalanceBean(source);
        }

        @Override
        public BUserAccountBalanceBean[] newArray(int size) {
            return new BUserAccountBalanceBean[size];
        }
    };
}
