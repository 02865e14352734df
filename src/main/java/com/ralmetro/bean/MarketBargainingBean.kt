package com.ralmetro.bean

import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument constructor also exists and any absent field
 * stays null. Equality, hashCode and copy cover all these constructor fields, including status and
 * round.
 */
data class MarketBargainingBean(
    var bargainId: String? = null,
    //id
    var id: String? = null,
    //当前价格
    var currentPrice: Double? = null,
    //服务费
    var serviceRate: Double? = null,
    //支付的价格
    var payAmount: Double? = null,
    //第几轮
    var round: Int? = null,
    //总轮数
    var totalNum: Int? = null,
     // 砍价订单状态 0申请砍价   1 砍价中(只能在砍价中进行购买) 2砍价完成   3失败    4砍价取消    5交易成功 6砍价失败 90砍价单已过期
    var status: Int? = null,
    //砍价单支付状态 0未支付   1已支付
    var payStatus: Int? = null,
    //砍价单到期时间 yyyyMMddHHmmss
    var expiresAt: String? = null,
    //砍价单修改时间 yyyyMMddHHmmss
    var updatedAt: String? = null,
    //砍价信息 🔪胜利，💸参与首刀，💸参与末刀
    var message: String? = null,
    //商家延时:0:不处理  1处理
    var autoDeal: Boolean? = null,
    var orderId: String? = null,
    //商家留言
    var remarks: String? = null,
    var remark: String? = null,
    var auctionName: String? = null,
    var auctionId: String? = null,
    var expiresAtStr: String? = null,
    var picUrl: String? = null,
    //砍价单类型 1 独拍  2多拍
    var bargainType: Int? = null,
    //砍价操作状态 不为空的话  是否砍价（1 砍价 2不砍）
    var actionType: Int? = null
) : Serializable
