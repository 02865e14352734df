/*
 * Declares four statistics requests as RxJava Observables: a query by id and page with an untyped
 * BaseResponse, a parameter-map list of CardDetailBean, one item by code as a String payload, and
 * a no-argument list of BHomeSearchFilterBean types.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import com.online.module.bean.BHomeSearchFilterBean;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardStatisticsApi extends BaseModel {

    Observable<BaseResponse> queryStats(String id, int page);

    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> queryStatsList(Map<String, ?> params);

    Observable<BaseResponse<String>> queryStatsItem(String code);

    Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> queryStatsTypes();

}
