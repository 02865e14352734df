/*
 * Groups a page number, type and status strings, a user id and a total count with a list of
 * RefundCollection entries. Fields are package-private, so code in this package can reach them
 * directly as well as through the getters. The fixed serialVersionUID keeps the stream identifier
 * from changing when methods are edited.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

public class RefundAfterModel  implements Serializable{
	private static final long serialVersionUID = 1L;

	int page;
	String type;
	String status;
	int userId;
	int total;
	List<RefundCollection> list;
	public List<RefundCollection> getList() {
		return list;
	}
	public void setList(List<RefundCollection> list) {
		this.list = list;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
