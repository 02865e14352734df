/*
 * Holds one detail record as a flat set of private fields, each read and written only through its
 * own public getter and setter, with no validation, conversion or defaulting. Every field is a
 * reference type with no initializer, so each one is null until its setter is called. Nothing is
 * computed or cross-checked between fields: pairs such as buyAmount and oldBuyAmount, startAt and
 * endAt, or supplier and supplierId are stored side by side, and any relation between them is left
 * to callers. Most values, prices, counts and dates included, are kept as String, while a few use
 * boxed Double, Integer or Boolean. The class implements Serializable, so an instance can be
 * written with Java object serialization together with its nested supplier and pictures.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient instance field. Serializing therefore
 * throws NotSerializableException unless a non-null supplier is serializable, and a non-null
 * pictures list and its PicturesBean elements are serializable as well.
 */
public class MallDetailBean implements Serializable {
    /**
     * Kept as text rather than a number. The getter hands it back unparsed, so any counting or
     * comparison needs an explicit parse by the caller.
     */
    private String analogCount;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Unboxing a null into
     * a primitive boolean throws NullPointerException.
     */
    private Boolean attention;
    private String attr;
    /**
     * Stored as a String, while buyAmount below is a Double. The class never converts one into the
     * other, so setting one leaves the other unchanged.
     */
    private String buyPrice;
    /**
     * The attr fields from here through attrWidth are all free text. Even measurements such as
     * attrHigh, attrLength or attrWeight have no numeric type, and attrUnits is a separate string
     * that the class never joins to them.
     */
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
    /**
     * author, authorBirth and authorDead are three independent strings. No format or ordering
     * between the two dates is enforced here.
     */
    private String author;
    private String authorBirth;
    private String authorDead;
    private String brandId;
    private String brandName;
    /**
     * Null when unset. A Double cannot hold every decimal exactly (0.1 + 0.2 gives
     * 0.30000000000000004), so sums of these amounts may need rounding before they are shown.
     */
    private Double buyAmount;
    /**
     * Independent of buyAmount. Setting either one never updates the other, so the class does not
     * keep them consistent.
     */
    private Double oldBuyAmount;
    /**
     * buyServiceAmount and buyServiceFee are separate Doubles. Neither is derived from buyAmount
     * or from serviceRate.
     */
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
    /**
     * ext1 through ext6 are six interchangeable string slots. Nothing in this class reads them or
     * gives them distinct meaning.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String fictitiousCount;
    private String firstOnlineDate;
    private String firstOnlineUtcDate;
    private String forbid;
    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    private Boolean freightCharge;
    private String id;
    private String initPrice;
    private String introduction;
    private String isForbid;
    private String isGift;
    private String isNewUser;
    private String limitBuyCount;
    /**
     * An Integer kept apart from the String limitBuyCount above. The two are never synchronized.
     */
    private Integer limitCount;
    private String limitRange;
    private String limitServiceAmount;
    private String logisticTempId;
    private String makeFee;
    private String maketHighPrice;
    private String maketLowPrice;
    /**
     * Integer, whereas ytMaterialCount further down is a String. The class links the two in no
     * way.
     */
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
     * The field name starts with "is", but its accessors are getPreview and setPreview. JavaBeans
     * introspection therefore names the property "preview", while anything that binds by field
     * name sees "isPreview". Renaming either side changes which key such a mapper reads or writes.
     */
    private Boolean isPreview;
    private String previewEndAt;
    private String previewStartAt;
    private String productCode;
    private Integer productCount;
    private String productNo;
    private String productStatus;
    private String productType;
    private String publish;
    /**
     * Same naming pattern as isPreview: the accessors getReal and setReal expose a property called
     * "real" over a field called "isReal".
     */
    private Boolean isReal;
    private String remark;
    private String remdType;
    private String repoServiceAmount;
    private String riskFee;
    /**
     * Boxed Integer, null until set. Unboxing it into an int when unset throws
     * NullPointerException.
     */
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
     * The field name begins with an upper-case letter. Under JavaBeans decapitalisation its
     * accessors getStringroduction and setStringroduction expose a property named
     * "stringroduction". It is stored separately from introduction, and the two never share a
     * value.
     */
    private String Stringroduction;
    private String sumSalesCount;
    /**
     * Holds a reference to a nested object set through setSupplier. It is not tied to supplierId,
     * which is a separate string.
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
     * Same pattern as isPreview: getValueExchange and setValueExchange give a "valueExchange"
     * property over the "isValueExchange" field.
     */
    private Boolean isValueExchange;
    private String videoUrl;
    private String ytMaterialCount;
    /**
     * Null until set, and may also be an empty list. Whatever list object the setter receives is
     * the one stored here.
     */
    private List<PicturesBean> pictures;
    /**
     * Declared last but paired in meaning with endAt. Both are plain strings, and the class
     * enforces no order between them.
     */
    private String startAt;

