package com.ralmetro.bean

/**
 * 分页扩展类
 * aggregations 聚合数据
 */
data class MarketSearchBaseListBean<T>(
    var pageNum: Int?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var page: Int?,
    var perPage: Int?,
    var total: Int?,
    var list: ArrayList<T>? = null,
    var aggregations: MarketAggregationsBean?
)
