/*
 * Describes one finished price record as a plain mutable bean: every field is private, starts
 * null, and is reached only through its own getter and setter, with no parsing or checking in
 * between. The price appears both as text, in dealPrice and priceStr, and as the numeric price,
 * and nothing keeps these consistent. The Boolean flags are wrapper types, so each can be true,
 * false or null, and reading one into a primitive boolean while it is null throws
 * NullPointerException.
 */
package com.dalvario.bean;

public class PriceDetailDoneListModel {
    /**
     * Text, stored unchanged by setDealPrice with no numeric check, so a value that is not a
     * number is kept as is.
     */
    private String dealPrice;
    private String serialNum;
    private String picPath;
    private String shortName;
    private String character;//票面内容

    private String name;
    private String skuType;
    private String unit;
    private String auctionNo;
    /**
     * Boolean.TRUE.equals(getQuartet()) yields false for both false and null, whereas if
     * (getQuartet()) throws when the flag was never set; the same holds for the other flags.
     */
    private Boolean quartet;//连张带信封
    private Boolean hasBorder;//带之标
    private Boolean hasMintMark;//带小版铭
    private Boolean hasOne;//单枚 邮票专用
    private String quality;//品相
    private String dealShowTime;
    /**
     * edition has no comment of its own and, like the other flags, has three states: true, false
     * and null.
     */
    private Boolean edition;
    private String categoryId;
    private String id;
    /**
     * For a price such as 12.5, nothing here fills priceStr with "12.5" or sets dealPrice, so code
     * that displays one field and sorts by another must set all of them.
     */
    private Double price;//价格
    /**
     * Integer wrapper, null until set; the class places no bound on its value.
     */
    private Integer num;//单双枚
    private String priceStr;
    private String skuCode;
    private String characterShort;//简短描述


    /**
     * status, like every String here, is free text; this class enforces no fixed set of values.
     */
    private String status;//状态
    private String characterName;
    /**
     * sourceId and platform are plain strings set only through their setters; nothing ties them to
     * id or to each other.
     */
    private String sourceId;
    private String platform;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCharacter() {
        return character;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCharacterShort() {
        return characterShort;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDealShowTime() {
        return dealShowTime;
    }

    public Boolean getEdition() {
        return edition;
    }

    public Boolean getHasBorder() {
        return hasBorder;
    }

    public Boolean getHasMintMark() {
        return hasMintMark;
    }

    public Boolean getHasOne() {
        return hasOne;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPlatform() {
        return platform;
    }

    public Double getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getQuality() {
        return quality;
    }

    public Boolean getQuartet() {
        return quartet;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCharacterShort(String characterShort) {
        this.characterShort = characterShort;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDealShowTime(String dealShowTime) {
        this.dealShowTime = dealShowTime;
    }

    public void setEdition(Boolean edition) {
        this.edition = edition;
    }

    public void setHasBorder(Boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public void setHasMintMark(Boolean hasMintMark) {
        this.hasMintMark = hasMintMark;
    }

    public void setHasOne(Boolean hasOne) {
        this.hasOne = hasOne;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQuartet(Boolean quartet) {
        this.quartet = quartet;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
