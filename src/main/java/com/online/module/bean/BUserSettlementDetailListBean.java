/*
 * Serializable holder of a record id and a sourceType code; sourceType is a boxed Integer, so it
 * stays null when unset.
 */
package com.online.module.bean;

import java.io.Serializable;

//专场代拍代购处的结算详情的列表
public class BUserSettlementDetailListBean implements Serializable {

//来源类型
    private Integer sourceType;
    private String id;

    public String getId() {
        return id;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
