package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardPwdApi extends BaseModel {

    Observable<BaseResponse> queryPwd(String id);

    Observable<BaseResponse> queryPwdList(Map<String, ?> params);

    Observable<BaseResponse> submitPwd(RequestBody body);

    Observable<BaseResponse> checkPwd(RequestBody body);

    /**
     * The pay type id is a primitive int and cannot be null.
     */
    Observable<BaseResponse> getPaymentChanneslType(int typePayId);

}
