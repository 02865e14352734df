/*
 * Holds a user's phone and email, along with the Integer fields vemail and vphone, and carries
 * them across Android Parcels. writeToParcel writes phone, vemail, email and vphone in turn, and
 * the Parcel constructor reads them back in that order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserEmailBean implements Parcelable {

  private String phone;
  private Integer vemail;
  private String email;
  private Integer vphone;

  /**
   * The no-argument constructor leaves every field null until the setters fill them in.
   */
  public BUserEmailBean() {
  }

  public String getEmail() {
    return email;
  }

  public String getPhone() {
    return phone;
  }

  public Integer getVemail() {
    return vemail;
  }

  public Integer getVphone() {
    return vphone;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setVemail(Integer vemail) {
    this.vemail = vemail;
  }

  public void setVphone(Integer vphone) {
    this.vphone = vphone;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.phone);
    // writeValue keeps a null Integer as null on the reading side, so a missing vemail or vphone
    // stays distinct from any number after the round trip.
    dest.writeValue(this.vemail);
    dest.writeString(this.email);
    dest.writeValue(this.vphone);
  }

  protected BUserEmailBean(Parcel in) {
    this.phone = in.readString();
    this.vemail = (Integer) in.readValue(Integer.class.getClassLoader());
    this.email = in.readString();
    this.vphone = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public static final Parcelable.Creator<BUserEmailBean> CREATOR = new Parcelable.Creator<BUserEmailBean>() {
    @Override
    public BUserEmailBean createFromParcel(Parcel source) {
      return new BUserEmailBean(source);
    }

    @Override
    public BUserEmailBean[] newArray(int size) {
      return new BUserEmailBean[size];
    }
  };
}
