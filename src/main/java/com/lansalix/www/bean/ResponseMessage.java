/*
 * Differs from Response in carrying a List<T> instead of a single T and in having no status or
 * detail fields.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/** 
 *     服务器返回消息 
 *     data 为结果集
 *     resultCode：SUCCESS/ERROR  
 *     resultMsg: 返回错误消息
 */ 

public class ResponseMessage <T> implements Serializable{
	
	/*
	 * {
    "data":[{
        "resultCode":"SUCCESS"
    }
    ]
}
	 * */

	private String resultCode; // SUCCESS/ERROR
	/**
	 * Stays null when the reply has no data key; an empty array yields an empty list.
	 */
	private List<T> data;
	private String resultMsg;
	public List<T> getData() { 
		return data;
	}
	public String getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setData(List<T> data) {
		this.data = data;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

}
