package cardremote;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.ralmetro.bean.MarketUserCenterBean;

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
 * {@code data}).
 */
public interface CardRemoteService {

    @GET("market/card/info")
    Observable<BaseResponse<Object>> queryCardInfo(@Query("id") String id);

    /** A bare list (CardBalanceImpl maps it through ListIdentityMapper). */
    @GET("market/card/balances")
    Observable<List<Object>> queryCardBalances();

    @GET("market/card/status")
    Observable<BaseResponse<Object>> queryCardStatus(@Query("id") String id);

    @GET("market/user/{userId}/address/{addressId}")
    Observable<BaseResponse<Object>> queryUserAddressCard(@Path("userId") String userId, @Path("addressId") String userAddressId);

    @GET("market/index")
    Observable<BaseResponse<Object>> queryMarketByType(@Query("type") String categoryType);

    @GET("useraccounts/market/usercenter")
    Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter();

    @POST("market/route")
    Observable<BaseResponse<Object>> submitRouteRequest(@Body RequestBody route);

    @GET("market/card/record")
    Observable<BaseResponse<Object>> queryCardRecord(@Query("id") String id);

    @GET("market/bindCards")
    Observable<BaseResponse<Object>> queryBindCards();

    @GET("market/card/list")
    Observable<BaseResponse<Object>> queryCardList(@Query("id") String id);

    @GET("market/card/detail")
    Observable<BaseResponse<Object>> queryCardDetail(@Query("id") String id);

    @POST("market/query")
    Observable<BaseResponse<Object>> queryByOptions(@Body Map options);

    @GET("market/payment/channels")
    Observable<BaseResponse<Object>> queryPaymentChannels();

    @POST("market/cards")
    Observable<BaseResponse<Object>> queryCards(@Body Map options);

    @GET("market/card/balance")
    Observable<BaseResponse<Object>> queryCardBalance(@Query("id") String id);

    @POST("market/card/request")
    Observable<BaseResponse<Object>> submitCardRequest(@Body RequestBody route);

    @POST("market/order/cancel")
    Observable<BaseResponse<Object>> cancelOrder(@Query("id") String id);

    @GET("market/card/usage")
    Observable<BaseResponse<Object>> queryCardUsage(@Query("id") String id);

    @GET("market/card/limits")
    Observable<BaseResponse<Object>> queryCardLimits();

    @GET("market/route/status")
    Observable<BaseResponse<Object>> queryRouteStatusById(@Query("id") String id);

    @POST("market/card/settings")
    Observable<BaseResponse<Object>> queryCardSettings(@Body Map options);

    @GET("market/card/statusList")
    Observable<BaseResponse<Object>> queryCardStatusList();

    @GET("market/card/statusSummary")
    Observable<BaseResponse<Object>> queryCardStatusSummary();

    @GET("market/order/detail")
    Observable<BaseResponse<Object>> loadOrder(@Query("id") String id);

    @POST("market/order/submit")
    Observable<BaseResponse<Object>> submitOrder(@Body RequestBody body);

    @POST("market/order/pay")
    Observable<BaseResponse<Object>> payOrder(@Body RequestBody body);

    @POST("market/order/refund")
    Observable<BaseResponse<Object>> refundOrder(@Body RequestBody body);

    @GET("market/category")
    Observable<BaseResponse<Object>> loadCategory(@Query("categoryId") String categoryId);

    @GET("market/routes")
    Observable<BaseResponse<Object>> loadRoutes();

    @POST("market/route/query")
    Observable<BaseResponse<String>> queryRoute(@Body RequestBody route);
}
