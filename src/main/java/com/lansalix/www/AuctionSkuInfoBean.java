/*
 * Holds the basic attributes of an auction lot for a product detail page, as a serializable bean
 * with plain getters and setters. Every field is a String, so values that look numeric, such as
 * estimated value, face value, weights or planned and actual quantities, stay as text. Any parsing
 * is left to callers. Each getter returns whatever was last stored, and each setter stores its
 * argument without checks, so instances can be filled field by field in any order.
 */
package com.lansalix.www;

import java.io.Serializable;

/**
 * description:商品详情拍品基本信息
 */
public class AuctionSkuInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the serialization runtime derives one from the class
     * structure. Adding, removing or retyping any field here makes instances serialized earlier
     * unreadable.
     */
    private String actualNum;
    private String colors;
    /**
     * Kept as text rather than a number, so comparing or summing it needs explicit parsing by the
     * caller, which must handle null and malformed values.
     */
    private String estValue;
    private String faceValue;// 币面值
    private String fineness;
    private String formatValue;
    private String fxTime;
    private String id;
    private String issuer;
    private String longName;
    private String madeName;
    private String materials;
    private String planNum;
    private String quality;
    private String setName;
    private String shapes;
    private String shortName;
    private String specs;
    private String standards;
    private String weights;
    private String yearNo;

    /**
     * Each getter returns the stored reference unchanged, which is null until the matching setter
     * runs.
     */
    public String getActualNum() {
        return actualNum;
    }

    public String getColors() {
        return colors;
    }

    public String getEstValue() {
        return estValue;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getFineness() {
        return fineness;
    }

    public String getFormatValue() {
        return formatValue;
    }

    public String getFxTime() {
        return fxTime;
    }

    public String getId() {
        return id;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getLongName() {
        return longName;
    }

    public String getMadeName() {
        return madeName;
    }

    public String getMaterials() {
        return materials;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getQuality() {
        return quality;
    }

    public String getSetName() {
        return setName;
    }

    public String getShapes() {
        return shapes;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSpecs() {
        return specs;
    }

    public String getStandards() {
        return standards;
    }

    public String getWeights() {
        return weights;
    }

    public String getYearNo() {
        return yearNo;
    }

    /**
     * Setters store the argument as given, including null or an empty string, without trimming or
     * validation.
     */
    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setEstValue(String estValue) {
        this.estValue = estValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setFineness(String fineness) {
        this.fineness = fineness;
    }

    public void setFormatValue(String formatValue) {
        this.formatValue = formatValue;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setMadeName(String madeName) {
        this.madeName = madeName;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public void setShapes(String shapes) {
        this.shapes = shapes;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setStandards(String standards) {
        this.standards = standards;
    }

    public void setWeights(String weights) {
        this.weights = weights;
    }

    /**
     * Like the other setters, this overwrites any earlier value, so applying partial data to an
     * existing instance leaves unset fields at their previous values.
     */
    public void setYearNo(String yearNo) {
        this.yearNo = yearNo;
    }
}
