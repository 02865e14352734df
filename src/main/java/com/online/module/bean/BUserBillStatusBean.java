/*
 * Holds a status with description, name and optional code, offers a validity check based on the
 * name, and carries itself as a Parcelable in the order descr, name, code.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 *  账单状态
 */
public class BUserBillStatusBean  implements Parcelable {
    /**

     {
     "descr" : "有效",
     "code" : 1,
     "name" : "VALID"
     }


     */
    private String descr;

    private String name;
    private Integer code;


    /**
     * Compares name with the literal VALID using TextUtils.equals, which is case-sensitive and
     * tolerates null. Name VALID gives true; name valid, or a null name, gives false. Neither code
     * nor descr plays any part.
     */
    public boolean isValid(){

        if(TextUtils.equals(name,"VALID")){
            return true;
        }else{
            return false;
        }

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


    public void setCode(Integer code) {
        this.code = code;
    }


    public void setDescr(String descr) {
        this.descr = descr;
    }


    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descr);
        dest.writeString(this.name);
        // Presence byte for the boxed code: 0 for null, or 1 followed by the int. The constructor
        // reads the byte first and only then the int.
        if (this.code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.code);
        }
    }

    protected BUserBillStatusBean(Parcel in) {
        this.descr = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.code = null;
        } else {
            this.code = in.readInt();
        }
    }

    public static final Creator<BUserBillStatusBean> CREATOR = new Creator<BUserBillStatusBean>() {
        @Override
        public BUserBillStatusBean createFromParcel(Parcel source) {
            return new BUserBillStatusBean(source);
        }

        @Override
        public BUserBillStatusBean[] newArray(int size) {
            return new BUserBillStatusBean[size];
        }
    };
}
