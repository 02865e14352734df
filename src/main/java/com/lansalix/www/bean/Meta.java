/*
 * Holds four string-to-string maps (auctionType, categoty, property and sort), each stored and
 * returned as the exact map instance passed to its setter.
 */
package com.lansalix.www.bean;

import java.util.Map;

public class Meta {

    public Map<String, String> getAuctionType() {
	return auctionType;
    }

    /**
     * Under JavaBeans naming these accessors define a property spelled categoty, so renaming them
     * renames that property for any code that binds by name.
     */
    public Map<String, String> getCategoty() {
	return categoty;
    }

    public Map<String, String> getProperty() {
	return property;
    }

    public Map<String, String> getSort() {
	return sort;
    }

    public void setAuctionType(Map<String, String> auctionType) {
	this.auctionType = auctionType;
    }

    public void setCategoty(Map<String, String> categoty) {
	this.categoty = categoty;
    }

    public void setProperty(Map<String, String> property) {
	this.property = property;
    }

    public void setSort(Map<String, String> sort) {

	this.sort = sort;
    }

    private Map<String, String> auctionType;

    private Map<String, String> categoty;

    private Map<String, String> property;

    private Map<String, String> sort;

}
