/*
 * Holds a netCode status, which defaults to 0 when unset, and a subAuction string that is stored
 * and returned as is.
 */
package com.lansalix.www.bean;

public class SubAcution {
    private int netCode;
    private String subAuction;

    public int getNetCode() {
        return netCode;
    }

    public String getSubAuction() {
        return subAuction;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }

    public void setSubAuction(String subAuction) {
        this.subAuction = subAuction;
    }
}
