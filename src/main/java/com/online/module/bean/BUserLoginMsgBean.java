/*
 * Holds a user's login data: identifiers, display and contact strings, levels, a ticket and key,
 * and boxed flags. It parcels this data for passing between components. writeToParcel writes the
 * twenty fields in an order that differs from their declaration, starting with sellLevel. The
 * Parcel constructor used by CREATOR and readFromParcel both read in exactly that order. The
 * parcel carries no field names, so any added or reordered field must change in all three places
 * at once.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人登录信息
 */
public class BUserLoginMsgBean implements Parcelable {

    private String display;
    private String priTrueName;
    /**
     * Boxed Boolean so an unknown state is parceled as null; writeValue tags it, and readValue
     * returns a Boolean or null.
     */
    private Boolean newUser;
    private String channelId;
    private String openId;
    private String mobile;
    private String user;
    private String loginTime;
    private String buyLevel;
    private String ticket;
    private String sellLevel;
    private String login;
    private String headImgUrl;
    private String userId;
    private String id;
    private String key;
    /**
     * agreement, isRandomPwd, type and pswComplex are boxed Integers. Their numeric values are not
     * checked here, and a null survives parceling.
     */
    private Integer agreement;
    private Integer isRandomPwd;
    private Integer type;
    private Integer pswComplex;

    public Integer getAgreement() {
        return agreement;
    }

    public String getBuyLevel() {
        return buyLevel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDisplay() {
        return display;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public Integer getIsRandomPwd() {
        return isRandomPwd;
    }

    public String getKey() {
        return key;
    }

    public String getLogin() {
        return login;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPriTrueName() {
        return priTrueName;
    }

    public Integer getPswComplex() {
        return pswComplex;
    }

    public String getSellLevel() {
        return sellLevel;
    }

    public String getTicket() {
        return ticket;
    }

    public Integer getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgreement(Integer agreement) {
        this.agreement = agreement;
    }

    public void setBuyLevel(String buyLevel) {
        this.buyLevel = buyLevel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRandomPwd(Integer isRandomPwd) {
        this.isRandomPwd = isRandomPwd;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPriTrueName(String priTrueName) {
        this.priTrueName = priTrueName;
    }

    public void setPswComplex(Integer pswComplex) {
        this.pswComplex = pswComplex;
    }

    public void setSellLevel(String sellLevel) {
        this.sellLevel = sellLevel;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sellLevel);
        dest.writeString(this.login);
        dest.writeString(this.display);
        dest.writeString(this.priTrueName);
        dest.writeValue(this.newUser);
        dest.writeString(this.channelId);
        // mobile is written before openId, the reverse of their declaration. Both readers take
        // mobile first, and changing only one side would cross the two values without any error.
        dest.writeString(this.mobile);
        dest.writeString(this.openId);
        dest.writeString(this.userId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.user);
        dest.writeString(this.loginTime);
        dest.writeString(this.buyLevel);
        // isRandomPwd is the first Integer in the stream; its type tag lets readValue return null
        // or an Integer.
        dest.writeValue(this.isRandomPwd);
        dest.writeString(this.ticket);
        dest.writeValue(this.agreement);
        dest.writeString(this.key);
        dest.writeString(this.id);
        dest.writeValue(this.type);
        dest.writeValue(this.pswComplex);
    }

    /**
     * Every field starts null; used with setters or before readFromParcel.
     */
    public BUserLoginMsgBean() {
    }

    /**
     * Overwrites every field of this instance from the parcel's current position, for code that
     * reuses an existing object. Its reads must stay identical to the Parcel constructor's.
     */
    public void readFromParcel(Parcel source) {
        this.sellLevel = source.readString();
        this.login = source.readString();
        this.display = source.readString();
        this.priTrueName = source.readString();
        // The cast holds only while writeToParcel puts a Boolean or null at this slot.
        this.newUser = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.channelId = source.readString();
        this.mobile = source.readString();
        this.openId = source.readString();
        this.userId = source.readString();
        this.headImgUrl = source.readString();
        this.user = source.readString();
        this.loginTime = source.readString();
        this.buyLevel = source.readString();
        this.isRandomPwd = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ticket = source.readString();
        this.agreement = (Integer) source.readValue(Integer.class.getClassLoader());
        this.key = source.readString();
        this.id = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pswComplex = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Reads start with sellLevel to match the first write; any difference from readFromParcel
     * would make the two paths decode different objects.
     */
    protected BUserLoginMsgBean(Parcel in) {
        this.sellLevel = in.readString();
        this.login = in.readString();
        this.display = in.readString();
        this.priTrueName = in.readString();
        this.newUser = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.channelId = in.readString();
        this.mobile = in.readString();
        this.openId = in.readString();
        this.userId = in.readString();
        this.headImgUrl = in.readString();
        this.user = in.readString();
        this.loginTime = in.readString();
        this.buyLevel = in.readString();
        this.isRandomPwd = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ticket = in.readString();
        this.agreement = (Integer) in.readValue(Integer.class.getClassLoader());
        this.key = in.readString();
        this.id = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pswComplex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android requires a public static CREATOR field to unparcel a Parcelable; without it, reading
     * this class from a Parcel throws.
     */
    public static final Creator<BUserLoginMsgBean> CREATOR = new Creator<BUserLoginMsgBean>() {
        @Override
        public BUserLoginMsgBean createFromParcel(Parcel source) {
            return new BUserLoginMsgBean(source);
        }

        @Override
        public BUserLoginMsgBean[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new BUserLoginMsgBean[size];
        }
    };
}
