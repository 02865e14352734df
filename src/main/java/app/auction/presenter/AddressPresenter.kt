/*
 * Loads address data for a card order view through RxJava subscriptions registered with
 * mRxManager. refreshOrders fetches a list and shows only its first entry, while loadOrders
 * fetches a list by query and passes the whole list to the view. Both return without a request
 * when isNullViewOrModel is true. Result handling sits in companion helpers that take the
 * presenter as an argument.
 */
package app.auction.presenter

import app.card.mvp.CardAuctionApi
import app.card.mvp.CardOrderPresenter
import api.cardservice.CardRootApiImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.www.bean.Address
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class AddressPresenter : CardOrderPresenter() {

    override fun refreshOrders() {
        if (isNullViewOrModel) {
            return
        }

        // The !! throws a NullPointerException if the model returns null instead of an observable.
        mRxManager.add(mIModel.queryAuctionCategories()!!
                .subscribe(Consumer { list -> showFirstAddress(this@AddressPresenter, list) }, AddressListErrorHandler()))
    }

    override fun loadOrders(queryMap: Map<String, *>) {
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(mIModel.queryAuctionList(queryMap)!!.subscribe(Consumer { baseResponse -> showListResult(this@AddressPresenter, baseResponse) }, AddressErrorHandler()))
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    override fun getModel(): CardAuctionApi {
        return CardRootApiImpl.create()
    }

    private class AddressErrorHandler : ErrorConsumer()

    private class AddressListErrorHandler : ErrorConsumer()

    companion object {
        private fun showListResult(presenter: AddressPresenter, baseResponse: com.lansalix.ylxcommonlib.modle.BaseResponse<*>) {
            if (HttpUtils.isSuccessCode(baseResponse.code)) {
                // The cast is unchecked, so the element type is not verified here. A code that is
                // not a success code shows the server message as a toast instead.
                presenter.mIView.showAddressList(baseResponse.data as List<Address>)
            } else {
                ToastUtils.show(StringUtils2.orEmpty(baseResponse.message))
            }
        }

        private fun showFirstAddress(presenter: AddressPresenter, addresses: List<Address>) {
            // An empty list sends null, so the view must accept a missing address. For a list [a,
            // b], only a is shown.
            if (!addresses.isEmpty()) {
                presenter.mIView.showAddress(addresses[0])
            } else {
                presenter.mIView.showAddress(null)
            }
        }

        fun create(): AddressPresenter {
            return AddressPresenter()
        }
    }
}
