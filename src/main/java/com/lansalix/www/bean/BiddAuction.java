package com.lansalix.www.bean;

/**
 * Holds the bid state of one auction: credit, end time, message, bidder nickname, current, next
 * and proxy prices, and a status code.
 */
public class BiddAuction {
	/**
	 * All fields are boxed types and stay null until set; unboxing a null, as in double p =
	 * getPrice(), throws NullPointerException.
	 */
	private Long credit;
	private String endAt;
	private String message;
	private Double nextPrice;
	private String nickname;
	private Double price;
	private Double proxyPrice;
	private Integer status;

	public Long getCredit() {
		return credit;
	}

	public String getEndAt() {
		return endAt;
	}

	public String getMessage() {
		return message;
	}

	public Double getNextPrice() {
		return nextPrice;
	}

	public String getNickname() {
		return nickname;
	}

	public Double getPrice() {
		return price;
	}

	public Double getProxyPrice() {
		return proxyPrice;
	}

	/**
	 * status is an Integer whose codes are not interpreted here.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setCredit(Long credit) {
		this.credit = credit;
	}

	public void setEndAt(String endAt) {
		this.endAt = endAt;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNextPrice(Double nextPrice) {
		this.nextPrice = nextPrice;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProxyPrice(Double proxyPrice) {
		this.proxyPrice = proxyPrice;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
