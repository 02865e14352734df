/*
 * Serializable data bean that carries two lists for a search page: plain keyword strings and
 * special advert entries.
 */
package com.lansalix.www.publickui.bean;

import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;

import java.io.Serializable;
import java.util.List;

/**
 * Both lists are stored and returned as the very references passed in, with no null checks, so
 * callers must handle null lists.
 */
public class PublicSearchBean implements Serializable{

    private List<MallHomeSpecialAdvert> specialList;

    public List<String> getSearchKeyList() {
        return searchKeyList;
    }

    public List<MallHomeSpecialAdvert> getSpecialList() {
        return specialList;
    }

    public void setSearchKeyList(List<String> searchKeyList) {
        this.searchKeyList = searchKeyList;
    }

    public void setSpecialList(List<MallHomeSpecialAdvert> specialList) {
        this.specialList = specialList;
    }

    private List<String> searchKeyList;


}
