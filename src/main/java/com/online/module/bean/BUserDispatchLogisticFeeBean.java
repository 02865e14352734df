/*
 * Holds one fee rule as five nullable numeric fields and carries it across Android Parcels. For
 * each field, in a fixed order, writeToParcel writes a marker byte: 0 when the field is null, or 1
 * followed by the value. The Parcel constructor reads the same marker-then-value pairs in the same
 * order, so nulls survive the round trip. The platform calls CREATOR to rebuild instances from a
 * Parcel.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserDispatchLogisticFeeBean implements Parcelable {

  private Integer id;
  private Integer logisticTypeId;
  private Integer minKeepPrice;
  private Integer maxKeepPrice;
  /**
   * The other numeric fields are Integer but this one is Double, so it is written with writeDouble
   * and read with readDouble rather than the int calls.
   */
  private Double keepPricePercent;

  public Integer getId() {
    return id;
  }

  public Double getKeepPricePercent() {
    return keepPricePercent;
  }

  public Integer getLogisticTypeId() {
    return logisticTypeId;
  }

  public Integer getMaxKeepPrice() {
    return maxKeepPrice;
  }

  public Integer getMinKeepPrice() {
    return minKeepPrice;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setKeepPricePercent(Double keepPricePercent) {
    this.keepPricePercent = keepPricePercent;
  }

  public void setLogisticTypeId(Integer logisticTypeId) {
    this.logisticTypeId = logisticTypeId;
  }

  public void setMaxKeepPrice(Integer maxKeepPrice) {
    this.maxKeepPrice = maxKeepPrice;
  }

  public void setMinKeepPrice(Integer minKeepPrice) {
    this.minKeepPrice = minKeepPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each field takes one marker byte, plus the value when present; for example, id=null and
    // logisticTypeId=5 produce the bytes 0, then 1, then the int 5, before minKeepPrice's marker.
    if (id == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeInt(this.id);
    }
    if (logisticTypeId == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeInt(this.logisticTypeId);
    }
    if (minKeepPrice == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeInt(this.minKeepPrice);
    }
    if (maxKeepPrice == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeInt(this.maxKeepPrice);
    }
    if (keepPricePercent == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(this.keepPricePercent);
    }
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. A marker of 0 restores null and
   * reads no value; any other marker reads the int or double that follows, so adding a field means
   * changing both methods at the same position.
   */
  protected BUserDispatchLogisticFeeBean(Parcel in) {
    if (in.readByte() == 0) {
      this.id = null;
    } else {
      this.id = in.readInt();
    }
    if (in.readByte() == 0) {
      this.logisticTypeId = null;
    } else {
      this.logisticTypeId = in.readInt();
    }
    if (in.readByte() == 0) {
      this.minKeepPrice = null;
    } else {
      this.minKeepPrice = in.readInt();
    }
    if (in.readByte() == 0) {
      this.maxKeepPrice = null;
    } else {
      this.maxKeepPrice = in.readInt();
    }
    if (in.readByte() == 0) {
      this.keepPricePercent = null;
    } else {
      this.keepPricePercent = in.readDouble();
    }
  }

  public static final Creator<BUserDispatchLogisticFeeBean> CREATOR = new Creator<BUserDispatchLogisticFeeBean>() {
    @Override
    public BUserDispatchLogisticFeeBean createFromParcel(Parcel source) {
      return new BUserDispatchLogisticFeeBean(source);
    }

    @Override
    public BUserDispatchLogisticFeeBean[] newArray(int size) {
      return new BUserDispatchLogisticFeeBean[size];
    }
  };
}
