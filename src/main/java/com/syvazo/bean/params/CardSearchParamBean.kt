package com.syvazo.bean.params

class CardSearchParamBean {
    var q: String? = null   //搜索关键字
    var categoryIds: String? = null //类别: 1首发 2补充包 3二创
    var categoryId: String? = null //卡商家类别: 1正版 ,2平替
    var sorts: String? = null   //"- time 更新时间排序降序    - price 价格排序降序    - auctionPrice 拍价价格排序    time 更新时间排序升序   price 价格排序升序   auctionPrice 拍价价格排序升序"
    var specialId: String? = null
    var shopNames: String? =""
    var isHot: String? =""
    var userId: String? = ""
    /**
     * Default 1 selects the today's-special stage; per the note, leaving it unsent means all
     * stages.
     */
    var stage:Int? = 1//活动阶段 不传为全部 1：今日特价(特惠) 2:一口价 3:拍卖价 4:单独拍卖
    var auctionType: String? = "0"//0从主站中选第三方，1从第三方供应商中选
}
