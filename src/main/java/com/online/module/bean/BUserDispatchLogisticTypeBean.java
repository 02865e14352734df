/*
 * Describes one selectable delivery option and carries it across Android Parcels: its name,
 * region, id, insurance-related amounts and fees, plus two UI flags. getType classifies the option
 * by comparing its id with fixed values and returns one of the TYPE_ constants, or TYPE_OTHER when
 * none match. writeToParcel writes the two flags as bytes and the other fields as strings or boxed
 * values. The Parcel constructor and readFromParcel both read them back in that same order, so a
 * new field must go at the same position in all three.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.StringUtils2;

public class BUserDispatchLogisticTypeBean implements Parcelable {

  /**
   * 顺丰快递
   */
  public static final int TYPE_SF = 1;

  public static final int TYPE_SF_BK = 6;

  /**
   * 中国邮政
   */
  public static final int TYPE_EMS = 2;

  public static final int TYPE_FDD = 3;

  public static final int TYPE_KEEP = 4;

  /**
   * 自提
   */
  public static final int TYPE_ZT = 7;

  /**
   * 其他
   */
  public static final int TYPE_OTHER = 5;

  /**
   * Selection state starts false, unlike enableCheck, which starts true; both flags travel through
   * the Parcel.
   */
  private boolean select;

  /**
   * 控制快递是否可以点击状态
   */
  private boolean enableCheck = true;
  private String name;
  private Integer regionId;
  private Integer id;
  private Double minKeepPrice;
  private Double maxKeepPrice;
  private Double keepPricePercent;
  private String remark;
  /**
   * This field is boxed, so it can be null as well as true or false, and writeValue/readValue keep
   * that null across the Parcel.
   */
  private Boolean keep;
  private Double insuredPrice;
  private Double insuredFee;
  private Double logisticFee;

  public BUserDispatchLogisticTypeBean() {
  }

  public Integer getId() {
    return id;
  }

  public Double getInsuredFee() {
    return insuredFee;
  }

  public Double getInsuredPrice() {
    return insuredPrice;
  }

  public Boolean getKeep() {
    return keep;
  }

  public Double getKeepPricePercent() {
    return keepPricePercent;
  }

  public Double getLogisticFee() {
    return logisticFee;
  }

  public Double getMaxKeepPrice() {
    return maxKeepPrice;
  }

  public Double getMinKeepPrice() {
    return minKeepPrice;
  }

  public String getName() {
    return name;
  }

  public Integer getRegionId() {
    return regionId;
  }

  public String getRemark() {
    return remark;
  }

  public Integer getType() {
    // Before comparing, this overwrites the stored id with whatever StringUtils2.validId returns,
    // so calling this getter can change the id that getId and writeToParcel see afterwards.
    id = StringUtils2.validId(id);
    // The comparisons unbox id to int, and each known value maps to one constant: an id left as
    // 182 returns TYPE_EMS, and an id matching none of the values falls through to TYPE_OTHER.
    if (id == 10185) {
      return TYPE_SF;
    } else if (id == 10186) {
      return TYPE_SF_BK;
    } else if (id == 182) {
      return TYPE_EMS;
    } else if (id == 185) {
      return TYPE_FDD;
    } else if (id == 190) {
      return TYPE_KEEP;
    } else if (id == Integer.parseInt("10301")) {
      return TYPE_ZT;
    }
    return TYPE_OTHER;
  }

  public boolean isEnableCheck() {
    return enableCheck;
  }

  public boolean isSelect() {
    return select;
  }

  /**
   * Refills an existing instance from a Parcel, field by field, just as the Parcel constructor
   * does, and must stay in step with writeToParcel's order.
   */
  public void readFromParcel(Parcel source) {
    // Any nonzero byte reads as true, which matches the 1/0 bytes writeToParcel writes for the two
    // flags.
    this.select = source.readByte() != 0;

    this.enableCheck = source.readByte() != 0;
    this.name = source.readString();
    // readValue returns an Object, which is cast back to the type written at this position; a null
    // written here comes back as null.
    this.regionId = (Integer) source.readValue(Integer.class.getClassLoader());
    this.id = (Integer) source.readValue(Integer.class.getClassLoader());
    this.minKeepPrice = (Double) source.readValue(Double.class.getClassLoader());
    this.maxKeepPrice = (Double) source.readValue(Double.class.getClassLoader());
    this.keepPricePercent = (Double) source.readValue(Double.class.getClassLoader());
    this.remark = source.readString();
    this.keep = (Boolean) source.readValue(Boolean.class.getClassLoader());
    this.insuredPrice = (Double) source.readValue(Double.class.getClassLoader());
    this.insuredFee = (Double) source.readValue(Double.class.getClassLoader());
    this.logisticFee = (Double) source.readValue(Double.class.getClassLoader());
  }

  public void setEnableCheck(boolean enableCheck) {
    this.enableCheck = enableCheck;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setInsuredFee(Double insuredFee) {
    this.insuredFee = insuredFee;
  }

  public void setInsuredPrice(Double insuredPrice) {
    this.insuredPrice = insuredPrice;
  }

  public void setKeep(Boolean keep) {
    this.keep = keep;
  }

  public void setKeepPricePercent(Double keepPricePercent) {
    this.keepPricePercent = keepPricePercent;
  }

  public void setLogisticFee(Double logisticFee) {
    this.logisticFee = logisticFee;
  }

  public void setMaxKeepPrice(Double maxKeepPrice) {
    this.maxKeepPrice = maxKeepPrice;
  }

  public void setMinKeepPrice(Double minKeepPrice) {
    this.minKeepPrice = minKeepPrice;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRegionId(Integer regionId) {
    this.regionId = regionId;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    dest.writeByte(this.enableCheck ? (byte) 1 : (byte) 0);
    // writeString accepts null for name and remark, and writeValue tags each boxed number or
    // Boolean with its type, so nulls in these fields round-trip without the separate marker bytes
    // used elsewhere.
    dest.writeString(this.name);
    dest.writeValue(this.regionId);
    dest.writeValue(this.id);
    dest.writeValue(this.minKeepPrice);
    dest.writeValue(this.maxKeepPrice);
    dest.writeValue(this.keepPricePercent);
    dest.writeString(this.remark);
    dest.writeValue(this.keep);
    dest.writeValue(this.insuredPrice);
    dest.writeValue(this.insuredFee);
    dest.writeValue(this.logisticFee);
  }

  protected BUserDispatchLogisticTypeBean(Parcel in) {
    this.select = in.readByte() != 0;

    this.enableCheck = in.readByte() != 0;
    this.name = in.readString();
    this.regionId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    this.minKeepPrice = (Double) in.readValue(Double.class.getClassLoader());
    this.maxKeepPrice = (Double) in.readValue(Double.class.getClassLoader());
    this.keepPricePercent = (Double) in.readValue(Double.class.getClassLoader());
    this.remark = in.readString();
    this.keep = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.insuredPrice = (Double) in.readValue(Double.class.getClassLoader());
    this.insuredFee = (Double) in.readValue(Double.class.getClassLoader());
    this.logisticFee = (Double) in.readValue(Double.class.getClassLoader());
  }

  public static final Parcelable.Creator<BUserDispatchLogisticTypeBean> CREATOR = new Parcelable.Creator<BUserDispatchLogisticTypeBean>() {
    @Override
    public BUserDispatchLogisticTypeBean createFromParcel(Parcel source) {
      return new BUserDispatchLogisticTypeBean(source);
    }

    @Override
    public BUserDispatchLogisticTypeBean[] newArray(int size) {
      return new BUserDispatchLogisticTypeBean[size];
    }
  };
}
