/*
 * Serializable record of fourteen string fields, each with a plain getter and setter that store
 * and return the value unchanged.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping fields changes it, and instances serialized before the change can then no
 * longer be read back.
 */
public class Treasure implements Serializable {
	String auctionId;
	String auctionNo;
	String author;
	String bplus;
	String categoryId;
	String categoryName;
	String characterName;
	/**
	 * Prices and the end time are kept as raw strings; no parsing, formatting or numeric check
	 * happens here, so code that converts them has to handle null or malformed text itself.
	 */
	String endPrice;
	String endTime;
	String name;
	String picUrl;
	String price;
	String property;
	String status;

	public String getAuctionId() {
		return auctionId;
	}

	public String getAuctionNo() {
		return auctionNo;
	}

	public String getAuthor() {
		return author;
	}

	public String getBplus() {
		return bplus;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCharacterName() {
		return characterName;
	}

	public String getEndPrice() {
		return endPrice;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPrice() {
		return price;
	}

	public String getProperty() {
		return property;
	}

	public String getStatus() {
		return status;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}

	public void setAuctionNo(String auctionNo) {
		this.auctionNo = auctionNo;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBplus(String bplus) {
		this.bplus = bplus;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCharacterName(String characterName) {
		this.characterName = characterName;
	}

	public void setEndPrice(String endPrice) {
		this.endPrice = endPrice;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
