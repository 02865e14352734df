/*
 * Holds one fee band: a start amount, an end amount, a percentage and an id. All are wrapper types
 * that stay null until set, and nothing checks that the start amount is below the end amount.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class CollectionInfoChargeFeeBean implements Serializable {
    private Double buyChargePercent;
    private Double endAmount;
    private String id;
    private Double startAmount;

    public Double getBuyChargePercent() {
        return buyChargePercent;
    }

    public Double getEndAmount() {
        return endAmount;
    }

    public String getId() {
        return id;
    }

    public Double getStartAmount() {
        return startAmount;
    }

    public void setBuyChargePercent(Double buyChargePercent) {
        this.buyChargePercent = buyChargePercent;
    }

    public void setEndAmount(Double endAmount) {
        this.endAmount = endAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartAmount(Double startAmount) {
        this.startAmount = startAmount;
    }
}
