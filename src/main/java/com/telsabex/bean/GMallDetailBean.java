/*
 * Holds one product-detail record as plain mutable fields with getters and setters, and lets
 * Android pass it between components by flattening it into a Parcel. writeToParcel emits the
 * fields in one fixed sequence. The Parcel constructor (reached through CREATOR) and
 * readFromParcel both consume them in that same sequence, so the three methods together define a
 * single wire format that must change in lockstep. Boxed Boolean, Integer and Double fields go
 * through writeValue/readValue so that null survives the round trip. The nested supplier, picture
 * list and prop-name object each use their own Serializable, typed-list or Parcelable path.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.online.module.bean.ImageBean;
import com.lansalix.www.mui.bean.SupplierBean;

import java.util.ArrayList;

/**
 * Every field is a reference type and starts as null, and stays null until a setter, the Parcel
 * constructor or readFromParcel fills it. So any getter here can return null, and a caller that
 * unboxes a Boolean, Integer or Double result without checking will get a NullPointerException.
 * Nothing in the class is synchronized, so sharing one instance across threads needs outside
 * coordination.
 */
public class GMallDetailBean implements Parcelable {

    /**
     * Android finds this public static field by its exact name when it rebuilds the bean from a
     * Parcel, for example from an Intent extra or a Bundle. Renaming it or making it non-static
     * breaks unparceling at runtime, not at compile time.
     */
    public static final Creator<GMallDetailBean> CREATOR = new Creator<GMallDetailBean>() {
        @Override
        public GMallDetailBean createFromParcel(Parcel source) {
            // Reads start at the parcel's current position, so source must sit exactly where
            // writeToParcel began writing, at the code string; an offset start shifts every field.
            return new GMallDetailBean(source);
        }

        @Override
        public GMallDetailBean[] newArray(int size) {
            // Only allocates the array; each slot stays null until the framework fills it with
            // beans produced by createFromParcel.
            return new GMallDetailBean[size];
        }
    };

    /**
     * The getter appears ahead of its field. It returns the String exactly as stored, with no
     * parsing or defaulting, so it is null whenever analogCount was never set or was parceled as
     * null.
     */
    public String getAnalogCount() {
        return analogCount;
    }

    /**
     * code and message are the first two strings written and read. Adding anything before them
     * shifts the position of every later field in all three parcel methods.
     */
    private String code;
    private String message;
    private String id;
    private String pid;
    private String productNo;
    private String productCode;
    private String specialId;
    /**
     * The price and service values from here down are kept as String, not as a number type. Any
     * arithmetic needs the caller to parse them and to handle null, an empty string or a
     * non-numeric value on its own.
     */
    private String initPrice;
    private String endPrice;
    private String buyPrice;
    private String serviceType;
    private String serviceRate;
    private String serviceAmount;
    private String limitServiceAmount;
    private String startAt;
    private String endAt;
    private String productStatus;
    private String productType;
    /**
     * A boxed Boolean gives this flag a third state, null, next to true and false, and
     * writeValue/readValue keep that state. Its accessors drop the prefix: getPreview returns it
     * and setPreview assigns it.
     */
    private Boolean isPreview;
    private String previewStartAt;
    private String previewEndAt;
    private String isGift;
    /**
     * productCount and materialCount are Integer, but the count fields just below them, such as
     * fictitiousCount and limitBuyCount, are String. The two kinds use different parcel calls
     * (writeValue versus writeString), so changing a field's type means changing its write and
     * both of its reads together.
     */
    private Integer productCount;
    private Integer materialCount;
    private String fictitiousCount;
    private String ytMaterialCount;
    private String limitBuyCount;
    private Integer limitCount;
    private Integer saleScore;
    private String logisticTempId;
    private String createdAt;
    private String createdUser;
    private String updatedAt;
    private String updatedUser;
    private String name;
    private String nameEn;
    private String nameGbk;
    private String descr;
    private String descrEn;
    private String descrGbk;
    private String brandId;
    private String brandName;
    private String contractId;
    private String contractNO;
    private String characterId;
    private String characterName;
    private String categoryId;
    private String categoryName;
    private String categoryPath;
    private String enabledStatus;
    private String supplierId;
    private String attrLength;
    private String attrWidth;
    private String attrHigh;
    private String attrWeight;
    private String attrVolume;
    private String attrCreatedYear;
    private String attrTexture;
    private String attrFrom;
    private String attrTheme;
    private String attrSignature;
    private String tag;
    private String packageType;
    private String picUrl;
    private String userId;
    private String userName;
    private String repoServiceAmount;
    private String saleServiceAmount;
    private String riskFee;
    private String makeFee;
    /**
     * salesCount is an Integer parceled with writeValue, while sumSalesCount further down is a
     * String parceled with writeString. They are separate slots with no link between them.
     */
    private Integer salesCount;
    private String isForbid;
    private String remdType;
    private String remark;
    private String unlineDate;
    private String onlineDateSet;
    private String unlineDateSet;
    private String orderRelaseDate;
    private String maketLowPrice;
    private String maketHighPrice;
    /**
     * Both flags are boxed Booleans, so null can arrive for either one and must be told apart from
     * false before use.
     */
    private Boolean supportReturn;
    private Boolean freightCharge;
    private String attrUnits;
    private String attr;
    private String author;
    private String authorBirth;
    private String authorDead;
    private String attrPeriod;
    private String attrFaction;
    /**
     * The six ext strings are parceled back to back in numeric order, and each has its own plain
     * getter and setter.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String analogCount;
    private String depositDays;
    private String sumSalesCount;
    private Boolean isReal;
    private String specification;
    private String series;
    private String special;
    private String source;
    /**
     * The field name starts with a capital letter and is distinct from the introduction field
     * declared further down. Each has its own getter, setter and parcel slot, and nothing copies
     * one into the other.
     */
    private String Stringroduction;
    private String exhibition;
    private String publish;
    /**
     * Parceled with writeSerializable and rebuilt with readSerializable plus a cast, so
     * SupplierBean has to be Serializable for this class to compile. Its whole object graph is
     * written with Java serialization inside the parcel.
     */
    private SupplierBean supplier;


