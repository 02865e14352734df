/*
 * fetchCardSaleBills takes a parameter map and emits BaseResponse wrapping a BaseListResponse of
 * CardLogisticsOrderBean. The wildcard value type lets callers pass a Map<String, String> or a
 * Map<String, Object> alike.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardLogisticsOrderBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardSaleBillApi extends BaseModel {
    Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> fetchCardSaleBills(Map<String, ?> params);
}
