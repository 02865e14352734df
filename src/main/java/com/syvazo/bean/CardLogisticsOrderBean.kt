package com.syvazo.bean

import java.io.Serializable

/**
 * @Description 物流 Order Bean
 */
data class CardLogisticsOrderBean(
    var id: String?,
    var shipmentNo: String?,
    var shipmentType: String?,
    var postCode: String?,
    var isDeduction: String?,
    var saleRemark: String?,
    var saleUserId: String?,
    var saleUserName: String?,
    var totalFee: Double?,
    var postFee: Double?,
    var totalAmount: Double?,                                                                     // 物流费总金额
    var status: Int?,
    var totalQty: Int?,
    var shipmentDetailList: ArrayList<ShipmentDetailBean>?,
    var name: String?,
    var mobile: String?,
    var showAddress: String?,
    var trackType: String?,
    var trackNumber: String?,
    var createTime: String?,
    var shipDate: String?,
    var receiptDate: String?,                           // 签收时间
    var realPayAmount: Double?,
    var couponAmount: Double?,        // 抵扣券金额
    var remark: String?,
    var userName : String?,
    var userId : String?,
    var latestShipmentTime : Long?,
    var notRetumAmount : Double?, //未退还运费金额
    var auctionId : String?,// 竞价单号
):Serializable
