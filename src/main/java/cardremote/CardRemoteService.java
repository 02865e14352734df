/*
 * Declares the market endpoints as Retrofit methods, each returning an RxJava Observable that
 * makes its request when subscribed. Every path is relative and resolves against the base URL of
 * the Retrofit instance that creates the service. RequestBody arguments go out as the caller built
 * them, media type included, while Map arguments pass through the converter. The answer is parsed
 * into the declared envelope type before it reaches the subscriber.
 */
package cardremote;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.www.bean.Address;
import com.online.module.bean.BHomeSearchFilterBean;
import com.online.module.bean.ImageBean;
import com.ralmetro.bean.MarketAuctionBargainBean;
import com.ralmetro.bean.MarketBargainingBean;
import com.ralmetro.bean.MarketCategorysBean;
import com.ralmetro.bean.MarketFreightsBean;
import com.ralmetro.bean.MarketHelpMsgBean;
import com.ralmetro.bean.MarketIndexBean;
import com.ralmetro.bean.MarketRecordBean;
import com.ralmetro.bean.MarketSearchBaseListBean;
import com.ralmetro.bean.MarketUserCenterBean;
import com.ralmetro.bean.MarketsDetailBaseBean;
import com.ralmetro.bean.MarketsDetailBean;
import com.ralmetro.bean.params.MarketPublishParamBean;
import com.ralmetro.bean.params.MarketSearchFilterBean;
import com.ralmetro.bean.params.MarketSearchSkuBean;
import com.syvazo.bean.CardBuyOrderPayBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The market ("集市") service on https://cards.example/, behind the {@code app.card.remote.*Impl}
 * models of {@code app.market}. Ids go as the query parameter {@code id}; option maps go as a JSON
 * body. Each answer is the app's envelope ({@code status}, {@code code}, {@code message},
 * {@code data}); {@code data} is typed with the bean its presenter reads, so Gson builds that bean
 * (an untyped {@code data} is left for answers whose presenter reads only the code and message).
 */
public interface CardRemoteService {

    /**
     * data must be a JSON array; Gson builds one CardBuyOrderPayBean per element.
     */
    @GET("market/card/info")
    Observable<BaseResponse<List<CardBuyOrderPayBean>>> queryCardInfo(@Query("id") String id);

    /** A bare list (CardBalanceImpl maps it through ListIdentityMapper). */
    @GET("market/card/balances")
    Observable<List<Address>> queryCardBalances();

    @GET("market/card/status")
    Observable<BaseResponse<MarketBargainingBean>> queryCardStatus(@Query("id") String id);

    /**
     * Both ids fill path segments and are URL-encoded because encoded is not set, so a slash
     * inside an id becomes %2F instead of starting a new segment.
     */
    @GET("market/user/{userId}/address/{addressId}")
    Observable<BaseResponse<List<MarketFreightsBean>>> queryUserAddressCard(@Path("userId") String userId, @Path("addressId") String userAddressId);

    @GET("market/index")
    Observable<BaseResponse<ArrayList<MarketHelpMsgBean>>> queryMarketByType(@Query("type") String categoryType);

    /**
     * Unlike the other paths, this one starts outside market/, yet it still resolves against the
     * same base URL.
     */
    @GET("useraccounts/market/usercenter")
    Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter();

    /**
     * The route travels as whatever bytes the caller put in the RequestBody; data in the answer is
     * read as a MarketBargainingBean, the same bean that submitCardRequest returns.
     */
    @POST("market/route")
    Observable<BaseResponse<MarketBargainingBean>> submitRouteRequest(@Body RequestBody route);

    /**
     * data is read as a String: Gson accepts a JSON string, number or boolean there, but the whole
     * answer fails to parse if data is an object or array.
     */
    @GET("market/card/record")
    Observable<BaseResponse<String>> queryCardRecord(@Query("id") String id);

    @GET("market/bindCards")
    Observable<BaseResponse<MarketIndexBean>> queryBindCards();

    @GET("market/card/list")
    Observable<BaseResponse<Object>> queryCardList(@Query("id") String id);

    @GET("market/card/detail")
    Observable<BaseResponse<MarketsDetailBaseBean>> queryCardDetail(@Query("id") String id);

    /**
     * The Map has no type arguments, so Gson writes each entry by the runtime type of its value.
     */
    @POST("market/query")
    Observable<BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>> queryByOptions(@Body Map options);

    @GET("market/payment/channels")
    Observable<BaseResponse<List<MarketSearchFilterBean>>> queryPaymentChannels();

    @POST("market/cards")
    Observable<BaseResponse<MarketSearchBaseListBean<MarketRecordBean>>> queryCards(@Body Map options);

    @GET("market/card/balance")
    Observable<BaseResponse<MarketAuctionBargainBean>> queryCardBalance(@Query("id") String id);

    @POST("market/card/request")
    Observable<BaseResponse<MarketBargainingBean>> submitCardRequest(@Body RequestBody route);

    @POST("market/order/cancel")
    Observable<BaseResponse<Object>> cancelOrder(@Query("id") String id);

    @GET("market/card/usage")
    Observable<BaseResponse<Object>> queryCardUsage(@Query("id") String id);

    @GET("market/card/limits")
    Observable<BaseResponse<List<BHomeSearchFilterBean>>> queryCardLimits();

    @GET("market/route/status")
    Observable<BaseResponse<MarketCategorysBean>> queryRouteStatusById(@Query("id") String id);

    @POST("market/card/settings")
    Observable<BaseResponse<List<MarketSearchSkuBean>>> queryCardSettings(@Body Map options);

    @GET("market/card/statusList")
    Observable<BaseResponse<Object>> queryCardStatusList();

    @GET("market/card/statusSummary")
    Observable<BaseResponse<List<MarketSearchFilterBean>>> queryCardStatusSummary();

    @GET("market/order/detail")
    Observable<BaseResponse<MarketPublishParamBean>> loadOrder(@Query("id") String id);

    /**
     * Retrofit passes the caller's RequestBody on without the converter, unlike the Map bodies
     * above.
     */
    @POST("market/order/submit")
    Observable<BaseResponse<ImageBean>> submitOrder(@Body RequestBody body);

    @POST("market/order/pay")
    Observable<BaseResponse<Object>> payOrder(@Body RequestBody body);

    @POST("market/order/refund")
    Observable<BaseResponse<ImageBean>> refundOrder(@Body RequestBody body);

    /**
     * data is expected as a JSON array of strings, which Gson reads into a String[].
     */
    @GET("market/category")
    Observable<BaseResponse<String[]>> loadCategory(@Query("categoryId") String categoryId);

    @GET("market/routes")
    Observable<BaseResponse<MarketUserCenterBean>> loadRoutes();

    @POST("market/route/query")
    Observable<BaseResponse<String>> queryRoute(@Body RequestBody route);
}
