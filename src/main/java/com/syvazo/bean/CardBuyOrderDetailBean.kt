package com.syvazo.bean

import java.io.Serializable

/**
 * All order fields are nullable. selected defaults to false and is data-processing state rather
 * than order data. Because the class is Serializable, any field added here must also be
 * serializable.
 */
class CardBuyOrderDetailBean:Serializable {
    // "id": "string",
    var id: String? = null
    // "orderId": "string",
    var orderId: String? = null
    // "specialsId": "string",
    var specialsId: String? = null
    // "saleUserId": "string",
    var saleUserId: String? = null
    // "orderType": 0,
    var orderType: Int? = null
    // "createTime"
    var createTime: String? = null
    // "endTime"
    var endTime: String? = null
    // "auctionNo": "string",
    var auctionNo: String? = null
    // "auctionName": "string",
    var auctionName: String? = null
    // "picUrl": "string",
    var picUrl: String? = null
    // "status": 0,
    var status: Int? = null
    // "totalAmount": 0,
    var totalAmount: Double? = null
    // "endPrice": 0
    var endPrice: Double? = null

    // 运费
    var fee:Double? = null

    // 订单 支付超时时间
    var overduePaymentTime:Long? = null

    // 最后支付时间 订单完成时间
    var latestPaymentTime:Long? = null

    // =====数据处理
    // 是否被选中
    var selected:Boolean = false
}
