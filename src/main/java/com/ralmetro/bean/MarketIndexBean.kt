/*
 * Serializable container for index data: nullable lists of categories, adverts, notices and
 * keyword zones, each declared val with a null default, so Kotlin code cannot reassign them.
 */
package com.ralmetro.bean

import com.lansalix.www.bean.AdventJumpParamBean
import java.io.Serializable

class MarketIndexBean : Serializable {
    //商品分类
    val categoryList: List<MarketCategorysHomeBean>? = null

    //广告
    val advertList: List<AdventJumpParamBean>? = null

    //公告
    val noticeList: List<MarketNoticeBean>? = null

    //关键词专区
    val keywordZoneList: List<MarketkeywordZoneBean>? = null
}
