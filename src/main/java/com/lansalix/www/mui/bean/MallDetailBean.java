package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The serialized form follows this field list. No serialVersionUID is declared, so the JVM derives
 * one from the class shape. Adding, removing, renaming or retyping any field therefore makes
 * earlier serialized instances fail to deserialize with InvalidClassException.
 */
public class MallDetailBean implements Serializable {
    private String analogCount;
    /**
     * All Boolean, Double and Integer fields here are boxed and start as null. Null means "not
     * supplied", which is distinct from false or zero. Any arithmetic or condition on them must
     * null-check before unboxing.
     */
    private Boolean attention;
    private String attr;
    /**
     * buyPrice is held as text while buyAmount below is a Double. Any comparison between the two
     * needs an explicit parse, and that parse fails with NumberFormatException on empty or
     * non-numeric text.
     */
    private String buyPrice;
    private String attrCreatedYear;
    private String attrFaction;
    private String attrFrom;
    private String attrHigh;
    private String attrLength;
    private String attrPeriod;
    private String attrSignature;
    private String attrTexture;
    private String attrTheme;
    private String attrUnits;
    private String attrVolume;
    private String attrWeight;
    private String attrWidth;
    private String author;
    private String authorBirth;
    private String authorDead;
    private String brandId;
    private String brandName;
    /**
     * buyAmount, oldBuyAmount, buyServiceAmount and buyServiceFee are binary doubles. Summing them
     * can produce results such as 0.1 + 0.2 = 0.30000000000000004, so round or use BigDecimal
     * before showing or comparing totals.
     */
    private Double buyAmount;
    private Double oldBuyAmount;
    private Double buyServiceAmount;
    private Double buyServiceFee;
    private String categoryId;
    private String categoryName;
    private String categoryPath;
    private String characterId;
    private String characterName;
    private String code;
    private String contractId;
    private String contractNO;
    /**
     * createdAt, updatedAt, the online/unline dates, the preview window and startAt/endAt are all
     * plain strings. This class applies no parsing, ordering or time-zone rule, so checks such as
     * startAt before endAt are left to callers.
     */
    private String createdAt;
    private String createdUser;
    private String depositDays;
    private String descr;
    private String descrEn;
    private String descrGbk;
    private String enabledStatus;
    private String endAt;
    private String endPrice;
    private String exhibition;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String fictitiousCount;
    private String firstOnlineDate;
    private String firstOnlineUtcDate;
    /**
     * forbid and isForbid are independent fields with separate accessors. Writing one leaves the
     * other unchanged.
     */
    private String forbid;
    /**
     * freightCharge, supportReturn and attention are boxed Booleans that stay null until set. They
     * are read through getX methods, not isX methods.
     */
    private Boolean freightCharge;
    private String id;
    /**
     * initPrice, endPrice and the market prices are kept as strings exactly as received. No
     * numeric check happens here, so they may be null, empty or non-numeric.
     */
    private String initPrice;
    private String introduction;
    /**
     * isForbid, isGift and isNewUser are strings rather than booleans, so any truth test depends
     * on the caller's string comparison. Their accessors keep the "Is" in the name (getIsForbid),
     * unlike the Boolean fields above.
     */
    private String isForbid;
    private String isGift;
    private String isNewUser;
    /**
     * limitBuyCount is a String while limitCount below is an Integer. They are separate fields,
     * and setting one never updates the other.
     */
    private String limitBuyCount;
    /**
     * This is null when absent. Unboxing it into an int comparison throws NullPointerException.
     */
    private Integer limitCount;
    private String limitRange;
    private String limitServiceAmount;
    private String logisticTempId;
    private String makeFee;
    private String maketHighPrice;
    private String maketLowPrice;
    private Integer materialCount;
    private String message;
    private String name;
    private String nameEn;
    private String nameGbk;
    private String onlineDate;
    private String onlineDateSet;
    private String onlineUtcDate;
    private String orderRelaseDate;
    private String packageType;
    private String picUrl;
    private String pid;
    /**
     * The accessors for this field are getPreview/setPreview, not isPreview/getIsPreview. Bean
     * introspection therefore names the property "preview", while a field-based mapper uses
     * "isPreview". Both names must be kept in mind when mapping this value.
     */
    private Boolean isPreview;
    private String previewEndAt;
    private String previewStartAt;
    private String productCode;
    /**
     * productCount, materialCount and saleScore are Integers, while salesCount, sumSalesCount,
     * fictitiousCount and ytMaterialCount are Strings. Counts of the second kind must be parsed
     * before use as numbers.
     */
    private Integer productCount;
    private String productNo;
    private String productStatus;
    private String productType;
    private String publish;
    /**
     * The accessors are getReal/setReal, so the bean property is "real" and the field key is
     * "isReal". A boxed Boolean getter named getX is still a read method for java.beans, because
     * only primitive boolean gets the "is" prefix form.
     */
    private Boolean isReal;
    private String remark;
    private String remdType;
    private String repoServiceAmount;
    private String riskFee;
    private Integer saleScore;
    private String saleServiceAmount;
    private String saleStatus;
    private String salesCount;
    private String series;
    private String serviceAmount;
    private String serviceRate;
    private String serviceType;
    private String source;
    private String special;
    private String specialId;
    private String specification;
    /**
     * The field name starts with a capital S, but its accessors are
     * getStringroduction/setStringroduction. A field-based mapper therefore uses the key
     * "Stringroduction", while java.beans introspection names the property "stringroduction".
     * Renaming either side changes which key is read or written.
     */
    private String Stringroduction;
    private String sumSalesCount;
    /**
     * A non-null supplier is serialized along with this bean. Java serialization throws
     * NotSerializableException unless SupplierBean implements Serializable.
     */
    private SupplierBean supplier;
    private String supplierId;
    private Boolean supportReturn;
    private String tag;
    private String unlineDate;
    private String unlineDateSet;
    private String updatedAt;
    private String updatedUser;
    private String userId;
    private String userName;
    /**
     * The accessors are getValueExchange/setValueExchange, so the bean property is "valueExchange"
     * and the field key is "isValueExchange". The two names must not be treated as the same when
     * mapping.
     */
    private Boolean isValueExchange;
    private String videoUrl;
    private String ytMaterialCount;
    /**
     * This is null until setPictures is called, so an absent list and an empty list are different
     * states. Callers must handle both.
     */
    private List<PicturesBean> pictures;
    private String startAt;