    /**
     * These four date strings follow the supplier in the parcel layout, with the two online values
     * before the two first-online values. Each pair keeps the UTC variant first.
     */
    private String onlineUtcDate;
    private String onlineDate;
    private String firstOnlineUtcDate;
    private String firstOnlineDate;
    /**
     * Returns the Boolean declared further down, unchanged. It is null when the value was never
     * set or arrived as null in a parcel.
     */
    public Boolean getAttention() {
        return attention;
    }

    /**
     * Accessor for isPreview. The Boolean may be null, so a condition such as if
     * (bean.getPreview()) throws when the flag is absent.
     */
    public Boolean getPreview() {
        return isPreview;
    }

    /**
     * Returns isDiscount, which is declared further down and parceled near the end. As with the
     * other boxed flags, null is possible and is preserved across parceling.
     */
    public Boolean getDiscount() {
        return isDiscount;
    }

    /**
     * The list is written with writeTypedList and rebuilt with ImageBean.CREATOR, so ImageBean
     * must be Parcelable and expose a CREATOR. A null list comes back as null and an empty list
     * comes back as an empty list, so the two cases stay distinct after transfer.
     */
    private ArrayList<ImageBean> pictures;
    private String introduction;

    private String saleStatus;

    private Boolean attention;

    /**
     * The four Double amounts below are parceled with writeValue in declaration order: buyAmount,
     * oldBuyAmount, buyServiceFee, buyServiceAmount. Unlike the String prices above they are
     * already numeric, but they may still be null.
     */
    private Double buyAmount;

    private Double oldBuyAmount;

    private Double buyServiceFee;

    private Double buyServiceAmount;

    private String isNewUser;

    private String limitRange;

    /**
     * forbid is a separate field from isForbid. The two have independent setters and separate
     * parcel slots, so setting one leaves the other unchanged.
     */
    private String forbid;

    private Boolean isValueExchange;

    /**
     * Written with writeParcelable and read back with this type's own class loader, so
     * GMallPropNameVoBean must be Parcelable. A null value round-trips as null.
     */
    private GMallPropNameVoBean propNameVo;

    private Boolean isDiscount;

    /**
     * Returns forbid, not isForbid. Callers that need both values must read them through their two
     * getters.
     */
    public String getForbid() {
        return forbid;
    }

    public String getLimitRange() { return limitRange; }

    public String getIsNewUser() { return isNewUser; }

