/*
 * Declares the same no-argument CardSaleUserBean fetch as CardUserSaleApi, plus a parameter-map
 * query that emits CardUserSaleBillDetailBean items in a list response. Both return RxJava
 * Observables over BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSaleUserBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardUserSaleBillDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUserSaleBillApi extends BaseModel {

    Observable<BaseResponse<CardSaleUserBean>> getCardUserSaleBills();

    Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>> queryUserBills(Map<String, ?> params);

}
