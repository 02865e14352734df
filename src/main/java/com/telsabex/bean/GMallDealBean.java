/*
 * Groups a GMallDetailBean, a tradeAt string and a GMallOrderDetailBean, and parcels them, writing
 * the two nested objects through writeParcelable.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GMallDealBean implements Parcelable {
    private GMallDetailBean      product;
    private String               tradeAt;
    private GMallOrderDetailBean order;

    public GMallDealBean() {}

    public GMallOrderDetailBean getOrder() {
        return order;
    }

    public GMallDetailBean getProduct() {
        return product;
    }

    public String getTradeAt() {
        return tradeAt;
    }

    public void setOrder(GMallOrderDetailBean order) {
        this.order = order;
    }

    public void setProduct(GMallDetailBean product) {
        this.product = product;
    }

    public void setTradeAt(String tradeAt) {
        this.tradeAt = tradeAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name before its data, and a null product or
        // order is written as a null marker, so either may come back as null.
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.tradeAt);
        dest.writeParcelable(this.order, flags);
    }

    protected GMallDealBean(Parcel in) {
        // Each nested read uses the class loader of its expected type so the stored class name can
        // be resolved; the order product, tradeAt, order must match writeToParcel.
        this.product = in.readParcelable(GMallDetailBean.class.getClassLoader());
        this.tradeAt = in.readString();
        this.order = in.readParcelable(GMallOrderDetailBean.class.getClassLoader());
    }

    public static final Creator<GMallDealBean> CREATOR = new Creator<GMallDealBean>() {
        @Override
        public GMallDealBean createFromParcel(Parcel source) {
            return new GMallDealBean(source);
        }

        @Override
        public GMallDealBean[] newArray(int size) {
            return new GMallDealBean[size];
        }
    };
}
