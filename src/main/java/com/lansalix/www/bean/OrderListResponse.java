/*
 * Pairs an integer network result code with a list of Order items; there is no validation, and the
 * list stays null until set.
 */
package com.lansalix.www.bean;

import java.util.List;

public class OrderListResponse {

	private int netCode;
	private List<Order> orderList ;
	
	public int getNetCode() {
		return netCode;
	}
	public List<Order> getOrderList() {
		return orderList;
	}
	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	public void setOrderList(List<Order> orderList) {
		this.orderList = orderList;
	}

	
}
