/*
 * Declares two sale requests, both RxJava Observables over BaseResponse. One takes a parameter map
 * and emits CardLogisticsOrderBean items in a list response; the other takes no arguments and
 * emits a list of CardSaleOrderFilterBean.
 */
package app.card.mvp;

import java.util.List;
import com.syvazo.bean.CardSaleOrderFilterBean;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardLogisticsOrderBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardSaleApi extends BaseModel {


    Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> queryCardSales(Map<String, ?> params);


    Observable<BaseResponse<List<CardSaleOrderFilterBean>>> queryCardSaleTypes();
}
