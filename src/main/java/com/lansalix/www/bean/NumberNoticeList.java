/*
 * Shares one ArrayList of strings: the private constructor blocks other instances, and
 * getSingleList creates the list on its first call and returns that same list afterwards.
 */
package com.lansalix.www.bean;

import java.util.ArrayList;

public class NumberNoticeList extends ArrayList<String> {

    private static final long serialVersionUID = 1L;
    private static NumberNoticeList list;

    private NumberNoticeList() {

    }

    public static NumberNoticeList getSingleList() {
	if (list == null)
	    list = new NumberNoticeList();
	return list;
    }

}
