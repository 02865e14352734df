package com.syvazo.bean.params

class CardSaleOrderParamBean() {
    /**
     * Default -1 is none of the listed states 3, 5 or 6.
     */
    var status : Int? = -1 //当前状态： 3已添加物流 5已完成 6已取消
    var key : String? = "" //查询关键字
    var trackType : String? = "" //物流公司编码
    var specialsId: String? = "" //特惠id
}
