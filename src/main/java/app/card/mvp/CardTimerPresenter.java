/*
 * Abstract presenter pairing CardBidView with CardCategoryApi, with one no-argument timer start.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardTimerPresenter extends BasePresenter<CardBidView, CardCategoryApi> {

    public abstract void startTimer();

}
