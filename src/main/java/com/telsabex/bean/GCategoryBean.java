/*
 * Adds a list of child categories to the parent's id, name and characterId, and parcels both. The
 * parent's fields go first and the child list after, so writing and reading must keep that order.
 */
package com.telsabex.bean;

import android.os.Parcel;

import java.util.List;

/**
 * A first-level mall category: a category (id, name, folder id) with its child categories.
 */
public class GCategoryBean extends GCategoryChildBean {

    private List<GCategoryChildBean> childCategorys;

    public GCategoryBean() {
    }

    public List<GCategoryChildBean> getChildCategorys() {
        return childCategorys;
    }

    public void setChildCategorys(List<GCategoryChildBean> childCategorys) {
        this.childCategorys = childCategorys;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields first, then the list; the protected constructor reads them back in this
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.childCategorys);
    }

    protected GCategoryBean(Parcel in) {
        super(in);
        // A null list written by writeTypedList reads back as null, not as an empty list.
        this.childCategorys = in.createTypedArrayList(GCategoryChildBean.CREATOR);
    }

    /**
     * This CREATOR hides the parent's, so unparceling a GCategoryBean yields the subclass with its
     * children rather than a bare child category.
     */
    public static final Creator<GCategoryBean> CREATOR = new Creator<GCategoryBean>() {
        @Override
        public GCategoryBean createFromParcel(Parcel source) {
            return new GCategoryBean(source);
        }

        @Override
        public GCategoryBean[] newArray(int size) {
            return new GCategoryBean[size];
        }
    };
}
