/*
 * Groups a platform string with a list of GSearchResultBean items and a list of GSearchFilterBean
 * entries, and marshals the whole structure as one Parcelable. writeToParcel writes the string and
 * then each list with writeTypedList, which hands every element to that element's own
 * writeToParcel. The Parcel constructor reads them back in the same order with
 * createTypedArrayList, using each element type's CREATOR.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GSearchTypeBean implements Parcelable {
    private String platform;
    private List<GSearchResultBean> list;
    private List<GSearchFilterBean> categoryGroup;

    public GSearchTypeBean() {
    }

    public List<GSearchFilterBean> getCategoryGroup() {
        return categoryGroup;
    }

    public void setCategoryGroup(List<GSearchFilterBean> categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public List<GSearchResultBean> getList() {
        return list;
    }

    public void setList(List<GSearchResultBean> list) {
        this.list = list;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
        // writeTypedList records a null list as a count of -1, which createTypedArrayList turns
        // back into null; an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.categoryGroup);
    }

    protected GSearchTypeBean(Parcel in) {
        this.platform = in.readString();
        // Each creator must match the element type written at the same position, or the wrong
        // constructor would consume the bytes.
        this.list = in.createTypedArrayList(GSearchResultBean.CREATOR);
        this.categoryGroup = in.createTypedArrayList(GSearchFilterBean.CREATOR);
    }

    public static final Parcelable.Creator<GSearchTypeBean> CREATOR = new Parcelable.Creator<GSearchTypeBean>() {
        @Override
        public GSearchTypeBean createFromParcel(Parcel source) {
            return new GSearchTypeBean(source);
        }

        @Override
        public GSearchTypeBean[] newArray(int size) {
            return new GSearchTypeBean[size];
        }
    };
}
