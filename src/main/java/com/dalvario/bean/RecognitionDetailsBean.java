/*
 * Stores one recognition candidate: text fields, an Integer bidCount, a nested SkuBean, a list of
 * AttrsBean and two local flags, each with plain accessors and no logic. The class is
 * Serializable, but Java serialization of an instance succeeds only if the nested SkuBean and
 * AttrsBean values can be serialized as well.
 */
package com.dalvario.bean;

import java.io.Serializable;
import java.util.List;

public class RecognitionDetailsBean implements Serializable {

    private String auctionName;
    private Integer bidCount;
    private String code;
    /**
     * confidenceRate and quantity are kept as text, so any numeric comparison must parse them
     * first.
     */
    private String confidenceRate;
    private String quantity;
    private String shape;
    private SkuBean sku;
    private String unit;
    private List<AttrsBean> attrs;
    /**
     * Primitive booleans, so unlike the wrapper fields they default to false rather than null.
     * Under JavaBeans naming, isAddCollection() and setAddCollection() describe a property called
     * addCollection, not isAddCollection, and that is the name a reflection-based mapper would
     * use.
     */
    private boolean isAddCollection;
    private boolean isAddPublish;

    public boolean isAddCollection() {
        return isAddCollection;
    }

    public boolean isAddPublish() {
        return isAddPublish;
    }

    public void setAddCollection(boolean addCollection) {
        isAddCollection = addCollection;
    }

    public void setAddPublish(boolean addPublish) {
        isAddPublish = addPublish;
    }

    public List<AttrsBean> getAttrs() {
        return attrs;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public Integer getBidCount() {
        return bidCount;
    }

    public String getCode() {
        return code;
    }

    public String getConfidenceRate() {
        return confidenceRate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShape() {
        return shape;
    }

    public SkuBean getSku() {
        return sku;
    }

    public String getUnit() {
        return unit;
    }

    public void setAttrs(List<AttrsBean> attrs) {
        this.attrs = attrs;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setBidCount(Integer bidCount) {
        this.bidCount = bidCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfidenceRate(String confidenceRate) {
        this.confidenceRate = confidenceRate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
