package com.syvazo.bean

/**
 * Every field defaults to null, so a socket message that lacks a field leaves it null here.
 */
class CardBiddingSocketBean {

    // proxy	Double	代理出价
    var proxy: Double? = null

    // leader	string	当前领先者openId
    var leader: String? = null

    // leaderName	string	领先者昵称
    var leaderName: String? = null

    // price	Double	最新出价
    var price: Double? = null

    // canUseQuota	Double	当前用户可用出价额度
    var canUseQuota: Double? = null

    // isBid	int	0-出价成功  1-是自己的出价   2-额度不足
    var isBid: Int? = null

    // auctionId	string	拍卖品id
    var auctionId: String? = null

}
