/*
 * Represents one payment option and carries it across Android Parcels: a TYPE_ code, a display
 * name, a key and two UI flags. The public constructor sets only type and payName, so select
 * starts false, enableCheck true and key null. writeToParcel and the Parcel constructor handle the
 * five fields in the same order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserDispatchPayTypeBean implements Parcelable {

  /**
   * 在线支付
   */
  public static final int TYPE_ONLINE = 0;

  /**
   * 货到付款
   */
  public static final int TYPE_PAYGO = 1;

  /**
   * 结转
   */
  public static final int TYPE_CARRYOVER = 2;

  private boolean select;
  private String payName;
  /** 控制支付方式是否可以点击状态 */
  private boolean enableCheck = true;

  /**
   * 0：在线支付
   * 1：货到付款
   * 2：结转
   */
  private int type;

  /**
   * Only the Parcel constructor assigns this field and only writeToParcel writes it, so an
   * instance built with the public constructor carries null here.
   */
  private String key;

  public BUserDispatchPayTypeBean(int type, String payName) {
    this.type = type;
    this.payName = payName;
  }

  public String getPayName() {
    return payName;
  }

  public int getType() {
    return type;
  }

  public boolean isEnableCheck() {
    return enableCheck;
  }

  public boolean isSelect() {
    return select;
  }

  public void setEnableCheck(boolean enableCheck) {
    this.enableCheck = enableCheck;
  }

  public void setPayName(String payName) {
    this.payName = payName;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // payName and key may be null, which writeString and readString carry through; type goes as a
    // plain int and the booleans as 1/0 bytes that read back as true for any nonzero value.
    dest.writeString(this.payName);
    dest.writeString(this.key);
    dest.writeInt(this.type);
    dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    dest.writeByte(this.enableCheck ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads payName, key, type, select then enableCheck, matching the order writeToParcel writes them.
   */
  protected BUserDispatchPayTypeBean(Parcel in) {
    this.payName = in.readString();
    this.key = in.readString();
    this.type = in.readInt();
    this.select = in.readByte() != 0;
    this.enableCheck = in.readByte() != 0;
  }

  public static final Parcelable.Creator<BUserDispatchPayTypeBean> CREATOR = new Parcelable.Creator<BUserDispatchPayTypeBean>() {
    @Override
    public BUserDispatchPayTypeBean createFromParcel(Parcel source) {
      return new BUserDispatchPayTypeBean(source);
    }

    @Override
    public BUserDispatchPayTypeBean[] newArray(int size) {
      return new BUserDispatchPayTypeBean[size];
    }
  };
}
