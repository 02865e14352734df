/*
 * Abstract presenter pairing CardSpecialDetailView with CardStatementApi, which loads a statement
 * by string id.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardStatementPresenter extends BasePresenter<CardSpecialDetailView, CardStatementApi> {

    public abstract void loadStatement(String id);

}
