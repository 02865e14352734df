/*
 * Drives a shipment screen: it lists shipments, loads one shipment's detail, and posts confirm,
 * remark and tracking-number requests. Each method returns early when isNullViewOrModel is true,
 * and the posting methods also return early when the shipment id is null or empty. A success code
 * leads to a view callback, any other code to a toast of the server message, and a thrown error to
 * a per-call ErrorConsumer subclass. Request bodies are built with org.json and wrapped by
 * HttpUtils.buildJsonBody.
 */
package app.auction.presenter

import android.text.TextUtils
import app.card.mvp.ShipmentService
import app.card.mvp.CardSocketPresenter
import api.cardservice.CardRemoteSourceD
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardShipmentsDetailBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

class ShipmentPresenter : CardSocketPresenter() {

    override fun start() {
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(mIModel.getShipmentList()!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                // The data is cast to a list of unknown element type, and a null body is passed on
                // as null.
                mIView.showLogisticsList(result.data as List<*>?)
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, ShipmentListErrorHandler()))
    }

    override fun load(shippingId: String?) {
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(mIModel.cancelShipment(shippingId)!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                // A null body returns without touching the view. This uses the same bean and view
                // calls as update, except that showLogisticsOrder gets false here and true there.
                val shippingBean = result.data as CardShipmentsDetailBean? ?: return@Consumer
                mIView.showLogisticsOrder(shippingBean.shipments, false)
                mIView.showLogistics(shippingBean.shipmentDetails, StringUtils2.orEmpty(shippingBean.gimoId))
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, ShipmentDetailErrorHandler()))
    }

    override fun update(shipmentsId: String?) {
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(mIModel.getShipmentDetail(shipmentsId)!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                val itemBean = result.data as CardShipmentsDetailBean? ?: return@Consumer
                mIView.showLogisticsOrder(itemBean.shipments, true)
                mIView.showLogistics(itemBean.shipmentDetails, StringUtils2.orEmpty(itemBean.gimoId))
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, ShipmentDetailByTypeErrorHandler()))
    }

    override fun parseDetail(shipmentsId: String?) {
        // TextUtils.isEmpty covers both null and empty ids, so no request is built for either.
        if (isNullViewOrModel || TextUtils.isEmpty(shipmentsId)) {
            return
        }
        var `object` = JSONObject()
        `object`.put("shipmentId", shipmentsId)
        mRxManager.add(mIModel.createShipment(HttpUtils.buildJsonBody(`object`.toString()))!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                mIView.showRetry()
                // A fixed success toast, shown after the view's showRetry callback.
                ToastUtils.show("确认收货成功")
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, ConfirmReceiptErrorHandler()))
    }

    override fun parsePair(shipmentsId: String?, saleRemark: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(shipmentsId)) {
            return
        }
        var body = JSONObject()
        body.put("shipmentId", shipmentsId)
        // A null saleRemark passed to JSONObject.put removes the key, so the body then holds only
        // shipmentId.
        body.put("saleRemark", saleRemark)
        mRxManager.add(mIModel.updateShipment(HttpUtils.buildJsonBody(body.toString()))!!.subscribe(Consumer { shipmentsBeanBaseResponse ->
            if (HttpUtils.isSuccessCode(shipmentsBeanBaseResponse.code)) {
                mIView.showEmpty()
            } else {
                ToastUtils.show(StringUtils2.orEmpty(shipmentsBeanBaseResponse.message))
            }
        }, SaleRemarkErrorHandler()))
    }

    override fun parseTriple(shipmentsId: String?, saleRemark: String?, trackType: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(shipmentsId)) {
            return
        }
        val `object` = JSONObject()
        `object`.put("shipmentId", shipmentsId)
        // The saleRemark argument is sent under the trackNumber key, next to trackType.
        `object`.put("trackNumber", saleRemark)
        `object`.put("trackType", trackType)
        mRxManager.add(mIModel.submitShipment(HttpUtils.buildJsonBody(`object`.toString()))!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                mIView.showNetworkError()
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, TrackNumberErrorHandler()))
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    override fun getModel(): ShipmentService {
        return CardRemoteSourceD.create()
    }

    /**
     * These subclasses are empty: each inherits ErrorConsumer's handling unchanged and only gives
     * its request its own handler type.
     */
    private class ShipmentListErrorHandler : ErrorConsumer()

    private class ShipmentDetailErrorHandler : ErrorConsumer()

    private class ShipmentDetailByTypeErrorHandler : ErrorConsumer()

    private class ConfirmReceiptErrorHandler : ErrorConsumer()

    private class SaleRemarkErrorHandler : ErrorConsumer()

    private class TrackNumberErrorHandler : ErrorConsumer()


    companion object {
        fun create(): ShipmentPresenter {
            return ShipmentPresenter()
        }
    }
}
