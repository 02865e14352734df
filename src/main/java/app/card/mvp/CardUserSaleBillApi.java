package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardUserSaleBillApi extends BaseModel {

    /**
     * No-argument fetch, while queryUserBills takes a raw params map instead.
     */
    Observable<BaseResponse> getCardUserSaleBills();

    Observable<BaseResponse> queryUserBills(Map<String, ?> params);

}
