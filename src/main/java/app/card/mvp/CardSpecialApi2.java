/*
 * One query from a parameter map, emitting BaseResponse wrapping a BaseListResponse of
 * CardNoticeBean; CardLoadPresenter uses this interface as its second type argument.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.syvazo.bean.CardNoticeBean;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

import java.util.Map;

public interface CardSpecialApi2 extends BaseModel {
    Observable<BaseResponse<BaseListResponse<CardNoticeBean>>> queryCardSpecial(Map<String, ?> params);
}
