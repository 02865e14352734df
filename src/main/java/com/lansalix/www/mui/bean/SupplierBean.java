/*
 * Holds one supplier record as string properties, each with a getter and setter; there is no
 * behaviour beyond storing and returning values, so every field reads null until its setter is
 * called.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written into a Bundle or stream; all fields are
 * Strings, so nothing extra is needed for that.
 */
public class SupplierBean implements Serializable {
    /**
     * The charge amount and rate stay as text; any arithmetic on them needs parsing by the caller,
     * which must also handle null.
     */
    private String chargeAmount;
    private String chargeRate;
    /**
     * Creation and update times and users are kept as the text supplied, with no parsing and no
     * check that createdAt comes before updatedAt.
     */
    private String createdAt;
    private String createdUser;
    private String id;
    /**
     * The three isNeed flags are strings rather than booleans, so callers compare their text
     * instead of testing them directly, and null means the value was never set.
     */
    private String isNeedAppraise;
    private String isNeedAudit;
    private String isNeedLogistic;
    private String mobile;
    private String name;
    /**
     * saleChargeType, status and type are free strings; no set of allowed values is enforced here.
     */
    private String saleChargeType;
    private String status;
    private String type;
    private String updatedAt;
    private String updatedUser;
    private String userId;

    public SupplierBean() {
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(String chargeRate) {
        this.chargeRate = chargeRate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNeedAppraise() {
        return isNeedAppraise;
    }

    public void setIsNeedAppraise(String isNeedAppraise) {
        this.isNeedAppraise = isNeedAppraise;
    }

    public String getIsNeedAudit() {
        return isNeedAudit;
    }

    public void setIsNeedAudit(String isNeedAudit) {
        this.isNeedAudit = isNeedAudit;
    }

    public String getIsNeedLogistic() {
        return isNeedLogistic;
    }

    public void setIsNeedLogistic(String isNeedLogistic) {
        this.isNeedLogistic = isNeedLogistic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaleChargeType() {
        return saleChargeType;
    }

    public void setSaleChargeType(String saleChargeType) {
        this.saleChargeType = saleChargeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
