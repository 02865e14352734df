/*
 * Holds one page of collected auction items: a list of CollectCommodity entries plus a page number
 * and a total count, with nothing beyond getters and setters. Image and Thumbnails are two
 * identical three-string records (height, src, width), and each CollectCommodity keeps its own
 * list of each. All three nested classes are inner, not static, so every instance is tied to an
 * enclosing CollectGoods. Code that builds one directly must write outer.new CollectCommodity(),
 * and serializing one also writes its enclosing CollectGoods along with that object's list.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 竞拍品收藏
 */
public class CollectGoods implements Serializable {

	/**
	 * Sizes are stored as strings, not numbers, so any arithmetic on height or width needs parsing
	 * by the caller; a null or non-numeric value is stored as given.
	 */
	public class Image implements Serializable{
		private String height;
	    private String src;
	    private String width;
		public String getHeight() {
			return height;
		}
		public String getSrc() {
			return src;
		}
		public String getWidth() {
			return width;
		}
		public void setHeight(String height) {
			this.height = height;
		}
		public void setSrc(String src) {
			this.src = src;
		}
		public void setWidth(String width) {
			this.width = width;
		}
	    
	}

	/**
	 * Has the same three fields and accessors as Image but is a separate type, so a List<Image>
	 * cannot be assigned where a List<Thumbnails> is expected, even when the contents match.
	 */
	public class Thumbnails implements Serializable{
		private String height;
	    private String src;
	    private String width;
		public String getHeight() {
			return height;
		}
		public String getSrc() {
			return src;
		}
		public String getWidth() {
			return width;
		}
		public void setHeight(String height) {
			this.height = height;
		}
		public void setSrc(String src) {
			this.src = src;
		}
		public void setWidth(String width) {
			this.width = width;
		}
	}
    
    /**
     * Stays null until setList is called; getList returns the stored list itself, so a caller that
     * adds or removes entries changes this object.
     */
    private List<CollectCommodity> list;
    /**
     * page and total both default to 0 when never set, and nothing here checks that they are
     * non-negative or that the list size fits within total.
     */
    private int page;
	private int total;
	
	/**
	 * Numeric fields come in mixed forms: auctionNum, consumeScore, dealAmount and deliveryType
	 * are int and endPrice is double, so they read 0 when unset, while totalAmount is a String and
	 * reads null.
	 */
	public class CollectCommodity implements Serializable{
		private String auctionId;
	    private String auctionName;
	    private String auctionNo;
	    private int auctionNum;
	    private String characterName;
	    private int consumeScore;
	    private String dateText;
	    private int dealAmount;
	    private int deliveryType;
	    private String endDate;
	    /**
	     * Held as a double, so for example 0.1 + 0.2 yields 0.30000000000000004; exact money sums
	     * need BigDecimal.
	     */
	    private double endPrice;
	    private String expireReceiveDate;
	    private String from;
	    /**
	     * highlight and limit are read through isHighlight and isLimit, so bean-style readers see
	     * properties named highlight and limit.
	     */
	    private boolean highlight;
	    private String id;
	    /**
	     * image and thumbnails keep separate Image and Thumbnails lists; getImage and
	     * getThumbnails return these lists themselves, not copies.
	     */
	    private List<Image> image;
	    private String isPoint;
	    private boolean limit;
	    private String logisticId;
	    private String orderId;
	    private String sendTime;
	    private List<Thumbnails> thumbnails;
	    private String totalAmount;
	    private String tradeMethod;
	    private String unit;
		public String getAuctionId() {
			return auctionId;
		}
		public String getAuctionName() {
			return auctionName;
		}
		public String getAuctionNo() {
			return auctionNo;
		}
		public int getAuctionNum() {
			return auctionNum;
		}
		public String getCharacterName() {
			return characterName;
		}
		public int getConsumeScore() {
			return consumeScore;
		}
		public String getDateText() {
			return dateText;
		}
		public int getDealAmount() {
			return dealAmount;
		}
		public int getDeliveryType() {
			return deliveryType;
		}
		public String getEndDate() {
			return endDate;
		}
		public double getEndPrice() {
			return endPrice;
		}
		public String getExpireReceiveDate() {
			return expireReceiveDate;
		}
		public String getFrom() {
			return from;
		}
		public String getId() {
			return id;
		}
		public List<Image> getImage() {
			return image;
		}
		public String getIsPoint() {
			return isPoint;
		}
		public String getLogisticId() {
			return logisticId;
		}
		public String getOrderId() {
			return orderId;
		}
		public String getSendTime() {
			return sendTime;
		}
		public List<Thumbnails> getThumbnails() {
			return thumbnails;
		}
		public String getTotalAmount() {
			return totalAmount;
		}
		public String getTradeMethod() {
			return tradeMethod;
		}
		public String getUnit() {
			return unit;
		}
		public boolean isHighlight() {
			return highlight;
		}
		public boolean isLimit() {
			return limit;
		}
		public void setAuctionId(String auctionId) {
			this.auctionId = auctionId;
		}
		public void setAuctionName(String auctionName) {
			this.auctionName = auctionName;
		}
		public void setAuctionNo(String auctionNo) {
			this.auctionNo = auctionNo;
		}
		public void setAuctionNum(int auctionNum) {
			this.auctionNum = auctionNum;
		}
		public void setCharacterName(String characterName) {
			this.characterName = characterName;
		}
		public void setConsumeScore(int consumeScore) {
			this.consumeScore = consumeScore;
		}
		public void setDateText(String dateText) {
			this.dateText = dateText;
		}
		public void setDealAmount(int dealAmount) {
			this.dealAmount = dealAmount;
		}
		public void setDeliveryType(int deliveryType) {
			this.deliveryType = deliveryType;
		}
		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}
		public void setEndPrice(double endPrice) {
			this.endPrice = endPrice;
		}
		public void setExpireReceiveDate(String expireReceiveDate) {
			this.expireReceiveDate = expireReceiveDate;
		}
		public void setFrom(String from) {
			this.from = from;
		}
		public void setHighlight(boolean highlight) {
			this.highlight = highlight;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setImage(List<Image> image) {
			this.image = image;
		}
		public void setIsPoint(String isPoint) {
			this.isPoint = isPoint;
		}
		public void setLimit(boolean limit) {
			this.limit = limit;
		}
		public void setLogisticId(String logisticId) {
			this.logisticId = logisticId;
		}
		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		public void setSendTime(String sendTime) {
			this.sendTime = sendTime;
		}
		public void setThumbnails(List<Thumbnails> thumbnails) {
			this.thumbnails = thumbnails;
		}
		public void setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
		}
		public void setTradeMethod(String tradeMethod) {
			this.tradeMethod = tradeMethod;
		}
		public void setUnit(String unit) {
			this.unit = unit;
		}
		
	}

	public List<CollectCommodity> getList() {
		return list;
	}


	public int getPage() {
		return page;
	}

	public int getTotal() {
		return total;
	}

	public void setList(List<CollectCommodity> list) {
		this.list = list;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
