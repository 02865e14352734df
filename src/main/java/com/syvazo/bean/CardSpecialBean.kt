package com.syvazo.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field except auctionList defaults to an empty string or zero, so unset values read as
 * blank, not null. For Java serialization to succeed, each AuctionDetailBean in auctionList must
 * also be Serializable.
 */
class CardSpecialBean : Serializable {
    //主题ID
    var id = ""

    //主题名称
    var specialName = ""

    //类型
    var type = 0

    //状态
    var status = 0

    //征集开始日期'
    var collectStartTime = ""

    //征集结束日期'
    var collectEndTime = ""

    //征集图片'
    var collectPicUrl = ""

    //预览开始日期'
    var previewStartTime = ""

    //预览结束日期'
    var previewEndTime = ""

    //竞拍开始日期'
    var bidStartTime = ""

    //竞拍结束日期'
    var bidEndTime = ""

    //是否在页面展示
    var isShow = 0

    //背景图片'
    var bannerPicUrl = ""

    //竞拍图片
    var picUrl = ""

    //风格专题简介 /拍品所属合同简介'
    var summary = ""

    //同专题商品数量'
    var totalNum = 0

    //同专题热拍商品数量'
    var hotNum = 0

    //同专题最新代拍商品列表'
    var auctionList: ArrayList<AuctionDetailBean>? = null

    //拍品浏览量
    var viewNum = 0

    //拍品数量
    var quantity = 0

    //拍品被收藏量
    var followCount = 0

    //价格
    var price = 0.00

    //用户名称
    var userName = ""
    var userLogo = ""

    //拍品名称
    var auctionName = ""

    //合同编号
    var contractId = ""

    //发货城市
    var sendCity = ""

    //发货省份
    var sendProvince = ""

    //头像
    var headImg = ""
}
