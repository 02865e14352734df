/*
 * Abstract presenter pairing CardSpecialTabView with SpecialTabNumApi, with one no-argument load.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardSimplePresenter extends BasePresenter<CardSpecialTabView, SpecialTabNumApi> {

    public abstract void loadSimple();

}
