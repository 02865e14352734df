/*
 * Carries the detail record of one collected auction lot: price and fee settings, media, delay and
 * reminder flags, seller, rating and SKU data, each with a plain getter and setter and no
 * validation. Most numeric and flag fields use wrapper types (Double, Integer, Boolean), so they
 * start as null rather than 0 or false. Unboxing an unset one into a primitive throws
 * NullPointerException. Nested data is held by reference: ImageBean lists for media,
 * CollectionInfoChargeFeeBean entries for fee bands, and AuctionSkuInfoBean, Property and BindInfo
 * objects. Getters return the stored objects themselves, so changes made through them alter this
 * instance.
 */
package com.lansalix.www.bean;

import com.online.module.bean.ImageBean;
import com.lansalix.www.AuctionSkuInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectInfo implements Serializable {
	/**
	 * Fixed at 1L so serialized forms stay readable across builds whose field types remain
	 * compatible. Changing it makes objects serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String auctionNo;
	private String auctionSpecialName;
	/**
	 * price is a Double while initialPrice and auctionNum are Strings, so comparing the starting
	 * and current price requires parsing initialPrice first.
	 */
	private Double price;
	private String initialPrice;
	private String auctionNum;
	private Integer auctionSold;
	private String auctionType;
	private String status;
	private String id;
	/**
	 * buyChargeFee, the per-band buyChargeFeeInfos list and buyChargeFeeType are stored
	 * independently. Nothing in this class keeps them consistent or picks which one applies.
	 */
	private Double buyChargeFee;
	private List<CollectionInfoChargeFeeBean> buyChargeFeeInfos;
	private String buyServiceFeeThreshold;
	private String categoryId;
	private String characterDescr;
	private String characterName;
	private String characterUrl;
	private String name;
	private String picPath;
	private String exitBan;
	private String from;
	/**
	 * Declared as ArrayList while thumbnails is a List, so setImages accepts only an ArrayList. A
	 * list from List.of or Arrays.asList must be copied into one first.
	 */
	private ArrayList<ImageBean> images;
	/**
	 * isDelay, delayTime and delayCountDown are Integer values, and no unit or range is checked
	 * here; each is null until set.
	 */
	private Integer isDelay;
	private Integer delayTime;
	private Integer delayCountDown;
	private List<ImageBean> thumbnails;
	private Property property;
	private String videoCoverUrl;
	private String videoUrl;
	private String ytLinkUrl;

	private String moment;
	private String time;
	/**
	 * bidRemind and attention are Boolean, so their getters return null for a field never set,
	 * which is distinct from false.
	 */
	private Boolean bidRemind;
	private Boolean attention;

	private AuctionSkuInfoBean auctionSkuInfo;
	private Integer isTax;
	private String merchantName;
	private Integer isInvoice;
	private String description;
	private String extraFee;
	private String extraFeeId;
	/**
	 * The field is named bidInfo but typed BindInfo; its getter and setter use the bidInfo name,
	 * so the bean property is bidInfo.
	 */
	private BindInfo bidInfo;

	/**
	 * The field keeps its is prefix, but its accessors are getRating and setRating, so bean-style
	 * readers see a property named rating, not isRating.
	 */
	private Boolean isRating;
    private String ratingAgency;
    private String ratingScore;

	private Integer buyChargeFeeType;
	private String author;

	public Boolean getAttention() {
		return attention;
	}

	public String getAuctionNo() {
		return auctionNo;
	}

	public String getAuctionNum() {
		return auctionNum;
	}

	public AuctionSkuInfoBean getAuctionSkuInfo() {
		return auctionSkuInfo;
	}

	public Integer getAuctionSold() {
		return auctionSold;
	}

	public String getAuctionSpecialName() {
		return auctionSpecialName;
	}

	public String getAuctionType() {
		return auctionType;
	}

	public String getAuthor() {
		return author;
	}


	public BindInfo getBidInfo() {
		return bidInfo;
	}

	public Boolean getBidRemind() {
		return bidRemind;
	}

	public Double getBuyChargeFee() {
		return buyChargeFee;
	}

	public List<CollectionInfoChargeFeeBean> getBuyChargeFeeInfos() {
		return buyChargeFeeInfos;
	}




	public Integer getBuyChargeFeeType() {
		return buyChargeFeeType;
	}

	public String getBuyServiceFeeThreshold() {
		return buyServiceFeeThreshold;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCharacterDescr() {
		return characterDescr;
	}

	public String getCharacterName() {
		return characterName;
	}

	public String getCharacterUrl() {
		return characterUrl;
	}

	public Integer getDelayCountDown() {
		return delayCountDown;
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public String getDescription() {
		return description;
	}

	public String getExitBan() {
		return exitBan;
	}

	public String getExtraFee() {
		return extraFee;
	}

	public String getExtraFeeId() {
		return extraFeeId;
	}

	public String getFrom() {
		return from;
	}

	public String getId() {
		return id;
	}

	public ArrayList<ImageBean> getImages() {
		return images;
	}

	public String getInitialPrice() {
		return initialPrice;
	}

	public Integer getIsDelay() {
		return isDelay;
	}

	public Integer getIsInvoice() {
		return isInvoice;
	}

	public Integer getIsTax() {
		return isTax;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMoment() {
		return moment;
	}

	public String getName() {
		return name;
	}

	public String getPicPath() {
		return picPath;
	}

	public Double getPrice() {
		return price;
	}

	public Property getProperty() {
		return property;
	}

	public Boolean getRating() {
		return isRating;
	}

	public String getRatingAgency() {
		return ratingAgency;
	}

	public String getRatingScore() {
		return ratingScore;
	}

	public String getStatus() {
		return status;
	}

	public List<ImageBean> getThumbnails() {
		return thumbnails;
	}

	public String getTime() {
		return time;
	}

	public String getVideoCoverUrl() {
		return videoCoverUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getYtLinkUrl() {
		return ytLinkUrl;
	}

	public void setAttention(Boolean attention) {
		this.attention = attention;
	}

	public void setAuctionNo(String auctionNo) {
		this.auctionNo = auctionNo;
	}

	public void setAuctionNum(String auctionNum) {
		this.auctionNum = auctionNum;
	}

	public void setAuctionSkuInfo(AuctionSkuInfoBean auctionSkuInfo) {
		this.auctionSkuInfo = auctionSkuInfo;
	}

	public void setAuctionSold(Integer auctionSold) {
		this.auctionSold = auctionSold;
	}

	public void setAuctionSpecialName(String auctionSpecialName) {
		this.auctionSpecialName = auctionSpecialName;
	}

	public void setAuctionType(String auctionType) {
		this.auctionType = auctionType;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBidInfo(BindInfo bindInfo) {
		this.bidInfo = bindInfo;
	}

	public void setBidRemind(Boolean bidRemind) {
		this.bidRemind = bidRemind;
	}

	public void setBuyChargeFee(Double buyChargeFee) {
		this.buyChargeFee = buyChargeFee;
	}

	public void setBuyChargeFeeInfos(List<CollectionInfoChargeFeeBean> buyChargeFeeInfos) {
		this.buyChargeFeeInfos = buyChargeFeeInfos;
	}

	public void setBuyChargeFeeType(Integer buyChargeFeeType) {
		this.buyChargeFeeType = buyChargeFeeType;
	}

	public void setBuyServiceFeeThreshold(String buyServiceFeeThreshold) {
		this.buyServiceFeeThreshold = buyServiceFeeThreshold;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCharacterDescr(String characterDescr) {
		this.characterDescr = characterDescr;
	}


	public void setCharacterName(String characterName) {
		this.characterName = characterName;
	}

	public void setCharacterUrl(String characterUrl) {
		this.characterUrl = characterUrl;
	}


	public void setDelayCountDown(Integer delayCountDown) {
		this.delayCountDown = delayCountDown;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExitBan(String exitBan) {
		this.exitBan = exitBan;
	}

	public void setExtraFee(String extraFee) {
		this.extraFee = extraFee;
	}

	public void setExtraFeeId(String extraFeeId) {
		this.extraFeeId = extraFeeId;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(ArrayList<ImageBean> images) {
		this.images = images;
	}

	public void setInitialPrice(String initialPrice) {
		this.initialPrice = initialPrice;
	}

	public void setIsDelay(Integer isDelay) {
		this.isDelay = isDelay;
	}

	public void setIsInvoice(Integer isInvoice) {
		this.isInvoice = isInvoice;
	}

	public void setIsTax(Integer isTax) {
		this.isTax = isTax;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMoment(String moment) {
		this.moment = moment;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProperty(Property property) {
		this.property = property;
	}

	public void setRating(Boolean rating) {
		isRating = rating;
	}

	public void setRatingAgency(String ratingAgency) {
		this.ratingAgency = ratingAgency;
	}

	public void setRatingScore(String ratingScore) {
		this.ratingScore = ratingScore;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setThumbnails(List<ImageBean> thumbnails) {
		this.thumbnails = thumbnails;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVideoCoverUrl(String videoCoverUrl) {
		this.videoCoverUrl = videoCoverUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setYtLinkUrl(String ytLinkUrl) {
		this.ytLinkUrl = ytLinkUrl;
	}

	/**
	 * Static accessor for the fixed version constant; it reads no instance state and needs no
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
