/*
 * Implements ShipmentService as six thin wrappers over CardApi. Each method requests a CardApi
 * from RetrofitClientFactory for the fixed base address, calls one endpoint with the id or request
 * body it was given, and composes the Observable with RxSchedulerTransformer. The endpoint each
 * method reaches is the one named in its body: for example, createShipment calls confirmReceipt,
 * cancelShipment calls getSaleShipmentDetail and updateShipment calls updateSaleRemark. Every
 * response is a BaseResponse with an open payload type, so callers must cast data themselves.
 */
package api.cardservice

import app.card.mvp.ShipmentService
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import okhttp3.RequestBody

class CardRemoteSourceD : ShipmentService {
    override fun getShipmentList(): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getExpressList()
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * orderId may be null and is passed through without a check.
     */
    override fun getShipmentDetail(orderId: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getShipmentDetail(orderId)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The RequestBody is sent exactly as the caller built it; nothing is added here.
     */
    override fun createShipment(option: RequestBody): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").confirmReceipt(option)
            .compose(RxSchedulerTransformer.transformer())
    }

    override fun cancelShipment(orderId: String?): Observable<BaseResponse<*>> {
        val cardApi = RetrofitClientFactory.create<CardApi>(CardApi::class.java, "https://cardservice.example/")
        return cardApi.getSaleShipmentDetail(orderId)
            .compose(RxSchedulerTransformer.transformer())
    }

    override fun submitShipment(option: RequestBody): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").updateTrack(option)
            .compose(RxSchedulerTransformer.transformer())
    }

    override fun updateShipment(option: RequestBody): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").updateSaleRemark(option)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object {

        fun  create(): CardRemoteSourceD {
            return CardRemoteSourceD()
        }

    }



}
