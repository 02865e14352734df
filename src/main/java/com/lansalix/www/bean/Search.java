/*
 * Models one search result entry with ids, title, category, status, price, times, image and video
 * links, merchant data and fees, holding all prices and times as Strings. It can be built empty
 * and filled through setters, or built with the twelve-argument constructor that sets the core
 * listing fields at once. SearchMap and SearchResultList keep lists of these, and the class is
 * Serializable so an entry can be passed on as one object.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Search implements Serializable {
	private String id;
	private String auctionId;
	private String title;
	private String category;
	private String status;
	private String price;
	private String endAt;
    private String picUrl;
    
    private String attri;
    private boolean isAuction;
    private ArrayList<String> bigPicUrls;

	private String moment;
	private String from;
	/**
	 * Integer rather than int, so it can be null when not set; unboxing getIsDelay() into an int
	 * then throws NullPointerException.
	 */
	private Integer isDelay;
	private String videoUrl;

	private String auctionType;
	private boolean isWatched;

	private String merchantName;
	private String isTrust;
	private ArrayList<String> thumbs;

	private String startAt;

	private String serviceFee;
	private String serviceRate;

	/**
	 * Needed because declaring the other constructor removes the implicit default one. It lets a
	 * reflective mapper or a caller create an empty instance, with every field null or false.
	 */
	public Search(){

	}


	/**
	 * Sets 12 of the 23 fields. auctionType, from, isDelay, videoUrl, isWatched, merchantName,
	 * isTrust, thumbs, startAt, serviceFee and serviceRate stay null or false until their setters
	 * run. The argument order differs from the field order: bigPicUrls comes before moment and
	 * isAuction is last. bigPicUrls is stored by reference, so later changes to the caller's list
	 * show here.
	 */
	public Search(String id, String auctionId, String title, String category,
				  String status, String price, String endAt, String picUrl,   String attri,
				  ArrayList<String> bigPicUrls, String moment,boolean isAuction) {
		this.id = id;
		this.auctionId = auctionId;
		this.title = title;
		this.category = category;
		this.status = status;
		this.price = price;
		this.endAt = endAt;
		this.picUrl = picUrl;
		this.attri = attri;
		this.bigPicUrls = bigPicUrls;
		this.moment = moment;
		this.isAuction = isAuction;
	}


	public String getAttri() {
		return attri;
	}
	public String getAuctionId() {
		return auctionId;
	}
	public String getAuctionType() {
		return auctionType;
	}
	public ArrayList<String> getBigPicUrls() {
		return bigPicUrls;
	}
	public String getCategory() {
		return category;
	}
	public String getEndAt() {
		return endAt;
	}
	public String getFrom() {
		return from;
	}
	public String getId() {
		return id;
	}
	public Integer getIsDelay() {
		return isDelay;
	}
	public String getIsTrust() {
		return isTrust;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public String getMoment() {
		return moment;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getPrice() {
		return price;
	}
	public String getServiceFee() {
		return serviceFee;
	}
	public String getServiceRate() {
		return serviceRate;
	}
	public String getStartAt() {
		return startAt;
	}
	public String getStatus() {
		return status;
	}
	public ArrayList<String> getThumbs() {
		return thumbs;
	}
	public String getTitle() {
		return title;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public boolean isAuction() {
		return isAuction;
	}
	public boolean isWatched() {
		return isWatched;
	}
	public void setAttri(String attri) {
		this.attri = attri;
	}
	public void setAuction(boolean isAuction) {
		this.isAuction = isAuction;
	}
	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
	}
	public void setAuctionType(String auctionType) {
		this.auctionType = auctionType;
	}
	public void setBigPicUrls(ArrayList<String> bigPicUrls) {
		this.bigPicUrls = bigPicUrls;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setEndAt(String endAt) {
		this.endAt = endAt;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsDelay(Integer isDelay) {
		this.isDelay = isDelay;
	}
	public void setIsTrust(String isTrust) {
		this.isTrust = isTrust;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setMoment(String moment) {
		this.moment = moment;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setServiceFee(String serviceFee) {
		this.serviceFee = serviceFee;
	}
	public void setServiceRate(String serviceRate) {
		this.serviceRate = serviceRate;
	}
	public void setStartAt(String startAt) {
		this.startAt = startAt;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setThumbs(ArrayList<String> thumbs) {
		this.thumbs = thumbs;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public void setWatched(boolean isWatched) {
		this.isWatched = isWatched;
	}

}
