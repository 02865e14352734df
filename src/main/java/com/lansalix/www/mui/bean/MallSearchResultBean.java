/*
 * Holds the result of a search: one page object, two int totals and three grouped lists of
 * MallSearchBean entries. Each value is kept exactly as set, and the totals default to 0 while the
 * page and the lists default to null.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

public class MallSearchResultBean implements Serializable {

    private MallSearchPageBean page;
    /**
     * saleTotal and tradeTotal are separate primitive counts, and nothing here checks them against
     * the page or the group lists.
     */
    private int saleTotal;
    private int tradeTotal;
    private List<MallSearchBean> categoryGroup;
    private List<MallSearchBean> characterGroup;
    private List<MallSearchBean> specialGroup;

    public MallSearchPageBean getPage() {
        return page;
    }

    public void setPage(MallSearchPageBean page) {
        this.page = page;
    }

    public int getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(int saleTotal) {
        this.saleTotal = saleTotal;
    }

    public int getTradeTotal() {
        return tradeTotal;
    }

    public void setTradeTotal(int tradeTotal) {
        this.tradeTotal = tradeTotal;
    }

    public List<MallSearchBean> getCategoryGroup() {
        return categoryGroup;
    }

    public void setCategoryGroup(List<MallSearchBean> categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public List<MallSearchBean> getCharacterGroup() {
        return characterGroup;
    }

    public void setCharacterGroup(List<MallSearchBean> characterGroup) {
        this.characterGroup = characterGroup;
    }

    public List<MallSearchBean> getSpecialGroup() {
        return specialGroup;
    }

    public void setSpecialGroup(List<MallSearchBean> specialGroup) {
        this.specialGroup = specialGroup;
    }
}
