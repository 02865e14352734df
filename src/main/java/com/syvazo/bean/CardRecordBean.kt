/*
 * Holds one priced record tying an auction to a user; it is Serializable, and only price and
 * createdAt may be null.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardRecordBean(var id:String,
                          var auctionId:String,
                          var userId:String,
                          var nickname:String,
                          var price:Double?,
                          var createdAt:String?
): Serializable
