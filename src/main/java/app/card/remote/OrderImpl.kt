package app.card.remote

import app.card.api.OrderApi
import cardremote.CardRemoteService
import com.lansalix.ylxcommonlib.modle.BaseResponse
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * Order API implementation.
 * This class handles order-related operations including:
 * - Loading order details
 * - Submitting new orders
 * - Processing payments
 * - Managing refunds
 * - Handling categories and routes
 */
class OrderImpl : OrderApi {

    /**
     * Load order details by order ID
     * @param id Order ID
     * @return Observable with order details
     */
    override fun loadOrder(id: String?): Observable<BaseResponse<*>> {
        // Every order call follows one pattern: get CardRemoteService with the fixed card base
        // address, call one endpoint, then apply the scheduler transformer. A null id is forwarded
        // as is.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .loadOrder(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Submit a new order
     * @param body Request body containing order details
     * @return Observable with order submission result
     */
    override fun submitOrder(body: RequestBody): Observable<BaseResponse<*>> {
        // body is non-null and is sent unchanged. The caller builds its content and media type.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .submitOrder(body)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Submit payment for an order
     * @param body Request body containing payment details
     * @return Observable with payment result
     */
    override fun payOrder(body: RequestBody): Observable<BaseResponse<*>> {
        // Same contract as submitOrder: the caller's body is passed straight through to payOrder.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .payOrder(body)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Process order refund
     * @param body Request body containing refund details
     * @return Observable with refund result
     */
    override fun refundOrder(body: RequestBody): Observable<BaseResponse<*>> {
        // Same contract as submitOrder: the caller's body is passed straight through to
        // refundOrder.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .refundOrder(body)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Load category details by category ID
     * @param categoryId Category identifier
     * @return Observable with category details
     */
    override fun loadCategory(categoryId: String?): Observable<BaseResponse<*>> {
        // A null categoryId is forwarded unchanged.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .loadCategory(categoryId)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Load available routes
     * @return Observable with available routes
     */
    override fun loadRoutes(): Observable<BaseResponse<*>> {
        // Takes no input and returns the untyped Observable like the other order calls.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .loadRoutes()
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Query route details based on provided route information
     * @param route Request body containing route query parameters
     * @return Observable with route details
     */
    override fun queryRoute(route: RequestBody?): Observable<BaseResponse<String?>?>? {
        // route may be null and is forwarded as is. The result keeps its BaseResponse<String?>
        // type through compose, so callers read it without casting.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryRoute(route)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object OrderImplFactory {
        /**
         * Factory method to create OrderImpl instance
         * @return New OrderImpl instance
         */
        fun create(): OrderImpl {
            return OrderImpl()
        }
    }
}
