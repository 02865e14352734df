package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardWithdrawApi extends BaseModel {

    Observable<BaseResponse> queryWithdrawType();

    Observable<BaseResponse> queryWithdraw();

    Observable<BaseResponse> queryWithdrawList(Map<String, ?> params);

    Observable<BaseResponse> submitWithdraw(Map<String, ?> params);

    /**
     * Same name as CardWalletApi.getServiceTimes, and both take no arguments.
     */
    Observable<BaseResponse> getServiceTimes();

}
