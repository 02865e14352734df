/*
 * Carries one bank-transfer entry as nine String fields and moves it across Android process or
 * component boundaries via Parcelable. The object's only constructor is the protected Parcel
 * constructor, reached through CREATOR. It must read the strings in exactly the order
 * writeToParcel writes them. BUserTransferBankInfoBean uses the same CREATOR to rebuild its lists
 * of these entries.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserTransferBank implements Parcelable {
    public static String TAG = "BUserTransferBank";
    private String account;

    private String accountName;
    private String bankName;
    private String remark;
    private String branchName;
    private String value;
    private String bankIcon;
    private String bankBg;
    private String name;

    /**
     * Fields are read by position, because a Parcel stores no field names, so this order must
     * match writeToParcel exactly. Swapping two reads would silently put, for example, the bank
     * name into remark. Null strings come back as null, since Parcel.writeString and readString
     * both accept null.
     */
    protected BUserTransferBank(Parcel in) {
        account = in.readString();
        accountName = in.readString();
        bankName = in.readString();
        remark = in.readString();
        branchName = in.readString();
        value = in.readString();
        bankIcon = in.readString();
        bankBg = in.readString();
        name = in.readString();
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankBg() {
        return bankBg;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankBg(String bankBg) {
        this.bankBg = bankBg;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<BUserTransferBank> CREATOR = new Creator<BUserTransferBank>() {
        @Override
        public BUserTransferBank createFromParcel(Parcel in) {
            return new BUserTransferBank(in);
        }

        @Override
        public BUserTransferBank[] newArray(int size) {
            return new BUserTransferBank[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written, which holds because every field is a
        // String.
        return 0;
    }

    /**
     * The flags argument is not used; each field is written once, in the same order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(account);
        parcel.writeString(accountName);
        parcel.writeString(bankName);
        parcel.writeString(remark);
        parcel.writeString(branchName);
        parcel.writeString(value);
        parcel.writeString(bankIcon);
        parcel.writeString(bankBg);
        parcel.writeString(name);
    }
}
