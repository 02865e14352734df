/*
 * Mutable, serializable holder for the fields of an auction item being published. Each property is
 * nullable and starts as null, so callers fill only what they have, and readers must treat null as
 * unset.
 */
package com.ralmetro.bean.params

import com.online.module.bean.ImageBean
import java.io.Serializable

class MarketPublishParamBean : Serializable {
    var id: String? = null
    var auctionNo: String? = null
    var ratingAgency: String? = null
    var score: String? = null
    var categoryId: String? = null/*分类*/
    var categoryPath: String? = null/*分类名称全路径*/
    var categoryName: String? = null/*分类名称*/
    var firstCategoryId: String? = null/*一级分类*/
    var auctionName: String? = null/*拍品名称*/
    var auctionDesc: String? = null/*拍品描述*/
    var characterDesc: String? = null/*特征描述*/
    var pictrues: List<ImageBean>? = null/*拍品图片*/
    var videoUrl: String? = null/*拍品视频*/
    var saleType: String? = null
    var bargainType: Int? = null/*拍卖类型*/
    var auctionType: Int? = null/*拍卖方式*/
    /**
     * Both prices are Double here, while MarketOfferPriceParamBean's offerPrice is Int, so moving
     * amounts between the two needs a conversion.
     */
    var initPrice: Double? = null/*拍品起拍价*/
    var buyPrice: Double? = null
    var status: Int? = null/*拍品状态*/
}
