/*
 * Describes a finance category with description, code, value, name and a nested BUserBillTypeBean,
 * and carries it as a Parcelable. The Parcel layout is descr, code, value, billType, name, and the
 * constructor must read in that same order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *  账单财务类型
 */
public class BUserBillFinanceTypeBean implements Parcelable{


    /**
     {
     "descr" : "金属材料",
     "code" : 1,
     "value" : 1000007,
     "billType" : {
     "descr" : "无",
     "name" : "NONE"
     },
     "name" : "METAL"
     }

     */

    private String descr;
    /**
     * Both code and value are nullable boxed Integers, each with its own presence byte in the
     * Parcel. For example, code 1 with value null writes byte 1, int 1, then byte 0.
     */
    private Integer code;
    private Integer value;
    private BUserBillTypeBean billType;
    private String name;

    public BUserBillTypeBean getBillType() {
        return billType;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescr() {
        return descr;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public void setBillType(BUserBillTypeBean billType) {
        this.billType = billType;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descr);
        // Each nullable Integer is guarded separately; if the two presence blocks were swapped on
        // one side only, the reader would take code's int as value.
        if (this.code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.code);
        }
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.value);
        }
        // The nested type bean is written by its own writeToParcel. Its layout (descr then name)
        // is embedded here and must match its own constructor.
        dest.writeParcelable(this.billType, flags);
        dest.writeString(this.name);
    }

    protected BUserBillFinanceTypeBean(Parcel in) {
        this.descr = in.readString();
        if (in.readByte() == 0) {
            this.code = null;
        } else {
            this.code = in.readInt();
        }
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = in.readInt();
        }
        // Uses BUserBillTypeBean's class loader to locate its CREATOR; a billType written as null
        // comes back as null.
        this.billType = (BUserBillTypeBean) in.readParcelable(BUserBillTypeBean.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<BUserBillFinanceTypeBean> CREATOR = new Creator<BUserBillFinanceTypeBean>() {
        @Override
        public BUserBillFinanceTypeBean createFromParcel(Parcel source) {
            return new BUserBillFinanceTypeBean(source);
        }

        @Override
        public BUserBillFinanceTypeBean[] newArray(int size) {
            return new BUserBillFinanceTypeBean[size];
        }
    };
}
