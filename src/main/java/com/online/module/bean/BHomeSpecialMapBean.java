/*
 * One facet bucket pairing a key with its count, used in the aggregation lists. The count is held
 * as a String, so callers must parse it before doing arithmetic.
 */
package com.online.module.bean;

import java.io.Serializable;

public class BHomeSpecialMapBean implements Serializable {
    private String count;
    private String key;

    public String getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
