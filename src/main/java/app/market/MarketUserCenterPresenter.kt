/*
 * Presenter for the market user-centre screen that loads the list for a tab type and the
 * user-centre summary through the model created by CardFeeImpl.create(). Both request methods
 * return early when isNullViewOrModel is true and add their subscription to mRxManager. A success
 * code sends the data to mIView, and any other code shows the response message as a toast, or an
 * empty string if the message is null.
 */
package app.market

import app.card.api.CardMarketApi
import app.card.api.MarketUserCenterBasePresenter
import app.card.remote.CardFeeImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class MarketUserCenterPresenter : MarketUserCenterBasePresenter() {

    override fun onStart() {}

    override fun loadTabData(tabType: String) {
        if (isNullViewOrModel) return
        mRxManager.add(
            mIModel.queryMarketByType(tabType).subscribe(Consumer { response ->
                if (HttpUtils.isSuccessCode(response.code)) {
                    // response.data is cast to a nullable list, so the view can receive null.
                    mIView!!.showTabData(response.data as ArrayList<com.ralmetro.bean.MarketHelpMsgBean>?)
                } else {
                    ToastUtils.show(StringUtils2.nullToEmpty(response.message))
                }
            }, TabErrorConsumer())
        )
    }

    override fun getModel(): CardMarketApi =
        CardFeeImpl.create()


    override fun onRefresh() {}
    /**
     * Follows the same pattern as loadTabData but takes no parameters and sends the summary to
     * responseMarketUserCenter.
     */
    override fun getMarketUserCenter() {
        if (isNullViewOrModel) return
        mRxManager.add(
            mIModel.getMarketUserCenter().subscribe(Consumer { response ->
                if (HttpUtils.isSuccessCode(response.code)) {
                    mIView!!.responseMarketUserCenter(response.data as com.ralmetro.bean.MarketUserCenterBean?)
                } else {
                    ToastUtils.show(StringUtils2.nullToEmpty(response.message))
                }
            }, UserCenterErrorConsumer())
        )
    }

    /**
     * Only delegates to ErrorConsumer.accept and adds no handling of its own.
     */
    class TabErrorConsumer : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    /**
     * Only delegates to ErrorConsumer.accept, as TabErrorConsumer does.
     */
    class UserCenterErrorConsumer : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object {
        fun create(): MarketUserCenterPresenter {
            return MarketUserCenterPresenter()
        }
    }
}
