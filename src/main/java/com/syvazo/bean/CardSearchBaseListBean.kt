package com.syvazo.bean

/**
 * 搜索列表的Bean
 */
data class CardSearchBaseListBean<T>(
    var pageNum: Int?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var page: Int?,
    var perPage: Int?,
    var total: Int?,
    var list:List<T>? = null,
    var aggregations: AggregationsBean?
)
