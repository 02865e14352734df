/*
 * Groups three optional lists of key/value entries used as market filter options.
 */
package com.ralmetro.bean

data class MarketAggregationsBean(
    var categoryId: ArrayList<MarketKeyValueBean>?,
    var userName: ArrayList<MarketKeyValueBean>?,
    var auctionType: ArrayList<MarketKeyValueBean>?,
)
