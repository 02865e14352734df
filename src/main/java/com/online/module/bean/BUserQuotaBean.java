/*
 * Holds a user's quota figures as strings, a bill-status bean and a list of account bills, and
 * passes them between Android components as a Parcelable. writeToParcel and the protected
 * constructor must visit the fields in the same sequence, and that sequence differs from the
 * declaration order: gift is written before frozen, and total and refundable come last. The nested
 * status and bills depend on their own classes' parcel code.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserQuotaBean implements Parcelable {

    private String userId;
    /**
     * Quantities are kept as strings exactly as supplied; nothing here parses or adds them, so
     * callers convert before comparing or summing.
     */
    private String quantity;
    private String totalQuantity;
    private String frozenQuantity;
    private String giftQuantity;
    private String canRefundQuantity;
    private BUserBillStatusBean status;
    private List<BUserAccountBillBean> bills;

    public List<BUserAccountBillBean> getBills() {
        return bills;
    }

    public String getCanRefundQuantity() {
        return canRefundQuantity;
    }

    public String getFrozenQuantity() {
        return frozenQuantity;
    }

    public String getGiftQuantity() {
        return giftQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public BUserBillStatusBean getStatus() {
        return status;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setBills(List<BUserAccountBillBean> bills) {
        this.bills = bills;
    }

    public void setCanRefundQuantity(String canRefundQuantity) {
        this.canRefundQuantity = canRefundQuantity;
    }

    public void setFrozenQuantity(String frozenQuantity) {
        this.frozenQuantity = frozenQuantity;
    }

    public void setGiftQuantity(String giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStatus(BUserBillStatusBean status) {
        this.status = status;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.quantity);
        dest.writeString(this.giftQuantity);
        dest.writeString(this.frozenQuantity);
        // writeParcelable stores the class name ahead of the contents, so a null status reads back
        // as null, and the reader needs a class loader that can find BUserBillStatusBean.
        dest.writeParcelable(this.status, flags);
        // writeTypedList stores the element count and then each element; a null list is written as
        // -1 and createTypedArrayList then returns null, while an empty list comes back empty.
        dest.writeTypedList(this.bills);
        dest.writeString(this.totalQuantity);
        dest.writeString(this.canRefundQuantity);
    }

    protected BUserQuotaBean(Parcel in) {
        this.userId = in.readString();
        this.quantity = in.readString();
        this.giftQuantity = in.readString();
        this.frozenQuantity = in.readString();
        this.status = in.readParcelable(BUserBillStatusBean.class.getClassLoader());
        // Each element is built by BUserAccountBillBean.CREATOR, so that class's own write and
        // read order decides whether totalQuantity and canRefundQuantity, read next, line up.
        this.bills = in.createTypedArrayList(BUserAccountBillBean.CREATOR);
        this.totalQuantity = in.readString();
        this.canRefundQuantity = in.readString();
    }

    public static final Creator<BUserQuotaBean> CREATOR = new Creator<BUserQuotaBean>() {
        @Override
        public BUserQuotaBean createFromParcel(Parcel source) {
            return new BUserQuotaBean(source);
        }

        @Override
        public BUserQuotaBean[] newArray(int size) {
            return new BUserQuotaBean[size];
        }
    };
}
