/*
 * queryCardSearch takes a name and emits a raw BaseResponse whose payload subscribers must cast.
 * queryCardFilter takes a parameter map and emits a BaseListResponse of CardDetailBean.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface CardSearchApi extends BaseModel {
    Observable<BaseResponse> queryCardSearch(String name);
    Observable<BaseResponse<BaseListResponse<CardDetailBean>>> queryCardFilter(Map<String, ?> params);
}
