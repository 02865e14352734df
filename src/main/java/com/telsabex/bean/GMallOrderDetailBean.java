/*
 * Carries one order's id, status string, amounts, price, quantity, score and service fee, and
 * parcels them as a fixed nine-field sequence. No value here is computed from the others:
 * payAmount, productAmount, amount and feeService are stored exactly as set, so any relation
 * between them has to be kept by whatever fills the bean.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GMallOrderDetailBean implements Parcelable {
    private String  id; //订单id
    /**
     * status is a free string; nothing in this class limits it to a set of values.
     */
    private String  status;
    private Double  payAmount;
    /**
     * amountScore is an Integer while the money fields are Doubles, so it cannot hold a fractional
     * value.
     */
    private Integer amountScore;
    private Double  productAmount;
    private Double  amount;
    private Double  price;
    /**
     * quantity is nullable; unboxing it without a null check throws NullPointerException when it
     * was never set.
     */
    private Integer quantity;
    private Double  feeService;

    public GMallOrderDetailBean() {}

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountScore() {
        return amountScore;
    }

    public Double getFeeService() {
        return feeService;
    }

    public String getId() {
        return id;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public Double getPrice() {
        return price;
    }

    public Double getProductAmount() {
        return productAmount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountScore(Integer amountScore) {
        this.amountScore = amountScore;
    }

    public void setFeeService(Double feeService) {
        this.feeService = feeService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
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
        dest.writeString(this.id);
        dest.writeString(this.status);
        // Five Doubles and two Integers are written with writeValue in this sequence. Because
        // readValue picks the type from the stored tag, reading payAmount and amountScore in
        // swapped order would cast a Double to Integer and throw ClassCastException.
        dest.writeValue(this.payAmount);
        dest.writeValue(this.amountScore);
        dest.writeValue(this.productAmount);
        dest.writeValue(this.amount);
        dest.writeValue(this.price);
        dest.writeValue(this.quantity);
        dest.writeValue(this.feeService);
    }

    /**
     * Mirrors writeToParcel field by field; adding a field to only one side shifts every later
     * read onto the wrong value.
     */
    protected GMallOrderDetailBean(Parcel in) {
        this.id = in.readString();
        this.status = in.readString();
        this.payAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.amountScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.feeService = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<GMallOrderDetailBean> CREATOR = new Creator<GMallOrderDetailBean>() {
        @Override
        public GMallOrderDetailBean createFromParcel(Parcel source) {
            return new GMallOrderDetailBean(source);
        }

        @Override
        public GMallOrderDetailBean[] newArray(int size) {
            return new GMallOrderDetailBean[size];
        }
    };
}
