/*
 * Holds one user's market-center summary: balances and credit quota as Doubles, order and bid
 * counters as Ints, and identity strings. Every property defaults to zero or empty, so the bean
 * can be built with no arguments.
 */
package com.ralmetro.bean

/**
 * As a data class, equals, hashCode and copy cover all twenty constructor properties, including
 * isVip, which is an Int while isAuthentication is a String.
 */
data class MarketUserCenterBean (
    /**
     * 余额
     */
    var account:Double = 0.00,
    /**
     * 结算金额
     */
    var settlementAmount: Double = 0.00,
    /**
     * 赊销额度
     */
    var quota: Double = 0.00,
    /**
     * 赊销额度（冻结）
     */
    var quotaFreeze: Double = 0.00,
    /**
     * 关注数量
     */
    var attentionCount: Int = 0,
    /**
     * 竞价中数量
     */
    var bidingCount: Int = 0,
    /**
     * 出价数量
     */
    var bidCount: Int = 0,
    /**
     * 未出价数量
     */
    var unbidCount: Int = 0,
    /**
     * 议价数量
     */
    var bargainCount: Int = 0,
    /**
     * 待发货数量
     */
    var waitLogisticCount: Int = 0,
    /**
     * 待收货数量
     */
    var waitTakeCount: Int = 0,
    /**
     * 我的议价数量
     */
    var myBargainCount: Int = 0,
    /**
     * 我的优惠券
     */
    var couponCount: Int = 0,
    /**
     * 待支付数量
     */
    var payCount: Int = 0,
    /**
     *消息数量
     */
    var msgCount: Int = 0,
    /**
     * 用户id
     */
    var userId: String = "",
    /**
     * 用户名称
     */
    var userName: String = "",
    /**
     * 认证标识
     */
    var isAuthentication: String = "",

    var saleLogisticCount: Int = 0,

    var isVip:Int = 0
)
