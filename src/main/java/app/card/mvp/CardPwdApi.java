/*
 * Declares payment requests: a status query by id, a fee query by parameter map, order submission
 * and password check, and a pay-channel lookup by int type id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.UserPayResultStatusBean;
import com.syvazo.bean.CardPayFeeBean;
import com.syvazo.bean.CardPayOrderMsgBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardPwdApi extends BaseModel {

    Observable<BaseResponse<UserPayResultStatusBean>> queryPwd(String id);

    Observable<BaseResponse<CardPayFeeBean>> queryPwdList(Map<String, ?> params);

    /**
     * Order submission and the password check take a prebuilt okhttp RequestBody, so callers must
     * build the serialized body before calling.
     */
    Observable<BaseResponse<CardPayOrderMsgBean>> submitPwd(RequestBody body);

    Observable<BaseResponse> checkPwd(RequestBody body);

    Observable<BaseResponse> getPaymentChanneslType(int typePayId);

}
