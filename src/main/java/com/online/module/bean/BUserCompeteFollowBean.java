/*
 * Pairs category aggregations with page information in one Serializable holder. Both references
 * are plain fields, set and read through accessors without checks, so either may be null.
 */
package com.online.module.bean;

import java.io.Serializable;

public class BUserCompeteFollowBean implements Serializable {
    private BUserCompeteFollowCategorysBean aggregations;
    private BUserCompetePageInfoBean pageInfo;

    public BUserCompeteFollowCategorysBean getAggregations() {
        return aggregations;
    }

    public BUserCompetePageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setAggregations(BUserCompeteFollowCategorysBean aggregations) {
        this.aggregations = aggregations;
    }

    public void setPageInfo(BUserCompetePageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
