/*
 * Declares four account-screen requests, each returned as an RxJava Observable that callers
 * subscribe to for the result.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.online.module.bean.BUserBean;
import com.syvazo.bean.CardAccountBean;
import com.lansalix.www.bean.ServiceQuestionBean;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;

public interface CardAccountApi2 extends BaseModel {

    Observable<BaseResponse<List<ServiceQuestionBean>>> getCardHelpQuestions();

    Observable<BaseResponse<CardAccountBean>> getCardAccount();

    /**
     * Unlike the other three requests, this emits a BUserBean directly rather than inside a
     * BaseResponse, so there is no wrapper to unwrap.
     */
    Observable<BUserBean> getUserAccountCenterData();

    Observable<BaseResponse> updateAgreement();
}
