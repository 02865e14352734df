/*
 * One bid history entry with time, nickname, price and an own field, each stored as given.
 */
package com.lansalix.www.bean;

public class History {
	private String time;
	private String nickname;
	/**
	 * A boxed Double, so it can be null, and unboxing a null value to double throws
	 * NullPointerException.
	 */
	private Double price;
	private String own;

	public String getNickname() {
		return nickname;
	}

	public String getOwn() {
		return own;
	}

	public Double getPrice() {
		return price;
	}

	public String getTime() {
		return time;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOwn(String own) {
		this.own = own;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
