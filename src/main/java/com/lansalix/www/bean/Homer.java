/*
 * Holds a home visit booking made up of booking date, remark, user name and id number, and is
 * Serializable.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * 
 * @ClassName: Homer
 * @Description: (上门实体)
 * 
 */
public class Homer implements Serializable{
	private String bookDate;
	/**
	 * Sets only bookDate and remark, so userName and idNumber stay null until their setters run.
	 */
	public Homer(String bookDate, String remark) {
		super();
		this.bookDate = bookDate;
		this.remark = remark;
	}

	/**
	 * A fixed serialization version, so serialized forms stay compatible while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String userName;
	private String idNumber;
	private String remark;



	public String getBookDate() {
		return bookDate;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getRemark() {
		return remark;
	}

	public String getUserName() {
		return userName;
	}

	public void setBookDate(String bookDate) {
		this.bookDate = bookDate;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Homer() {
		super();
		
	}

}
