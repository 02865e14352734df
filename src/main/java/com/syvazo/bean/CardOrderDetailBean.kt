/*
 * Holds one order's details as a data class; id is the only non-null constructor value, so any
 * other field may be absent.
 */
package com.syvazo.bean

data class CardOrderDetailBean(
    var id: String,
    var name: String?,
    var price: Double?,
    var shipmentId: String?,
    var picUrl: String?,

    var auctionName: String?,
    var auctionNo: String?,
    var saleUserName: String?,
    var settlementTime: String?,

    var direction: String?,
    var dealPrice: Double?,
    var endTime: String?,
    var type: Int?,
    var auctionId: String?,
    var specialsId: String?,
    var score: String?,
    var ratingAgency: String?,
    var auctionType: Int?

        ) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and every instance
     * starts with the same fixed value.
     */
    var imageUrl = "https://img0.baidu.com/it/u=1914058935,1225308540&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=672"
}
