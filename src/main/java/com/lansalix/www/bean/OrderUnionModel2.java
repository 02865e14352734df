/*
 * Serializable wrapper that nests one OrderUnionModel under pageInfo; it has no logic, and
 * pageInfo is null until set.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class OrderUnionModel2 implements Serializable {

    OrderUnionModel pageInfo;

    public OrderUnionModel getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(OrderUnionModel pageInfo) {
        this.pageInfo = pageInfo;
    }
}
