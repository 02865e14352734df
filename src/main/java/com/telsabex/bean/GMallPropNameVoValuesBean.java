/*
 * Holds one value of a property, made of a default flag, an id, the value text and an attached
 * GMallProductSkuBean, and parcels them, writing the product bean through writeParcelable. The
 * nesting runs from a GMallPropNameVoBean list entry to this value, then to its product bean and
 * that bean's picture list, so parcelling a property writes the whole tree.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GMallPropNameVoValuesBean implements Parcelable {
    /**
     * The field is isDefault but its accessors are getDefault and setDefault; the Boolean can be
     * null, so using it directly as a condition can throw NullPointerException.
     */
    private Boolean                isDefault;
    private Integer                propId;
    private String                 propValue;
    private GMallProductSkuBean productSku;

    public GMallPropNameVoValuesBean() {
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public GMallProductSkuBean getProductSku() {
        return productSku;
    }

    public Integer getPropId() {
        return propId;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setProductSku(GMallProductSkuBean productSku) {
        this.productSku = productSku;
    }

    public void setPropId(Integer propId) {
        this.propId = propId;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isDefault);
        dest.writeValue(this.propId);
        dest.writeString(this.propValue);
        // Unlike the typed list in GMallPropNameVoBean, writeParcelable records the
        // GMallProductSkuBean class name first, so the read side needs a class loader that can
        // resolve it.
        dest.writeParcelable(this.productSku, flags);
    }

    protected GMallPropNameVoValuesBean(Parcel in) {
        this.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propValue = in.readString();
        // Uses GMallProductSkuBean's class loader to resolve the stored name; a productSku written
        // as null comes back as null.
        this.productSku = in.readParcelable(GMallProductSkuBean.class.getClassLoader());
    }

    public static final Creator<GMallPropNameVoValuesBean> CREATOR = new Creator<GMallPropNameVoValuesBean>() {
        @Override
        public GMallPropNameVoValuesBean createFromParcel(Parcel source) {
            return new GMallPropNameVoValuesBean(source);
        }

        @Override
        public GMallPropNameVoValuesBean[] newArray(int size) {
            return new GMallPropNameVoValuesBean[size];
        }
    };
}
