/*
 * Abstract presenter pairing CardStatementView with StatementApi, with one hint action that takes
 * a string.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardHintPresenter extends BasePresenter<CardStatementView, StatementApi> {

    public abstract void showHint(String data);

}
