/*
 * Carries a snapshot of auction fields: the auction, its endAt time, the leader and nickname,
 * current and next price, and proxy details. Every numeric and flag field is a boxed type, so each
 * can be null when absent. It does not implement Serializable.
 */
package com.lansalix.www.bean;

public class SocketData {
    private String auction;
    private String endAt;
    private String leader;
    /**
     * Auto-unboxing a null Double or Boolean from these getters throws NullPointerException, so
     * check for null first. For example, double p = data.getPrice() throws when the price was
     * never set.
     */
    private Double nextPrice;
    private String nickname;
    private Double price;
    private Boolean proxy;
    private Double proxyPrice;

    public String getAuction() {
        return auction;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getLeader() {
        return leader;
    }

    public Double getNextPrice() {
        return nextPrice;
    }

    public String getNickname() {
        return nickname;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getProxy() {
        return proxy;
    }

    public Double getProxyPrice() {
        return proxyPrice;
    }

    public void setAuction(String auction) {
        this.auction = auction;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public void setNextPrice(Double nextPrice) {
        this.nextPrice = nextPrice;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProxy(Boolean proxy) {
        this.proxy = proxy;
    }

    public void setProxyPrice(Double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }
}
