/*
 * Describes one freight option, carrying its courier, region, fee, name and collect flag. The
 * class is open, so it can be subclassed.
 */
package com.syvazo.bean

/**
 * 运费
 */
open class CardFreightsBean(
        /**
         * 物流ID
         */
        var id:String,
        /**
         * 快递公司
         */
        var expressCompany:String?,
        /**
         * 国家
         */
        var country: String?,
        /**
         * 省份
         */
        var province: String?,
        /**
         * 运费
         */
        var expressFee: Double?,
        /**
         * 快递名称
         */
        var expressName: String?,
        /**
         * 大类标识
         */
        var flagData: String?,
        /**
         * 到付是否
         */
        var collect: Int?
){
        /**
         * Kept outside the constructor, so each new instance starts unselected.
         */
        var isSelect: Boolean? = false
}
