/*
 * Holds a user's bank account details and balance as strings and parcels them: bank id, balance,
 * payee name, card number, bank name and bank icon. All six are written with writeString in
 * declaration order, and the Parcel constructor reads them in that same order. Because every field
 * is a String, a misordered read raises no error but puts a value into a neighbouring field.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserAccountAndBalanceBean implements Parcelable {
    private String bankId;// 银行id
    /**
     * The balance is a string, so this class does no arithmetic or rounding on it; any numeric use
     * has to parse it first.
     */
    private String balance;// 余额
    private String gatheringName; // 收款账人名
    private String bankNo; // 银行卡号
    private String bankName; // 银行名称
    private String bankIcon;// 银行圖標

    public String getBalance() {
        return balance;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getGatheringName() {
        return gatheringName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setGatheringName(String gatheringName) {
        this.gatheringName = gatheringName;
    }


    public BUserAccountAndBalanceBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString stores null as a marker that readString turns back into null, so an unset
        // field reads back as null.
        dest.writeString(this.bankId);
        dest.writeString(this.balance);
        dest.writeString(this.gatheringName);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankName);
        dest.writeString(this.bankIcon);
    }

    /**
     * Reads in the exact write order: bankId, balance, gatheringName, bankNo, bankName, bankIcon.
     * For example, swapping the bankNo and bankName reads here would show the card number as the
     * bank name.
     */
    protected BUserAccountAndBalanceBean(Parcel in) {
        this.bankId = in.readString();
        this.balance = in.readString();
        this.gatheringName = in.readString();
        this.bankNo = in.readString();
        this.bankName = in.readString();
        this.bankIcon = in.readString();
    }

    public static final Parcelable.Creator<BUserAccountAndBalanceBean> CREATOR = new Parcelable.Creator<BUserAccountAndBalanceBean>() {
        @Override
        public BUserAccountAndBalanceBean createFromParcel(Parcel source) {
            return new BUserAccountAndBalanceBean(source);
        }

        @Override
        public BUserAccountAndBalanceBean[] newArray(int size) {
            return new BUserAccountAndBalanceBean[size];
        }
    };
}
