/*
 * Presenter for a card purchase order screen that sends each request through the model built by
 * CardBalanceImpl.create and hands the result to mIView. Each public load or set method returns
 * early when isNullViewOrModel is true, subscribes to one model call and registers the
 * subscription with mRxManager. A private handler then passes the data to the view or shows the
 * response message; most handlers first check the response code. getSupportMoney is the one method
 * that builds a request map and reports success, failure and error to the view itself. Instances
 * come from create.
 */
package app.market

import android.text.TextUtils
import app.card.api.BasePresenter2
import app.card.api.CardBalanceApi
import app.card.remote.CardBalanceImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardBuyOrderDetailBean
import com.syvazo.bean.CardBuyOrderPayBean
import com.syvazo.bean.CardUserCouponBean
import com.ralmetro.bean.MarketFreightsBean
import com.lansalix.www.bean.Address
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class CardBuyOrderPresenter: BasePresenter2() {

    override fun loadPayList(id:String?){
        // A null or empty id ends the call before any request is made; loadOrderList and
        // loadOrderDetail use the same guard.
        if (isNullViewOrModel||TextUtils.isEmpty(id)) return
        // Success goes to onPayListLoaded, while an error only reaches the ErrorConsumer base
        // handling, so the view gets no callback for it.
        mRxManager.add(mIModel.queryCardInfo(id)!!
            .subscribe(
                ({ onPayListLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun loadOrderList(id:String?){
        if (isNullViewOrModel||TextUtils.isEmpty(id)) return
        mRxManager.add(mIModel.queryAccountInfo(id)!!
            .subscribe(
                ({ onOrderListLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun loadOrderDetail(id:String?){
        if (isNullViewOrModel||TextUtils.isEmpty(id)) return
        // Results of queryAccountStatus go through onOrderDetailLoaded, which feeds the same
        // showCouponList view call as loadOrderList.
        mRxManager.add(mIModel.queryAccountStatus(id)!!
            .subscribe(
                ({ onOrderDetailLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun setDefaultAddress(userId:String, userAddressId:String){
        if (isNullViewOrModel) return
        val map = HashMap<String, String>()
        // The response is read as a list of freight entries for showFreightList; a failure code
        // goes to mIView.showMessage instead of a toast.
        mRxManager.add(mIModel.queryUserAddressCard(userId, userAddressId)!!
            .subscribe(
                { onDefaultAddressSet(it)},
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun loadAddressList(){
        if (isNullViewOrModel) return
        // queryCardBalances emits a plain list of Address values rather than a BaseResponse, so
        // its handler makes no code check.
        mRxManager.add(mIModel.queryCardBalances()!!
            .subscribe(
                ({ onAddressListLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun loadOrderStatus(id:String){
        if (isNullViewOrModel) return
        mRxManager.add(mIModel.queryCardStatus(id)!!
            .subscribe(
                ({ onOrderStatusLoaded(it) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                }))
    }

    override fun getSupportMoney(logisticName:String, insuredPrice:String) {
        var logisticName = logisticName
        val map = HashMap<String, String>()
        // map the courier service name to its logistic type id
        logisticName = if (logisticName.contains("顺丰特快")) {
            "10185"
        } else if (logisticName.contains("顺丰标快")) {
            "10186"
        } else if (logisticName.contains("EMS")) {
            "182"
        } else {
            ""
        }
        // The if chain above is tested in order and the first substring match wins, so a name
        // holding two of the keys gets the earlier id.
        map["logisticTypeId"] = logisticName
        map["insuredPrice"] = insuredPrice
        // Every outcome calls onSupportMoney. Here success is judged by isSuccessFlag on status,
        // while the other handlers test code with isSuccessCode, and the amount is 0.0 whenever
        // the flag is false.
        mRxManager.add(mIModel.getSupportMoney(map)!!
            .subscribe({ doubleBaseResponse ->
                if (HttpUtils.isSuccessFlag(doubleBaseResponse.status)) {
                    mIView.onSupportMoney(true, doubleBaseResponse.data, doubleBaseResponse.detail)
                } else {
                    mIView.onSupportMoney(false, 0.0, doubleBaseResponse.detail)
                }
            }, object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    // The view gets false, 0.0 and an empty detail before the error is passed on
                    // to the base handler.
                    mIView.onSupportMoney(false, 0.0, "")
                    super.accept(throwable)
                }
            }))
    }

    override fun onRefresh() {

    }

    override fun onStart() {

    }
    override fun getModel(): CardBalanceApi {
        return CardBalanceImpl.create()
    }

    private fun onPayListLoaded(baseResponse: BaseResponse<*>){
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            // A null data field becomes an empty list; the unchecked cast assumes the list holds
            // pay beans.
            val cardListBeans: MutableList<CardBuyOrderPayBean?> = baseResponse.data as MutableList<CardBuyOrderPayBean?>? ?: mutableListOf()
            val orderListBeans = mutableListOf<CardBuyOrderDetailBean>()
            // Flattens the details of every pay bean into one list in order, skipping null beans
            // and null detail lists; for example, beans holding 2 and 3 details give 5, with the
            // first bean's two first.
            for (listBean in cardListBeans) {
                if (listBean?.userOrderDetailsList != null) {
                    orderListBeans.addAll(listBean.userOrderDetailsList!!)
                }
            }
            // An empty list is still passed on, so the view is updated even when no details came
            // back.
            mIView.showOrderDetails(ArrayList(orderListBeans))
        } else {
            ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
        }
    }

    private fun onOrderListLoaded(baseResponse: BaseResponse<*>){
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            mIView.showCouponList(baseResponse.data as MutableList<CardUserCouponBean>?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
        }
    }

    private fun onOrderDetailLoaded(baseResponse: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            mIView.showCouponList(baseResponse.data as MutableList<CardUserCouponBean>?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
        }
    }

    private fun onDefaultAddressSet(baseResponse: BaseResponse<*>){
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            mIView.showFreightList(baseResponse.data as MutableList<MarketFreightsBean?>?)
        } else {
            mIView.showMessage(StringUtils2.getStrValue(baseResponse.message))
        }
    }

    /**
     * Only the first address is used, and an empty list passes null.
     */
    private fun onAddressListLoaded(lists: List<Address?>){
        if (lists.isNotEmpty()) {
            mIView.onAddressSelected(lists[0])
        } else {
            mIView.onAddressSelected(null)
        }
    }

    private fun onOrderStatusLoaded(baseResponse: BaseResponse<*>){
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            // On success the data is cast to a String order id, which may be null.
            mIView.onOrderIdReceived(baseResponse.data as String?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
        }
    }

    companion object {
        fun create(): CardBuyOrderPresenter {
            return CardBuyOrderPresenter()
        }
    }
}
