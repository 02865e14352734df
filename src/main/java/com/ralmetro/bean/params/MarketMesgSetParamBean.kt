/*
 * Holds a group of "is"-prefixed switches, each a nullable Int that starts at 0. Because the type
 * is Int rather than Boolean, any number can be stored, and readers must also handle null.
 */
package com.ralmetro.bean.params

import java.io.Serializable

class MarketMesgSetParamBean : Serializable {

    var isActivity: Int? = 0

    /*竞拍截拍*/
    var isClose: Int? = 0

    var isBuyerItemPriceDrop: Int? = 0

    var isBuyerItemEndingSoon: Int? = 0

    /*竞拍成功签合同*/
    var isContract: Int? = 0

    /*竞拍成功付款*/
    var isPay: Int? = 0

    /*竞拍成功发货提醒*/
    var isBuyerShipmentReminder: Int? = 0

    var isRecommend: Int? = 0

    var isSellerPaymentSuccess: Int? = 0

    var isSellerOrderConfirmed: Int? = 0

    var isSellerSettlementReminder: Int? = 0

    var isBuyerItemAuditFail: Int? = 0

    var isSellerItemAuditFail: Int? = 0

}
