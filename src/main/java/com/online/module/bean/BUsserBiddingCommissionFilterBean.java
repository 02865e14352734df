/*
 * Parcelable filter section pairing a title with a list of BUsserBiddingCommissionFilterChildBean
 * options, so the whole section can be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUsserBiddingCommissionFilterBean implements Parcelable {
    private String title;
    private List<BUsserBiddingCommissionFilterChildBean> datas;


    public List<BUsserBiddingCommissionFilterChildBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BUsserBiddingCommissionFilterChildBean> datas) {
        this.datas = datas;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Writes the list with its element count and each element through its own writeToParcel;
        // the constructor reads it back with the child's CREATOR, and a null list comes back as
        // null.
        dest.writeTypedList(this.datas);
    }

    public BUsserBiddingCommissionFilterBean() {
    }

    protected BUsserBiddingCommissionFilterBean(Parcel in) {
        this.title = in.readString();
        this.datas = in.createTypedArrayList(BUsserBiddingCommissionFilterChildBean.CREATOR);
    }

    public static final Parcelable.Creator<BUsserBiddingCommissionFilterBean> CREATOR = new Parcelable.Creator<BUsserBiddingCommissionFilterBean>() {
        @Override
        public BUsserBiddingCommissionFilterBean createFromParcel(Parcel source) {
            return new BUsserBiddingCommissionFilterBean(source);
        }

        @Override
        public BUsserBiddingCommissionFilterBean[] newArray(int size) {
            return new BUsserBiddingCommissionFilterBean[size];
        }
    };
}
