/*
 * Single no-argument call emitting BaseResponse<CardSaleUserBean>; CardBillPresenter takes this
 * interface as its second type argument.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.syvazo.bean.CardSaleUserBean;
import io.reactivex.rxjava3.core.Observable;

import com.lansalix.ylxcommonlib.base.BaseModel;

public interface CardBillApi extends BaseModel {
    Observable<BaseResponse<CardSaleUserBean>> getCardUserSaleBills();
}
