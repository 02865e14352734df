/*
 * Presenter over CardAuctionListView and CardSpecialApi2 exposing one argument-free loadCardData
 * action.
 */
package app.card.mvp;

import com.lansalix.ylxcommonlib.base.BasePresenter;

public abstract class CardLoadPresenter extends BasePresenter<CardAuctionListView, CardSpecialApi2> {
    public abstract void loadCardData();
}
