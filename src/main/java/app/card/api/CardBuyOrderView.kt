package app.card.api

import com.lansalix.www.bean.Address
import com.ralmetro.bean.MarketFreightsBean
import com.syvazo.bean.CardBuyOrderDetailBean
import com.syvazo.bean.CardUserCouponBean

/**
 * Buying a market item: order lines, coupons, address, delivery options, insurance fee and the
 * order created.
 */
interface CardBuyOrderView {
    fun onSupportMoney(successNet: Boolean, keepAmount: Double?, detail: String?)
    fun showOrderDetails(list: ArrayList<CardBuyOrderDetailBean?>?)
    fun showCouponList(listData: MutableList<CardUserCouponBean>?)
    fun showFreightList(list: MutableList<MarketFreightsBean?>?)
    fun showMessage(msg: String)
    fun onAddressSelected(address: Address?)
    fun onOrderIdReceived(orderId: String?)
}
