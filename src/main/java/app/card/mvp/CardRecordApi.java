/*
 * Declares three requests for specials: a no-argument tab list of BHomeSearchFilterBean, a
 * parameter-map list of CardDetailBean, and one CardSpecialBean looked up by code. Each returns an
 * RxJava Observable wrapping BaseResponse.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSpecialBean;
import com.syvazo.bean.CardSearchBaseListBean;
import com.syvazo.bean.CardDetailBean;
import com.online.module.bean.BHomeSearchFilterBean;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public interface CardRecordApi extends BaseModel {

    Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> querySpecialTabs();

    Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> querySpecialList(Map<String, ?> params);

    Observable<BaseResponse<CardSpecialBean>> querySpecial(String idCode);
}
