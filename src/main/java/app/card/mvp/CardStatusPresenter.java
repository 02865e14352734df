/*
 * Presenter over CardBaseView and CardSaleBillApi with one showCardStatus action indexed by
 * position.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardStatusPresenter extends BasePresenter<CardBaseView, CardSaleBillApi> {
    public abstract void showCardStatus(int position);
}
