package com.ralmetro.bean.params

import java.io.Serializable

class MarketSearchParamBean : Serializable {
    var q: String? = null/*搜索文字*/
    var categoryIds: String? = null/*分类集合*/
    var categoryId: String? = null/*分类*/
    var price: String? = null/*价格范围*/
    var exact: String? = null/*搜索条件1*/
    var sorts: String? = null/*搜索条件2*/
    var specialId: String? = null
    /**
     * These fields start as an empty string, while the fields above start null.
     */
    var userId: String? = ""/*用户id*/
    var shopNames: String? = ""/*店铺名称*/
    var auctionType: String? = ""/*拍卖方式*/
    var isReduce: String? = ""/*是否降价拍*/
}
