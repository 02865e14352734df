/*
 * Holds three strings, online, offline and balance, with plain getters and setters; it implements
 * neither Parcelable nor Serializable, so it cannot go into an Intent or Bundle as is.
 */
package com.online.module.bean;

public class BUserRechargePayTipBean {

    private String online;
    private String offline;
    private String balance;

    public String getBalance() {
        return balance;
    }

    public String getOffline() {
        return offline;
    }

    public String getOnline() {
        return online;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
