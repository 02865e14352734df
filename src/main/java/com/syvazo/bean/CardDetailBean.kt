/*
 * Holds the details of one auction item as a serializable mutable record: pictures, prices, seller
 * and category, shipping origin and freight, view and bid counts, status flags and times. Every
 * property has a default, so an instance is built with no arguments and filled one property at a
 * time.
 */
package com.syvazo.bean

import com.online.module.bean.params.BCommissionImgParamBean

import java.io.Serializable

class CardDetailBean : Serializable{
    var picUrl = ""
    var price: Double? = 0.0
    var leadPrice: Double? = 0.0
    var auctionName: String? = null
    var id = ""
    var userId: String? = ""
    var userName: String? = ""
    var userType: Int? = 0
    var headImg: String? = ""
    var categoryName: String? = null
    var categoryId: String? = null
    var characterDesc: String? = null
    var specialId: String? = null
    var specialName: String? = null
    var auctionType: Int = 0
    var count: Int = 0
    var sendDay: String? = ""
    var sendProvince: String? = ""
    var sendCity: String? = ""
    var freight: String? = ""
    /**
     * Unlike price and leadPrice, which start at 0.0, initPrice and buyPrice start at null, so an
     * unset value stays distinct from a zero price.
     */
    var initPrice: Double? = null
    var buyPrice: Double? = null
    var canUseQuota: Double? = 0.0
    var isPay: Int? = 0
    var viewNum: Int? = 0
    var bidCount: Int? = 0
    var isAttention: Int? = 0
    var auctionDesc: String? = null
    var previewStartTime: String = ""
    var startTime: String = ""
    var leader: String? = ""
    var leaderName: String? = ""
    var proxyPrice: Double? = 0.0
    var auctionStatus: Int? = 0
    var isBid: Int? = 0
    var ownStatus: Int? = 0
    var orderType: Int = 0
    var returnRemark: String? = ""
    /**
     * Both payment times are Long values starting at 0, while previewStartTime, startTime and
     * endTime are kept as strings.
     */
    var latestPaymentTime: Long? = 0
    var overduePaymentTime: Long? = 0
    // 物品所属拍品
    var auctionNo: String? = null
    // 隐藏价
    var ipPay: Int = 0
    // 拍品状态
    var status: Int = 0
    // 拍品结束时间
    var endTime: String? = null
    /**
     * 服务费
     */
    var serviceFee = 0.0
    /**
     * 自主预计结束时间
     */
    var userEndTime: String?=null
    var endPrice = 0.0
    var ratingAgency: String? = null
    /**
     * 评分
     */
    var score: String? = null
    //备注
    var remark: String? = null

    /**
     * 阶段
     */
    var stage: Int = 0

    /**
     * Stays null, not empty, until pictures are assigned.
     */
    var pictrues: List<BCommissionImgParamBean>? = null
}
