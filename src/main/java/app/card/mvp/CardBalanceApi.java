/*
 * Declares two balance queries. One takes an id and page number and emits an untyped BaseResponse;
 * the other takes a parameter map and emits a CardSearchBaseListBean of CardDetailBean.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardBalanceApi extends BaseModel {

    Observable<BaseResponse> queryBalance(String id, int page);

    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> queryBalanceList(Map<String, ?> params);

}
