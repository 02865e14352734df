/*
 * Describes one express delivery option with its id, region, name, offer text, fee list, range and
 * hint. It also keeps flags for offer, free shipping, enabled and checked state. It implements
 * Android Parcelable so options can travel inside a Parcel. writeToParcel flattens the fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The fee list is nested through LogisticTypeFees.CREATOR.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Express implements Parcelable {
    
    private String id; 
    private int regionId;   
    private String name;  
    private String offer;   
    private List<LogisticTypeFees> fees;    
    private String range;  
    private String hint;
    /**
     * Defaults to false and is separate from the offer string: setIsOffer writes this flag, while
     * setOffer writes the string.
     */
    private boolean isOffer = false;
    /**
     * A free shipping marker stored as an int with default 0; the class itself gives no meaning to
     * other values.
     */
    private int isFree = 0;//是否免邮标记
    private String addressType;//快递类型
    /**
     * Starts true, so a new option counts as clickable until setEnable(false) is called.
     */
    private boolean enable = true;//是否可点击
    private boolean isChecked;//快递是否选中

    public String getAddressType() {
        return addressType;
    }

    public List<LogisticTypeFees> getFees() {
        return fees;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getName() {
        return name;
    }

    public String getOffer() {
        return offer;
    }

    public String getRange() {
        return range;
    }

    public int getRegionId() {
        return regionId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isOffer() {
        return isOffer;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFees(List<LogisticTypeFees> fees) {
        this.fees = fees;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setIsOffer(boolean offer) {
        isOffer = offer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
       dest.writeString(this.id);
       dest.writeInt(this.regionId);
       dest.writeString(this.name);
       dest.writeString(this.offer);
       dest.writeTypedList(this.fees);
       dest.writeString(this.range);
       dest.writeString(this.hint);
       dest.writeByte(this.isOffer ? (byte) 1 : (byte) 0);
       dest.writeInt(this.isFree);
       dest.writeString(this.addressType);
       dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
       dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
               
    }   
    
    public Express() {        
    }   
    protected Express(Parcel in) {
        this.id = in.readString();
        this.regionId = in.readInt();        
        this.name = in.readString();
        this.offer = in.readString();        
        // Rebuilds the fee list with LogisticTypeFees.CREATOR, matching writeTypedList on the
        // writing side.
        this.fees = in.createTypedArrayList(LogisticTypeFees.CREATOR);
        this.range = in.readString();
        this.hint = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel round-trips.
        this.isOffer = in.readByte() != 0;
        this.isFree = in.readInt();
        this.addressType = in.readString();
        this.enable = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
    }    
    public static final Parcelable.Creator<Express> CREATOR = new Parcelable.Creator<Express>() {
        @Override
        public Express createFromParcel(Parcel source) {
            return new Express(source);
        }

        @Override
        public Express[] newArray(int size) {
            return new Express[size];
        }
    };
}
