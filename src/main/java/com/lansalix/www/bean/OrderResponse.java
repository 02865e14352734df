/*
 * Pairs an integer network result code with one Order; both keep their defaults (0 and null) until
 * set.
 */
package com.lansalix.www.bean;

public class OrderResponse {

	private int netCode;
	private Order order;
	
	public int getNetCode() {
		return netCode;
	}
	public Order getOrder() {
		return order;
	}
	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	public void setOrder(Order order) {
		this.order = order;
	}

	
	
}
