/*
 * Describes one auction lot as a flat, serializable record: identity and ordering, names, prices
 * and remaining time, payment, lending and booking flags, filter keys and image lists. Every value
 * is stored as its setter receives it; nothing is parsed, validated or derived here, so prices and
 * flags stay text.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Bidd implements Serializable{

	/**
	 * Fixed stream version: an instance serialized with this value only deserializes into a class
	 * declaring the same value.
	 */
	private static final long serialVersionUID = 1L;
	private String attiName;
	private String auctionNo;//列表排序号
	private String from; // 来源
	private String id;// 拍品唯一ID
	private String name; // 拍品名
	private String merchantName; // 商家名
	private String prices; // 现价
	private String endPrice, time; // 终价，剩余时间
	private String payState; // 支付状态
	private String isLend;//是否借出订单
	private String auctionType; // 拍卖方式
	private String state; // 拍品状态
	private String categoryId; // 拍品所属分类
	private String characterName; // 角色名
	private String consignor;//委托人信息
	private String isBook;//是否预交单
	/**
	 * auctionNum has package access and an int default of 0, unlike the private fields around it.
	 */
	int auctionNum;
	/**
	 * Exposed through isAttention and setAttention, so under JavaBeans naming the property is
	 * attention.
	 */
	private boolean isAttention;
	/**
	 * Plain int, so it reads 0 when never set.
	 */
	private int sendState;
	
	/**
	 * picUrls and thumbnails are two independent lists; nothing here keeps them the same length or
	 * index-aligned, so callers pairing them must check sizes.
	 */
	private ArrayList<String> picUrls; // 图片及对应缩略图
	private ArrayList<String> thumbnails;
	
	public boolean isAttention() {
		return isAttention;
	}

	public void setAttention(boolean isAttention) {
		this.isAttention = isAttention;
	}

	public String getAttiName() {
		return attiName;
	}

	public void setAttiName(String attiName) {
		this.attiName = attiName;
	}

	public String getAuctionNo() {
		return auctionNo;
	}

	public void setAuctionNo(String auctionNo) {
		this.auctionNo = auctionNo;
	}
	
	public int getAuctionNum() {
		return auctionNum;
	}
	
	public void setAuctionNum(int auctionNum) {
		this.auctionNum = auctionNum;
	}
	
	public int getSendState() {
		return sendState;
	}
	
	public void setSendState(int sendState) {
		this.sendState = sendState;
	}

	/**
	 * isLend, payState and isBook are strings, not booleans; whatever text the setter receives is
	 * returned unchanged.
	 */
	public void setIsLend(String isLend) {
		this.isLend = isLend;
	}

	public ArrayList<String> getThumbnails() {
		return thumbnails;
	}

	public void setThumbnails(ArrayList<String> thumbnails) {
		this.thumbnails = thumbnails;
	}

	public String getIsLend() {
		return isLend;
	}

	public void setPayState(String payState) {
		this.payState = payState;
	}

	public String getPayState() {
		return payState;
	}

	public String getFrom() {
		return from;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getAuctionType() {
		return auctionType;
	}

	public void setAuctionType(String auctionType) {
		this.auctionType = auctionType;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * The current price is text, so any arithmetic or comparison needs parsing by the caller.
	 */
	public String getPrices() {
		return prices;
	}

	public String getEndPrice() {
		return endPrice;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setPrices(String prices) {
		this.prices = prices;
	}

	public void setEndPrice(String endPrice) {
		this.endPrice = endPrice;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setPicUrls(ArrayList<String> picUrls) {
		this.picUrls = picUrls;
	}

	public String getTime() {
		return time;
	}

	/**
	 * Returns the stored list, not a copy; changes made through it show in this object.
	 */
	public ArrayList<String> getPicUrls() {
		return picUrls;
	}

	public String getCharacterName() {
		return characterName;
	}

	public void setCharacterName(String characterName) {
		this.characterName = characterName;
	}

	public String getIsBook() {
		return isBook;
	}
	
	public void setIsBook(String isBook) {
		this.isBook = isBook;
	}
	
}
