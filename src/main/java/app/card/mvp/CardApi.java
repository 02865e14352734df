/*
 * Card network calls, each returning an RxJava 3 Observable of BaseResponse. Five calls take a
 * prebuilt OkHttp RequestBody, so the caller fixes content type and encoding. getCardDetail,
 * deleteCard and getCardStatus take a String id, and the two list calls take nothing. Calls typed
 * as raw BaseResponse leave the payload type unchecked, so subscribers must cast it.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardCategorysBean;
import java.util.List;
import com.syvazo.bean.CardDetailBean;
import com.syvazo.bean.CardRatingAgencyBean;
import com.online.module.bean.params.BCommissionImgParamBean;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface CardApi extends BaseModel {
    Observable<BaseResponse> uploadCardImage(RequestBody body);
    Observable<BaseResponse> submitCardInfo(RequestBody body);
    Observable<BaseResponse<List<CardRatingAgencyBean>>> getCardTypes();
    Observable<BaseResponse<List<CardCategorysBean>>> getCardList();
    Observable<BaseResponse> applyCard(RequestBody body);
    Observable<BaseResponse<BCommissionImgParamBean>> saveCardDetail(RequestBody body);
    /**
     * getCardDetail yields a String payload, while getCardStatus yields a CardDetailBean for the
     * same kind of id.
     */
    Observable<BaseResponse<String>> getCardDetail(String id);
    Observable<BaseResponse> deleteCard(String id);
    Observable<BaseResponse<CardDetailBean>> getCardStatus(String id);
    Observable<BaseResponse> updateCard(RequestBody body);
}
