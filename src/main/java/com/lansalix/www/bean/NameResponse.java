/*
 * Pairs a list of Name entries with an integer netCode, held by reference and changed only through
 * the setters.
 */
package com.lansalix.www.bean;

import java.util.List;

public class NameResponse {
    public List<Name> getList() {
	return list;
    }

    public int getNetCode() {
	return netCode;
    }

    public void setList(List<Name> list) {
	this.list = list;
    }

    public void setNetCode(int netCode) {
	this.netCode = netCode;
    }

    private List<Name> list;

    private int netCode;
}
