/*
 * Holds the quota figures as plain strings, stored unparsed. The class does no arithmetic or
 * checking, so comparing a value with min and max is left to other code, and any field that was
 * never set stays null.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** The account's bidding quota: total, used and available quota, balance and the allowed range. */
public class Account implements Serializable {

    private String totalQuota;
    private String account;
    private String usedQuota;
    private String min;
    private String max;
    private String quota;

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsedQuota(String usedQuota) {
        this.usedQuota = usedQuota;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }
}
