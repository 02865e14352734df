/*
 * Holds an auction id, a price and an isAuction flag, all stored as strings.
 */
package com.lansalix.www.bean;

public class AuctionPrice {
    private String auctionId;

    public String getAuctionId(){
        return auctionId;
    }

    public void setAuctionId(String auctionId){
        this.auctionId=auctionId;
    }
    private String price;

    public String getPrice(){
        return price;
    }

    public void setPrice(String price){
        this.price=price;
    }
    private String  isAuction;

    /**
     * The flag's accessors are isAuction() and setAuction(String), not getIsAuction and
     * setIsAuction, and the flag is a String rather than a boolean.
     */
    public String  isAuction(){
        return  isAuction;
    }

    public void setAuction(String  isAuction){
        this. isAuction= isAuction;
    }
}
