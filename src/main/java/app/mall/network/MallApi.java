package app.mall.network;

import com.telsabex.bean.GCategoryParentBean;
import com.telsabex.bean.GHomeLayoutBean;
import com.telsabex.bean.GHomeLimitDiscountBean;
import com.telsabex.bean.GHomeRecommendBean;
import com.telsabex.bean.GHomeShopCartBean;
import com.telsabex.bean.GMallCouponBean;
import com.telsabex.bean.GMallCreateOrderBean;
import com.telsabex.bean.GMallDealBean;
import com.telsabex.bean.GMallDetailBean;
import com.telsabex.bean.GMallGuessYouLoveBean;
import com.telsabex.bean.GSearchTypeBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述 : 商城接口
 */
public interface MallApi {

    /**
     * 推荐商品列表
     *
     * @param params 查询参数
     */
    @GET("lighthouse/recommend")
    Observable<BaseResponse<BaseListResponse<GHomeRecommendBean>>> getRecommendList(@QueryMap Map<String, String> params);


    /**
     * 限时折扣
     *
     * @param params 查询参数
     */
    @GET("lighthouse/discount")
    Observable<BaseResponse<BaseListResponse<GHomeLimitDiscountBean>>> getLimitDiscountList(@QueryMap Map<String, String> params);

    /**
     * 关注商品
     *
     * @param productNo -
     * @return -
     */
    @POST("mall/attention/{productNo}")
    Observable<BaseResponse> attentionProduct(@Path("productNo")String productNo);

    /**
     * 首页布局
     */
    @GET("lighthouse/index")
    Observable<BaseResponse<GHomeLayoutBean>> getHomeLayout();


    /**
     * 分类列表
     */
    @GET("lighthouse/categoryTree")
    Observable<BaseResponse<GCategoryParentBean>> getCategoryTree();


    /**
     * 购买商品的请求
     *
     * @param productNo 商品id
     */
    @GET("mall/order/{productNo}")
    Observable<BaseResponse<GMallDealBean>> getMallDeal(@Path("productNo") String productNo);

    /**
     * 商品搜索
     *
     * @param params 查询参数
     */
    @GET("api/search/v2")
    Observable<BaseResponse<GSearchTypeBean>> searchProducts(@QueryMap Map<String, String> params);

    /**
     * 创建订单
     * @param json
     * @return
     */
    @POST("mallorder/createOrder")
    Observable<BaseResponse<GMallCreateOrderBean>> createOrder(@Body RequestBody json);

    /**
     * 加入购物车
     *
     * @param params 查询参数
     */
    @GET("mallorder/modifyShops")
    Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(@QueryMap Map<String, String> params);

    /**
     * 取消关注
     *
     * @param productNo -
     * @return -
     */
    @POST("mall/cancelAttention/{productNo}")
    Observable<BaseResponse> cancelAttentionCollectionn(@Path("productNo") String productNo);
    /**
     * 商品详情
     */
    @GET("mallproduct/getMallByProductNo/{productNo}")
    Observable<BaseResponse<GMallDetailBean>> getMallDetail(@Path("productNo") String productNo);

    /**
     * 购物车列表
     *
     * @return
     */
    @GET("mallorder/getCustomerShopCart?isMall=true")
    Observable<BaseResponse<GHomeShopCartBean>> getShopCart();

    /**
     * 商品搜索热词
     *
     * @return
     */
    @GET("api/search/hotKeyWords?source=1&size=15")
    Observable<BaseResponse<List<String>>> getMallHotKeyWords();

    /**
     * 搜索关键字
     *
     * @param q -
     */
    @GET("api/search/suggests?source=1")
    Observable<BaseResponse<List<String>>> getSearchSuggests(@Query("q") String q);

    /**
     * 领取优惠券
     *
     * @param couponId
     * @return
     */
    @POST("api/user/receiveCoupon/{couponId}")
    Observable<BaseResponse<GMallCouponBean>> receiveCoupon(@Path("couponId") String couponId);

    /**
     * 商品优惠券列表
     *
     * @param productNo
     * @return
     */
    @GET("mallproduct/getMallCoupons/{productNo}")
    Observable<BaseResponse<List<GMallCouponBean>>> getMallCoupons(@Path("productNo") String productNo);

    /**
     * 猜你喜欢
     */
    @GET("api/search/recommend?recommendEnum=MALL&page=1")
    Observable<BaseResponse<List<GMallGuessYouLoveBean>>> getGuessYouLove(@Query("productNo") String productNo, @Query("categoryId") String categoryId);


    /**
     * 热销商品
     *
     * @param params 查询参数
     */
    @GET("lighthouse/hotProduct")
    Observable<BaseResponse<BaseListResponse<GHomeRecommendBean>>> getHotProducts(@QueryMap Map<String, String> params);


}
