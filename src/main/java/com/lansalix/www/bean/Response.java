/*
 * Generic reply envelope in which status, resultCode, resultMsg and detail describe the outcome
 * and data carries a single payload of type T. Compare resultCode with ResponseCode.SUCCESS using
 * equals. Because T is erased at run time, a JSON reader needs the full parameterized type to
 * build data as T.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Response<T> implements Serializable{

	String status;
	String resultCode; // SUCCESS/ERROR
	String resultMsg;
	String detail;
	T data;


	public T getData() {
		return data;
	}

	public String getDetail() {
		return detail;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getStatus() {
		return status;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public void setStatus(String status) {
		this.status = status;
	}



}
