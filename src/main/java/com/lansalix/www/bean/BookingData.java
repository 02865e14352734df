/*
 * Bundles a booking summary, its list of items, an amount text and a total count.
 */
package com.lansalix.www.bean;

import java.util.ArrayList;

public class BookingData {
	private String amount;

	private BookingInfo bookingInfo;

	/**
	 * Collection here is the same-package type, not java.util.Collection, since only ArrayList is
	 * imported from java.util.
	 */
	private ArrayList<Collection> bookingList;

	private int total;

	public String getAmount() {
		return amount;
	}

	public BookingInfo getBookingInfo() {
		return bookingInfo;
	}

	public ArrayList<Collection> getBookingList() {
		return bookingList;
	}

	public int getTotal() {
		return total;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBookingInfo(BookingInfo bookingInfo) {
		this.bookingInfo = bookingInfo;
	}

	public void setBookingList(ArrayList<Collection> bookingList) {
		this.bookingList = bookingList;
	}

	public void setTotal(int total) {
		this.total = total;
	}


}
