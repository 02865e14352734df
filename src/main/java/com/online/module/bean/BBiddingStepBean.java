/*
 * Wraps a list of AppBiddingBean so it can be passed as one Parcelable; the list is written with
 * writeTypedList and rebuilt with AppBiddingBean.CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansalix.ylxcommonlib.modle.AppBiddingBean;

import java.util.List;

public class BBiddingStepBean implements Parcelable {
    List<AppBiddingBean> biddingList;

    public BBiddingStepBean() {
    }

    public List<AppBiddingBean> getBiddingList() {
        return biddingList;
    }

    public void setBiddingList(List<AppBiddingBean> biddingList) {
        this.biddingList = biddingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null, so null survives the round trip rather than becoming an empty list.
        dest.writeTypedList(this.biddingList);
    }

    protected BBiddingStepBean(Parcel in) {
        this.biddingList = in.createTypedArrayList(AppBiddingBean.CREATOR);
    }

    public static final Creator<BBiddingStepBean> CREATOR = new Creator<BBiddingStepBean>() {
        @Override
        public BBiddingStepBean createFromParcel(Parcel source) {
            return new BBiddingStepBean(source);
        }

        @Override
        public BBiddingStepBean[] newArray(int size) {
            return new BBiddingStepBean[size];
        }
    };
}
