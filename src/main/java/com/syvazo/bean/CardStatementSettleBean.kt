package com.syvazo.bean

/**
 * 类描述:结算模型
 */
data class CardStatementSettleBean(

    var id: String,
    var settlementTime: String?,
    var paymentId: String?, // 订单号
    var dealPrice: Double?, // 成交价格
    var settlementPrice: Double?, // 结算价格
    var salerFee: Double?, // 服务费
    var expressFee: Double?, // 快递费
    var manufactureFee: Double?, // 评级费
    var insuranceFee: Double?, // 保险费
    var totalFee: Double?, // 总计费用
    var settlementFee: Double?, // 卖家实收
    var auctionStatus: Int? // 状态 结算中 已经结算
)
