/*
 * Enumerates four auction states: BUY, SETPRICE, BARGAIN and PREVIEW.
 */
package com.lansalix.www.utils;

public enum AuctionStatus {
    BUY,
    SETPRICE,
    BARGAIN,
    PREVIEW
}
