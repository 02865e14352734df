/*
 * Wraps a list of Logistic records together with page, total, status, type and userId values, each
 * exposed through a plain getter and setter. The int fields read 0 until set while list, status
 * and type stay null. All fields are package-private, so classes in the same package can also
 * reach them directly.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流
 * 
 * 
 */
public class LogisticModel implements Serializable {

    public List<Logistic> getList() {

	return list;
    }

    public int getPage() {

	return page;
    }

    public String getStatus() {

	return status;
    }

    public int getTotal() {

	return total;
    }

    public String getType() {

	return type;
    }

    public int getUserId() {
	return userId;
    }

    public void setList(List<Logistic> list) {

	this.list = list;
    }

    public void setPage(int page) {

	this.page = page;
    }

    public void setStatus(String status) {

	this.status = status;
    }

    public void setTotal(int total) {

	this.total = total;
    }

    public void setType(String type) {

	this.type = type;
    }

    public void setUserId(int userId) {

	this.userId = userId;
    }

    List<Logistic> list;

    int page;

    String status;

    int total;

    String type;

    int userId;

}
