package remote;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.ralmetro.bean.MarketUserCenterBean;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * The card service's account endpoints (https://cardservice.example/): the market user center,
 * the same endpoint {@code AppServiceApi.getMarketUserCenter} names.
 */
public interface CardRemoteService {

    @GET("useraccounts/market/usercenter")
    Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter();
}
