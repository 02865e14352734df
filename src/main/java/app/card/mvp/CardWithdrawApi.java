/*
 * Declares five withdrawal requests, each an RxJava Observable over BaseResponse: type filters, a
 * CardMainHomeBean, a parameter-map list of CardDetailBean, a parameter-map submission that emits
 * CardSpecialBean items, and a service time.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardMainHomeBean;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import com.online.module.bean.BHomeSearchFilterBean;
import java.util.ArrayList;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardSpecialBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardWithdrawApi extends BaseModel {

    Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> queryWithdrawType();

    Observable<BaseResponse<CardMainHomeBean>> queryWithdraw();

    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> queryWithdrawList(Map<String, ?> params);

    Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> submitWithdraw(Map<String, ?> params);

    /**
     * Has the same signature as CardWalletApi.getServiceTimes and emits the time as a String
     * payload.
     */
    Observable<BaseResponse<String>> getServiceTimes();

}
