/*
 * Holds one auction lot's summary and carries it across Android Parcels: auction and contract
 * identifiers, the contract status code and its display text, prices, the exit-ban month count, a
 * product name, a lot number and a picture path. The only constructor declared takes a Parcel and
 * is reached through CREATOR; writeToParcel produces the matching data. Unlike the other
 * Parcelable beans in this package, the boxed numbers are written by hand. A presence byte comes
 * before each Double or Integer, and the reader checks that byte before reading the value. Both
 * sides must keep the same field order and the same flag layout.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserOneKeyCommissionBean implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to allocate typed arrays.
     */
    public static final Creator<BUserOneKeyCommissionBean> CREATOR = new Creator<BUserOneKeyCommissionBean>() {
        @Override
        public BUserOneKeyCommissionBean createFromParcel(Parcel in) {
            return new BUserOneKeyCommissionBean(in);
        }

        @Override
        public BUserOneKeyCommissionBean[] newArray(int size) {
            return new BUserOneKeyCommissionBean[size];
        }
    };
    /**
     * 拍卖ID
     */
    private String auctionId;
    /**
     * 拍卖标的
     */
    private String auctionNo;
    /**
     * 拍卖特征
     */
    private String character;
    /**
     * 基础资产-合同
     */
    private String contractId;
    /**
     * 基础资产-合同当前状态
     */
    private String contractStatus;
    /**
     * 基础资产-合同当前状态名称
     */
    private String contractStatusStr;
    /**
     * 最终成交价
     */
    private Double endPrice;
    /**
     * 退出禁止期：成交后多少月内，买家授权用户不能质押、租赁、投资基金、出售持有份额
     */
    private Integer exitBan;
    /**
     * 初始认购价
     */
    private Double initialPrice;
    /**
     * 基础资产-产品名称
     */
    private String name;
    /**
     * 标的编号
     */
    private String originalId;
    /**
     * 标的图片
     */
    private String picPath;

    /**
     * Reads six strings, then three flagged numbers, then three more strings, the same sequence
     * writeToParcel uses.
     */
    protected BUserOneKeyCommissionBean(Parcel in) {
        auctionId = in.readString();
        auctionNo = in.readString();
        character = in.readString();
        contractId = in.readString();
        contractStatus = in.readString();
        contractStatusStr = in.readString();
        // A 0 flag means null was written and no value follows; any other byte means a double
        // follows. Example: an endPrice of 12.5 is written as flag 1 followed by 12.5 and read
        // back here as 12.5. A null endPrice is written as flag 0 alone, so the next read goes
        // straight to the exitBan flag.
        if (in.readByte() == 0) {
            endPrice = null;
        } else {
            endPrice = in.readDouble();
        }
        // exitBan uses the same flag, but the value that follows is an int rather than a double.
        if (in.readByte() == 0) {
            exitBan = null;
        } else {
            exitBan = in.readInt();
        }
        if (in.readByte() == 0) {
            initialPrice = null;
        } else {
            initialPrice = in.readDouble();
        }
        name = in.readString();
        originalId = in.readString();
        picPath = in.readString();
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getContractStatusStr() {
        return contractStatusStr;
    }

    public void setContractStatusStr(String contractStatusStr) {
        this.contractStatusStr = contractStatusStr;
    }

    public Double getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(Double endPrice) {
        this.endPrice = endPrice;
    }

    public Integer getExitBan() {
        return exitBan;
    }

    public void setExitBan(Integer exitBan) {
        this.exitBan = exitBan;
    }

    public Double getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(Double initialPrice) {
        this.initialPrice = initialPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeDouble and writeInt take primitives, so unboxing a null Double or Integer would throw.
     * The flag check before each one avoids that and tells the reader whether a value follows.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(auctionId);
        parcel.writeString(auctionNo);
        parcel.writeString(character);
        parcel.writeString(contractId);
        parcel.writeString(contractStatus);
        parcel.writeString(contractStatusStr);
        // Writes 0 alone for null, or 1 followed by the value; the constructor reads the flag
        // first in the same place.
        if (endPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(endPrice);
        }
        if (exitBan == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(exitBan);
        }
        if (initialPrice == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(initialPrice);
        }
        parcel.writeString(name);
        parcel.writeString(originalId);
        parcel.writeString(picPath);
    }
}
