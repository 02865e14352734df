/*
 * Three calls take a prebuilt OkHttp RequestBody, so callers set its media type, and
 * submitCardForm takes a wildcard parameter map. uploadCardPhoto and submitCardForm emit typed
 * payloads, while uploadCardFile and uploadCardProof emit a raw BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSpecialDetailBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;

public interface CardUploadApi extends BaseModel {
    Observable<BaseResponse> uploadCardFile(RequestBody body);
    Observable<BaseResponse<BCommissionImgParamBean>> uploadCardPhoto(RequestBody body);
    Observable<BaseResponse<CardSpecialDetailBean>> submitCardForm(Map<String, ?> params);
    Observable<BaseResponse> uploadCardProof(RequestBody body);
}
