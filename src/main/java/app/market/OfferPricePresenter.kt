/*
 * Submits a bid and fetches the latest price of an auction item through the CardRouteApi model.
 * submitOfferPrice sends the bid as a JSON body, and loadBargainInfo queries by auction id. Each
 * response goes to a private handler that checks the code with HttpUtils.isSuccessCode, then
 * either hands the data to the view or shows the normalized message as a toast. On a transport
 * error only the default ErrorConsumer handling runs, and the view gets no callback.
 */
package app.market

import app.card.api.CardRouteApi
import app.card.api.MarketPreviewPresenter
import app.card.remote.CardMarketImpl
import app.util2.HttpUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.google.gson.Gson
import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.params.MarketOfferPriceParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import okhttp3.RequestBody

class OfferPricePresenter : MarketPreviewPresenter() {

    /**
     * 出价
     */
    override fun submitOfferPrice(params: MarketOfferPriceParamBean) {
        if (isNullViewOrModel()) {
            return
        }
        // The whole params bean is serialized with Gson, and HttpUtils.buildJsonBody wraps the
        // JSON text as the request body.
        val body: RequestBody = HttpUtils.buildJsonBody(Gson().toJson(params))
        mRxManager.add(
            (mIModel as CardRouteApi).submitRouteRequest(body)
                .subscribe({
                    onBargainLoaded(it)
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t);
                    }
                })
        )
    }

    /**
     * 查询拍品的最新价格
     */
    override fun loadBargainInfo(auctionId: String) {
        if (isNullViewOrModel()) {
            return
        }
        mRxManager.add(
            (mIModel as CardRouteApi).queryRouteStatus(auctionId)
                .subscribe({
                    onAuctionBargainLoaded(it)
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t);
                    }
                })
        )
    }

    private fun onBargainLoaded(it: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(it.code.toInt())) {
            // The success data is cast to a non-null MarketBargainingBean, so a success response
            // with null data fails at this cast instead of reaching the view.
            mIView.showBargainingInfo(it.data as MarketBargainingBean);
        } else {
            ToastUtils.show(NetworkUtils.normalize(it.message));
        }
    }

    /**
     * 获取当前拍品最新价格的回调
     */
    private fun onAuctionBargainLoaded(data: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(data.code.toInt())) {
            // This cast is nullable, unlike the bid handler, so a success response with null data
            // still reaches showAuctionBargain as null.
            mIView.showAuctionBargain(data.data as MarketAuctionBargainBean?);
        } else {
            ToastUtils.show(NetworkUtils.normalize(data.message));
        }
    }

    /**
     * Both requests cast mIModel to CardRouteApi, so the model returned here has to implement it.
     */
    override fun getModel(): CardRouteApi {
        return CardMarketImpl.create()
    }

    /**
     * Neither onStart nor onRefresh does anything here, because this presenter keeps no paging or
     * cached state to reset.
     */
    override fun onStart() {
    }

    override fun onRefresh() {
    }

    companion object {
        fun create(): OfferPricePresenter {
            return OfferPricePresenter()
        }
    }
}
