/*
 * Declares two auction queries: one takes a parameter map and emits CardFreightsBean lists in
 * BaseResponse, the other takes no arguments.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardFreightsBean;
import java.util.List;
import com.lansalix.www.bean.Address;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardAuctionApi extends BaseModel {


    Observable<BaseResponse<List<CardFreightsBean>>> queryAuctionList(Map<String, ?> params);

    /**
     * Emits the Address list directly, without a BaseResponse wrapper.
     */
    Observable<List<Address>> queryAuctionCategories();

}
