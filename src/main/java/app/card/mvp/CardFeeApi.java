/*
 * Declares one fee list query. It takes a parameter map and emits CardSpecialBean items in a list
 * response inside BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardSpecialBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardFeeApi extends BaseModel {

    Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> queryList(Map<String, ?> params);

}
