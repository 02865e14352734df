/*
 * Wraps a list of child category beans so the whole list can travel in one Parcel. The list is
 * written as a typed list and rebuilt with GCategoryBean.CREATOR, so every element must be a
 * Parcelable GCategoryBean.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GCategoryParentBean implements Parcelable {

    private List<GCategoryBean> childCategorys;

    public GCategoryParentBean() {
    }

    public List<GCategoryBean> getChildCategorys() {
        return childCategorys;
    }

    public void setChildCategorys(List<GCategoryBean> childCategorys) {
        this.childCategorys = childCategorys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.childCategorys);
    }

    protected GCategoryParentBean(Parcel in) {
        // A null list written by writeTypedList is read back as null here. An empty list comes
        // back as an empty ArrayList, so callers must handle both.
        this.childCategorys = in.createTypedArrayList(GCategoryBean.CREATOR);
    }

    public static final Creator<GCategoryParentBean> CREATOR = new Creator<GCategoryParentBean>() {
        @Override
        public GCategoryParentBean createFromParcel(Parcel source) {
            return new GCategoryParentBean(source);
        }

        @Override
        public GCategoryParentBean[] newArray(int size) {
            return new GCategoryParentBean[size];
        }
    };
}
