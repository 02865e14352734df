/*
 * Carries two nullable lists of CardKeyValueBean entries: categoryId and userName.
 */
package com.syvazo.bean

data class AggregationsBean (
    var categoryId:ArrayList<CardKeyValueBean>?,
    var userName:ArrayList<CardKeyValueBean>?,
)
