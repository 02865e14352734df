/*
 * Pairs a property name with its list of GMallPropNameVoValuesBean options and parcels both. The
 * list goes through writeTypedList and createTypedArrayList, so each option is written with its
 * own writeToParcel and rebuilt through that class's CREATOR.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GMallPropNameVoBean implements Parcelable {
    private String                              propName;
    /**
     * The list reference is kept and returned as is; a null list is written as -1 and reads back
     * as null, not as an empty list.
     */
    private List<GMallPropNameVoValuesBean> values;

    public GMallPropNameVoBean() {
    }

    public String getPropName() {
        return propName;
    }

    public List<GMallPropNameVoValuesBean> getValues() {
        return values;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setValues(List<GMallPropNameVoValuesBean> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propName);
        dest.writeTypedList(this.values);
    }

    protected GMallPropNameVoBean(Parcel in) {
        this.propName = in.readString();
        this.values = in.createTypedArrayList(GMallPropNameVoValuesBean.CREATOR);
    }

    public static final Creator<GMallPropNameVoBean> CREATOR = new Creator<GMallPropNameVoBean>() {
        @Override
        public GMallPropNameVoBean createFromParcel(Parcel source) {
            return new GMallPropNameVoBean(source);
        }

        @Override
        public GMallPropNameVoBean[] newArray(int size) {
            return new GMallPropNameVoBean[size];
        }
    };
}
