/*
 * Groups three unread badges, one each for activity, mall and service messages, each a
 * BMessageCornerMarkerDetailsBean, and parcels them as nested Parcelables. writeToParcel writes
 * activity, mall, service in that order, and the Parcel constructor reads them back in the same
 * order. Any of the three may be null; writeParcelable records the null and readParcelable returns
 * null for it.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BMessageCornerMarkerBean implements Parcelable {
    private BMessageCornerMarkerDetailsBean activityMsg;
    private BMessageCornerMarkerDetailsBean mallMsg;
    private BMessageCornerMarkerDetailsBean serviceMsg;

    public BMessageCornerMarkerDetailsBean getActivityMsg() {
        return activityMsg;
    }

    public BMessageCornerMarkerDetailsBean getMallMsg() {
        return mallMsg;
    }

    public BMessageCornerMarkerDetailsBean getServiceMsg() {
        return serviceMsg;
    }

    public void setActivityMsg(BMessageCornerMarkerDetailsBean activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setMallMsg(BMessageCornerMarkerDetailsBean mallMsg) {
        this.mallMsg = mallMsg;
    }

    public void setServiceMsg(BMessageCornerMarkerDetailsBean serviceMsg) {
        this.serviceMsg = serviceMsg;
    }

    public BMessageCornerMarkerBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed through so each nested bean is written with the same flags as the outer
        // parcel.
        dest.writeParcelable(this.activityMsg, flags);
        dest.writeParcelable(this.mallMsg, flags);
        dest.writeParcelable(this.serviceMsg, flags);
    }

    protected BMessageCornerMarkerBean(Parcel in) {
        // The detail bean's class loader is supplied so readParcelable can find that class's
        // CREATOR when it rebuilds the nested object.
        this.activityMsg = in.readParcelable(BMessageCornerMarkerDetailsBean.class.getClassLoader());
        this.mallMsg = in.readParcelable(BMessageCornerMarkerDetailsBean.class.getClassLoader());
        this.serviceMsg = in.readParcelable(BMessageCornerMarkerDetailsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BMessageCornerMarkerBean> CREATOR = new Parcelable.Creator<BMessageCornerMarkerBean>() {
        @Override
        public BMessageCornerMarkerBean createFromParcel(Parcel source) {
            return new BMessageCornerMarkerBean(source);
        }

        @Override
        public BMessageCornerMarkerBean[] newArray(int size) {
            return new BMessageCornerMarkerBean[size];
        }
    };
}
