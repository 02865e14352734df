/*
 * Holds one unread trade count as an Integer, which stays null until set.
 */
package com.lansalix.www.bean.v32;

import java.io.Serializable;

public class UnReadTradeMark  implements Serializable{
    Integer unreadTrade;

    public Integer getUnreadTrade() {
        return unreadTrade;
    }

    public void setUnreadTrade(Integer unreadTrade) {
        this.unreadTrade = unreadTrade;
    }
}
