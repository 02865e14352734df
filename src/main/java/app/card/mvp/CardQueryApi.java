/*
 * One query taking bankname plus a parameter map, emitting a BaseListResponse of CardRecordBean
 * inside BaseResponse. The wildcard map admits any value type.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardRecordBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface CardQueryApi extends BaseModel {
    Observable<BaseResponse<BaseListResponse<CardRecordBean>>> queryCardBills(String bankname,Map<String, ?> params);
}
