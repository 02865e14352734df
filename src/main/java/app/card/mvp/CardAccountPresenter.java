/*
 * Abstract account presenter with UserAccountView and CardAccountApi2 as BasePresenter type
 * arguments. It declares four no-argument actions for subclasses to implement.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardAccountPresenter extends BasePresenter<UserAccountView, CardAccountApi2> {

    public abstract void loadAccount();

    public abstract void getUserAccountCenterData();

    public abstract void getCardAccount();

    public abstract void updateAgreement();

}
