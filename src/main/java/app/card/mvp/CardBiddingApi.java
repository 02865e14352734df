package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBiddingApi extends BaseModel {

    Observable<BaseResponse> queryBidding(String id);

    /**
     * The page is a primitive int and cannot be null, while the id stays a String.
     */
    Observable<BaseResponse> queryBiddingPage(String id, int page);

    Observable<BaseResponse> submitBidding(Map<String, ?> params);

    Observable<BaseResponse> queryBiddingStatus();

    Observable<BaseResponse> queryBiddingDetail(String id);

}
