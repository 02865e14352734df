package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BaseModel;

import io.reactivex.rxjava3.core.Observable;

public interface CardAccountApi2 extends BaseModel {

    /**
     * All four queries take no arguments and return raw Observables.
     */
    Observable queryAccount();

    Observable getCardAccount();

    Observable getUserAccountCenterData();

    Observable updateAgreement();
}
