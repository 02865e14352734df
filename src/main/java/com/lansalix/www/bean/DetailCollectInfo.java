/*
 * Holds one collected auction item for a favorites list. It keeps the item's ids, name, status and
 * bid status, time, category, price, features, author and trade method. It also keeps pictures,
 * source, shop name and flags for consignment, attention and proxy user. An instance is filled
 * either by the fourteen-argument constructor or by the empty constructor followed by setters,
 * then read back through getters. No method checks, converts or copies any value.
 */
package com.lansalix.www.bean;

import java.util.ArrayList;

/**
 * 
 * @ClassName: DetailCollectInfo
 * @Description:(商品收藏实体类 )
 * 
 */
public class DetailCollectInfo {

	/**
	 * Item id, which the constructor documents as the goods id; it is kept as text, not as a
	 * number.
	 */
	private String id;

	// 拍品分场id
	private String auctionId;

	private String name;

	/**
	 * Status is kept as a plain string, and nothing in this class lists or checks its values.
	 */
	private String status;

	// 中拍状态
	private String bidStatus;

	// 是否是寄卖
	private boolean consignor;

	// 时间
	private String moment;

	// 分类
	private String categoryId;

	// 价格
	private String price;

	// 特征
	private String character;

	// 作者
	private String author;

	// 是否关注
	private boolean attention;

	// 交易方式
	private String auctionType;

	/**
	 * A single picture path, separate from picUrls; the long constructor does not set it, so it
	 * stays null unless setPicPath is called.
	 */
	private String picPath;

	private String from; // 来源

	/**
	 * The accessors for this field are isProxy and setProxy, following the bean convention for
	 * booleans, so the field name and the property name differ.
	 */
	private boolean isProxy; // 代理用户标记

	private String merchantName; // 商铺名称

	/**
	 * The getter and setter hand over the same list object, so changes a caller makes to the list
	 * show up in this bean.
	 */
	private ArrayList<String> picUrls;

	public String getAuctionId() {
		return auctionId;
	}

	public String getAuctionType() {
		return auctionType;
	}

	public String getAuthor() {
		return author;
	}

	public String getBidStatus() {
		return bidStatus;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCharacter() {
		return character;
	}

	public String getFrom() {
		return from;
	}

	public String getId() {
		return id;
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

	public ArrayList<String> getPicUrls() {
		return picUrls;
	}

	public String getPrice() {
		return price;
	}

	public String getStatus() {
		return status;
	}

	public boolean isAttention() {
		return attention;
	}

	public boolean isConsignor() {
		return consignor;
	}

	public boolean isProxy() {
		return isProxy;
	}

	public void setAttention(boolean attention) {
		this.attention = attention;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setAuctionType(String auctionType) {
		this.auctionType = auctionType;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBidStatus(String bidStatus) {
		this.bidStatus = bidStatus;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public void setConsignor(boolean consignor) {
		this.consignor = consignor;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setId(String id) {
		this.id = id;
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

	public void setPicUrls(ArrayList<String> picUrls) {
		this.picUrls = picUrls;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProxy(boolean isProxy) {
		this.isProxy = isProxy;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 
	 * @param id
	 *            商品id
	 * @param auctionId
	 *            拍品分场id
	 * @param name
	 *            拍品名称
	 * @param status
	 * @param bidStatus
	 *            中拍状态
	 * @param consignor
	 *            是否是寄卖
	 * @param moment
	 *            时间
	 * @param categoryId
	 *            分类
	 * @param price
	 *            价格
	 * @param character
	 *            特征
	 * @param author
	 *            作者
	 * @param attention
	 *            是否关注
	 * @param auctionType
	 *            交易方式
	 */
	public DetailCollectInfo(String id, String auctionId, String name,
			String status, String bidStatus, boolean consignor, String moment,
			String categoryId, String price, String character, String author,
			boolean attention, ArrayList<String> picUrls, String auctionType) {
		// Sets fourteen fields, while picPath, from and merchantName stay null and isProxy stays
		// false. picUrls comes before auctionType in the argument list, so positional callers must
		// keep that order.
		super();
		this.id = id;
		this.auctionId = auctionId;
		this.name = name;
		this.status = status;
		this.bidStatus = bidStatus;
		this.consignor = consignor;
		this.moment = moment;
		this.categoryId = categoryId;
		this.price = price;
		this.character = character;
		this.author = author;
		this.attention = attention;
		this.picUrls = picUrls;
		this.auctionType = auctionType;
	}

	/**
	 * Leaves every field at its default, null for the strings and the list and false for the
	 * booleans, for callers that fill the bean through setters.
	 */
	public DetailCollectInfo() {

	}

}
