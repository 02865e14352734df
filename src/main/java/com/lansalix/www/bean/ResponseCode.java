/*
 * Holds the two resultCode values as implicitly public static final strings.
 */
package com.lansalix.www.bean;

public interface ResponseCode {

	String SUCCESS="SUCCESS";
	String ERROR="ERROR";
	
}
