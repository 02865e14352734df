/*
 * Two queries, each taking a parameter map and emitting BaseResponse wrapping a BaseListResponse
 * of CardDetailBean. Map<String, ?> accepts maps of any value type, but implementations can only
 * read the values as Object.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface CardOrderApi2 extends BaseModel {
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryOrders(Map<String, ?> params);
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryOrderDetail(Map<String, ?> params);
}
