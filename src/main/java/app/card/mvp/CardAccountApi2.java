package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import com.lansalix.ylxcommonlib.modle.BaseResponse;
import io.reactivex.rxjava3.core.Observable;

public interface CardAccountApi2 extends BaseModel {

    /**
     * All four queries take no arguments and return raw Observables.
     */
    Observable<BaseResponse> getCardHelpQuestions();

    Observable<BaseResponse> getCardAccount();

    Observable<BaseResponse> getUserAccountCenterData();

    Observable<BaseResponse> updateAgreement();
}