    public String getAnalogCount() {
        return analogCount;
    }

    public Boolean getAttention() {
        return attention;
    }

    public String getAttr() {
        return attr;
    }

    public String getAttrCreatedYear() {
        return attrCreatedYear;
    }

    public String getAttrFaction() {
        return attrFaction;
    }

    public String getAttrFrom() {
        return attrFrom;
    }

    public String getAttrHigh() {
        return attrHigh;
    }

    public String getAttrLength() {
        return attrLength;
    }

    public String getAttrPeriod() {
        return attrPeriod;
    }

    public String getAttrSignature() {
        return attrSignature;
    }

    public String getAttrTexture() {
        return attrTexture;
    }

    public String getAttrTheme() {
        return attrTheme;
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getAttrVolume() {
        return attrVolume;
    }

    public String getAttrWeight() {
        return attrWeight;
    }

    public String getAttrWidth() {
        return attrWidth;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorBirth() {
        return authorBirth;
    }

    public String getAuthorDead() {
        return authorDead;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public Double getBuyServiceAmount() {
        return buyServiceAmount;
    }

    public Double getBuyServiceFee() {
        return buyServiceFee;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCode() {
        return code;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractNO() {
        return contractNO;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getDepositDays() {
        return depositDays;
    }

    public String getDescr() {
        return descr;
    }

    public String getDescrEn() {
        return descrEn;
    }

    public String getDescrGbk() {
        return descrGbk;
    }

    public String getEnabledStatus() {
        return enabledStatus;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getExhibition() {
        return exhibition;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public String getFictitiousCount() {
        return fictitiousCount;
    }

    public String getFirstOnlineDate() {
        return firstOnlineDate;
    }

    public String getFirstOnlineUtcDate() {
        return firstOnlineUtcDate;
    }

    public String getForbid() {
        return forbid;
    }

    public Boolean getFreightCharge() {
        return freightCharge;
    }

    public String getId() {
        return id;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIsForbid() {
        return isForbid;
    }

    public String getIsGift() {
        return isGift;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public String getLimitBuyCount() {
        return limitBuyCount;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public String getLimitRange() {
        return limitRange;
    }

    public String getLimitServiceAmount() {
        return limitServiceAmount;
    }

    public String getLogisticTempId() {
        return logisticTempId;
    }

    public String getMakeFee() {
        return makeFee;
    }

    public String getMaketHighPrice() {
        return maketHighPrice;
    }

    public String getMaketLowPrice() {
        return maketLowPrice;
    }

    public Integer getMaterialCount() {
        return materialCount;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameGbk() {
        return nameGbk;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public String getOnlineDateSet() {
        return onlineDateSet;
    }

    public String getOnlineUtcDate() {
        return onlineUtcDate;
    }

    public String getOrderRelaseDate() {
        return orderRelaseDate;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * This returns the stored list itself, not a copy. Adding or removing elements through the
     * result changes this bean's content, including what gets serialized.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getPid() {
        return pid;
    }

    /**
     * This returns the boxed field and is null until setPreview is called. A condition such as if
     * (bean.getPreview()) unboxes the value and throws NullPointerException when the flag was
     * never set.
     */
    public Boolean getPreview() {
        return this.isPreview;
    }

    public String getPreviewEndAt() {
        return previewEndAt;
    }

    public String getPreviewStartAt() {
        return previewStartAt;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductType() {
        return productType;
    }

    public String getPublish() {
        return publish;
    }

    /**
     * This is null when never set. Unboxing it directly in a condition throws
     * NullPointerException, so use Boolean.TRUE.equals(...) when absence should read as false.
     */
    public Boolean getReal() {
        return this.isReal;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemdType() {
        return remdType;
    }

    public String getRepoServiceAmount() {
        return repoServiceAmount;
    }

    public String getRiskFee() {
        return riskFee;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public String getSaleServiceAmount() {
        return saleServiceAmount;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public String getSeries() {
        return series;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSource() {
        return source;
    }

    public String getSpecial() {
        return special;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStartAt() {
        return startAt;
    }

    /**
     * The property name here is derived from the method name, not the capitalised field name.
     */
    public String getStringroduction() {
        return this.Stringroduction;
    }

    public String getSumSalesCount() {
        return sumSalesCount;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public Boolean getSupportReturn() {
        return supportReturn;
    }

    public String getTag() {
        return tag;
    }

    public String getUnlineDate() {
        return unlineDate;
    }

    public String getUnlineDateSet() {
        return unlineDateSet;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This is null when never set. Direct unboxing throws NullPointerException.
     */
    public Boolean getValueExchange() {
        return this.isValueExchange;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getYtMaterialCount() {
        return ytMaterialCount;
    }

    public void setAnalogCount(String str) {
        this.analogCount = str;
    }

    public void setAttention(Boolean bool) {
        this.attention = bool;
    }

    public void setAttr(String str) {
        this.attr = str;
    }

    public void setAttrCreatedYear(String str) {
        this.attrCreatedYear = str;
    }

    public void setAttrFaction(String str) {
        this.attrFaction = str;
    }

    public void setAttrFrom(String str) {
        this.attrFrom = str;
    }

    public void setAttrHigh(String str) {
        this.attrHigh = str;
    }

    public void setAttrLength(String str) {
        this.attrLength = str;
    }

    public void setAttrPeriod(String str) {
        this.attrPeriod = str;
    }

    public void setAttrSignature(String str) {
        this.attrSignature = str;
    }

    public void setAttrTexture(String str) {
        this.attrTexture = str;
    }

    public void setAttrTheme(String str) {
        this.attrTheme = str;
    }

    public void setAttrUnits(String str) {
        this.attrUnits = str;
    }

    public void setAttrVolume(String str) {
        this.attrVolume = str;
    }

    public void setAttrWeight(String str) {
        this.attrWeight = str;
    }

    public void setAttrWidth(String str) {
        this.attrWidth = str;
    }

    public void setAuthor(String str) {
        this.author = str;
    }

    public void setAuthorBirth(String str) {
        this.authorBirth = str;
    }

    public void setAuthorDead(String str) {
        this.authorDead = str;
    }

    public void setBrandId(String str) {
        this.brandId = str;
    }

    public void setBrandName(String str) {
        this.brandName = str;
    }

    public void setBuyAmount(Double d) {
        this.buyAmount = d;
    }

    public void setBuyPrice(String str) {
        this.buyPrice = str;
    }

    public void setBuyServiceAmount(Double d) {
        this.buyServiceAmount = d;
    }

    public void setBuyServiceFee(Double d) {
        this.buyServiceFee = d;
    }

    public void setCategoryId(String str) {
        this.categoryId = str;
    }

    public void setCategoryName(String str) {
        this.categoryName = str;
    }

    public void setCategoryPath(String str) {
        this.categoryPath = str;
    }

    public void setCharacterId(String str) {
        this.characterId = str;
    }

    public void setCharacterName(String str) {
        this.characterName = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setContractId(String str) {
        this.contractId = str;
    }

    public void setContractNO(String str) {
        this.contractNO = str;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setCreatedUser(String str) {
        this.createdUser = str;
    }

    public void setDepositDays(String str) {
        this.depositDays = str;
    }

    public void setDescr(String str) {
        this.descr = str;
    }

    public void setDescrEn(String str) {
        this.descrEn = str;
    }

    public void setDescrGbk(String str) {
        this.descrGbk = str;
    }

    public void setEnabledStatus(String str) {
        this.enabledStatus = str;
    }

    public void setEndAt(String str) {
        this.endAt = str;
    }

    public void setEndPrice(String str) {
        this.endPrice = str;
    }

    public void setExhibition(String str) {
        this.exhibition = str;
    }

    public void setExt1(String str) {
        this.ext1 = str;
    }

    public void setExt2(String str) {
        this.ext2 = str;
    }

    public void setExt3(String str) {
        this.ext3 = str;
    }

    public void setExt4(String str) {
        this.ext4 = str;
    }

    public void setExt5(String str) {
        this.ext5 = str;
    }

    public void setExt6(String str) {
        this.ext6 = str;
    }

    public void setFictitiousCount(String str) {
        this.fictitiousCount = str;
    }

    public void setFirstOnlineDate(String str) {
        this.firstOnlineDate = str;
    }

    public void setFirstOnlineUtcDate(String str) {
        this.firstOnlineUtcDate = str;
    }

    public void setForbid(String str) {
        this.forbid = str;
    }

    public void setFreightCharge(Boolean bool) {
        this.freightCharge = bool;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setInitPrice(String str) {
        this.initPrice = str;
    }

    public void setIntroduction(String str) {
        this.introduction = str;
    }

    public void setIsForbid(String str) {
        this.isForbid = str;
    }

    public void setIsGift(String str) {
        this.isGift = str;
    }

    public void setIsNewUser(String str) {
        this.isNewUser = str;
    }

    public void setLimitBuyCount(String str) {
        this.limitBuyCount = str;
    }

    public void setLimitCount(Integer num) {
        this.limitCount = num;
    }

    public void setLimitRange(String str) {
        this.limitRange = str;
    }

    public void setLimitServiceAmount(String str) {
        this.limitServiceAmount = str;
    }

    public void setLogisticTempId(String str) {
        this.logisticTempId = str;
    }

    public void setMakeFee(String str) {
        this.makeFee = str;
    }

    public void setMaketHighPrice(String str) {
        this.maketHighPrice = str;
    }

    public void setMaketLowPrice(String str) {
        this.maketLowPrice = str;
    }

    public void setMaterialCount(Integer num) {
        this.materialCount = num;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNameEn(String str) {
        this.nameEn = str;
    }

    public void setNameGbk(String str) {
        this.nameGbk = str;
    }

    public void setOldBuyAmount(Double d) {
        this.oldBuyAmount = d;
    }

    public void setOnlineDate(String str) {
        this.onlineDate = str;
    }

    public void setOnlineDateSet(String str) {
        this.onlineDateSet = str;
    }

    public void setOnlineUtcDate(String str) {
        this.onlineUtcDate = str;
    }

    public void setOrderRelaseDate(String str) {
        this.orderRelaseDate = str;
    }

    public void setPackageType(String str) {
        this.packageType = str;
    }

    public void setPicUrl(String str) {
        this.picUrl = str;
    }

    /**
     * This keeps the caller's list reference. Later changes the caller makes to that list show up
     * here. Passing null clears the pictures rather than emptying them.
     */
    public void setPictures(List<PicturesBean> list) {
        this.pictures = list;
    }

    public void setPid(String str) {
        this.pid = str;
    }

    /**
     * This accepts null, which is stored as is and later returned by getPreview.
     */
    public void setPreview(Boolean bool) {
        this.isPreview = bool;
    }

    public void setPreviewEndAt(String str) {
        this.previewEndAt = str;
    }

    public void setPreviewStartAt(String str) {
        this.previewStartAt = str;
    }

    public void setProductCode(String str) {
        this.productCode = str;
    }

    public void setProductCount(Integer num) {
        this.productCount = num;
    }

    public void setProductNo(String str) {
        this.productNo = str;
    }

    public void setProductStatus(String str) {
        this.productStatus = str;
    }

    public void setProductType(String str) {
        this.productType = str;
    }

    public void setPublish(String str) {
        this.publish = str;
    }

    /**
     * This accepts null, which is stored unchanged.
     */
    public void setReal(Boolean bool) {
        this.isReal = bool;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setRemdType(String str) {
        this.remdType = str;
    }

    public void setRepoServiceAmount(String str) {
        this.repoServiceAmount = str;
    }

    public void setRiskFee(String str) {
        this.riskFee = str;
    }

    public void setSaleScore(Integer num) {
        this.saleScore = num;
    }

    public void setSaleServiceAmount(String str) {
        this.saleServiceAmount = str;
    }

    public void setSaleStatus(String str) {
        this.saleStatus = str;
    }

    public void setSalesCount(String str) {
        this.salesCount = str;
    }

    public void setSeries(String str) {
        this.series = str;
    }

    public void setServiceAmount(String str) {
        this.serviceAmount = str;
    }

    public void setServiceRate(String str) {
        this.serviceRate = str;
    }

    public void setServiceType(String str) {
        this.serviceType = str;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public void setSpecial(String str) {
        this.special = str;
    }

    public void setSpecialId(String str) {
        this.specialId = str;
    }

    public void setSpecification(String str) {
        this.specification = str;
    }

    public void setStartAt(String str) {
        this.startAt = str;
    }

    /**
     * Writes the capital-S field. Both the setter and the getter go through the same property
     * name, "stringroduction".
     */
    public void setStringroduction(String str) {
        this.Stringroduction = str;
    }

    public void setSumSalesCount(String str) {
        this.sumSalesCount = str;
    }

    /**
     * This stores the given reference, so later changes to that SupplierBean are visible through
     * getSupplier.
     */
    public void setSupplier(SupplierBean supplierBean) {
        this.supplier = supplierBean;
    }

    public void setSupplierId(String str) {
        this.supplierId = str;
    }

    public void setSupportReturn(Boolean bool) {
        this.supportReturn = bool;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setUnlineDate(String str) {
        this.unlineDate = str;
    }

    public void setUnlineDateSet(String str) {
        this.unlineDateSet = str;
    }

    public void setUpdatedAt(String str) {
        this.updatedAt = str;
    }

    public void setUpdatedUser(String str) {
        this.updatedUser = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }

    /**
     * This accepts null, which is stored unchanged.
     */
    public void setValueExchange(Boolean bool) {
        this.isValueExchange = bool;
    }

    public void setVideoUrl(String str) {
        this.videoUrl = str;
    }

    public void setYtMaterialCount(String str) {
        this.ytMaterialCount = str;
    }
}
