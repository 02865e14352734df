/*
 * Serializable record of one contract in processing: two ids, an auction count, an integer status
 * with its display name, and a creation time kept as a string. Every field is boxed or a String,
 * so each stays null until its setter runs, and the getters pass that null through.
 */
package com.online.module.bean;

import java.io.Serializable;

public class BUserProcessingContractBean implements Serializable {

    private String id;
    private String contractId;
    private Integer auctionNum;
    //协议状态
    private Integer status;
    /**
     * statusName is stored apart from status and nothing here derives one from the other, so code
     * that changes status has to set the name as well.
     */
    private String statusName;
    private String createdAt;

    public Integer getAuctionNum() {
        return auctionNum;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAuctionNum(Integer auctionNum) {
        this.auctionNum = auctionNum;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
