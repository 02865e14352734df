package com.ralmetro.bean

/**
 * Only id is required. isSelect lives outside the constructor, so every instance starts unselected
 * regardless of arguments.
 */
open class MarketFreightsBean (
    var id:String,
    //快递公司
    var expressCompany:String?,
    //运费所属国家
    var country:String?,
    //运费所属省份
    var province:String?,
    //快递费
    var expressFee:Double?,
    //快递公司命名
    var expressName:String?,
    //快递公司照片标记
    var flagData:String?,
    //用户是否到付
    var collect:Int?
){
    //是否选中
    var isSelect:Boolean?=false
}
