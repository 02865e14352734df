/*
 * Plain serializable data holder for one SKU record. Each private field is read and written only
 * through its matching getter and setter, with no validation, defaults or derived values, so every
 * field starts as null. That includes the four Double price fields, the map, the array and the
 * list. The recognition screen builds a chat order card from one of these beans, reading the show
 * name, id, era name, stage, SKU type name and the two deal prices. Nested entries hang off the
 * bean as a list of StampBookChildItem wrappers.
 */
package com.dalvario.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * It implements Serializable but declares no serialVersionUID, so the stream identifier is
 * computed from the class structure. Adding, removing or retyping a field therefore makes
 * previously serialized instances fail to deserialize. Every field type must stay serializable for
 * the whole bean to serialize.
 */
public class SkuBean implements Serializable {
    private String attachedCode;
    /**
     * Raw attributes text, kept independently of attributesMap below. Setting one never updates
     * the other.
     */
    private String attributes;
    /**
     * Declared as HashMap rather than Map, so the setter accepts only a HashMap (or a subclass of
     * it).
     */
    private HashMap<String, String> attributesMap;
    private String businessCode;
    private String categoryCode;
    private String categoryName;
    private String circulation;
    private String code;
    private String color;
    private String countryCode;
    private String countryName;
    private String craft;
    /**
     * Timestamps are kept as plain strings. Nothing here parses them or checks their format.
     */
    private String createdAt;
    private String createdUser;
    private String designUser;
    private String enName;
    private String enShortName;
    private String eraCode;
    private String eraName;
    private String format;
    private String gum;
    private String id;
    /**
     * A bare array, so whatever array a caller passes in is the one stored and later handed back.
     */
    private String[] imgUrls;
    private String issueDate;
    private String issueYear;
    /**
     * Each element pairs a key with a CollectionSkuBean. The concrete list stored here must itself
     * be serializable for the bean to serialize.
     */
    private List<StampBookChildItem> itemDetails;
    private String material;
    /**
     * The four price fields are boxed Doubles, so null is possible and means the value is absent.
     * Nothing checks that a minimum is not above its maximum.
     */
    private Double maxDealPrice;
    private Double maxPrice;
    private String message;
    private Double minDealPrice;
    private Double minPrice;
    private String name;
    private String num;
    private String paintUser;
    private String parValue;
    private String pattern;
    private String picPath;
    private String plant;
    private String printVersion;
    /**
     * Unlike the Double price fields, this reference price is held as text, and no numeric
     * conversion happens in this class.
     */
    private String referPrice;
    private String relevanceCode;
    private String remark;
    private String serialNum;
    private String setNum;
    private String sheetNum;
    private String shortName;
    /**
     * The recognition screen uses this as the chat order card's product name, turning null into an
     * empty string.
     */
    private String showName;
    private String showTime;
    private String skuCode;
    private String skuType;
    private String skuTypeName;
    /**
     * Joined by the recognition screen with eraName and skuTypeName, separated by two spaces, to
     * form the card's character line.
     */
    private String stage;
    private String stampSize;
    private String status;
    private String title;
    private String tooth;
    private String unit;
    private String updatedAt;
    private String updatedUser;
    private String watermark;

    public String getAttachedCode() {
        return attachedCode;
    }

    public void setAttachedCode(String attachedCode) {
        this.attachedCode = attachedCode;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public HashMap<String, String> getAttributesMap() {
        return attributesMap;
    }

    public void setAttributesMap(HashMap<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCirculation() {
        return circulation;
    }

    public void setCirculation(String circulation) {
        this.circulation = circulation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCraft() {
        return craft;
    }

    public void setCraft(String craft) {
        this.craft = craft;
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

    public String getDesignUser() {
        return designUser;
    }

    public void setDesignUser(String designUser) {
        this.designUser = designUser;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnShortName() {
        return enShortName;
    }

    public void setEnShortName(String enShortName) {
        this.enShortName = enShortName;
    }

    public String getEraCode() {
        return eraCode;
    }

    public void setEraCode(String eraCode) {
        this.eraCode = eraCode;
    }

    public String getEraName() {
        return eraName;
    }

    public void setEraName(String eraName) {
        this.eraName = eraName;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getGum() {
        return gum;
    }

    public void setGum(String gum) {
        this.gum = gum;
    }

    /**
     * Read by the recognition screen as the chat order card's product id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored array itself, so writing into the returned array changes this bean's
     * contents.
     */
    public String[] getImgUrls() {
        return imgUrls;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array by the caller show
     * through this bean.
     */
    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    /**
     * Returns the stored list reference, so additions or removals by a caller affect this bean
     * directly.
     */
    public List<StampBookChildItem> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<StampBookChildItem> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * May return null. The recognition screen treats a null min or max deal price as having no
     * reference price, and it substitutes zero via zeroIfNull before any arithmetic or formatting.
     */
    public Double getMaxDealPrice() {
        return maxDealPrice;
    }

    public void setMaxDealPrice(Double maxDealPrice) {
        this.maxDealPrice = maxDealPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paired with maxDealPrice. Both must be non-null for the recognition screen to show a price
     * range.
     */
    public Double getMinDealPrice() {
        return minDealPrice;
    }

    public void setMinDealPrice(Double minDealPrice) {
        this.minDealPrice = minDealPrice;
    }

    /**
     * Separate from the deal prices above, and nothing in this class links the two pairs.
     */
    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPaintUser() {
        return paintUser;
    }

    public void setPaintUser(String paintUser) {
        this.paintUser = paintUser;
    }

    public String getParValue() {
        return parValue;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPlant() {
        return plant;
    }

    public void setPlant(String plant) {
        this.plant = plant;
    }

    public String getPrintVersion() {
        return printVersion;
    }

    public void setPrintVersion(String printVersion) {
        this.printVersion = printVersion;
    }

    public String getReferPrice() {
        return referPrice;
    }

    public void setReferPrice(String referPrice) {
        this.referPrice = referPrice;
    }

    public String getRelevanceCode() {
        return relevanceCode;
    }

    public void setRelevanceCode(String relevanceCode) {
        this.relevanceCode = relevanceCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getSetNum() {
        return setNum;
    }

    public void setSetNum(String setNum) {
        this.setNum = setNum;
    }

    public String getSheetNum() {
        return sheetNum;
    }

    public void setSheetNum(String sheetNum) {
        this.sheetNum = sheetNum;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getSkuTypeName() {
        return skuTypeName;
    }

    public void setSkuTypeName(String skuTypeName) {
        this.skuTypeName = skuTypeName;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStampSize() {
        return stampSize;
    }

    public void setStampSize(String stampSize) {
        this.stampSize = stampSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTooth() {
        return tooth;
    }

    public void setTooth(String tooth) {
        this.tooth = tooth;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
