/*
 * Declares two user-sale requests, both wrapped in BaseResponse. One is a no-argument fetch that
 * emits CardSaleUserBean; the other takes a parameter map and emits CardUserSaleBillDetailBean
 * items in a list response.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSaleUserBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardUserSaleBillDetailBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUserSaleApi extends BaseModel {

    Observable<BaseResponse<CardSaleUserBean>> getCardUserSaleBills();

    Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>> querySaleBills(Map<String, ?> params);





}
