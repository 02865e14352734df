/*
 * Gathers login inputs, namely device identifiers, channel values, phone with validation code or
 * password, the three other-prefixed fields and two optional values, and passes them between
 * components as a Parcelable. writeToParcel emits thirteen strings in declaration order and then
 * the two boxed values; the Parcel constructor reads the same fifteen entries in the same order,
 * and CREATOR calls it.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  android设备id和imid
 *      androidid
 *     channel
 *     flashAppId
 *     flashAppKey
 *     imel
 *     oaid
 *     token
 *     手机号
 *     mobilePhone
 *     验证码 validationCode
 *     密码
 *     pwd
 *     otherNickName
 *     otherChannelId
 *     otherOpenId
 */
public class BUserLoginParamBean implements Parcelable{
    private String androidid;
    private String channel;
    private String flashAppId;
    private String flashAppKey;
    private String imel;
    private String oaid;
    private String token;
    private String mobilePhone;
    private String validationCode;
    private String pwd;
    private String otherNickName;
    private String otherChannelId;
    private String otherOpenId;
    /**
     * Boxed, so null is distinct from any number; it is parcelled with writeValue to keep that.
     */
    private Integer fromType;
    //true=已经更新支付密码 false和null=未修改支付密码
    private Boolean isAlreadyUpdatePayPwd;

    /**
     * The getter drops the is prefix; checking Boolean.TRUE.equals(getAlreadyUpdatePayPwd())
     * treats both false and null as not updated, matching the field's rule without unboxing a
     * null.
     */
    public Boolean getAlreadyUpdatePayPwd() {
        return isAlreadyUpdatePayPwd;
    }

    public String getAndroidid() {
        return androidid;
    }

    public String getChannel() {
        return channel;
    }

    public String getFlashAppId() {
        return flashAppId;
    }

    public String getFlashAppKey() {
        return flashAppKey;
    }

    public Integer getFromType() {
        return fromType;
    }

    public String getImel() {
        return imel;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public String getOtherOpenId() {
        return otherOpenId;
    }

    public String getPwd() {
        return pwd;
    }

    public String getToken() {
        return token;
    }

    public String getValidationCode() {
        return validationCode;
    }

    /**
     * Accepts null, which the field's rule counts the same as false.
     */
    public void setAlreadyUpdatePayPwd(Boolean alreadyUpdatePayPwd) {
        isAlreadyUpdatePayPwd = alreadyUpdatePayPwd;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFlashAppId(String flashAppId) {
        this.flashAppId = flashAppId;
    }

    public void setFlashAppKey(String flashAppKey) {
        this.flashAppKey = flashAppKey;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setImel(String imel) {
        this.imel = imel;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public void setOtherOpenId(String otherOpenId) {
        this.otherOpenId = otherOpenId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings in declaration order, each of which may be null. Adding a field means
        // putting it at the same position here and in the Parcel constructor, since the parcel
        // carries no field names.
        dest.writeString(this.androidid);
        dest.writeString(this.channel);
        dest.writeString(this.flashAppId);
        dest.writeString(this.flashAppKey);
        dest.writeString(this.imel);
        dest.writeString(this.oaid);
        dest.writeString(this.token);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.validationCode);
        dest.writeString(this.pwd);
        dest.writeString(this.otherNickName);
        dest.writeString(this.otherChannelId);
        dest.writeString(this.otherOpenId);
        // The two nullable values come last and use writeValue, so a null fromType or flag
        // round-trips as null instead of 0 or false.
        dest.writeValue(this.fromType);
        dest.writeValue(this.isAlreadyUpdatePayPwd);
    }

    public BUserLoginParamBean() {
    }

    /**
     * Reads fifteen entries in write order; a single missing read shifts every later field by one,
     * so without the oaid read the token field would receive the oaid value.
     */
    protected BUserLoginParamBean(Parcel in) {
        this.androidid = in.readString();
        this.channel = in.readString();
        this.flashAppId = in.readString();
        this.flashAppKey = in.readString();
        this.imel = in.readString();
        this.oaid = in.readString();
        this.token = in.readString();
        this.mobilePhone = in.readString();
        this.validationCode = in.readString();
        this.pwd = in.readString();
        this.otherNickName = in.readString();
        this.otherChannelId = in.readString();
        this.otherOpenId = in.readString();
        this.fromType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Passing Boolean's class loader lets readValue resolve the tag; a written null yields
        // null, which the field's rule reads as not updated.
        this.isAlreadyUpdatePayPwd = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BUserLoginParamBean> CREATOR = new Parcelable.Creator<BUserLoginParamBean>() {
        @Override
        public BUserLoginParamBean createFromParcel(Parcel source) {
            return new BUserLoginParamBean(source);
        }

        @Override
        public BUserLoginParamBean[] newArray(int size) {
            return new BUserLoginParamBean[size];
        }
    };
}
