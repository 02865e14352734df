/*
 * Holds six nullable values (three strings, two Double prices and a Boolean flag) behind getters
 * and setters, and lets Android pass them between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, which is not the declaration
 * order. CREATOR is how Android rebuilds an instance from a Parcel.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSearchFilterBean implements Parcelable {

    private String cid;
    private String id;
    private Double maxPrice;
    private Double minPrice;
    private String name;
    /**
     * Boxed rather than boolean, so null is a third possible state; its accessors are named
     * getChecked and setChecked.
     */
    private Boolean isChecked;

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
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
        // Writes in the order id, cid, name, minPrice, maxPrice, isChecked; the Parcel constructor
        // must read exactly this sequence or values land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.cid);
        dest.writeString(this.name);
        // writeValue writes a type tag before the value, so a null Double or Boolean survives the
        // round trip instead of failing on unboxing.
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeValue(this.isChecked);
    }

    public GSearchFilterBean() {
    }

    protected GSearchFilterBean(Parcel in) {
        this.id = in.readString();
        this.cid = in.readString();
        this.name = in.readString();
        this.minPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.maxPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GSearchFilterBean> CREATOR = new Parcelable.Creator<GSearchFilterBean>() {
        @Override
        public GSearchFilterBean createFromParcel(Parcel source) {
            return new GSearchFilterBean(source);
        }

        @Override
        public GSearchFilterBean[] newArray(int size) {
            return new GSearchFilterBean[size];
        }
    };
}
