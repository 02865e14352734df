/*
 * Holds one auction listing's details as a mutable record with no behaviour: callers set and read
 * the public properties, and Serializable lets the whole object be written by Java serialization.
 * An unset value may be null, zero or an empty string, depending on the field.
 */
package com.ralmetro.bean

import com.online.module.bean.ImageBean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a property changes it, and earlier serialized instances then fail to
 * deserialize.
 */
class MarketsDetailBean : Serializable {
    var auctionDesc: String? = null
    var auctionName: String? = null
    var auctionNo: String? = null
    var auctionType = 0
    var bargainType = 0
    /**
     * buyPrice and initPrice start as null, while price, leadPrice and endPrice start at 0.0, so
     * only these two need a null check before arithmetic.
     */
    var buyPrice: Double? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var categoryPath: String? = null
    var characterDesc: String? = null
    var count = 0
    var endPrice = 0.0
    var endTime: String? = null
    var initPrice: Double? = null
    var ipPay = 0
    var orderType = 0
    var pictrues: ArrayList<ImageBean>? = null
    var ratingAgency: String? = null
    var remark: String? = null
    var score: String? = null
    var serviceFee = 0.0
    var serviceRate = 0.0
    var specialId: String? = null
    var specialName: String? = null
    var stage = 0
    var status = 0
    var userEndTime: String? = null
    /**
     * picUrl, id, previewStartTime and startTime are non-null and start empty, so callers can read
     * them without a null check.
     */
    var picUrl: String = ""
    var price: Double? = 0.0
    var leadPrice: Double? = 0.0
    var id: String = ""
    var userId: String? = ""
    var userName: String? = ""
    var userType: Int? = 0
    var headImg: String? = ""
    var sendDay: String? = ""
    var sendProvince: String? = ""
    var sendCity: String? = ""
    var freight: String? = ""
    var canUseQuota: Double? = 0.0
    var isPay: Int? = 0
    var viewNum: Int? = 0
    var bidCount: Int? = 0
    var isAttention: Int? = 0
    var auctionStore: String? = ""
    var previewStartTime: String = ""
    var startTime: String = ""
    var leader: String? = ""
    var showTime: String? = ""
    var videoUrl: String? = ""
    var leaderName: String? = ""
    var orderId: String? = ""
    var proxyPrice: Double? = 0.0
    var oriPrice: Double? = 0.0
    var auctionStatus: Int? = 0
    var isBid: Int? = 0
    var ownStatus: Int? = 0
    var returnRemark: String? = ""
    var latestPaymentTime: Long? = 0
    var overduePaymentTime: Long? = 0
}
