/*
 * Declares Retrofit HTTP endpoints as methods that each return an RxJava Observable, so a request
 * runs only when something subscribes to it. Most responses arrive wrapped in BaseAiResonse with a
 * typed payload.
 */
package api;

import com.dalvario.bean.BaseAiResonse;
import com.dalvario.bean.PriceDetailBean;
import com.dalvario.bean.PriceDetailDoneDataModel;
import com.dalvario.bean.RecognitionResultBean;
import com.dalvario.bean.TagDataBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PriceApi {
    @POST("images/recognize")
    Observable<BaseAiResonse<RecognitionResultBean>> recognize(@Body MultipartBody body);

    /**
     * Only this call returns the raw ResponseBody, so the caller parses it. The map entries become
     * query parameters.
     */
    @GET("price/filterList")
    Observable<ResponseBody> getFilterList(@QueryMap Map<String, String> map);

    @GET("price/attrs/{skuCode}")
    Observable<BaseAiResonse<TagDataBean>> getAttrs(@Path("skuCode") String skuCode);

    @GET("sku/price/detail")
    Observable<BaseAiResonse<PriceDetailBean>> getSkuPriceDetail(@QueryMap Map<String, String> params);

    @GET("price/{skuCode}")
    Observable<BaseAiResonse<PriceDetailDoneDataModel>> getPriceDetail(@Path("skuCode") String skuCode,@QueryMap Map<String,String> map);
}
