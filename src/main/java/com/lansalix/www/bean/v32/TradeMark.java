/*
 * Carries three trade counters for bidding, consigned and watching as primitive ints, so any count
 * never set reads 0; the fields are package-private and can be reached directly within this
 * package.
 */
package com.lansalix.www.bean.v32;

import java.io.Serializable;

public class TradeMark implements Serializable{
    int biddingCount;
    int consignCount;
    int watchingCount;

    public int getBiddingCount() {
        return biddingCount;
    }

    public int getConsignCount() {
        return consignCount;
    }

    public int getWatchingCount() {
        return watchingCount;
    }

    public void setBiddingCount(int biddingCount) {
        this.biddingCount = biddingCount;
    }

    public void setConsignCount(int consignCount) {
        this.consignCount = consignCount;
    }

    public void setWatchingCount(int watchingCount) {
        this.watchingCount = watchingCount;
    }
}
