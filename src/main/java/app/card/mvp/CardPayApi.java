/*
 * Declares two bill requests: a parameter-map list query that emits CardDetailBean items, and a
 * single lookup by bill code that returns an untyped BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardPayApi extends BaseModel {

    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryBills(Map<String, ?> params);

    Observable<BaseResponse> queryBill(String billCode);

}
