package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * Buying a market item: the order lines, address, delivery and insurance fee.
 */
abstract class BasePresenter2 : BasePresenter<CardBuyOrderView, CardBalanceApi>() {
    abstract fun loadPayList(id:String?)
    abstract fun loadOrderList(id:String?)
    abstract fun loadOrderDetail(id:String?)
    abstract fun setDefaultAddress(userId:String, userAddressId:String)
    abstract fun loadAddressList()
    abstract fun loadOrderStatus(id:String)
    abstract fun getSupportMoney(logisticName:String, insuredPrice:String)
}
