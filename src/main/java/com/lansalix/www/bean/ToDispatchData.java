/*
 * Holds the data part of a dispatch reply; every setter stores the given reference and every
 * getter returns it unchanged.
 */
package com.lansalix.www.bean;

import java.util.ArrayList;
import java.util.Map;

public class ToDispatchData {
	/**
	 * Collection resolves to a type in this package, not java.util.Collection, which is not
	 * imported.
	 */
	private ArrayList<Collection> orderList;
	private Order bookingStatistics;
	/**
	 * Kept apart from orderList; neither setter updates the other.
	 */
	private int orderSize;
	private Map<String, String> logisticsResult;

	public Order getBookingStatistics() {
		return bookingStatistics;
	}

	public Map<String, String> getLogisticsResult() {
		return logisticsResult;
	}

	public ArrayList<Collection> getOrderList() {
		return orderList;
	}

	public int getOrderSize() {
		return orderSize;
	}

	public void setBookingStatistics(Order bookingStatistics) {
		this.bookingStatistics = bookingStatistics;
	}

	public void setLogisticsResult(Map<String, String> logisticsResult) {
		this.logisticsResult = logisticsResult;
	}

	public void setOrderList(ArrayList<Collection> orderList) {
		this.orderList = orderList;
	}

	public void setOrderSize(int orderSize) {
		this.orderSize = orderSize;
	}
}
