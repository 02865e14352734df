/*
 * Parcelable carrier for thirty values tied to a payment order and its messages: ids, amount,
 * appointment and address details, item counts, and a set of payment-request strings. The fields
 * are declared in three separate groups around the methods, but writeToParcel, readFromParcel and
 * the Parcel constructor all handle them in one fixed sequence: the top group, then the middle
 * group, then the bottom group. Strings use writeString and boxed numbers use writeValue, so null
 * values survive a round trip.
 */
package com.syvazo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardPayOrderMsgBean implements Parcelable {

 /**
  * First of three field groups; these fourteen come first in the parcel, from id through days.
  */
 private String id;
 private  String paymentId;
 private   String subject;
 /**
  * A boxed Double that may be null; parcelled with writeValue/readValue.
  */
 private   Double payAmount;
 private   String appPayRequest;
 private   String aptId;
 private   String aptName;
 private  String aptTime;
 private  String address;
 private  String msgType;
 private  String busType;
 /**
  * sendCount and successType are boxed Integers, so null is a valid value and survives parcelling.
  */
 private Integer sendCount;
 private Integer successType;

  private Integer days;

 public String getAddress() {
  return address;
 }

 public String getAppPayRequest() {
  return appPayRequest;
 }

 /**
  * Returns a field declared further down in the bottom group; Java allows methods to use fields
  * declared later in the class.
  */
 public String getAppid() {
  return appid;
 }

 public String getAptId() {
  return aptId;
 }

 public String getAptName() {
  return aptName;
 }

 public String getAptTime() {
  return aptTime;
 }

 public String getBusType() {
  return busType;
 }

 public Integer getBuyCount() {
  return buyCount;
 }

 public Integer getDays() {
  return days;
 }

 public String getId() {
  return id;
 }

 public String getMsgType() {
  return msgType;
 }

 public String getName() {
  return name;
 }

 public String getNoncestr() {
  return noncestr;
 }

 public String getPackages() {
  return packages;
 }

 public String getPartnerid() {
  return partnerid;
 }

 public Double getPayAmount() {
  return payAmount;
 }

 public String getPayUrl() {
  return payUrl;
 }

 public String getPaymentId() {
  return paymentId;
 }

 public String getPrepayid() {
  return prepayid;
 }

 public Integer getSendCount() {
  return sendCount;
 }

 public String getShipmentNo() {
  return shipmentNo;
 }

 public String getShowAddress() {
  return showAddress;
 }

 public String getSign() {
  return sign;
 }

 public String getSinglePrice() {
  return singlePrice;
 }

 public String getStatus() {
  return status;
 }

 public String getSubject() {
  return subject;
 }

 public Integer getSuccessType() {
  return successType;
 }

 public String getTimestamp() {
  return timestamp;
 }

 public Integer getTotalQty() {
  return totalQty;
 }

 public String getpName() {
  return pName;
 }

 /**
  * Reassigns all thirty fields from the parcel in exactly writeToParcel's order. Any field added
  * or moved must be changed here, in writeToParcel and in the Parcel constructor together, or
  * values will shift into the wrong fields.
  */
 public void readFromParcel(Parcel in) {
  id = in.readString();
  paymentId = in.readString();
  subject = in.readString();
  payAmount = (Double) in.readValue(Double.class.getClassLoader());
  appPayRequest = in.readString();
  aptId = in.readString();
  aptName = in.readString();
  aptTime = in.readString();
  address = in.readString();
  msgType = in.readString();
  busType = in.readString();
  sendCount = (Integer) in.readValue(Integer.class.getClassLoader());
  successType = (Integer) in.readValue(Integer.class.getClassLoader());
  days = (Integer) in.readValue(Integer.class.getClassLoader());
  // The middle field group starts here in the parcel sequence, after days.
  pName = in.readString();
  singlePrice = in.readString();
  buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
  name = in.readString();
  shipmentNo = in.readString();
  showAddress = in.readString();
  totalQty = (Integer) in.readValue(Integer.class.getClassLoader());
  status = in.readString();
  packages = in.readString();
  // The bottom group follows status; each of its fields is read as a String.
  appid = in.readString();
  sign = in.readString();
  partnerid = in.readString();
  prepayid = in.readString();
  noncestr = in.readString();
  timestamp = in.readString();
  payUrl = in.readString();
 }

 public void setAddress(String address) {
  this.address = address;
 }

 public void setAppPayRequest(String appPayRequest) {
  this.appPayRequest = appPayRequest;
 }

 public void setAppid(String appid) {
  this.appid = appid;
 }

 public void setAptId(String aptId) {
  this.aptId = aptId;
 }

 public void setAptName(String aptName) {
  this.aptName = aptName;
 }

 public void setAptTime(String aptTime) {
  this.aptTime = aptTime;
 }

 public void setBusType(String busType) {
  this.busType = busType;
 }

 public void setBuyCount(Integer buyCount) {
  this.buyCount = buyCount;
 }

 public void setDays(Integer days) {
  this.days = days;
 }

 public void setId(String id) {
  this.id = id;
 }

 public void setMsgType(String msgType) {
  this.msgType = msgType;
 }

 public void setName(String name) {
  this.name = name;
 }

 public void setNoncestr(String noncestr) {
  this.noncestr = noncestr;
 }

 public void setPackages(String packages) {
  this.packages = packages;
 }

 public void setPartnerid(String partnerid) {
  this.partnerid = partnerid;
 }

 public void setPayAmount(Double payAmount) {
  this.payAmount = payAmount;
 }

 public void setPayUrl(String payUrl) {
  this.payUrl = payUrl;
 }

 public void setPaymentId(String paymentId) {
  this.paymentId = paymentId;
 }

 public void setPrepayid(String prepayid) {
  this.prepayid = prepayid;
 }

 public void setSendCount(Integer sendCount) {
  this.sendCount = sendCount;
 }

 public void setShipmentNo(String shipmentNo) {
  this.shipmentNo = shipmentNo;
 }

 public void setShowAddress(String showAddress) {
  this.showAddress = showAddress;
 }

 public void setSign(String sign) {
  this.sign = sign;
 }

 public void setSinglePrice(String singlePrice) {
  this.singlePrice = singlePrice;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public void setSubject(String subject) {
  this.subject = subject;
 }

 public void setSuccessType(Integer successType) {
  this.successType = successType;
 }

 public void setTimestamp(String timestamp) {
  this.timestamp = timestamp;
 }

 public void setTotalQty(Integer totalQty) {
  this.totalQty = totalQty;
 }

 public void setpName(String pName) {
  this.pName = pName;
 }

 /**
  * Middle field group; in the parcel it sits between days and packages, even though these fields
  * are declared after the setters.
  */
 private  String pName;
 private  String singlePrice;
 private Integer buyCount;
 private  String name;
 private  String shipmentNo;
 private  String showAddress;
 private Integer totalQty;
 private  String status;

 @Override
 public int describeContents() {
  // 0: no field holds a file descriptor.
  return 0;
 }

 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeString(this.id);
  dest.writeString(this.paymentId);
  dest.writeString(this.subject);
  // writeValue is used so a null amount is stored rather than unboxed.
  dest.writeValue(this.payAmount);
  dest.writeString(this.appPayRequest);
  dest.writeString(this.aptId);
  dest.writeString(this.aptName);
  dest.writeString(this.aptTime);
  dest.writeString(this.address);
  dest.writeString(this.msgType);
  dest.writeString(this.busType);
  dest.writeValue(this.sendCount);
  dest.writeValue(this.successType);
  dest.writeValue(this.days);
  dest.writeString(this.pName);
  dest.writeString(this.singlePrice);
  dest.writeValue(this.buyCount);
  dest.writeString(this.name);
  dest.writeString(this.shipmentNo);
  dest.writeString(this.showAddress);
  dest.writeValue(this.totalQty);
  dest.writeString(this.status);
  // From here on, the bottom group is written as plain Strings, ending with payUrl.
  dest.writeString(this.packages);
  dest.writeString(this.appid);
  dest.writeString(this.sign);
  dest.writeString(this.partnerid);
  dest.writeString(this.prepayid);
  dest.writeString(this.noncestr);
  dest.writeString(this.timestamp);
  dest.writeString(this.payUrl);
 }

 /**
  * Leaves all fields null.
  */
 public CardPayOrderMsgBean() {
 }

 /**
  * Reads the same thirty values in the same order as readFromParcel; CREATOR calls it.
  */
 protected CardPayOrderMsgBean(Parcel in) {
  this.id = in.readString();
  this.paymentId = in.readString();
  this.subject = in.readString();
  this.payAmount = (Double) in.readValue(Double.class.getClassLoader());
  this.appPayRequest = in.readString();
  this.aptId = in.readString();
  this.aptName = in.readString();
  this.aptTime = in.readString();
  this.address = in.readString();
  this.msgType = in.readString();
  this.busType = in.readString();
  this.sendCount = (Integer) in.readValue(Integer.class.getClassLoader());
  this.successType = (Integer) in.readValue(Integer.class.getClassLoader());
  this.days = (Integer) in.readValue(Integer.class.getClassLoader());
  this.pName = in.readString();
  this.singlePrice = in.readString();
  this.buyCount = (Integer) in.readValue(Integer.class.getClassLoader());
  this.name = in.readString();
  this.shipmentNo = in.readString();
  this.showAddress = in.readString();
  this.totalQty = (Integer) in.readValue(Integer.class.getClassLoader());
  this.status = in.readString();
  this.packages = in.readString();
  this.appid = in.readString();
  this.sign = in.readString();
  this.partnerid = in.readString();
  this.prepayid = in.readString();
  this.noncestr = in.readString();
  this.timestamp = in.readString();
  this.payUrl = in.readString();
 }

 /**
  * Needed for Android to rebuild instances from a parcel; newArray gives a null-filled array.
  */
 public static final Parcelable.Creator<CardPayOrderMsgBean> CREATOR = new Parcelable.Creator<CardPayOrderMsgBean>() {
  @Override
  public CardPayOrderMsgBean createFromParcel(Parcel source) {
   return new CardPayOrderMsgBean(source);
  }

  @Override
  public CardPayOrderMsgBean[] newArray(int size) {
   return new CardPayOrderMsgBean[size];
  }
 };

 /**
  * Last field group; it is written and read last, from packages through payUrl.
  */
 private  String packages;
 private  String appid;
 private  String sign;
 private  String partnerid;
 private  String prepayid;
 private  String noncestr;
 private  String timestamp;
 private  String payUrl;


}
