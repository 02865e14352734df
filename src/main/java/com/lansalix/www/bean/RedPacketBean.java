/*
 * Holds a parsed red-packet list reply: a numeric code, a totalCount and a result list with one
 * RedPacketMsg per coupon. The outer class is matched to JSON keys by its field names, while
 * RedPacketMsg names each key with @SerializedName, so its Java fields can be renamed without
 * changing the expected keys. Both classes implement Serializable, so a filled bean can go through
 * Java serialization as one object graph. Neither class converts or checks any value.
 */
package com.lansalix.www.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RedPacketBean implements Serializable{

    /**
     * result : [{"couponId":"105","description":"自动新人红包机制测试版。","canUseAmount":100,"openStatus":"1","zhaoOwnerUserId":0,"validEndDate":1506787199000,"createAt":1505704226000,"updateAt":1505706227000,"status":"1","type":"1","ownerUserType":0,"seedId":"C522F4A5A75743919E24AC2F8914471B","ownerUserID":910,"usedAmount":"0","distributeDate":1505703808000,"version":"0","drawStatus":"1","totalAmount":100}]
     * code : 0
     * totalCount : 1
     */

    private int code;
    /**
     * Taken as sent, not computed from result, and nothing keeps it equal to result.size(); use
     * the list itself when counting the entries held here.
     */
    private int totalCount;
    /**
     * Stays null when the reply has no result key, while an empty JSON array gives an empty list,
     * so check for null before iterating.
     */
    private List<RedPacketMsg> result;

    public int getCode() {
        return code;
    }

    public List<RedPacketMsg> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(List<RedPacketMsg> result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static so it can be built without an outer RedPacketBean instance, and Serializable because
     * serializing the outer bean also writes every element of result.
     */
    public static class RedPacketMsg implements Serializable{
        /**
         * couponId : 105
         * description : 自动新人红包机制测试版。
         * canUseAmount : 100
         * openStatus : 1
         * zhaoOwnerUserId : 0
         * validEndDate : 1506787199000
         * createAt : 1505704226000
         * updateAt : 1505706227000
         * status : 1
         * type : 1
         * ownerUserType : 0
         * seedId : C522F4A5A75743919E24AC2F8914471B
         * ownerUserID : 910
         * usedAmount : 0
         * distributeDate : 1505703808000
         * version : 0
         * drawStatus : 1
         * totalAmount : 100
         */

        @SerializedName("couponId")
        private String couponId;
        @SerializedName("description")
        private String description;
        /**
         * canUseAmount and totalAmount are the only double fields. The sample value 100 is stored
         * as 100.0, and an absent key leaves 0.0, which looks the same as a real zero.
         */
        @SerializedName("canUseAmount")
        private double canUseAmount;
        /**
         * openStatus, status, type and drawStatus are all kept as strings ("1" in the sample).
         * This class defines no constants for them, so callers compare text.
         */
        @SerializedName("openStatus")
        private String openStatus;
        @SerializedName("zhaoOwnerUserId")
        private String zhaoOwnerUserId;
        /**
         * Declared as String though the sample sends a number. Gson's String adapter accepts a
         * JSON number and keeps its digits as text, so code needing a numeric value must call
         * Long.parseLong. createAt, updateAt and distributeDate are read the same way.
         */
        @SerializedName("validEndDate")
        private String validEndDate;
        @SerializedName("createAt")
        private String createAt;
        @SerializedName("updateAt")
        private String updateAt;
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;
        @SerializedName("ownerUserType")
        private String ownerUserType;
        @SerializedName("seedId")
        private String seedId;
        /**
         * The sample's 910 arrives as the string "910", so comparing it with an int id needs
         * Integer.parseInt or String.valueOf.
         */
        @SerializedName("ownerUserID")
        private String ownerUserID;
        /**
         * Not present in the sample above; when a reply lacks this key the field stays null.
         */
        @SerializedName("ownerUserName")
        private String ownerUserName;
        /**
         * Held as text ("0" in the sample), unlike the double amounts. Any sum or comparison with
         * them needs Double.parseDouble, which throws on null or non-numeric text.
         */
        @SerializedName("usedAmount")
        private String usedAmount;
        @SerializedName("distributeDate")
        private String distributeDate;
        @SerializedName("version")
        private String version;
        @SerializedName("drawStatus")
        private String drawStatus;
        @SerializedName("totalAmount")
        private double totalAmount;

        public double getCanUseAmount() {
            return canUseAmount;
        }

        public void setCanUseAmount(double canUseAmount) {
            this.canUseAmount = canUseAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDistributeDate() {
            return distributeDate;
        }

        public void setDistributeDate(String distributeDate) {
            this.distributeDate = distributeDate;
        }

        public String getDrawStatus() {
            return drawStatus;
        }

        public void setDrawStatus(String drawStatus) {
            this.drawStatus = drawStatus;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(String openStatus) {
            this.openStatus = openStatus;
        }

        public String getOwnerUserID() {
            return ownerUserID;
        }

        public void setOwnerUserID(String ownerUserID) {
            this.ownerUserID = ownerUserID;
        }

        public String getOwnerUserName() {
            return ownerUserName;
        }

        public void setOwnerUserName(String ownerUserName) {
            this.ownerUserName = ownerUserName;
        }

        public String getOwnerUserType() {
            return ownerUserType;
        }

        public void setOwnerUserType(String ownerUserType) {
            this.ownerUserType = ownerUserType;
        }

        public String getSeedId() {
            return seedId;
        }

        public void setSeedId(String seedId) {
            this.seedId = seedId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(String usedAmount) {
            this.usedAmount = usedAmount;
        }

        public String getValidEndDate() {
            return validEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            this.validEndDate = validEndDate;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getZhaoOwnerUserId() {
            return zhaoOwnerUserId;
        }

        public void setZhaoOwnerUserId(String zhaoOwnerUserId) {
            this.zhaoOwnerUserId = zhaoOwnerUserId;
        }
    }
}
