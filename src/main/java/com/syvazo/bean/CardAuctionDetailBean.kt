/*
 * Serializable auction detail state: userIsBid starts false, numbers at zero, qimoId empty.
 */
package com.syvazo.bean

import java.io.Serializable

class CardAuctionDetailBean:Serializable {
    var auctions:CardDetailBean?=null
    var userIsBid:Boolean=false
    var status:Int?=0
    var qimoId:String?=""
    var buyFee:Double?=0.0
}
