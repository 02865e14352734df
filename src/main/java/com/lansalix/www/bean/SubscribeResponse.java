/*
 * Represents a search result: a total hit count, timeOut and took kept as Strings, an Aggregations
 * object and the list of SubscribeSearch hits. Values are stored and returned without checks.
 * total is a primitive that defaults to 0, while the object fields stay null until set.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeResponse implements Serializable {
    private String timeOut;
    private int total;
    private String took;
    private Aggregations aggregations;

    /**
     * Independent of total: setting one never updates the other.
     */
    private List<SubscribeSearch> list;

    public Aggregations getAggregations() {
        return aggregations;
    }

    public List<SubscribeSearch> getList() {
        return list;
    }

    public String getTimeOut() {
        return timeOut;
    }

    public String getTook() {
        return took;
    }

    public int getTotal() {
        return total;
    }

    public void setAggregations(Aggregations aggregations) {
        this.aggregations = aggregations;
    }

    public void setList(List<SubscribeSearch> list) {
        this.list = list;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setTook(String took) {
        this.took = took;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
