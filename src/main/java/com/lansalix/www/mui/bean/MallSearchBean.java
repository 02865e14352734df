package com.lansalix.www.mui.bean;

import com.lansalix.www.bean.Type;

/**
 * One facet of a search (plate, category, character): a filter option ({@link Type}: id, name,
 * value sent, ticked state) with its number of hits.
 */
public class MallSearchBean extends Type {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
