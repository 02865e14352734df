/*
 * Holds one coupon or discount entry with ids, coupon name, favorable price, total price, type and
 * a checked flag, and is Serializable. Values are stored and returned as given.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class InvestmentBean implements Serializable {
	private String acuId;
	private String couponName;
	/**
	 * The favorable price is a boxed Double while totalPrice is text, so the two cannot be
	 * compared without parsing.
	 */
	private Double favorablePrice;
	/**
	 * A boxed Boolean that is null until set. getChecked returns it as is, and unboxing a null
	 * into boolean throws NullPointerException.
	 */
	private Boolean isChecked;
	private String totalPrice;
	private String type;
	private String userId;

	public String getAcuId() {
		return acuId;
	}

	public Boolean getChecked() {
		return isChecked;
	}

	public String getCouponName() {
		return couponName;
	}

	public Double getFavorablePrice() {
		return favorablePrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public void setAcuId(String acuId) {
		this.acuId = acuId;
	}

	public void setChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setFavorablePrice(Double favorablePrice) {
		this.favorablePrice = favorablePrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
