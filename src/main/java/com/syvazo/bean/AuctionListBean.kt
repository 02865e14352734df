/*
 * Serializable wrapper around one nullable CardDetailBean list response, initially null.
 */
package com.syvazo.bean

import com.lansalix.ylxcommonlib.modle.BaseListResponse
import java.io.Serializable

class AuctionListBean:Serializable {
    var auctionList: BaseListResponse<CardDetailBean>?=null

}
