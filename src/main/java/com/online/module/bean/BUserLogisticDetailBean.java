/*
 * Holds the carrier details for one shipment together with a nested BUserLogisticItemBean, and
 * lets the whole object travel through an Android Parcel. writeToParcel writes the nested bean
 * first and then six strings. The Parcel constructor reads them back in exactly that order, so
 * both lists must change together. CREATOR is the hook through which the framework calls that
 * constructor when unparcelling.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserLogisticDetailBean implements Parcelable {

    /**
     * Nested bean written with writeParcelable, so it may be null and comes back as null after a
     * round trip.
     */
    private BUserLogisticItemBean deliverInfo;
    private String carrierNumber;
    private String carrier;
    private String carrierStatus;
    private String carrierTime;
    private String receptionTime;
    private String bookingDay;

    public String getBookingDay() {
        return bookingDay;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCarrierNumber() {
        return carrierNumber;
    }

    public String getCarrierStatus() {
        return carrierStatus;
    }

    public String getCarrierTime() {
        return carrierTime;
    }

    public BUserLogisticItemBean getDeliverInfo() {
        return deliverInfo;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public void setBookingDay(String bookingDay) {
        this.bookingDay = bookingDay;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setCarrierNumber(String carrierNumber) {
        this.carrierNumber = carrierNumber;
    }

    public void setCarrierStatus(String carrierStatus) {
        this.carrierStatus = carrierStatus;
    }

    public void setCarrierTime(String carrierTime) {
        this.carrierTime = carrierTime;
    }

    public void setDeliverInfo(BUserLogisticItemBean deliverInfo) {
        this.deliverInfo = deliverInfo;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name before the nested bean's own fields. The constructor's
        // readParcelable relies on that name and on this bean coming first in the stream.
        dest.writeParcelable(this.deliverInfo, flags);
        dest.writeString(this.carrierNumber);
        dest.writeString(this.carrier);
        dest.writeString(this.carrierStatus);
        dest.writeString(this.carrierTime);
        dest.writeString(this.receptionTime);
        dest.writeString(this.bookingDay);
    }

    public BUserLogisticDetailBean() {
    }

    /**
     * Reads in the same order writeToParcel wrote. Swapping two strings here would silently swap
     * their values, since all six are read with readString and carry no names.
     */
    protected BUserLogisticDetailBean(Parcel in) {
        this.deliverInfo = in.readParcelable(BUserLogisticItemBean.class.getClassLoader());
        this.carrierNumber = in.readString();
        this.carrier = in.readString();
        this.carrierStatus = in.readString();
        this.carrierTime = in.readString();
        this.receptionTime = in.readString();
        this.bookingDay = in.readString();
    }

    /**
     * Android looks up this exact static field name to rebuild the bean, both for single objects
     * and for arrays.
     */
    public static final Creator<BUserLogisticDetailBean> CREATOR = new Creator<BUserLogisticDetailBean>() {
        @Override
        public BUserLogisticDetailBean createFromParcel(Parcel source) {
            return new BUserLogisticDetailBean(source);
        }

        @Override
        public BUserLogisticDetailBean[] newArray(int size) {
            return new BUserLogisticDetailBean[size];
        }
    };
}
