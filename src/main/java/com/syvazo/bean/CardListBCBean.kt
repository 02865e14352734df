/*
 * Serializable wrapper holding one optional BaseListResponse of CardDetailBean items.
 */
package com.syvazo.bean

import com.lansalix.ylxcommonlib.modle.BaseListResponse

import java.io.Serializable

class CardListBCBean : Serializable {
    var auctionList: BaseListResponse<CardDetailBean>?=null
}
