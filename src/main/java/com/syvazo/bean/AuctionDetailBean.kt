/*
 * Serializable holder of four nullable strings, each starting as empty.
 */
package com.syvazo.bean

import java.io.Serializable

class AuctionDetailBean:Serializable {
    var auctionId:String?=""
    var auctionNo:String?=""
    var auctionName:String?=""
    var picUrl:String?=""
}
