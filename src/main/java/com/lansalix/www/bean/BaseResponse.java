/*
 * Generic envelope around a payload of type T with result code, message, detail and status
 * strings, all left null until set.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

	/**
	 * Fields are package-private, so classes in the same package can read them without the
	 * getters; serializing a BaseResponse throws NotSerializableException if data holds a
	 * non-serializable object.
	 */
	T data;
	String detail;
	String resultCode;
	String resultMsg;
	String status;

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
