package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBiddingApi extends BaseModel {

    Observable queryBidding(String id);

    /**
     * The page is a primitive int and cannot be null, while the id stays a String.
     */
    Observable queryBiddingPage(String id, int page);

    Observable submitBidding(Map params);

    Observable queryBiddingStatus();

    Observable queryBiddingDetail(String id);

}
