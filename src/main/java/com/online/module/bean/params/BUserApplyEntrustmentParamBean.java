package com.online.module.bean.params;

/**
 * Filter of the consignment application list: the user and the status tab (-1 or null = all).
 */
public class BUserApplyEntrustmentParamBean {
    private String userId;
    private Integer status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
