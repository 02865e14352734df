package com.ralmetro.bean;

import java.io.Serializable;

/**
 * One bucket of a search aggregation: the key is the aggregated id or name, the value its count or
 * label.
 */
public class MarketKeyValueBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