    /**
     * The getters from here on return field values exactly as stored, with no defaults. A null
     * result means the field was never set or was set to null.
     */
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

    /**
     * Returns a boxed Double. A line such as double d = bean.getBuyAmount(); throws
     * NullPointerException when the field is unset.
     */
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

    /**
     * Returns a boxed Integer, so compare values with equals rather than ==. == compares
     * references, and Integer.valueOf caches only -128 to 127, so two separately boxed values of
     * 1000 can differ under ==.
     */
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

    /**
     * Reads only oldBuyAmount. Nothing here works out the difference from buyAmount.
     */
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
     * Returns the very list object held in the field, not a copy. A caller that adds or removes
     * pictures changes this bean's list.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Reads isPreview. Because the result is a Boolean, if (bean.getPreview()) throws
     * NullPointerException when unset, while Boolean.TRUE.equals(bean.getPreview()) treats null as
     * false.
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
     * Reads isReal and can return null, with the same unboxing caution as getPreview.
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
     * Reads the Stringroduction field, not introduction. The two hold independent values.
     */
    public String getStringroduction() {
        return this.Stringroduction;
    }

    public String getSumSalesCount() {
        return sumSalesCount;
    }

    /**
     * Returns the stored SupplierBean reference itself. Changes made through it are seen by every
     * holder of this bean.
     */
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
     * Reads isValueExchange and may return null when never set.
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

