/*
 * Declares the Retrofit HTTP endpoints of a card auction client: account and quota lookups, home
 * and category data, search, seller special and auction management, bidding, orders and payment,
 * shipments and withdrawals. Retrofit builds the implementation from this interface, and each
 * method maps to one request relative to the base URL. Inputs are query maps, single query values,
 * path segments or a RequestBody that the caller builds. Every reply except the address list is
 * parsed inside a BaseResponse envelope, and list results add BaseListResponse,
 * CardSearchBaseListBean or CardListBCBean inside it. Each method returns an RxJava Observable, so
 * no request is sent until it is subscribed.
 */
package cardapi;

import com.syvazo.bean.CardAccountBean;
import com.syvazo.bean.CardAuctionDetailBean;
import com.syvazo.bean.CardBiddingQuotaBean;
import com.syvazo.bean.CardBiddingQuotaFrozenBean;
import com.syvazo.bean.CardBiddingSocketBean;
import com.syvazo.bean.CardBuyOrderPayBean;
import com.syvazo.bean.CardCategorysBean;
import com.syvazo.bean.CardDetailBean;
import com.syvazo.bean.CardExpressBean;
import com.syvazo.bean.CardFreightsBean;
import com.syvazo.bean.CardListBCBean;
import com.syvazo.bean.CardLogisticsOrderBean;
import com.syvazo.bean.CardMainHomeBean;
import com.syvazo.bean.CardMerchantMsgBean;
import com.syvazo.bean.CardNoticeBean;
import com.syvazo.bean.CardPayFeeBean;
import com.syvazo.bean.CardPayOrderMsgBean;
import com.syvazo.bean.CardRatingAgencyBean;
import com.syvazo.bean.CardRecordBean;
import com.syvazo.bean.CardSaleOrderFilterBean;
import com.syvazo.bean.CardSaleUserBean;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardShipmentsDetailBean;
import com.syvazo.bean.CardSpecialBean;
import com.syvazo.bean.CardSpecialDetailBean;
import com.syvazo.bean.CardSpecialTabNumBean;
import com.syvazo.bean.CardStatementDetailsBean;
import com.syvazo.bean.CardUserCouponBean;
import com.syvazo.bean.CardUserSaleBillDetailBean;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.ServiceQuestionBean;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CardApi {

    /**
     * Sends no parameters; the envelope's data is parsed as a single CardAccountBean.
     */
    @GET("useraccounts/card/usercenter")
    Observable<BaseResponse<CardAccountBean>> getCardAccount();

    @GET("occupiedquotas/userUsableQuotas")
    Observable<BaseResponse<CardBiddingQuotaBean>> getUseableQuotas();

    @GET("useraccounts/card/help")
    Observable<BaseResponse<List<ServiceQuestionBean>>> getCardHelpQuestions();

    @GET("index/index")
    Observable<BaseResponse<CardMainHomeBean>> getHomeIndex();

    @GET("common/categoryIcon")
    Observable<BaseResponse<List<CardCategorysBean>>> getCategoryIcons();

    @GET("common/categoryList")
    Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> getCategoryList();

    @GET("search/specialMark")
    Observable<BaseResponse<CardSpecialTabNumBean>> getSpecialMarkCount();

    /**
     * Each map entry becomes a query parameter named by its key with the value's string form, and
     * Retrofit rejects a null key or value, so absent filters must be left out of the map. Results
     * come as CardSearchBaseListBean, not the BaseListResponse used by the special searches below.
     */
    @GET("search")
    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> searchCards(@QueryMap Map<String, Object> map);

    @GET("search/specialList")
    Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> getSpecialList(@QueryMap Map<String, Object> map);

    @GET("search/searchSpecial")
    Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> searchSpecials(@QueryMap Map<String, Object> map);

    @GET("search/specialDetail")
    Observable<BaseResponse<CardSpecialBean>> getSearchSpecialDetail(@Query(value = "id") String id);

    /*
     *  查询竞拍价格列表
     * */
    @GET("common/price")
    Observable<BaseResponse<List<AppBiddingBean>>> getPriceList();

    /**
     * Sends only userId, while getFreightFee passes a free-form map; both parse the data as a list
     * of CardFreightsBean.
     */
    @GET("freights/list")
    Observable<BaseResponse<List<CardFreightsBean>>> getFreightsList(@Query(value="userId")String userId);

    @GET("freights/fee")
    Observable<BaseResponse<List<CardFreightsBean>>> getFreightFee(@QueryMap Map<String, Object> map);

    @GET("notices")
    Observable<BaseResponse<BaseListResponse<CardNoticeBean>>> getNotices(@QueryMap Map<String, Object> map);

    @GET("common/rating")
    Observable<BaseResponse<List<CardRatingAgencyBean>>> getRatingAgencies();

    @GET("common/express")
    Observable<BaseResponse<List<CardExpressBean>>> getExpressList();

    /**
     * Retrofit URL-encodes the paymentId value, so it can be passed unescaped.
     */
    @GET("payments/getPayStatus")
    Observable<BaseResponse<UserPayResultStatusBean>> getPayStatus(@Query(value="paymentId")String paymentId);

    /* 支付费用查询入口*/
    @GET("payments/getPayFee")
    Observable<BaseResponse<CardPayFeeBean>> getPayFee(@QueryMap Map<String, Object> map);

    /* 入账账单查询入口*/
    @GET("usersalebills")
    Observable<BaseResponse< CardSaleUserBean>> getCardUserSaleBills();

    /* 出账账单查询入口*/
    @GET("companymargins")
    Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>> getCompanyMargins(@QueryMap Map<String, Object> map);

    /**
     * Shares its page type with getCompanyMargins; the two requests differ only in path.
     */
    @GET("usersalebills/list")
    Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>> getSaleBillsList(@QueryMap Map<String, Object> map);

    @GET("settlements/getSettDetail")
    Observable<BaseResponse<CardStatementDetailsBean>> getSettlementDetail(@Query("id") String id);

    /* 拍品管理入口*/
    @GET("specials/cancelAudit")
    Observable<BaseResponse> cancelAudit(@Query("specialId") String specialId);

    /**
     * Data is a CardListBCBean, not a BaseListResponse, so this list has its own shape, unlike
     * getPriceAuctionList below.
     */
    @GET("specials/specialAuctionList")
    Observable<BaseResponse<CardListBCBean>> getSpecialAuctionList(@QueryMap Map<String, Object> map);

    @GET("specials/priceAuctionList")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getPriceAuctionList(@QueryMap Map<String, Object> map);

    /**
     * This and deleteAuction change server state through GET with the auction id in the query
     * string; re-subscribing or retrying the Observable sends the request again.
     */
    @GET("specials/downAuction")
    Observable<BaseResponse> downAuction(@Query("auctionId") String id);

    @GET("specials/delAuction")
    Observable<BaseResponse> deleteAuction(@Query("auctionId") String id);

    /**
     * Map keys go out unchanged, so the caller chooses every parameter name.
     */
    @GET("specials/updateEndTime")
    Observable<BaseResponse> updateEndTime(@QueryMap Map<String, Object> map);

    /**
     * The RequestBody is sent as given, so the caller sets up its content type and any multipart
     * parts.
     */
    @POST("common/uploadImage")
    Observable<BaseResponse<BCommissionImgParamBean>> uploadImage(@Body RequestBody body);

    /* 编辑拍品*/
    @POST("specials/updateAuction")
    Observable<BaseResponse> updateAuction(@Body RequestBody body);

    /* 编辑拍品*/
    @POST("specials/updatePriceAuction")
    Observable<BaseResponse> updatePriceAuction(@Body RequestBody body);

    /**
     * Data is a bare String taken from the envelope.
     */
    @GET("specials/getAuctionNo")
    Observable<BaseResponse<String>> getAuctionNo(@Query("specialId") String id);

    /* 卖家上拍流程*/
    @POST("specials/add")
    Observable<BaseResponse> addSpecial(@Body RequestBody body);

    @POST("specials/update")
    Observable<BaseResponse> updateSpecial(@Body RequestBody body);

    /**
     * This and addPriceAuction post caller-built bodies to separate paths, and the raw
     * BaseResponse gives the data no declared type.
     */
    @POST("specials/addAuction")
    Observable<BaseResponse> addAuction(@Body RequestBody body);

    @POST("specials/addPriceAuction")
    Observable<BaseResponse> addPriceAuction(@Body RequestBody body);

    /**
     * Posts to the same path as submitTransfer, so both methods produce the same request for the
     * same body.
     */
    @POST("specials/previewAudit")
    Observable<BaseResponse> previewAudit(@Body RequestBody body);

    /* 订单支付*/
    @POST("payments/orderPay")
    Observable<BaseResponse<CardPayOrderMsgBean>> payOrder(@Body RequestBody body);

    /* 获取支付优惠券*/
    @GET("payments/getMallCouponList")
    Observable<BaseResponse<List<CardUserCouponBean>>> getMallCoupons(@Query("auctionId") String id);

    /**
     * orderIds travels as one query string, so several ids must already be joined into it, as with
     * getOrdersByIds and deleteAttention.
     */
    @GET("payments/getUserCouponList")
    Observable<BaseResponse<List<CardUserCouponBean>>> getUserCoupons(@Query("orderIds") String id);


    /* 竞拍页面 列表区域*/
    @GET("auctions/attentionList")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getAttentionList(@QueryMap Map<String, Object> map);

    // 竞拍页面 出价
    @POST("bidding/bid")
    Observable<BaseResponse<CardBiddingSocketBean>> placeBid(@Body RequestBody body);

    // 竞拍页面 获取额度冻结明细列表
    @GET("occupiedquotas/useQuotasDetail")
    Observable<BaseResponse<BaseListResponse<CardBiddingQuotaFrozenBean>>> getUsedQuotasDetail(@Query("page") String page);

    //竞拍明细页面  拍品详情
    @GET("auctions/detail/{id}")
    Observable<BaseResponse<CardAuctionDetailBean>> getAuctionInfo(@Path("id") String id);

    // 竞拍明细 获取投标历史
    @GET("bidding/history/{auctionId}")
    Observable<BaseResponse<BaseListResponse<CardRecordBean>>> getBiddingHistory(@Path("auctionId") String auctionId, @QueryMap Map<String, Object> map);

    // 竞拍明细 添加收藏
    @PUT("userattention/add/{sourceId}/{sourceType}")
    Observable<BaseResponse> addAttention(@Path(value = "sourceId") String sourceId, @Path(value = "sourceType") int sourceType);

    // 竞拍明细 取消收藏
    @DELETE("userattention/delete")
    Observable<BaseResponse> deleteAttention(@Query(value = "sourceIds") String sourceIds);

    // 竞拍明细 取消出价
    @POST("bidding/cancel")
    Observable<BaseResponse<CardBiddingSocketBean>> cancelBid(@Body RequestBody body);

    // 拍品合集列表
    @GET("specials/auctionList")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getAuctionList(@QueryMap Map<String, Object> map);

    //竞拍列表页面  列表区域赢得列表
    @GET("auctions/winningTheBid")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getWinningBids(@QueryMap Map<String, Object> map);

    //竞拍列表页面  列表区域未赢得列表
    @GET("auctions/notWinningTheBid")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getNotWinningBids(@QueryMap Map<String, Object> map);

    //竞拍列表页面  列表区域交易列表
    @GET("auctions/transactin")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getTransactions(@QueryMap Map<String, Object> map);

    //竞拍页面  列表区域我的关注列表
    @GET("userattention/myAttention")
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> getMyAttention(@QueryMap Map<String, Object> map);

    /* 买家流程*/
    @POST("user/orders/buy/{id}")
    Observable<BaseResponse<String>> createBuyOrder(@Path("id") String id);

    @POST("user/orders/buy/cancel/{id}")
    Observable<BaseResponse> cancelBuyOrder(@Path("id") String id);

    // 取消订单
    @POST("user/orders/cancel")
    Observable<BaseResponse> cancelOrder(@Body RequestBody body);

    // 特卖会页面 查询特卖会详情
    @GET("specials/specialsDetail")
    Observable<BaseResponse<CardSpecialDetailBean>> getSpecialsDetail(@QueryMap Map<String, Object> map);

    @GET("specials/list")
    Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> getSpecials(@QueryMap Map<String, Object> map);

    /**
     * This is the one reply not wrapped in BaseResponse: the body must be a bare JSON array of
     * Address objects, or parsing fails and the Observable emits an error.
     */
    @GET("user/address")
    Observable<List<Address>> getAddresses();

    @GET("user/orders/unPay")
    Observable<BaseResponse<BaseListResponse<CardBuyOrderPayBean>>> getUnpaidOrders(@QueryMap Map<String, Object> map);

    @GET("user/orders/getOrderByIds")
    Observable<BaseResponse<List<CardBuyOrderPayBean>>> getOrdersByIds(@Query(value = "ids") String ids);

    @GET("specials/getAuctionDetail")
    Observable<BaseResponse<CardDetailBean>> getAuctionDetail(@Query("id") String id);

    /**
     * The leading slash makes the path absolute: Retrofit resolves it against the base URL's host
     * and drops any path the base URL carries, unlike the relative paths elsewhere.
     */
    @GET("/merchant/detail/{id}")
    Observable<BaseResponse<CardMerchantMsgBean>> getMerchantInfo(@Path("id") String id);

    /** The same endpoint as getMerchantInfo, under the name the card services call. */
    @GET("/merchant/detail/{id}")
    Observable<BaseResponse<CardMerchantMsgBean>> getMerchantDetail(@Path("id") String id);

    /** Sends a special for review before it is published. */
    @POST("specials/previewAudit")
    Observable<BaseResponse> submitTransfer(@Body RequestBody body);

    @GET("shipments/list")
    Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> getShipmentsList(@QueryMap Map<String, Object> map);

    /**
     * The sale variant of getShipmentsList; both return CardLogisticsOrderBean pages and differ
     * only in path.
     */
    @GET("shipments/sale/list")
    Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> getSaleShipmentsList(@QueryMap Map<String, Object> map);

    @GET("shipments/detail")
    Observable<BaseResponse<CardShipmentsDetailBean>> getShipmentDetail(@Query("shipmentId") String id);

    /**
     * Like getShipmentDetail, it sends the id as shipmentId and parses the same
     * CardShipmentsDetailBean.
     */
    @GET("shipments/sale/detail")
    Observable<BaseResponse<CardShipmentsDetailBean>> getSaleShipmentDetail(@Query("shipmentId") String id);

    @POST("shipments/update/sale/remark")
    Observable<BaseResponse> updateSaleRemark(@Body RequestBody body);

    @POST("shipments/update/track")
    Observable<BaseResponse> updateTrack(@Body RequestBody body);

    /**
     * This and the two update calls above post caller-built bodies and return no typed data.
     */
    @POST("shipments/confirm/receipt")
    Observable<BaseResponse> confirmReceipt(@Body RequestBody body);

    /**
     * Takes no parameters and returns a list of CardSaleOrderFilterBean.
     */
    @GET("shipments/sale/specials")
    Observable<BaseResponse<List<CardSaleOrderFilterBean>>> getSaleSpecialFilters();

    /**
     * The time arrives as a String, so any parsing into a date happens on the caller's side.
     */
    @GET("index/sysTime")
    Observable<BaseResponse<String>> getServiceTimes();

    /**
     * Posts a caller-built body; the response has no typed data.
     */
    @POST("withdraws/add")
    Observable<BaseResponse> toWithdrawsAdd(@Body RequestBody body);
}
