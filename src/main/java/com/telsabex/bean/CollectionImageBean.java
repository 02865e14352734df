/*
 * Holds one image record's category code, review status text and a nullable buyer/seller flag, and
 * carries them across Android Parcel boundaries. writeToParcel writes an int, then a string, then
 * a tagged value. Both the protected constructor and readFromParcel read them back in that same
 * order. Any added field must therefore take the same position in all three methods.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionImageBean implements Parcelable{

    private int imageType;//图片类别====身份证地址原件证明：0   营业执照原件证明：1   授权委托书 ：2
    private String status;//状态 1：已通过；6：不通过；3：审核中    =====只有低开或者自主经营的时候才用上

    /**
     * Kept as a boxed Boolean so an unset value stays null. writeValue and readValue carry that
     * null through the parcel, which a primitive boolean write could not.
     */
    private Boolean consignor;//是否是买卖双方 true-买家，false-卖家

    public CollectionImageBean() {
    }

    public Boolean getConsignor() {
        return consignor;
    }

    public int getImageType() {
        return imageType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Refills an existing instance in place with the same three reads, in the same order, as the
     * Parcel constructor. A parcel written in any other order would hand values to the wrong
     * fields.
     */
    public void readFromParcel(Parcel in) {
        this.imageType = in.readInt();
        this.status = in.readString();
        this.consignor = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setConsignor(Boolean consignor) {
        this.consignor = consignor;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageType);
        dest.writeString(this.status);
        dest.writeValue(this.consignor);
    }

    protected CollectionImageBean(Parcel in) {
        this.imageType = in.readInt();
        this.status = in.readString();
        this.consignor = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<CollectionImageBean> CREATOR = new Creator<CollectionImageBean>() {
        @Override
        public CollectionImageBean createFromParcel(Parcel source) {
            return new CollectionImageBean(source);
        }

        @Override
        public CollectionImageBean[] newArray(int size) {
            return new CollectionImageBean[size];
        }
    };
}
