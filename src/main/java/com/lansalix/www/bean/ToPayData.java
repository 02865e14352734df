/*
 * Holds the data part of a to-pay reply: regular and mall order lists, a statistics Order, a
 * stored count, two SerizableMap values and a string map, all set and returned by reference
 * without checks.
 */
package com.lansalix.www.bean;

import com.lansalix.www.mui.bean.MallCollection;

import java.util.ArrayList;
import java.util.Map;

public class ToPayData {
	/**
	 * Collection resolves to this package's type, since java.util.Collection is not imported;
	 * mallOrderList uses MallCollection from the mui bean package instead.
	 */
	private ArrayList<Collection> orderList;
	private Order bookingStatistics;
	/**
	 * Set independently of both lists; nothing here keeps it in step with either list's size.
	 */
	private int orderSize;
	private SerizableMap character;
	private SerizableMap category;
	private Map<String, String> logisticsResult;
	private ArrayList<MallCollection> mallOrderList;

	public Order getBookingStatistics() {
		return bookingStatistics;
	}

	public SerizableMap getCategory() {
		return category;
	}

	public SerizableMap getCharacter() {
		return character;
	}

	public Map<String, String> getLogisticsResult() {
		return logisticsResult;
	}

	public ArrayList<MallCollection> getMallOrderList() {
		return mallOrderList;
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

	public void setCategory(SerizableMap category) {
		this.category = category;
	}

	public void setCharacter(SerizableMap character) {
		this.character = character;
	}

	public void setLogisticsResult(Map<String, String> logisticsResult) {
		this.logisticsResult = logisticsResult;
	}

	public void setMallOrderList(ArrayList<MallCollection> mallOrderList) {
		this.mallOrderList = mallOrderList;
	}

	public void setOrderList(ArrayList<Collection> orderList) {
		this.orderList = orderList;
	}

	public void setOrderSize(int orderSize) {
		this.orderSize = orderSize;
	}
}