    public String getOnlineUtcDate() {
        return onlineUtcDate;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public String getFirstOnlineUtcDate() {
        return firstOnlineUtcDate;
    }

    public String getFirstOnlineDate() {
        return firstOnlineDate;
    }

    /**
     * Returns the stored SupplierBean reference itself, so changes made to the returned object
     * change this bean's state and what is later serialized.
     */
    public SupplierBean getSupplier() {
        return supplier;
    }

    public String getPublish() {
        return publish;
    }

    public String getExhibition() {
        return exhibition;
    }

    /**
     * Returns the capitalised Stringroduction field, which is independent of getIntroduction. The
     * two values can differ.
     */
    public String getStringroduction() {
        return Stringroduction;
    }

    public String getSource() {
        return source;
    }

    public String getSpecial() {
        return special;
    }

    public String getSeries() {
        return series;
    }

    public String getSpecification() {
        return specification;
    }

    /**
     * Accessor for isReal with the prefix dropped. The Boolean may be null.
     */
    public Boolean getReal() {
        return isReal;
    }

    public String getSumSalesCount() {
        return sumSalesCount;
    }

    public String getDepositDays() {
        return depositDays;
    }

    public String getPreviewStartAt() {
        return previewStartAt;
    }

    public String getPreviewEndAt() {
        return previewEndAt;
    }

    /**
     * Double that may be null, parceled right after buyAmount. A caller comparing it with
     * buyAmount must guard both values against null.
     */
    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public String getYtMaterialCount() {
        return ytMaterialCount;
    }

    public String getLimitBuyCount() {
        return limitBuyCount;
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

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    /**
     * limitCount is an Integer, while the similarly named limitBuyCount is a String. They are
     * unrelated fields with separate slots.
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public String getOnlineDateSet() {
        return onlineDateSet;
    }

    public String getUnlineDateSet() {
        return unlineDateSet;
    }

    public String getMaketLowPrice() {
        return maketLowPrice;
    }

    public String getMaketHighPrice() {
        return maketHighPrice;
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

    public String getAttrCreatedYear() {
        return attrCreatedYear;
    }

    public String getAttrWidth() {
        return attrWidth;
    }

    public String getAttrHigh() {
        return attrHigh;
    }

    public String getAttrWeight() {
        return attrWeight;
    }

    public String getAttrVolume() {
        return attrVolume;
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getAttr() {
        return attr;
    }

    public String getAttrLength() {
        return attrLength;
    }

    public String getAttrFrom() {
        return attrFrom;
    }

    public String getAttrTheme() {
        return attrTheme;
    }

    public String getAttrSignature() {
        return attrSignature;
    }

    public String getAttrPeriod() {
        return attrPeriod;
    }

    public String getAttrFaction() {
        return attrFaction;
    }

    public String getPid() {
        return pid;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getLimitServiceAmount() {
        return limitServiceAmount;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductType() {
        return productType;
    }

    public String getIsGift() {
        return isGift;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public Integer getMaterialCount() {
        return materialCount;
    }

    public String getFictitiousCount() {
        return fictitiousCount;
    }

    public String getLogisticTempId() {
        return logisticTempId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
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

    public String getDescr() {
        return descr;
    }

    public String getDescrEn() {
        return descrEn;
    }

    public String getDescrGbk() {
        return descrGbk;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractNO() {
        return contractNO;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getCharacterName() {
        return characterName;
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

    public String getEnabledStatus() {
        return enabledStatus;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getAttrTexture() {
        return attrTexture;
    }

    public String getTag() {
        return tag;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRepoServiceAmount() {
        return repoServiceAmount;
    }

    public String getSaleServiceAmount() {
        return saleServiceAmount;
    }

    public String getRiskFee() {
        return riskFee;
    }

    public String getMakeFee() {
        return makeFee;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public String getIsForbid() {
        return isForbid;
    }

    public String getRemdType() {
        return remdType;
    }

    public String getRemark() {
        return remark;
    }

    public String getUnlineDate() {
        return unlineDate;
    }

    public String getOrderRelaseDate() {
        return orderRelaseDate;
    }

    public Boolean getSupportReturn() {
        return supportReturn;
    }

    public Boolean getFreightCharge() {
        return freightCharge;
    }

    /**
     * Returns the live list, not a copy. Adding or removing items through this reference changes
     * this bean and what writeToParcel emits on the next call.
     */
    public ArrayList<ImageBean> getPictures() {
        return pictures;
    }


    public String getIntroduction() {
        return introduction;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public Double getBuyServiceFee() {
        return buyServiceFee;
    }

    public Double getBuyServiceAmount() {
        return buyServiceAmount;
    }

    /**
     * Accessor for isValueExchange with the prefix dropped. The result can be null, and that null
     * survives parceling.
     */
    public Boolean getValueExchange() { return isValueExchange; }

    public GMallPropNameVoBean getPropNameVo() { return propNameVo; }

    /**
     * The getter sits before its field. videoUrl is the second-to-last value in the parcel layout,
     * just before discountType.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    private String videoUrl;

    /**
     * Integer that may be null. It is the last value written and read, so it marks the current end
     * of the parcel format.
     */
    public Integer getDiscountType() {
        return discountType;
    }

    private Integer discountType;

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * appear in this bean. Passing null is accepted and parcels as a null list.
     */
    public void setPictures(ArrayList<ImageBean> pictures) {
        this.pictures = pictures;
    }

    public void setAnalogCount(String analogCount) {
        this.analogCount = analogCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthorBirth(String authorBirth) {
        this.authorBirth = authorBirth;
    }

    public void setAuthorDead(String authorDead) {
        this.authorDead = authorDead;
    }

    public void setDepositDays(String depositDays) {
        this.depositDays = depositDays;
    }

    public void setSumSalesCount(String sumSalesCount) {
        this.sumSalesCount = sumSalesCount;
    }

    public void setPreviewStartAt(String previewStartAt) {
        this.previewStartAt = previewStartAt;
    }

    public void setPreviewEndAt(String previewEndAt) {
        this.previewEndAt = previewEndAt;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setLimitServiceAmount(String limitServiceAmount) {
        this.limitServiceAmount = limitServiceAmount;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setIsGift(String isGift) {
        this.isGift = isGift;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setMaterialCount(Integer materialCount) {
        this.materialCount = materialCount;
    }

    public void setFictitiousCount(String fictitiousCount) {
        this.fictitiousCount = fictitiousCount;
    }

    public void setLogisticTempId(String logisticTempId) {
        this.logisticTempId = logisticTempId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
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

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDescrEn(String descrEn) {
        this.descrEn = descrEn;
    }

    public void setDescrGbk(String descrGbk) {
        this.descrGbk = descrGbk;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractNO(String contractNO) {
        this.contractNO = contractNO;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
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

    public void setEnabledStatus(String enabledStatus) {
        this.enabledStatus = enabledStatus;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setAttrLength(String attrLength) {
        this.attrLength = attrLength;
    }

    public void setAttrWidth(String attrWidth) {
        this.attrWidth = attrWidth;
    }

    public void setAttrHigh(String attrHigh) {
        this.attrHigh = attrHigh;
    }

    public void setAttrWeight(String attrWeight) {
        this.attrWeight = attrWeight;
    }

    public void setAttrVolume(String attrVolume) {
        this.attrVolume = attrVolume;
    }

    public void setAttrCreatedYear(String attrCreatedYear) {
        this.attrCreatedYear = attrCreatedYear;
    }

    public void setAttrTexture(String attrTexture) {
        this.attrTexture = attrTexture;
    }

    public void setAttrFrom(String attrFrom) {
        this.attrFrom = attrFrom;
    }

    public void setAttrTheme(String attrTheme) {
        this.attrTheme = attrTheme;
    }

    public void setAttrSignature(String attrSignature) {
        this.attrSignature = attrSignature;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRepoServiceAmount(String repoServiceAmount) {
        this.repoServiceAmount = repoServiceAmount;
    }

    public void setSaleServiceAmount(String saleServiceAmount) {
        this.saleServiceAmount = saleServiceAmount;
    }

    public void setRiskFee(String riskFee) {
        this.riskFee = riskFee;
    }

    public void setMakeFee(String makeFee) {
        this.makeFee = makeFee;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setIsForbid(String isForbid) {
        this.isForbid = isForbid;
    }

    public void setRemdType(String remdType) {
        this.remdType = remdType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnlineDate(String unlineDate) {
        this.unlineDate = unlineDate;
    }

    public void setOrderRelaseDate(String orderRelaseDate) {
        this.orderRelaseDate = orderRelaseDate;
    }
    public void setUnlineDateSet(String unlineDateSet) {
        this.unlineDateSet = unlineDateSet;
    }
    public void setOnlineDateSet(String onlineDateSet) {
        this.onlineDateSet = onlineDateSet;
    }
    public void setMaketHighPrice(String maketHighPrice) {
        this.maketHighPrice = maketHighPrice;
    }

    public void setMaketLowPrice(String maketLowPrice) {
        this.maketLowPrice = maketLowPrice;
    }

    public void setSupportReturn(Boolean supportReturn) {
        this.supportReturn = supportReturn;
    }

    public void setFreightCharge(Boolean freightCharge) {
        this.freightCharge = freightCharge;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public void setAttrPeriod(String attrPeriod) {
        this.attrPeriod = attrPeriod;
    }

    public void setAttrFaction(String attrFaction) {
        this.attrFaction = attrFaction;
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
    public void setPreview(Boolean isPreview) {
        this.isPreview = isPreview;
    }

    public void setReal(Boolean isReal) {
        this.isReal = isReal;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Assigns without this. because the parameter's lower-case first letter already sets it apart
     * from the capitalised field.
     */
    public void setStringroduction(String stringroduction) {
        Stringroduction = stringroduction;
    }

    public void setExhibition(String exhibition) {
        this.exhibition = exhibition;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public void setOnlineUtcDate(String onlineUtcDate) {
        this.onlineUtcDate = onlineUtcDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public void setFirstOnlineUtcDate(String firstOnlineUtcDate) {
        this.firstOnlineUtcDate = firstOnlineUtcDate;
    }

    public void setFirstOnlineDate(String firstOnlineDate) {
        this.firstOnlineDate = firstOnlineDate;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public void setBuyServiceFee(Double buyServiceFee) {
        this.buyServiceFee = buyServiceFee;
    }

    public void setBuyServiceAmount(Double buyServiceAmount) {
        this.buyServiceAmount = buyServiceAmount;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public void setForbid(String forbid) {
        this.forbid = forbid;
    }

    /**
     * The parameter name lacks the is prefix, so the plain assignment targets the field
     * isValueExchange.
     */
    public void setValueExchange(Boolean valueExchange) { isValueExchange = valueExchange; }

    public void setPropNameVo(GMallPropNameVoBean propNameVo) { this.propNameVo = propNameVo; }

    public void setLimitCount(Integer limitCount) { this.limitCount = limitCount; }

    public void setSaleScore(Integer saleScore) { this.saleScore = saleScore; }

    public void setYtMaterialCount(String ytMaterialCount) { this.ytMaterialCount = ytMaterialCount; }

    public void setLimitBuyCount(String limitBuyCount) { this.limitBuyCount = limitBuyCount; }

    /**
     * Same pattern as setValueExchange: the prefix-free parameter is assigned straight to
     * isDiscount, and null is accepted.
     */
    public void setDiscount(Boolean discount) { isDiscount = discount; }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    /**
     * Returning 0 means the flattened output is flagged as carrying no special objects such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format. The Parcel constructor and readFromParcel read
     * the same fields by position, not by name. For example, if a new String were written right
     * after code but not read there, message would receive the new value, every later field would
     * move one slot, and a readValue call would eventually hit string data and fail or cast
     * wrongly. New fields belong at the end of this method and at the end of both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it, so readString gives null back rather than an
        // empty string.
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.productNo);
        dest.writeString(this.productCode);
        dest.writeString(this.specialId);
        dest.writeString(this.initPrice);
        dest.writeString(this.endPrice);
        dest.writeString(this.buyPrice);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceRate);
        dest.writeString(this.serviceAmount);
        dest.writeString(this.limitServiceAmount);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        dest.writeString(this.productStatus);
        dest.writeString(this.productType);
        // writeValue writes a type tag before the value and a dedicated tag for null. That is why
        // the boxed fields use it: writeInt or a byte flag could not express null, and reading
        // would turn it into 0 or false.
        dest.writeValue(this.isPreview);
        dest.writeString(this.previewStartAt);
        dest.writeString(this.previewEndAt);
        dest.writeString(this.isGift);
        dest.writeValue(this.productCount);
        dest.writeValue(this.materialCount);
        dest.writeString(this.fictitiousCount);
        dest.writeString(this.ytMaterialCount);
        dest.writeString(this.limitBuyCount);
        dest.writeValue(this.limitCount);
        dest.writeValue(this.saleScore);
        dest.writeString(this.logisticTempId);
        dest.writeString(this.createdAt);
        dest.writeString(this.createdUser);
        dest.writeString(this.updatedAt);
        dest.writeString(this.updatedUser);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.nameGbk);
        dest.writeString(this.descr);
        dest.writeString(this.descrEn);
        dest.writeString(this.descrGbk);
        dest.writeString(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.contractId);
        dest.writeString(this.contractNO);
        dest.writeString(this.characterId);
        dest.writeString(this.characterName);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryPath);
        dest.writeString(this.enabledStatus);
        dest.writeString(this.supplierId);
        dest.writeString(this.attrLength);
        dest.writeString(this.attrWidth);
        dest.writeString(this.attrHigh);
        dest.writeString(this.attrWeight);
        dest.writeString(this.attrVolume);
        dest.writeString(this.attrCreatedYear);
        dest.writeString(this.attrTexture);
        dest.writeString(this.attrFrom);
        dest.writeString(this.attrTheme);
        dest.writeString(this.attrSignature);
        dest.writeString(this.tag);
        dest.writeString(this.packageType);
        dest.writeString(this.picUrl);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.repoServiceAmount);
        dest.writeString(this.saleServiceAmount);
        dest.writeString(this.riskFee);
        dest.writeString(this.makeFee);
        dest.writeValue(this.salesCount);
        dest.writeString(this.isForbid);
        dest.writeString(this.remdType);
        dest.writeString(this.remark);
        dest.writeString(this.unlineDate);
        dest.writeString(this.onlineDateSet);
        dest.writeString(this.unlineDateSet);
        dest.writeString(this.orderRelaseDate);
        dest.writeString(this.maketLowPrice);
        dest.writeString(this.maketHighPrice);
        dest.writeValue(this.supportReturn);
        dest.writeValue(this.freightCharge);
        dest.writeString(this.attrUnits);
        dest.writeString(this.attr);
        dest.writeString(this.author);
        dest.writeString(this.authorBirth);
        dest.writeString(this.authorDead);
        dest.writeString(this.attrPeriod);
        dest.writeString(this.attrFaction);
        dest.writeString(this.ext1);
        dest.writeString(this.ext2);
        dest.writeString(this.ext3);
        dest.writeString(this.ext4);
        dest.writeString(this.ext5);
        dest.writeString(this.ext6);
        dest.writeString(this.analogCount);
        dest.writeString(this.depositDays);
        dest.writeString(this.sumSalesCount);
        dest.writeValue(this.isReal);
        dest.writeString(this.specification);
        dest.writeString(this.series);
        dest.writeString(this.special);
        dest.writeString(this.source);
        dest.writeString(this.Stringroduction);
        dest.writeString(this.exhibition);
        dest.writeString(this.publish);
        // writeSerializable stores the supplier through Java serialization, and a null supplier is
        // written in a form readSerializable turns back into null.
        dest.writeSerializable(this.supplier);
        dest.writeString(this.onlineUtcDate);
        dest.writeString(this.onlineDate);
        dest.writeString(this.firstOnlineUtcDate);
        dest.writeString(this.firstOnlineDate);
        // writeTypedList writes the element count and then each ImageBean through its own
        // writeToParcel. A null list is written with a count of -1, which createTypedArrayList
        // reads back as null.
        dest.writeTypedList(this.pictures);
        dest.writeString(this.introduction);
        dest.writeString(this.saleStatus);
        dest.writeValue(this.attention);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeValue(this.buyServiceFee);
        dest.writeValue(this.buyServiceAmount);
        dest.writeString(this.isNewUser);
        dest.writeString(this.limitRange);
        dest.writeString(this.forbid);
        dest.writeValue(this.isValueExchange);
        // writeParcelable records the concrete class name before the object's own data and passes
        // the flags on to it. The reader needs that name to find the right CREATOR.
        dest.writeParcelable(this.propNameVo, flags);
        dest.writeValue(this.isDiscount);
        dest.writeString(this.videoUrl);
        // Last write in the format. The two readers end with the same field, and anything added
        // after it must be added after their final reads too.
        dest.writeValue(this.discountType);
    }

    /**
     * Leaves every field null, for code that fills the bean through its setters.
     */
    public GMallDetailBean() {
    }

    /**
     * Reached through CREATOR. Each read here mirrors the write at the same position in
     * writeToParcel, including which calls use readString and which use readValue.
     */
    protected GMallDetailBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.id = in.readString();
        this.pid = in.readString();
        this.productNo = in.readString();
        this.productCode = in.readString();
        this.specialId = in.readString();
        this.initPrice = in.readString();
        this.endPrice = in.readString();
        this.buyPrice = in.readString();
        this.serviceType = in.readString();
        this.serviceRate = in.readString();
        this.serviceAmount = in.readString();
        this.limitServiceAmount = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.productStatus = in.readString();
        this.productType = in.readString();
        // readValue returns Object, so the cast relies on the parcel holding a Boolean tag at this
        // position. If the layout drifts, this cast throws ClassCastException.
        this.isPreview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.previewStartAt = in.readString();
        this.previewEndAt = in.readString();
        this.isGift = in.readString();
        // The Integer cast works the same way as the Boolean cast above. A null tag gives null,
        // which stays null in the field rather than becoming 0.
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.materialCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fictitiousCount = in.readString();
        this.ytMaterialCount = in.readString();
        this.limitBuyCount = in.readString();
        this.limitCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logisticTempId = in.readString();
        this.createdAt = in.readString();
        this.createdUser = in.readString();
        this.updatedAt = in.readString();
        this.updatedUser = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.nameGbk = in.readString();
        this.descr = in.readString();
        this.descrEn = in.readString();
        this.descrGbk = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.contractId = in.readString();
        this.contractNO = in.readString();
        this.characterId = in.readString();
        this.characterName = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.categoryPath = in.readString();
        this.enabledStatus = in.readString();
        this.supplierId = in.readString();
        this.attrLength = in.readString();
        this.attrWidth = in.readString();
        this.attrHigh = in.readString();
        this.attrWeight = in.readString();
        this.attrVolume = in.readString();
        this.attrCreatedYear = in.readString();
        this.attrTexture = in.readString();
        this.attrFrom = in.readString();
        this.attrTheme = in.readString();
        this.attrSignature = in.readString();
        this.tag = in.readString();
        this.packageType = in.readString();
        this.picUrl = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.repoServiceAmount = in.readString();
        this.saleServiceAmount = in.readString();
        this.riskFee = in.readString();
        this.makeFee = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isForbid = in.readString();
        this.remdType = in.readString();
        this.remark = in.readString();
        this.unlineDate = in.readString();
        this.onlineDateSet = in.readString();
        this.unlineDateSet = in.readString();
        this.orderRelaseDate = in.readString();
        this.maketLowPrice = in.readString();
        this.maketHighPrice = in.readString();
        this.supportReturn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.freightCharge = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.attrUnits = in.readString();
        this.attr = in.readString();
        this.author = in.readString();
        this.authorBirth = in.readString();
        this.authorDead = in.readString();
        this.attrPeriod = in.readString();
        this.attrFaction = in.readString();
        this.ext1 = in.readString();
        this.ext2 = in.readString();
        this.ext3 = in.readString();
        this.ext4 = in.readString();
        this.ext5 = in.readString();
        this.ext6 = in.readString();
        this.analogCount = in.readString();
        this.depositDays = in.readString();
        this.sumSalesCount = in.readString();
        this.isReal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.specification = in.readString();
        this.series = in.readString();
        this.special = in.readString();
        this.source = in.readString();
        this.Stringroduction = in.readString();
        this.exhibition = in.readString();
        this.publish = in.readString();
        // readSerializable rebuilds a new SupplierBean from the serialized bytes, so the instance
        // here is not the object that was written.
        this.supplier = (SupplierBean) in.readSerializable();
        this.onlineUtcDate = in.readString();
        this.onlineDate = in.readString();
        this.firstOnlineUtcDate = in.readString();
        this.firstOnlineDate = in.readString();
        // createTypedArrayList builds a fresh list with ImageBean.CREATOR, or returns null when
        // the writer recorded a null list.
        this.pictures = in.createTypedArrayList(ImageBean.CREATOR);
        this.introduction = in.readString();
        this.saleStatus = in.readString();
        this.attention = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The four Double reads follow the same order as their writes: buyAmount, oldBuyAmount,
        // buyServiceFee, buyServiceAmount.
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.isNewUser = in.readString();
        this.limitRange = in.readString();
        this.forbid = in.readString();
        this.isValueExchange = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The class loader passed here resolves the class name that writeParcelable recorded. A
        // null written value reads back as null.
        this.propNameVo = in.readParcelable(GMallPropNameVoBean.class.getClassLoader());
        this.isDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
        // Final read. After it, the parcel position sits just past this bean's data, which matters
        // when the bean is nested inside a larger parcel.
        this.discountType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Repeats the constructor's read sequence on an existing instance and overwrites all of its
     * fields. CREATOR does not call it, so it must be kept in lockstep with both the constructor
     * and writeToParcel by hand.
     */
    public void readFromParcel(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.id = in.readString();
        this.pid = in.readString();
        this.productNo = in.readString();
        this.productCode = in.readString();
        this.specialId = in.readString();
        this.initPrice = in.readString();
        this.endPrice = in.readString();
        this.buyPrice = in.readString();
        this.serviceType = in.readString();
        this.serviceRate = in.readString();
        this.serviceAmount = in.readString();
        this.limitServiceAmount = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.productStatus = in.readString();
        this.productType = in.readString();
        this.isPreview = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.previewStartAt = in.readString();
        this.previewEndAt = in.readString();
        this.isGift = in.readString();
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.materialCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fictitiousCount = in.readString();
        this.ytMaterialCount = in.readString();
        this.limitBuyCount = in.readString();
        this.limitCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logisticTempId = in.readString();
        this.createdAt = in.readString();
        this.createdUser = in.readString();
        this.updatedAt = in.readString();
        this.updatedUser = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.nameGbk = in.readString();
        this.descr = in.readString();
        this.descrEn = in.readString();
        this.descrGbk = in.readString();
        this.brandId = in.readString();
        this.brandName = in.readString();
        this.contractId = in.readString();
        this.contractNO = in.readString();
        this.characterId = in.readString();
        this.characterName = in.readString();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.categoryPath = in.readString();
        this.enabledStatus = in.readString();
        this.supplierId = in.readString();
        this.attrLength = in.readString();
        this.attrWidth = in.readString();
        this.attrHigh = in.readString();
        this.attrWeight = in.readString();
        this.attrVolume = in.readString();
        this.attrCreatedYear = in.readString();
        this.attrTexture = in.readString();
        this.attrFrom = in.readString();
        this.attrTheme = in.readString();
        this.attrSignature = in.readString();
        this.tag = in.readString();
        this.packageType = in.readString();
        this.picUrl = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.repoServiceAmount = in.readString();
        this.saleServiceAmount = in.readString();
        this.riskFee = in.readString();
        this.makeFee = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isForbid = in.readString();
        this.remdType = in.readString();
        this.remark = in.readString();
        this.unlineDate = in.readString();
        this.onlineDateSet = in.readString();
        this.unlineDateSet = in.readString();
        this.orderRelaseDate = in.readString();
        this.maketLowPrice = in.readString();
        this.maketHighPrice = in.readString();
        this.supportReturn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.freightCharge = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.attrUnits = in.readString();
        this.attr = in.readString();
        this.author = in.readString();
        this.authorBirth = in.readString();
        this.authorDead = in.readString();
        this.attrPeriod = in.readString();
        this.attrFaction = in.readString();
        this.ext1 = in.readString();
        this.ext2 = in.readString();
        this.ext3 = in.readString();
        this.ext4 = in.readString();
        this.ext5 = in.readString();
        this.ext6 = in.readString();
        this.analogCount = in.readString();
        this.depositDays = in.readString();
        this.sumSalesCount = in.readString();
        this.isReal = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.specification = in.readString();
        this.series = in.readString();
        this.special = in.readString();
        this.source = in.readString();
        this.Stringroduction = in.readString();
        this.exhibition = in.readString();
        this.publish = in.readString();
        // A freshly deserialized SupplierBean replaces any supplier that was set before this call.
        this.supplier = (SupplierBean) in.readSerializable();
        this.onlineUtcDate = in.readString();
        this.onlineDate = in.readString();
        this.firstOnlineUtcDate = in.readString();
        this.firstOnlineDate = in.readString();
        // Replaces the existing list with a new one instead of merging into it. A reference
        // obtained earlier from getPictures no longer reflects this bean.
        this.pictures = in.createTypedArrayList(ImageBean.CREATOR);
        this.introduction = in.readString();
        this.saleStatus = in.readString();
        this.attention = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.isNewUser = in.readString();
        this.limitRange = in.readString();
        this.forbid = in.readString();
        // Boolean flags keep their three-state meaning here as in the constructor: a null written
        // by writeValue comes back as null.
        this.isValueExchange = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propNameVo = in.readParcelable(GMallPropNameVoBean.class.getClassLoader());
        this.isDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
        // Last read, matching the last write of discountType.
        this.discountType = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
