/*
 * Declares one order query. It takes a parameter map and emits a CardSearchBaseListBean of
 * CardDetailBean inside BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardOrderApi extends BaseModel {

    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> queryCardOrders(Map<String, ?> params);

}
