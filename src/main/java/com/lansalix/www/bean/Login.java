/*
 * Holds the login answer as fourteen plain strings set through the setters and read through the
 * getters. Nothing is parsed, so flags, ids and loginTime stay text and any missing field stays
 * null. It is Serializable without a serialVersionUID, so the default one is computed from the
 * class's shape. Changing the fields therefore makes bytes serialized before the change fail with
 * InvalidClassException.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** The signed-in session the login call answers (ids, ticket, display name, flags). */
public class Login implements Serializable {

    private String agreement;
    private String channelId;
    private String display;
    /**
     * id and usrId are separate fields, and the class sets no link between them.
     */
    private String id;
    /**
     * Kept as text, since no boolean conversion happens here.
     */
    private String isRandomPwd;
    private String key;
    private String login;
    /**
     * This is text, not a date: no format is enforced or parsed.
     */
    private String loginTime;
    private String mobile;
    private String openId;
    /**
     * Stored in a plain field, so every serialized copy of a Login, such as one put into an Intent
     * extra, carries the ticket and key along.
     */
    private String ticket;
    private String type;
    private String user;
    private String usrId;

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsRandomPwd() {
        return isRandomPwd;
    }

    public void setIsRandomPwd(String isRandomPwd) {
        this.isRandomPwd = isRandomPwd;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }


}
