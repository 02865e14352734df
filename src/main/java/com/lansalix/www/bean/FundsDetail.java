/*
 * Holds one row of a funds detail record. It keeps ids for the entry, its source and the user,
 * plus the amount, finance type code and description, direction code and trade date. Every field
 * is a String, set and read through plain accessors with no parsing or checks.
 */
package com.lansalix.www.bean;

/**
 * 
* @ClassName: FundsDetail 
* @Description: (资金明细)
*
 */
public class FundsDetail {




	//明细ID
	private String id;
	
	//资金来源
	private String sourceId;
	
	//操作金额
	private String money;
	
	//资金类型编号
	private String financeType;
	
	//收支类型编号
	private String direction;
	
	//交易日期
	private String financeDate;
	
	//资金类型描述
	private String financeTypeDesc;
	
	//用户Id
	private String userId;


	public String getDirection() {
		return direction;
	}

	public String getFinanceDate() {
		return financeDate;
	}

	public String getFinanceType() {
		return financeType;
	}

	public String getFinanceTypeDesc() {
		return financeTypeDesc;
	}

	public String getId() {
		return id;
	}

	/**
	 * The amount comes back as text, so callers must parse it before doing any arithmetic.
	 */
	public String getMoney() {
		return money;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setFinanceDate(String financeDate) {
		this.financeDate = financeDate;
	}

	public void setFinanceType(String financeType) {
		this.financeType = financeType;
	}

	public void setFinanceTypeDesc(String financeTypeDesc) {
		this.financeTypeDesc = financeTypeDesc;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	
	
}
