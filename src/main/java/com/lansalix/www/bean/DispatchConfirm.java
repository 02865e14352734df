/*
 * Holds the data for the express list at the bottom of the goods dispatch dialog. It keeps a
 * delivery address, express options grouped under string keys and two fee amounts, all stored and
 * returned as given.
 */
package com.lansalix.www.bean;

import java.util.List;
import java.util.Map;

/**
 *
 * @ClassName: DispatchConfirm
 *      界面：商品调用 dialog底部快递列表数据
 */
public class DispatchConfirm {
    private Address address;
    /**
     * Each key maps to its own list of Express options, and the getter returns this same map
     * rather than a copy.
     */
    private Map<String, List<Express>> expressMap;
    private double logisticsFee;
    private double bplusLogisticsFee;

    public Address getAddress() {
        return address;
    }

    public double getBplusLogisticsFee() {
        return bplusLogisticsFee;
    }

    public Map<String, List<Express>> getExpressMap() {
        return expressMap;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBplusLogisticsFee(double bplusLogisticsFee) {
        this.bplusLogisticsFee = bplusLogisticsFee;
    }

    public void setExpressMap(Map<String, List<Express>> expressMap) {
        this.expressMap = expressMap;
    }

    public void setLogisticsFee(double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }
}