    /**
     * Setters from here on store their argument as given, null included, with no trimming, parsing
     * or range check; for example, setBuyPrice("abc") is accepted. Each parameter shadows its
     * field, so the this. prefix is what makes the assignment reach the field. Without it the
     * parameter would only be assigned to itself.
     */
    public void setAnalogCount(String analogCount) {
        this.analogCount = analogCount;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setAttrCreatedYear(String attrCreatedYear) {
        this.attrCreatedYear = attrCreatedYear;
    }

    public void setAttrFaction(String attrFaction) {
        this.attrFaction = attrFaction;
    }

    public void setAttrFrom(String attrFrom) {
        this.attrFrom = attrFrom;
    }

    public void setAttrHigh(String attrHigh) {
        this.attrHigh = attrHigh;
    }

    public void setAttrLength(String attrLength) {
        this.attrLength = attrLength;
    }

    public void setAttrPeriod(String attrPeriod) {
        this.attrPeriod = attrPeriod;
    }

    public void setAttrSignature(String attrSignature) {
        this.attrSignature = attrSignature;
    }

    public void setAttrTexture(String attrTexture) {
        this.attrTexture = attrTexture;
    }

    public void setAttrTheme(String attrTheme) {
        this.attrTheme = attrTheme;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setAttrVolume(String attrVolume) {
        this.attrVolume = attrVolume;
    }

    public void setAttrWeight(String attrWeight) {
        this.attrWeight = attrWeight;
    }

    public void setAttrWidth(String attrWidth) {
        this.attrWidth = attrWidth;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorBirth(String authorBirth) {
        this.authorBirth = authorBirth;
    }

    public void setAuthorDead(String authorDead) {
        this.authorDead = authorDead;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Accepts any Double, including negative values, NaN or null. No check ties it to buyPrice or
     * oldBuyAmount.
     */
    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyServiceAmount(Double buyServiceAmount) {
        this.buyServiceAmount = buyServiceAmount;
    }

    public void setBuyServiceFee(Double buyServiceFee) {
        this.buyServiceFee = buyServiceFee;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractNO(String contractNO) {
        this.contractNO = contractNO;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDepositDays(String depositDays) {
        this.depositDays = depositDays;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDescrEn(String descrEn) {
        this.descrEn = descrEn;
    }

    public void setDescrGbk(String descrGbk) {
        this.descrGbk = descrGbk;
    }

    public void setEnabledStatus(String enabledStatus) {
        this.enabledStatus = enabledStatus;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setExhibition(String exhibition) {
        this.exhibition = exhibition;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public void setFictitiousCount(String fictitiousCount) {
        this.fictitiousCount = fictitiousCount;
    }

    public void setFirstOnlineDate(String firstOnlineDate) {
        this.firstOnlineDate = firstOnlineDate;
    }

    public void setFirstOnlineUtcDate(String firstOnlineUtcDate) {
        this.firstOnlineUtcDate = firstOnlineUtcDate;
    }

    public void setForbid(String forbid) {
        this.forbid = forbid;
    }

    public void setFreightCharge(Boolean freightCharge) {
        this.freightCharge = freightCharge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsForbid(String isForbid) {
        this.isForbid = isForbid;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLimitBuyCount(String limitBuyCount) {
        this.limitBuyCount = limitBuyCount;
    }

    /**
     * Any Integer is kept, negative or null included. The String limitBuyCount is not touched.
     */
    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public void setLimitServiceAmount(String limitServiceAmount) {
        this.limitServiceAmount = limitServiceAmount;
    }

    public void setLogisticTempId(String logisticTempId) {
        this.logisticTempId = logisticTempId;
    }

    public void setMakeFee(String makeFee) {
        this.makeFee = makeFee;
    }

    public void setMaketHighPrice(String maketHighPrice) {
        this.maketHighPrice = maketHighPrice;
    }

    public void setMaketLowPrice(String maketLowPrice) {
        this.maketLowPrice = maketLowPrice;
    }

    public void setMaterialCount(Integer materialCount) {
        this.materialCount = materialCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameGbk(String nameGbk) {
        this.nameGbk = nameGbk;
    }

    /**
     * Overwrites only oldBuyAmount. Callers must set buyAmount themselves if both need to change
     * together.
     */
    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public void setOnlineDateSet(String onlineDateSet) {
        this.onlineDateSet = onlineDateSet;
    }

    public void setOnlineUtcDate(String onlineUtcDate) {
        this.onlineUtcDate = onlineUtcDate;
    }

    public void setOrderRelaseDate(String orderRelaseDate) {
        this.orderRelaseDate = orderRelaseDate;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getPictures. Passing null makes getPictures return null.
     */
    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * The parameter is named isPreview to match the field. Through this. it writes the field that
     * getPreview reads.
     */
    public void setPreview(Boolean isPreview) {
        this.isPreview = isPreview;
    }

    public void setPreviewEndAt(String previewEndAt) {
        this.previewEndAt = previewEndAt;
    }

    public void setPreviewStartAt(String previewStartAt) {
        this.previewStartAt = previewStartAt;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    /**
     * Writes isReal. The property seen through accessors is "real", as with setPreview.
     */
    public void setReal(Boolean isReal) {
        this.isReal = isReal;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemdType(String remdType) {
        this.remdType = remdType;
    }

    public void setRepoServiceAmount(String repoServiceAmount) {
        this.repoServiceAmount = repoServiceAmount;
    }

    public void setRiskFee(String riskFee) {
        this.riskFee = riskFee;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public void setSaleServiceAmount(String saleServiceAmount) {
        this.saleServiceAmount = saleServiceAmount;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    /**
     * Writes the Stringroduction field only. It leaves introduction unchanged, even though both
     * hold text.
     */
    public void setStringroduction(String Stringroduction) {
        this.Stringroduction = Stringroduction;
    }

    public void setSumSalesCount(String sumSalesCount) {
        this.sumSalesCount = sumSalesCount;
    }

    /**
     * The parameter name differs from the field, so no shadowing arises here. The reference is
     * stored as given, and supplierId is not updated to match.
     */
    public void setSupplier(SupplierBean supplierBean) {
        this.supplier = supplierBean;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupportReturn(Boolean supportReturn) {
        this.supportReturn = supportReturn;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnlineDate(String unlineDate) {
        this.unlineDate = unlineDate;
    }

    public void setUnlineDateSet(String unlineDateSet) {
        this.unlineDateSet = unlineDateSet;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes isValueExchange, which getValueExchange returns unchanged.
     */
    public void setValueExchange(Boolean isValueExchange) {
        this.isValueExchange = isValueExchange;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Stores a String. materialCount is a separate Integer that this call leaves as it was.
     */
    public void setYtMaterialCount(String ytMaterialCount) {
        this.ytMaterialCount = ytMaterialCount;
    }
}
