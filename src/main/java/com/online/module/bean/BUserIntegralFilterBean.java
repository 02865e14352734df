/*
 * Represents a node of a tree of value and descr pairs whose children are nodes of the same type,
 * and parcels the tree recursively. writeToParcel writes value and descr, then the children
 * through writeTypedList, which calls each child's writeToParcel in turn. The Parcel constructor
 * mirrors this by reading the children with this class's own CREATOR, so the tree is rebuilt
 * depth-first.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserIntegralFilterBean implements Parcelable {

    private String value;
    private String descr;
    /**
     * A null list and an empty list both mean no children, and the two stay distinct across
     * parceling (-1 versus 0).
     */
    private List<BUserIntegralFilterBean> children;

    public List<BUserIntegralFilterBean> getChildren() {
        return children;
    }

    public String getDescr() {
        return descr;
    }

    public String getValue() {
        return value;
    }

    public void setChildren(List<BUserIntegralFilterBean> children) {
        this.children = children;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.descr);
        dest.writeTypedList(this.children);
    }

    public BUserIntegralFilterBean() {
    }

    protected BUserIntegralFilterBean(Parcel in) {
        this.value = in.readString();
        this.descr = in.readString();
        // Recursion stops at nodes whose children are null or empty. For example, a root with two
        // leaves whose children are null reads the root's two strings, a length of 2, and then for
        // each leaf its strings and a -1 marker.
        this.children = in.createTypedArrayList(BUserIntegralFilterBean.CREATOR);
    }

    public static final Creator<BUserIntegralFilterBean> CREATOR = new Creator<BUserIntegralFilterBean>() {
        @Override
        public BUserIntegralFilterBean createFromParcel(Parcel source) {
            return new BUserIntegralFilterBean(source);
        }

        @Override
        public BUserIntegralFilterBean[] newArray(int size) {
            return new BUserIntegralFilterBean[size];
        }
    };
}
