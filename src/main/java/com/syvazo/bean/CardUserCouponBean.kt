package com.syvazo.bean

import java.io.Serializable

/**
 * 类描述:优惠券
 */

data class CardUserCouponBean(
    // 用户优惠券ID
    var id: String?,
    // 优惠券ID
    var couponId: String?,
    // 优惠券名称
    var couponName: String,
    // 优惠券是否已使用
    var status: Int?,
    // 满n元
    var totalPrice: Double?,
    // 优惠n元
    var favorablePrice: Double?,
    // 截至使用时间
    var endTime: String?,
    // 起始时间
    var startTime: String?,
    // 是否选中
    var isCheck: Boolean?
) : Serializable
